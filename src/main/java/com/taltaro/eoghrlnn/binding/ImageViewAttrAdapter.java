/*
 * Binding adapter that lets layouts set an ImageView's picture from a URL through xUtils.
 */
package com.taltaro.eoghrlnn.binding;

import android.text.TextUtils;
import android.widget.ImageView;

import androidx.databinding.BindingAdapter;

import org.xutils.x;

public class ImageViewAttrAdapter {

    // app:icon="@{url}"：用 xUtils 加载网络图片
    @BindingAdapter("icon")
    public static void setIcon(ImageView view, String url) {
        // Null or empty URLs leave the current image unchanged.
        if (TextUtils.isEmpty(url)) return;
        x.image().bind(view, url);
    }
}
