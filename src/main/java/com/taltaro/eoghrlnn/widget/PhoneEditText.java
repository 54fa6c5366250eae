/*
 * An EditText for phone numbers that rewrites its text after every edit into digit groups of 3-4-4
 * separated by spaces. It drops every non-digit and every digit past the eleventh, and keeps the
 * cursor after the same number of digits it followed before. All three constructors run init,
 * which sets the phone keyboard, a 13-character cap and the watcher. format does the grouping, and
 * getPhoneText strips the spaces again for callers.
 */
package com.taltaro.eoghrlnn.widget;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * 手机号输入框：输入时显示为 "138 0000 0000"，getPhoneText() 只返回数字。
 */
public class PhoneEditText extends AppCompatEditText {

    public PhoneEditText(Context context) {
        super(context);
        init();
    }

    public PhoneEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public PhoneEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setInputType(InputType.TYPE_CLASS_PHONE);
        // 13 is 11 digits plus the two spaces, the longest string format can return. A longer
        // paste is cut by this filter before the watcher sees it.
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(13)});
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String text = s.toString();
                String formatted = format(text);
                // s.replace below fires afterTextChanged again. This equality check ends that
                // second pass, so the watcher does not recurse.
                if (formatted.equals(text)) return;
                // 光标前的数字个数不变，换算成格式化后的位置
                int digits = 0, end = Math.min(getSelectionEnd(), text.length());
                for (int i = 0; i < end; i++) {
                    if (Character.isDigit(text.charAt(i))) digits++;
                }
                int pos = 0;
                // This loop walks the formatted text until it has passed the same count of digits.
                // For example, typing "1380" gives text "1380" with the cursor at 4, so digits is
                // 4. The loop steps through "138 0", skips the space and stops at pos 5, just
                // after the '0'.
                for (int n = 0; pos < formatted.length() && n < digits; pos++) {
                    if (formatted.charAt(pos) != ' ') n++;
                }
                s.replace(0, s.length(), formatted); // 再次回调时文本已格式化，直接返回
                // Math.min keeps the cursor inside the new text when pos runs past its length.
                setSelection(Math.min(pos, s.length()));
            }
        });
    }

    // 只留数字（最多 11 位），按 3-4-4 分组
    private static String format(String text) {
        // Empty or digit-free input gives "". A space goes in before digit indexes 3 and 7, so
        // "13800000000" becomes "138 0000 0000".
        String digits = text.replaceAll("\\D", "");
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < digits.length() && i < 11; i++) {
            if (i == 3 || i == 7) sb.append(' ');
            sb.append(digits.charAt(i));
        }
        return sb.toString();
    }

    public String getPhoneText() {
        // A null Editable gives "". Otherwise only the digits are returned, with the grouping
        // spaces removed.
        return getText() == null ? "" : getText().toString().replaceAll("\\D", "");
    }
}
