/*
 * Tip dialog that CommonWebActivity shows on the first back press while its page is still loading;
 * back closes it, but a touch outside does not.
 */
package com.taltaro.eoghrlnn.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import com.taltaro.eoghrlnn.R;
import com.taltaro.eoghrlnn.databinding.DialogWebBankTipsBinding;

public class WebBankTipsDialog extends Dialog {
    private DialogWebBankTipsBinding binding;
    private Context mContext;

    public WebBankTipsDialog(Context context) {
        super(context);
        this.mContext = context;
        initData();
    }

    public WebBankTipsDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.mContext = context;
        initData();
    }

    public void initData() {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        binding = DialogWebBankTipsBinding.bind(LayoutInflater.from(mContext).inflate(R.layout.dialog_web_bank_tips, null, false));
        setContentView(binding.getRoot());
        // Lets binding expressions in the layout call this dialog's methods, such as dis.
        binding.setDialog(this);
        setCanceledOnTouchOutside(false);
        setCancelable(true);
        }
/**
 * Has the signature of a click handler; the view is ignored and the dialog simply dismisses.
 */
public void dis(View view){
    dismiss();
}
}
