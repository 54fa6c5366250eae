/*
 * Shows a permission explanation whose confirm and cancel handlers the caller supplies as binding
 * variables; back cancels it, but a touch outside does not.
 */
package com.taltaro.eoghrlnn.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import com.taltaro.eoghrlnn.R;
import com.taltaro.eoghrlnn.databinding.DialogPermissionTipBinding;

public class PermissionTipDialog extends Dialog {
    private DialogPermissionTipBinding binding;
    private Context mContext;

    public PermissionTipDialog(Context context) {
        super(context);
        this.mContext = context;
        initData();
    }

    public PermissionTipDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.mContext = context;
        initData();
    }

    public void initData() {
        // Must come before setContentView, whose content then sits in the transparent window.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        binding = DialogPermissionTipBinding.bind(LayoutInflater.from(mContext).inflate(R.layout.dialog_permission_tip, null, false));
        setContentView(binding.getRoot());
        // Makes the dialog available to the layout's binding expressions.
        binding.setDialog(this);
        setCanceledOnTouchOutside(false);
        setCancelable(true);

    }

    //同意
    public void setConfirmListen(View.OnClickListener listener) {
        // This only stores the listener in the binding; it has an effect once the layout binds it
        // to a view.
        binding.setConfirmListen(listener);
    }

    //不同意
    public void setCancelListen(View.OnClickListener listener) {
        binding.setCancelListen(listener);
    }


    /**
     * Gives callers direct access to the layout's views and variables.
     */
    public DialogPermissionTipBinding getBinding() {
        return binding;
    }
}
