/*
 * Builds a no-title agreement prompt whose text has two clickable ranges, each opening
 * ProtocolActivity with type "agreement" or "policy". The caller passes in the agree and disagree
 * handlers, which are stored as binding variables, so the layout decides which views use them.
 */
package com.taltaro.eoghrlnn.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import com.taltaro.eoghrlnn.R;
import com.taltaro.eoghrlnn.databinding.DialogAgreementTipsBinding;
import com.taltaro.eoghrlnn.ui.activity.ProtocolActivity;

public class AgreementTipsDialog extends Dialog {

    private DialogAgreementTipsBinding binding;
    private Context mContext;

    public AgreementTipsDialog(Context context) {
        super(context);
        this.mContext = context;
        initData();
    }

    public AgreementTipsDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.mContext = context;
        initData();
    }

    public void initData() {
        // requestWindowFeature must come before setContentView or Android throws; the transparent
        // background lets the layout's own shape show.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        binding = DialogAgreementTipsBinding.bind(LayoutInflater.from(mContext).
                inflate(R.layout.dialog_agreement_tips, null, false));
        setContentView(binding.getRoot());
        binding.setDialog(this);
        // LinkMovementMethod lets taps on the spans reach their click handlers; without it the
        // text does not respond to taps.
        CharSequence styledText = getClickableSpan();
        binding.text.setText(styledText);
        binding.text.setMovementMethod(LinkMovementMethod.getInstance());
        // Touching outside does nothing, but back still cancels.
        setCanceledOnTouchOutside(false);
        setCancelable(true);
    }

    //同意
    public void setAgreedListtent(View.OnClickListener listener) {
        // This only stores the listener in the binding; it takes effect where the layout binds it.
        binding.setAgreedListtent(listener);
    }

    //不同意
    public void setNoAgreedListtent(View.OnClickListener listener) {
        binding.setNoAgreedListtent(listener);
    }

    private CharSequence getClickableSpan() {

        View.OnClickListener l1 = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(AgreementTipsDialog.this.mContext, ProtocolActivity.class);
                intent.putExtra("type", "agreement");
                mContext.startActivity(intent);
            }
        };

        View.OnClickListener l2 = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(AgreementTipsDialog.this.mContext, ProtocolActivity.class);
                intent.putExtra("type", "policy");
                mContext.startActivity(intent);
            }
        };

        Resources res = mContext.getResources();
        // Html.fromHtml strips the markup first, so the offsets below count characters of the
        // displayed text: 30 to 35 and 37 to 43, with start included and end excluded. They must
        // change whenever agreement_tips changes, and an end past the text length makes setSpan
        // throw.
        SpannableString ss = new SpannableString(Html.fromHtml(res.getString(R.string.agreement_tips)));
        ss.setSpan(new Clickable(l1), 30, 36, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        ss.setSpan(new Clickable(l2), 37, 44, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        return ss;
    }
}
