/*
 * Forwards every scroll-position change of this scroll view to at most one listener, passing the
 * view itself along with the new and old offsets so the receiver can react to how far the content
 * has moved.
 */
package com.taltaro.eoghrlnn.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

public class TranslucentScrollView extends ScrollView {
    /**
     * Stays null until setScrollViewListener is called; while null, scrolling behaves as in a
     * plain ScrollView.
     */
    private ScrollViewListener scrollViewListener = null;

    public TranslucentScrollView(Context context) {
        super(context);
    }

    public TranslucentScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public TranslucentScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 自定义View回调接口
     */
    public interface ScrollViewListener {
        void onScrollChanged(TranslucentScrollView scrollView, int x, int y, int oldx, int oldy);
    }

    /**
     * scrollview回调事件
     */
    public void setScrollViewListener(ScrollViewListener scrollViewListener) {
        this.scrollViewListener = scrollViewListener;
    }

    @Override
    protected void onScrollChanged(int x, int y, int oldx, int oldy) {
        super.onScrollChanged(x, y, oldx, oldy);
        // Offsets are forwarded only after the superclass has handled the change, so the listener
        // sees the already-updated position.
        if (scrollViewListener != null) {
            scrollViewListener.onScrollChanged(this, x, y, oldx, oldy);
        }
    }
}
