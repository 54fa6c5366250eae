/*
 * Feeds a RecyclerView from the view model's today business list, optionally followed by one
 * footer row. The list is reread from the view model on every count, type and bind call, so the
 * adapter keeps no copy of its own. Once addFooterView has stored a view, getItemCount adds one
 * row and getItemViewType maps any position past the last list index to the footer type. Item rows
 * are inflated and filled through data binding, and all of them share the click listener set by
 * setHotBusinessproListener.
 */
package com.taltaro.eoghrlnn.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.taltaro.eoghrlnn.R;
import com.taltaro.eoghrlnn.bean.HotBusinesspro;
import com.taltaro.eoghrlnn.common.App;
import com.taltaro.eoghrlnn.databinding.FragmentHomeFooterBinding;
import com.taltaro.eoghrlnn.databinding.ItemAppListBinding;
import com.taltaro.eoghrlnn.ui.activity.HomeActivity;
import com.taltaro.eoghrlnn.ui.viewmodel.HomeFragmentViewModel;
import com.taltaro.eoghrlnn.util.AppUtils;

import java.util.List;

public class HotBusinessproAdapter extends RecyclerView.Adapter<HotBusinessproAdapter.BaseHolder> {

    /**
     * Row types returned by getItemViewType and switched on in onCreateViewHolder.
     */
    public static final int VIEWTYPE = 0, VIEWTYPE_FOOT = 1;


    private HomeFragmentViewModel viewModel;
    private String channel = "";

    public HotBusinessproAdapter(HomeFragmentViewModel viewModel) {
        this.viewModel = viewModel;
        channel = AppUtils.getChannelData(App.getContext(), HomeActivity.CHANNEL);
    }


    // list item 点击事件监听回调
    private View.OnClickListener mHotBusinessproListener;

    /**
     * Footer view given to addFooterView; null means no footer row, and this same instance backs
     * the footer holder.
     */
    private View mView;

    @Override
    public int getItemViewType(int position) {
        // Any position past the last list index is the footer: with 3 items, position 3 gives 3 >
        // 2 and so VIEWTYPE_FOOT.
        if ((position > (viewModel.getTodayBusinessproList().getValue().size() - 1))) {
            return VIEWTYPE_FOOT;
        } else {
            return VIEWTYPE;
        }
    }

    @NonNull
    @Override
    public BaseHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        switch (viewType) {
            case VIEWTYPE_FOOT:
                // Wraps the stored footer view itself rather than inflating a new one.
                return new FooterHolder(mView);
            case VIEWTYPE:
                return new Holder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_app_list, parent, false));
            default:
                return null;
        }

    }

    @Override
    public void onBindViewHolder(@NonNull BaseHolder holder, int position) {
        List<HotBusinesspro> hotBusinessproList = viewModel.getTodayBusinessproList().getValue();
        // Footer positions get a null item, since no list entry exists for them.
        if (position <= hotBusinessproList.size() - 1) {
            holder.bind(position, hotBusinessproList.get(position));
        } else {
            holder.bind(position, null);
        }

    }

    @Override
    public int getItemCount() {
        List<HotBusinesspro> list = viewModel.getTodayBusinessproList().getValue();
        // The extra row is the footer; for example 3 items plus a footer view gives a count of 4.
        if (mView != null) {
            return list.size() + 1;
        } else {
            return list.size();
        }
    }

    /**
     * list item 点击事件响应回调
     *
     * @param hotBusinessproListener 监听接口
     */
    public void setHotBusinessproListener(View.OnClickListener hotBusinessproListener) {
        this.mHotBusinessproListener = hotBusinessproListener;
    }


    /**
     * Base row holder that binds its item view with DataBindingUtil so subclasses can cast the
     * binding to their own layout's type; its bind does nothing.
     */
    class BaseHolder extends RecyclerView.ViewHolder {
        ViewDataBinding binding;


        public BaseHolder(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }

        void bind(int position, HotBusinesspro businesspro) {


        }
    }

    class Holder extends BaseHolder {
        private ItemAppListBinding itemAppListBinding;
        public Holder(@NonNull View itemView) {
            super(itemView);
            itemAppListBinding = (ItemAppListBinding) binding;
        }

        @Override
        void bind(int position, HotBusinesspro businesspro) {
            super.bind(position, businesspro);
            List<HotBusinesspro> todayBusinessproList = viewModel.getTodayBusinessproList().getValue();
            // Reads the item from the view model list by position instead of using the businesspro
            // argument.
            itemAppListBinding.setHotBusinesspro(todayBusinessproList.get(position));
            // Every item row gets the same listener, which stays null until
            // setHotBusinessproListener is called.
            itemAppListBinding.setItemListener(mHotBusinessproListener);
        }
    }


    /**
     * Footer row holder; its bind adds nothing, so the footer shows whatever its view already
     * holds.
     */
    class FooterHolder extends BaseHolder {
        private FragmentHomeFooterBinding fragmentHomeFooterBinding;
        public FooterHolder(@NonNull View itemView) {
            super(itemView);
            fragmentHomeFooterBinding = (FragmentHomeFooterBinding) binding;
        }

        @Override
        void bind(int position, HotBusinesspro businesspro) {
            super.bind(position, businesspro);
        }
    }

    public void addFooterView(View view) {
        // A null argument is ignored, so a footer once added cannot be removed through this
        // method.
        if (view != null) {
            mView = view;
        }
    }
}
