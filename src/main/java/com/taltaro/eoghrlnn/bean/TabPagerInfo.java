/*
 * Describes one tab: its label, two int icon ids for the unselected and selected states, and the
 * Fragment class to show.
 */
package com.taltaro.eoghrlnn.bean;

import androidx.fragment.app.Fragment;

public class TabPagerInfo {

    public String text;
    public int normalIcon, checkIcon;
    /**
     * Holds a Class object rather than an instance, so the code building the pager has to create
     * the fragment itself.
     */
    public Class<? extends Fragment> fragment;

    public TabPagerInfo(String text, int normalIcon, int checkIcon, Class<? extends Fragment> fragment) {
        this.text = text;
        this.normalIcon = normalIcon;
        this.checkIcon = checkIcon;
        this.fragment = fragment;
    }
}
