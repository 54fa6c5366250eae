/*
 * Registers the app's generated mapper with the merged mapper, so layout lookups reach the app's
 * own bindings.
 */
package androidx.databinding;

/**
 * DataBindingUtil 自己实例化这个类：把应用的 mapper（它又带上基础 adapters 的 mapper）合并进来。
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.taltaro.eoghrlnn.DataBinderMapperImpl());
    }
}
