/*
 * Inherits everything from successor ClassicsHeader.
 */
package com.scwang.smartrefresh.layout.header;

import android.content.Context;
import android.util.AttributeSet;

/**
 * SmartRefreshLayout 旧名的替身，功能交给后继库的 ClassicsHeader。
 */
public class ClassicsHeader extends com.scwang.smart.refresh.header.ClassicsHeader {

    public ClassicsHeader(Context context) {
        super(context);
    }

    public ClassicsHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
