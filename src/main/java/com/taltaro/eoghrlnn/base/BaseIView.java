/*
 * Loading-indicator pair that BaseActivity and BaseFragment implement with a dialog.
 */
package com.taltaro.eoghrlnn.base;

public interface BaseIView {

    void showLoading();

    void hiddenLoading();
}
