package androidx.databinding;

/**
 * 每个应用生成一个；本应用没有需要实例的 binding adapter，所以是空的。
 */
public interface DataBindingComponent {
}
