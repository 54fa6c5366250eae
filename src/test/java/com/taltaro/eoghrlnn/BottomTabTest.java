/*
 * Robolectric test driving a two-tab BottomTab inside a FragmentActivity. It checks that the first
 * tab's fragment shows first, and that switching hides the other fragment instead of removing it,
 * then reuses the same instance. It also checks that a select listener returning false vetoes a
 * switch, that number and dot badges show and hide, and that a second setTabItems resets to tab 0.
 * checked reads a tab's selected look from which of its two icon views is visible.
 */
package com.taltaro.eoghrlnn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.taltaro.eoghrlnn.bean.TabPagerInfo;
import com.taltaro.eoghrlnn.widget.BottomTab;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** BottomTab switches and keeps fragments, badges and tips, veto by listener. */
@RunWith(RobolectricTestRunner.class)
public class BottomTabTest {

    /**
     * Empty fragments; only their class tells which tab's fragment sits in the manager.
     */
    public static class A extends Fragment {
    }

    public static class B extends Fragment {
    }

    @Test
    public void switchesKeepsVetoesAndShowsBadges() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        BottomTab tab = new BottomTab(activity);
        activity.setContentView(tab);
        FragmentManager fm = activity.getSupportFragmentManager();
        // Both tabs use red_dot for both icons, so they differ only in title and fragment class.
        tab.setTabItems(fm, Arrays.asList(new TabPagerInfo("首页", R.drawable.red_dot, R.drawable.red_dot, A.class),
                new TabPagerInfo("我的", R.drawable.red_dot, R.drawable.red_dot, B.class)));
        // R.id.tab holds one child per tab item, in list order, which is what getChildAt indexes.
        LinearLayout tabs = activity.findViewById(R.id.tab);
        Fragment a = fm.getFragments().get(0);
        assertTrue(a instanceof A && !a.isHidden() && checked(tabs, 0) && !checked(tabs, 1));

        tabs.getChildAt(1).performClick();
        Fragment b = fm.getFragments().get(1);
        assertTrue(b instanceof B && !b.isHidden() && a.isHidden() && a.isAdded());
        assertTrue(checked(tabs, 1) && !checked(tabs, 0));

        tabs.getChildAt(0).performClick();
        // There are still two fragments after going back, and a is the same instance, shown again
        // rather than rebuilt.
        assertEquals(2, fm.getFragments().size());
        assertSame(a, fm.getFragments().get(0));
        assertTrue(!a.isHidden() && b.isHidden() && checked(tabs, 0));

        List<Integer> asked = new ArrayList<>();
        boolean[] allow = {false};
        // The listener records each position it is asked about. asked.add always returns true, so
        // the verdict is just allow[0]. With false, the click must leave tab 0 selected and b
        // hidden.
        tab.setOnPageSelectListener(p -> asked.add(p) && allow[0]);
        tabs.getChildAt(1).performClick();
        assertEquals(Arrays.asList(1), asked);
        assertTrue(!a.isHidden() && b.isHidden() && checked(tabs, 0) && !checked(tabs, 1));
        allow[0] = true;
        tabs.getChildAt(1).performClick();
        assertTrue(a.isHidden() && !b.isHidden() && checked(tabs, 1));

        TextView number = tabs.getChildAt(1).findViewById(R.id.message_tip);
        // The count reads 0 before any showNumberTip, and again after hiddenNumberTip.
        assertEquals(0, tab.getNumberTipNumber(1));
        tab.showNumberTip(1, 7);
        assertEquals(View.VISIBLE, number.getVisibility());
        assertEquals("7", number.getText().toString());
        assertEquals(7, tab.getNumberTipNumber(1));
        tab.hiddenNumberTip(1);
        assertEquals(View.GONE, number.getVisibility());
        assertEquals(0, tab.getNumberTipNumber(1));

        View dot = tabs.getChildAt(0).findViewById(R.id.message_tip_small);
        tab.showTip(0);
        assertEquals(View.VISIBLE, dot.getVisibility());
        tab.hiddenTip(0);
        assertEquals(View.GONE, dot.getVisibility());
        // showTip on tab 0 must leave tab 1's dot gone.
        assertEquals(View.GONE, tabs.getChildAt(1).findViewById(R.id.message_tip_small).getVisibility());

        // At this point tab 1 is current. Setting a one-item list must select tab 0 again: a
        // shown, b hidden, tab 0 checked.
        tab.setTabItems(fm, Arrays.asList(new TabPagerInfo("首页", R.drawable.red_dot, R.drawable.red_dot, A.class)));
        assertTrue(!a.isHidden() && b.isHidden() && checked(tabs, 0));
    }

    /**
     * A tab counts as checked only when check_view is visible and normal_view is gone. Any other
     * mix, such as both visible, gives false.
     */
    private static boolean checked(LinearLayout tabs, int i) {
        View item = tabs.getChildAt(i);
        return item.findViewById(R.id.check_view).getVisibility() == View.VISIBLE
                && item.findViewById(R.id.normal_view).getVisibility() == View.GONE;
    }
}
