/*
 * Plays a fill-up animation on a progress bar and closes itself when the bar is full. Showing the
 * dialog triggers onStart, which posts a message every 30 ms through DelayTimeHandler. Each
 * message adds one to mProgress, and at 100, after about 3 seconds, the listener is notified and
 * the dialog dismisses. onStop clears the pending messages, so hiding the dialog pauses the count.
 */
package com.taltaro.eoghrlnn.ui.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;

import com.taltaro.eoghrlnn.R;

import java.lang.ref.WeakReference;

/**
 * 提现动画
 */
public class WithDrawLoadingDialog extends Dialog {

    private DelayTimeHandler mHandler;
    private ProgressBar mProgressBar;
    /**
     * Not reset on dismiss or restart, so showing the dialog again resumes from the last value
     * rather than from 0.
     */
    private int mProgress = 0;

    public void setOnDialogDismissListener(OnDialogDismissListener onDialogDismissListener) {
        this.onDialogDismissListener = onDialogDismissListener;
    }

    /**
     * Called just before dismiss once the bar reaches 100; may be null.
     */
    private OnDialogDismissListener onDialogDismissListener;

    public interface OnDialogDismissListener {
        void onDismiss();
    }

    public WithDrawLoadingDialog(Context context) {
        super(context);
        init(context);
    }

    public WithDrawLoadingDialog(Context context, int theme) {
        super(context, theme);
        init(context);
    }

    public void setIsCancelAble(boolean isCancelAble) {
        setCancelable(isCancelAble);
    }

    public void init(Context context) {
        @SuppressLint("InflateParams")
        View v = LayoutInflater.from(context).inflate(R.layout.dialog_load_with_draw, null, false);
        LinearLayout layout = v.findViewById(R.id.dialog_loading_view);
        mProgressBar = v.findViewById(R.id.progress_bar);
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        setContentView(layout, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT));
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;// 宽度
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;// 高度
        window.setAttributes(lp);
        window.setWindowAnimations(R.style.PopWindowAnimStyle);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // onStart runs on each show, so each show begins a new message chain.
        startAnimation();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Removes the queued tick so the chain stops while the dialog is hidden; mHandler is
        // already set here because onStart runs before onStop.
        mHandler.removeCallbacksAndMessages(null);
    }

    private void startAnimation() {
        // Created lazily with the no-argument constructor, so it uses the Looper of the thread
        // that shows the dialog.
        if (mHandler == null) {
            mHandler = new DelayTimeHandler(this);
        }
        sendTimeMessage();

    }

    private void sendTimeMessage() {
        // The handler never checks the message code 2; only the 30 ms delay matters.
        mHandler.sendEmptyMessageDelayed(2, 30);
    }

    private void onCallBack() {
        // The listener runs before dismiss, so it sees the dialog still showing.
        if (onDialogDismissListener != null) onDialogDismissListener.onDismiss();
        dismiss();
    }

    private static class DelayTimeHandler extends Handler {
        /**
         * Held weakly so queued messages do not keep a discarded dialog reachable; if the dialog
         * has been collected, the chain simply stops.
         */
        private WeakReference<WithDrawLoadingDialog> mWeakReference;

        public DelayTimeHandler(WithDrawLoadingDialog dialog) {
            this.mWeakReference = new WeakReference<WithDrawLoadingDialog>(dialog);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            WithDrawLoadingDialog dialog = mWeakReference.get();
            if (dialog != null) {
                // Worked example: the 100th message arrives after 100 × 30 ms = 3000 ms plus
                // handler delay, the bar shows 100, and the dialog closes.
                dialog.mProgress++;
                if (dialog.mProgress <= 100) {
                    //设置动效最长执行时间
                    dialog.mProgressBar.setProgress(dialog.mProgress);
                }
                if (dialog.mProgress == 100) {
                    //执行完动效回调一下，关闭弹窗
                    dialog.onCallBack();
                    // Clears anything still queued, and return skips the resend so no further tick
                    // is posted.
                    dialog.mHandler.removeCallbacksAndMessages(null);
                    return;
                }
                dialog.sendTimeMessage();
            }
        }
    }

}
