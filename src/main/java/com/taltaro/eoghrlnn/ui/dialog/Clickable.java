/*
 * A text span that forwards clicks to a listener and draws in the paint's link color without an
 * underline.
 */
package com.taltaro.eoghrlnn.ui.dialog;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;

/**
 * 可点击文字：点击转给 OnClickListener，无下划线
 */
public class Clickable extends ClickableSpan {

    private final View.OnClickListener mListener;

    public Clickable(View.OnClickListener listener) {
        this.mListener = listener;
    }

    @Override
    public void onClick(@NonNull View v) {
        // A null listener makes the span inert.
        if (mListener != null) mListener.onClick(v);
    }

    @Override
    public void updateDrawState(@NonNull TextPaint ds) {
        ds.setColor(ds.linkColor);
        ds.setUnderlineText(false);
    }
}
