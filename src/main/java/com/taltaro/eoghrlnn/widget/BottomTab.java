/*
 * A bottom navigation bar that builds one clickable tab view per TabPagerInfo in the inflated tab
 * container and swaps fragments in R.id.tab_content as the selection changes. setTabItems must be
 * called before any selection or tip method, because it stores the list and FragmentManager, fills
 * the container and ends by selecting tab 0. A click first asks OnPageSelectListener, if one is
 * set, and goes on only when it returns true. It then runs through onPageSelected, which reverts
 * the previous tab to its normal view, shows the checked view of the new one and, via
 * showFragment, adds or shows the new fragment while hiding the old. oldPosition is the state that
 * links these steps, and the tip methods toggle badge views inside a child found by its index.
 */
package com.taltaro.eoghrlnn.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.taltaro.eoghrlnn.R;
import com.taltaro.eoghrlnn.bean.TabPagerInfo;

import java.util.List;

public class BottomTab extends LinearLayout {
	private static final String TAG = "BottomTab";

	private Context context;
	private LayoutInflater inflater;

	/**
	 * Index of the selected tab, or -1 when none is selected; only check() writes it, and check()
	 * and unCheck() both skip negative values.
	 */
	private int oldPosition=-1;

	/**导航条 tab 文字大小*/
	private int textSize;
	/**导航条 tab 图标大小*/
	private int iconSize;
	/**导航条 tab 文本未选中颜色*/
	private int textNormalColor;
	/**导航条 tab 文本选中颜色*/
	private int textCheckColor;

	/**底部导航条*/
	protected LinearLayout tabs;
	/**
	 * Width 0 with weight 1, so the tabs share the bar's width equally; this one instance is
	 * passed for every tab added.
	 */
	private LayoutParams tabItemLayoutParams;

	/**tab item 集合*/
	private List<TabPagerInfo> list;
	/** fragment管理类 */
	private FragmentManager manager;

	/**
	 * Optional; when null, every click changes the tab.
	 */
	private OnPageSelectListener onPageSelectListener;

	public BottomTab(Context context) {
		super(context);
		init(context, null, 0);
	}

