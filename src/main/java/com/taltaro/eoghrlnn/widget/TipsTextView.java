/*
 * A TextView that rotates through a list of tips on the main looper. setTipList shows the first
 * tip at once and calls start, which posts next after INTERVAL. next advances index modulo the
 * list size, shows that tip and reposts itself. Attaching to a window calls start again, and
 * detaching removes any pending next, so the rotation runs only while the view is attached.
 */
package com.taltaro.eoghrlnn.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.ArrayList;
import java.util.List;

/**
 * 轮播提示：先显示第一条，之后每 3 秒换下一条，循环；离开窗口时停止。
 */
public class TipsTextView extends AppCompatTextView {

    /**
     * Delay between tips, in milliseconds (3 seconds).
     */
    private static final long INTERVAL = 3000;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<String> tips = new ArrayList<>();
    private int index;

    private final Runnable next = new Runnable() {
        @Override
        public void run() {
            // The index wraps around, so with three tips it goes 0, 1, 2, 0. The list is never
            // empty here, because start posts next only when there are more than one tip.
            index = (index + 1) % tips.size();
            setText(tips.get(index));
            handler.postDelayed(this, INTERVAL);
        }
    };

    public TipsTextView(Context context) {
        super(context);
    }

    public TipsTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TipsTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setTipList(List<String> list) {
        // Cancelling first means the new list gets a full interval from index 0, with no leftover
        // post from the old list.
        handler.removeCallbacks(next);
        tips.clear();
        if (list != null) tips.addAll(list);
        index = 0;
        setText(tips.isEmpty() ? "" : tips.get(0));
        start();
    }

    private void start() {
        handler.removeCallbacks(next);
        // With zero or one tip nothing is scheduled, so next never runs on an empty list where the
        // modulo would divide by zero.
        if (tips.size() > 1) handler.postDelayed(next, INTERVAL);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // start removes pending posts before posting, so repeated attaches or setTipList calls
        // never stack two runnables.
        start();
    }

    @Override
    protected void onDetachedFromWindow() {
        handler.removeCallbacks(next);
        super.onDetachedFromWindow();
    }
}
