/*
 * Shows the dialog_sms_login layout in a no-title transparent window that closes on back or on a
 * touch outside. It exposes no listeners, so its behavior comes only from what the layout binds
 * through its dialog variable.
 */
package com.taltaro.eoghrlnn.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.Window;

import com.taltaro.eoghrlnn.R;
import com.taltaro.eoghrlnn.databinding.DialogSmsLoginBinding;

public class SMSLoginDialog extends Dialog {

    private DialogSmsLoginBinding binding;
    private Context mContext;

    public SMSLoginDialog(Context context) {
        super(context);
        this.mContext = context;
        initData();
    }

    public SMSLoginDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.mContext = context;
        initData();
    }

    public void initData() {
        // Requesting no title has to happen before setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        binding = DialogSmsLoginBinding.bind(LayoutInflater.from(mContext).inflate(R.layout.dialog_sms_login, null, false));
        setContentView(binding.getRoot());
        binding.setDialog(this);
        setCanceledOnTouchOutside(true);
        setCancelable(true);

    }

}
