/*
 * Builds a full-width loading overlay from dialog_load that closes on back or on a touch outside.
 */
package com.taltaro.eoghrlnn.ui.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.taltaro.eoghrlnn.R;

public class LoadingDialog extends Dialog {

    public LoadingDialog(Context context) {
        super(context);
        init(context);
    }

    public LoadingDialog(Context context, int theme) {
        super(context, theme);
        init(context);
    }

    public void setIsCancelAble(boolean isCancelAble) {
        setCancelable(isCancelAble);
    }

    public void init(Context context) {
        @SuppressLint("InflateParams")
        View v = LayoutInflater.from(context).inflate(R.layout.dialog_load, null, false);
        LinearLayout layout = v.findViewById(R.id.dialog_loading_view);
        LinearLayout ly_loadingbg = v.findViewById(R.id.ly_loadingbg);
        // An alpha of 255 makes the background drawable fully opaque.
        ly_loadingbg.getBackground().setAlpha(255);
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        // Only the dialog_loading_view container becomes the content, sized to fill the dialog.
        setContentView(layout, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT));
        Window window = getWindow();
        // Window attributes are changed after setContentView: the width is full, the height wraps
        // the content, and PopWindowAnimStyle gives the show and hide transitions.
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;// 宽度
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;// 高度
        window.setAttributes(lp);
        window.setWindowAnimations(R.style.PopWindowAnimStyle);
    }
}
