/*
 * A text view that styles up to two substrings of a full text, making each bold, recolored and
 * clickable with its own callback. The values can come from XML attributes, applied at
 * construction only when the full text, at least one substring and a nonzero color are present, or
 * from a later setColor call. Taps reach OnViewClickListener through the clickable spans, which
 * need the LinkMovementMethod set at the end of setColor.
 */
package com.taltaro.eoghrlnn.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.taltaro.eoghrlnn.R;

import org.apache.commons.lang.StringUtils;

public class DiscolorationTextView extends AppCompatTextView {
    /**
     * 0 means no color; init applies the attributes only when this is nonzero.
     */
    private int mDiscolorationColor = 0;
    private String mDiscolorationText1 = null;
    private String  mDiscolorationText2 = null;
    private String  mDiscolorationAllText = null;
    //设置监听接口
    public interface OnViewClickListener{
        /**
         * onClickView1 fires for the first substring's span and onClickView2 for the second's.
         */
        void onClickView1();//方法1
        void onClickView2();//方法2
    }

    private OnViewClickListener onViewClickListener;
    //然后通过这个方法进行调用
    public void setOnViewClickListener(OnViewClickListener onViewClickListener) {
        this.onViewClickListener = onViewClickListener;
    }


    public DiscolorationTextView(Context context) {
        super(context);
        init(null);
    }

    public DiscolorationTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public DiscolorationTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    private void init(AttributeSet attrs) {
        if (attrs != null) {
            TypedArray ta = getContext().obtainStyledAttributes(attrs, R.styleable.DiscolorationTextView);
            // Defaults to opaque white when the attribute is absent, so any view with attributes
            // passes the nonzero color check.
            mDiscolorationColor = ta.getColor(R.styleable.DiscolorationTextView_discolorationColor, 0xffffffff);
            mDiscolorationText1 = ta.getString(R.styleable.DiscolorationTextView_discolorationText1);
            mDiscolorationText2 = ta.getString(R.styleable.DiscolorationTextView_discolorationText2);
            mDiscolorationAllText = ta.getString(R.styleable.DiscolorationTextView_discolorationAllText);
            ta.recycle();
        }

        // Needs the full text, at least one substring and a nonzero color; otherwise the plain
        // text is left as is.
        if (!TextUtils.isEmpty(mDiscolorationAllText)
                && (!TextUtils.isEmpty(mDiscolorationText1) || !TextUtils.isEmpty(mDiscolorationText2))
                && mDiscolorationColor != 0) {
            setColor(mDiscolorationAllText,mDiscolorationText1,mDiscolorationText2, mDiscolorationColor);
        }
    }

    /**
     * 局部文字变色方法
     *
     * @param allText  文字内容
     * @param text1 要变色的字符串
     * @param text2 要变色的第二个字符串
     * @param color 变色的颜色
     */
    public void setColor(final String allText,String text1,String text2, int color) {

        // Spans are placed by character index within allText.
        SpannableStringBuilder mSpannableString = new SpannableStringBuilder(allText);
        if (!StringUtils.isEmpty(text1)) {
            // 文字点击效果
            int mStart = allText.indexOf(text1);
            int mEnd = mStart + text1.length();
            mSpannableString.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    if (onViewClickListener != null)
                    onViewClickListener.onClickView1();
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    // The clickable range is drawn in the paint's link color, with underlining
                    // turned off below.
                    ds.setColor(ds.linkColor);
//设置文字是否显示下划线
                    ds.setUnderlineText(false);
                }
            }, allText.indexOf(text1), mEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            // 文字颜色
            if (!StringUtils.isEmpty(text1))
                mSpannableString.setSpan(new ForegroundColorSpan(color), allText.indexOf(text1), mEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            // 字体加粗
            mSpannableString.setSpan(new StyleSpan(Typeface.BOLD), allText.indexOf(text1), mEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        // The second substring gets the same span treatment but reports to onClickView2.
        if (!StringUtils.isEmpty(text2)) {
            int mStart = allText.indexOf(text2);
            int mEnd = mStart + text2.length();
            // 文字点击效果
            mSpannableString.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    if (onViewClickListener != null)
                    onViewClickListener.onClickView2();

                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    ds.setColor(ds.linkColor);
//设置文字是否显示下划线
                    ds.setUnderlineText(false);
                }
            }, allText.indexOf(text2), mEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            // 文字颜色
            if (!StringUtils.isEmpty(text2))
                mSpannableString.setSpan(new ForegroundColorSpan(color), allText.indexOf(text2), mEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            // 字体加粗
            mSpannableString.setSpan(new StyleSpan(Typeface.BOLD), allText.indexOf(text2), mEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        // 点击响应需要
        this.setMovementMethod(LinkMovementMethod.getInstance());
        // Replaces any earlier text, so a new setColor call starts from fresh spans.
        this.setText(mSpannableString);
    }



}
