/*
 * A title bar that inflates view_title into itself and sets a white background. It caches the back
 * icon, the title text and the right icon from that layout. Callers set the title text and the
 * back click listener through it, and get the right icon back directly to set it up themselves.
 */
package com.taltaro.eoghrlnn.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.taltaro.eoghrlnn.R;

/**
 * 标题栏：左边返回图标，中间标题，右边图标（默认隐藏）。
 */
public class TitleView extends FrameLayout {

    private ImageView backIv;
    private TextView titleTv;
    private ImageView rightIv;

    public TitleView(Context context) {
        // The one- and two-argument constructors chain to the three-argument one, so inflation and
        // the lookups happen exactly once.
        this(context, null);
    }

    public TitleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TitleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflating with this as the root attaches the layout's views as children. This must come
        // before the findViewById calls below, or they return null.
        LayoutInflater.from(context).inflate(R.layout.view_title, this);
        setBackgroundResource(R.color.white);
        backIv = findViewById(R.id.title_back);
        titleTv = findViewById(R.id.title_text);
        rightIv = findViewById(R.id.title_right);
    }

    public void setTitleText(String text) {
        titleTv.setText(text);
    }

    public void setLeftBackImageListener(View.OnClickListener listener) {
        backIv.setOnClickListener(listener);
    }

    public ImageView getRightImageTwoIv() {
        return rightIv;
    }
}