	public BottomTab(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context, attrs, 0);
	}

	public BottomTab(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		init(context, attrs, defStyleAttr);
	}

	/**
	 * Runs from every constructor; the pixel dimensions are truncated to int and later applied
	 * with COMPLEX_UNIT_PX so they are not scaled again.
	 */
	private void init(Context context, AttributeSet attrs, int defStyleAttr) {
		textSize = (int) context.getResources().getDimension(R.dimen.tab_pager_text_size);
		iconSize = (int) context.getResources().getDimension(R.dimen.tab_pager_icon_size);
		textNormalColor = ContextCompat.getColor(context, R.color.tab_pager_text_normal);
		textCheckColor = ContextCompat.getColor(context, R.color.tab_pager_text_check);

		//获取自定义属性
		TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.BottomTab, defStyleAttr, 0);
		// Styled attributes override the resource defaults read above.
		textSize = (int) a.getDimension(R.styleable.BottomTab_tabTextSize,textSize);
		iconSize = (int)a.getDimension(R.styleable.BottomTab_tabIconSize,iconSize);
		textNormalColor = a.getColor(R.styleable.BottomTab_textNormalColor,textNormalColor);
		textCheckColor = a.getColor(R.styleable.BottomTab_textCheckColor,textCheckColor);
		a.recycle();

		this.context = context;
		setOrientation(LinearLayout.VERTICAL);
		inflater = LayoutInflater.from(context);

		//底部导航条
		View view = inflater.inflate(R.layout.bottom_tab, this);
		// Inflating with this as root attaches bottom_tab to the widget and returns the widget, so
		// the lookup searches everything inflated.
		tabs = view.findViewById(R.id.tab);

		tabItemLayoutParams = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1);
	}

	/**
	 * 设置tab项选择监听
	 * @param onPageSelectListener
	 */
	public void setOnPageSelectListener(OnPageSelectListener onPageSelectListener){
		this.onPageSelectListener=onPageSelectListener;
	}

	/**
	 * 设置tab项
	 * @param manager fragment管理
	 * @param list tab项
	 */
	public void setTabItems(final FragmentManager manager, List<TabPagerInfo> list){
		setTabItems(manager,list, false);
	}
	/**
	 * 设置tab项
	 * @param manager fragment管理
	 * @param list tab项
	 * @param isNotice 中间项是否只显示图标
	 */
	public void setTabItems(final FragmentManager manager, List<TabPagerInfo> list, boolean isNotice) {
		// Kept for showFragment, which needs the fragment class for a position and the manager to
		// run transactions.
		this.list=list;
		this.manager=manager;

		// Clearing first lets the method be called again; oldPosition keeps the previous index,
		// and unCheck ignores it if it is beyond the new child count.
		tabs.removeAllViews();
		if(isNotice){//中间项单独处理
			// Example: 5 items give index 2, the exact middle; 4 items also give 2, the item just
			// right of centre.
			int center_index = list.size()/2;
			for(int index= 0;index<list.size();index++) {
				TabPagerInfo item = list.get(index);
				if(index == center_index ){
					addTabCenter( index,item);
				}else {
					addTab( index,item);
				}
			}
		}else{
			int index = 0;
			for (TabPagerInfo item : list) {
				addTab(index,item);
				index++;
			}
		}
		// Selects the first tab, which unchecks any previously selected tab and shows the first
		// fragment.
		onPageSelected(0);
	}

	/**
	 * 添加一个tab项
	 * @param item tab项
	 */
	private void addTab(final int position,TabPagerInfo item){
		// Inflated without a parent so the child takes tabItemLayoutParams when it is added below.
		View view = inflater.inflate(R.layout.tab_item, null);
		ImageView normalImg = view.findViewById(R.id.normal_img);
		TextView normalText = view.findViewById(R.id.normal_text);
		ImageView checkImg = view.findViewById(R.id.check_img);
		TextView checkText = view.findViewById(R.id.check_text);

		// One square iconSize params object is shared by both icons.
		LayoutParams ivLayoutParams = new LayoutParams(iconSize,iconSize);
		normalImg.setLayoutParams(ivLayoutParams);
		checkImg.setLayoutParams(ivLayoutParams);

		normalText.setTextSize(TypedValue.COMPLEX_UNIT_PX,textSize);
		checkText.setTextSize(TypedValue.COMPLEX_UNIT_PX,textSize);
		normalText.setTextColor(textNormalColor);
		checkText.setTextColor(textCheckColor);

		normalImg.setImageResource(item.normalIcon);
		normalText.setText(item.text);
		checkImg.setImageResource(item.checkIcon);
		checkText.setText(item.text);

		view.setFocusable(true);
		// position is captured per tab; a listener returning false keeps the current tab
		// unchanged.
		view.setOnClickListener( new OnClickListener() {
			@Override
			public void onClick(View v) {
				if(onPageSelectListener!=null){
					if(onPageSelectListener.onPageSelected(position)){
						onPageSelected(position);
					}
				}else{
					onPageSelected(position);
				}
			}
		});

		// Tabs are added in list order, so position equals the next free child index and later
		// getChildAt(position) finds this view.
		tabs.addView(view, position, tabItemLayoutParams);
	}

	/**
	 * 添加一个只显示图标的中间tab项
	 * @param item tab项
	 */
	private void addTabCenter(final int position, TabPagerInfo item){
		View view = inflater.inflate(R.layout.tab_item, null);

		ImageView normalImg = view.findViewById(R.id.normal_img);
		TextView normalText = view.findViewById(R.id.normal_text);
		ImageView checkImg = view.findViewById(R.id.check_img);
		TextView checkText = view.findViewById(R.id.check_text);

		// The centre icon keeps its intrinsic size instead of iconSize, and its texts are hidden,
		// so textSize and the text colors are not applied.
		LayoutParams ivLayoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		normalImg.setLayoutParams(ivLayoutParams);
		checkImg.setLayoutParams(ivLayoutParams);

		normalImg.setImageResource(item.normalIcon);
		checkImg.setImageResource(item.checkIcon);

		normalText.setVisibility(View.GONE);
		checkText.setVisibility(View.GONE);

		view.setFocusable(true);
		view.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				if(onPageSelectListener!=null){
					if(onPageSelectListener.onPageSelected(position)){
						onPageSelected(position);
					}
				}else{
					onPageSelected(position);
				}
			}
		});
		tabs.addView(view, position, tabItemLayoutParams);

	}

	/**
	 * 控制选中tab项
	 * @param position
	 */
	public void selectItem(int position){
		onPageSelected(position);
	}

	/**
	 * 显示消息提示
	 * @param position 消息的item
	 * @param number 消息的数量
	 */
	public void showNumberTip(int position,int number){
		// position must be an existing child index; the number is shown as decimal text.
		View view = tabs.getChildAt(position);
		TextView message_tip = view.findViewById(R.id.message_tip);
		message_tip.setVisibility(View.VISIBLE);
		message_tip.setText(number+"");
	}

	/**
	 * 获取消息条数
	 * @param position
	 * @return
	 */
	public int getNumberTipNumber(int position){
		View view = tabs.getChildAt(position);
		TextView message_tip = view.findViewById(R.id.message_tip);

		// Returns 0 when the badge is hidden or empty; otherwise it parses the text written by
		// showNumberTip, and Integer.valueOf throws NumberFormatException if that text is not an
		// integer.
		String value = message_tip.getText().toString();
		if(message_tip.getVisibility()!=View.VISIBLE || TextUtils.isEmpty(value)) {
			return 0;
		}
		else{
			return Integer.valueOf(value);
		}
	}

	/**
	 * 隐藏消息提示
	 * @param position 消息的item
	 */
	public void hiddenNumberTip(int position){
		View view = tabs.getChildAt(position);
		View message_tip = view.findViewById(R.id.message_tip);
		// GONE takes the badge out of layout; the text stays, but getNumberTipNumber then reports
		// 0.
		message_tip.setVisibility(View.GONE);
	}

	/**
	 * 显示提示标签
	 * @param position
	 */
	public void showTip(int position){
		View view = tabs.getChildAt(position);
		// The small tip is a separate view from the number badge, so both can be shown at once.
		View message_tip = view.findViewById(R.id.message_tip_small);
		message_tip.setVisibility(View.VISIBLE);
	}

	/**
	 * 隐藏提示标签
	 * @param position
	 */
	public void hiddenTip(int position){
		View view = tabs.getChildAt(position);
		View message_tip = view.findViewById(R.id.message_tip_small);
		message_tip.setVisibility(View.GONE);
	}


	/**
	 * The old tab must be unchecked first, because check() overwrites oldPosition.
	 */
	protected void onPageSelected(int position){
		Log.i(TAG,"onPageSelected position="+position);
		unCheck(oldPosition);
		check(position);
	}

	/**
	 * 选择导航条
	 * @param position
	 */
	protected void check(int position){
		Log.i(TAG, "check position=" + position);
		// A negative position leaves both the views and oldPosition unchanged.
		if(position<0) return ;//未选中数据

		View view = tabs.getChildAt(position);
		LinearLayout normal_view = view.findViewById(R.id.normal_view);
		LinearLayout check_view = view.findViewById(R.id.check_view);
		normal_view.setVisibility(View.GONE);
		check_view.setVisibility(View.VISIBLE);

		// Must run before oldPosition is updated, since showFragment compares against it and hides
		// the old position's fragment.
		showFragment(position);

		oldPosition=position;
	}

	/**
	 * 取消选择导航条
	 * @param position
	 */
	protected void unCheck(int position){
		Log.i(TAG, "unCheck position=" + position);
		// The upper bound covers an index left over from a longer earlier tab list.
		if(position<0 || position>=tabs.getChildCount())return ;//未选中数据，或已不在新的tab项中

		View view = tabs.getChildAt(position);
		LinearLayout normal_view = view.findViewById(R.id.normal_view);
		LinearLayout check_view = view.findViewById(R.id.check_view);
		normal_view.setVisibility(View.VISIBLE);
		check_view.setVisibility(View.GONE);
	}

	protected void showFragment(int position) {
		// Reselecting the current tab skips the transaction; the checked views are still refreshed
		// by check().
		if(position==oldPosition) return; //不用变更

		TabPagerInfo tabMainItem=list.get(position);
		String clickTag=makeFragmentTag(position);
		String oldTag=makeFragmentTag(oldPosition);

		//判断是否显示过了
		Fragment fragment = manager.findFragmentByTag(clickTag);
		Fragment oldFragment = manager.findFragmentByTag(oldTag);

		FragmentTransaction ft = manager.beginTransaction();
		if (fragment == null) {
			// Created from the class name via Fragment.instantiate, which uses the no-argument
			// constructor.
			fragment = Fragment.instantiate(getContext(), tabMainItem.fragment.getName());
			ft.add(R.id.tab_content, fragment, clickTag);
		} else {
			ft.show(fragment);
		}

		if (oldFragment != null) {
			oldFragment.setMenuVisibility(false);
			oldFragment.setUserVisibleHint(false);
			ft.hide(oldFragment);
		}
		// Allowing state loss keeps the switch from throwing after state was saved; executing
		// pending transactions applies it at once, before the visibility flags below are set.
		ft.commitAllowingStateLoss();
		manager.executePendingTransactions();

		//设置选中的fragment可见
		fragment.setMenuVisibility(true);
		fragment.setUserVisibleHint(true);
	}


	private String makeFragmentTag(int position) {
		// Tags depend only on the position, e.g. position 2 gives the prefix followed by "[2]".
		return "cc.ruis.lib.widget.main" + "[" + position + "]";
	}

	/**
	 * tab项选择监听
	 */
	public interface OnPageSelectListener {
		/**
		 * Return true to let the tab switch proceed, false to keep the current selection.
		 */
		boolean onPageSelected(int position);
	}
}
