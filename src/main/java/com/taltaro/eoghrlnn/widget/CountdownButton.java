/*
 * A button that counts down in whole seconds while a CountDownTimer runs, keeping itself
 * unclickable, and becomes clickable again with retry text when the timer finishes. The default is
 * 120 seconds with one-second ticks; setTime replaces the timer, and start and cancel delegate to
 * the current one.
 */
package com.taltaro.eoghrlnn.widget;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

import com.taltaro.eoghrlnn.R;

public class CountdownButton extends AppCompatButton {

    private CountDownTime mTimer;

    public CountdownButton(Context context) {
        super(context);
        init();
    }

    public CountdownButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CountdownButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public void init() {
        // 120*1000 ms is two minutes, ticking every 1000 ms.
        mTimer = new CountDownTime(120*1000, 1000);
    }

    public void setTime(long millisInFuture) {
        // Stops a running countdown; the new time takes effect on the next start(). Ticks remain
        // one second apart.
        cancel();
        mTimer = new CountDownTime(millisInFuture, 1000);
    }

    public void start() {
        if (mTimer != null) {
            mTimer.start();
        }
    }

    public void cancel() {
        if (mTimer != null) {
            mTimer.cancel();
        }
    }

    //需要重写倒计时方法
    class CountDownTime extends CountDownTimer {
        public CountDownTime(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Runs on every tick, so clicks stay disabled for the whole countdown.
            setClickable(false);
            setTextColor(getResources().getColor(R.color.agreement));
            // Integer division truncates, e.g. 119500 ms left shows "(119秒)".
            setText("(" + millisUntilFinished / 1000 + "秒)");
        }

        @Override
        public void onFinish() {
            // The tick's text color is not reset here.
            setClickable(true);
            setText("重新获取");
        }
    }
}
