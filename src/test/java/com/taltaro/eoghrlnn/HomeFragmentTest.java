/*
 * Robolectric test of HomeFragment inside HomeActivity, against the stub AppServer. tap builds a
 * fresh HomeActivity and waits until the view model's product-list LiveData has been updated. It
 * then stores a location in shared preferences, clicks the home content and returns the class name
 * of the activity that was started. The tests check routing by location and by the channel switch,
 * and that a tap opens CreditAssessActivity when there are no products.
 */
package com.taltaro.eoghrlnn;

import static com.taltaro.eoghrlnn.TestSupport.SERVER;
import static com.taltaro.eoghrlnn.TestSupport.findText;
import static com.taltaro.eoghrlnn.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.taltaro.eoghrlnn.bean.User;
import com.taltaro.eoghrlnn.databinding.FragmentHomeBinding;
import com.taltaro.eoghrlnn.ui.activity.CreditAssessActivity;
import com.taltaro.eoghrlnn.ui.activity.HomeActivity;
import com.taltaro.eoghrlnn.ui.activity.RemarkHomeActivity;
import com.taltaro.eoghrlnn.ui.fragment.HomeFragment;
import com.taltaro.eoghrlnn.ui.viewmodel.HomeFragmentViewModel;
import com.taltaro.eoghrlnn.util.SharedPreferencesUtils;

import androidx.lifecycle.LiveData;

import java.lang.reflect.Field;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stub.server.AppServer;

/** The home page's featured product and where a tap on it leads. */
@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {
    private static final String CREDIT = CreditAssessActivity.class.getName();
    private HomeFragment home;

    @Before
    public void setUp() {
        // Clears any user left by an earlier test, so each test starts from the same state.
        User.setUser(null);
        SERVER.port();
    }

    private String tap(String location) {
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // The home fragment is the first fragment in the activity's manager.
        home = (HomeFragment) activity.getSupportFragmentManager().getFragments().get(0);
        HomeFragmentViewModel model = ((FragmentHomeBinding) home.getBinding()).getViewmodel();
        // Waits until LiveData's private mVersion counter, read by reflection, is above 0.
        waitFor(() -> version(model.getHotBusinessproList()) > 0);
        // The location is written after the list has arrived and before the click, so the click
        // handler reads this value.
        SharedPreferencesUtils.setString(activity, "locationDetails", location);
        activity.findViewById(R.id.view_home_content).performClick();
        Intent[] next = new Intent[1];
        // The started activity may appear a little later, so the loop polls and keeps the intent
        // once it is seen.
        waitFor(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return next[0].getComponent().getClassName();
    }

    private static int version(LiveData<?> data) {
        try {
            Field field = LiveData.class.getDeclaredField("mVersion");
            field.setAccessible(true);
            return field.getInt(data);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void showsTheFeaturedProductAndRoutesATapBySwitchAndLocation() {
        // With the switch off, "美国纽约" leads to RemarkHomeActivity. A 广东 address or an empty
        // location leads to CreditAssessActivity.
        assertEquals(RemarkHomeActivity.class.getName(), tap("美国纽约"));
        assertNotNull(findText(home.getView(), "安心借"));
        assertEquals(CREDIT, tap("广东省深圳市南山区"));
        assertEquals(CREDIT, tap(""));
        // With the switch on, even "美国纽约" goes to CreditAssessActivity. finally puts it back to 0
        // so later tests see the default.
        SERVER.setChannelSwitch("xnhxhuawei", 1);
        try {
            assertEquals(CREDIT, tap("美国纽约"));
        } finally {
            SERVER.setChannelSwitch("xnhxhuawei", 0);
        }
    }

    @Test
    public void withoutProductsATapOpensTheQuestionnaire() {
        // A second server is started as proxy with its products cleared. finally points
        // http.proxyPort back at SERVER's port and stops it, so later tests reach the shared
        // server again.
        AppServer empty = AppServer.startAsProxy();
        try {
            empty.clearProducts();
            assertEquals(CREDIT, tap("美国纽约"));
        } finally {
            System.setProperty("http.proxyPort", String.valueOf(SERVER.port()));
            empty.stop();
        }
    }
}
