/*
 * Tests the market screen inside RemarkHomeActivity: the product list, the rotating success tip,
 * the random pick button and its refresh, and opening a product. Setup builds HomeActivity first
 * and then the market activity. It takes the first fragment's binding, reaches the pick button by
 * child position, and waits until the list has four items and both the tip and the pick label have
 * text. Opening a product is judged by the next started activity and by SERVER's click records and
 * apply counts. The h1500dp qualifier runs everything on a 1500dp-tall screen.
 */
package com.taltaro.eoghrlnn;

import static com.taltaro.eoghrlnn.TestSupport.SERVER;
import static com.taltaro.eoghrlnn.TestSupport.findText;
import static com.taltaro.eoghrlnn.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.taltaro.eoghrlnn.base.BaseFragment;
import com.taltaro.eoghrlnn.bean.HotBusinesspro;
import com.taltaro.eoghrlnn.bean.User;
import com.taltaro.eoghrlnn.databinding.FragmentRemarkHomeBinding;
import com.taltaro.eoghrlnn.event.RxBus;
import com.taltaro.eoghrlnn.ui.activity.HomeActivity;
import com.taltaro.eoghrlnn.ui.activity.RemarkHomeActivity;
import com.taltaro.eoghrlnn.ui.activity.SMSLoginActivity;
import com.taltaro.eoghrlnn.ui.activity.WebActivity;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The product market (list, tips, refresh, random pick) and opening a product. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1500dp")
public class MarketTest {
    private static final String PHONE = "13900000405";
    private RemarkHomeActivity activity;
    private FragmentRemarkHomeBinding binding;
    private Button pick;

    @Before
    public void setUp() {
        User.setUser(null);
        SERVER.port();
        Robolectric.buildActivity(HomeActivity.class).setup();
        activity = Robolectric.buildActivity(RemarkHomeActivity.class).setup().get();
        binding = (FragmentRemarkHomeBinding) ((BaseFragment<?>)
                activity.getSupportFragmentManager().getFragments().get(0)).getBinding();
        // Second child of the root's second child; this lookup depends on the layout's child order
        // and breaks if it changes.
        pick = (Button) ((ViewGroup) ((ViewGroup) binding.getRoot()).getChildAt(1)).getChildAt(1);
        // List, tip and pick all load asynchronously, so all three are awaited together before any
        // test body runs.
        waitFor(() -> binding.appList.getAdapter().getItemCount() == 4
                && binding.loop.length() > 0 && pick.length() > 0);
    }

    /**
     * Polls until the activity has started something, since a product click may start the next
     * screen only after asynchronous work; the array carries the intent out of the lambda.
     */
    private Intent next() {
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return next[0];
    }

    /**
     * Climbs from the view holding the name up to the list's direct child, which is the row that
     * takes the click.
     */
    private View row(String name) {
        View row = findText(binding.appList, name);
        while (row.getParent() != binding.appList) row = (View) row.getParent();
        return row;
    }

    @Test
    public void listsHotProductsWithLogosFooterLoopsTipsAndRepicks() {
        assertNotNull(findText(binding.appList, "快易贷"));
        // The list shows only some products: one name must be present, another absent, and the
        // footer text must be shown.
        assertNull(findText(binding.appList, "宜信花"));
        assertNotNull(findText(binding.appList, "没有更多了"));
        assertEquals("恭喜 138****1234 在安心借成功借款5000元", binding.loop.getText().toString());
        // The tip rotates: after three seconds of looper time the second message replaces the
        // first.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals("恭喜 139****5678 在闪电贷成功借款3000元", binding.loop.getText().toString());

        assertEquals("安心借", pick.getText().toString());
        // A refresh_randomnum event must replace the picked product, and afterwards the label and
        // the product kept in the button's tag must agree.
        RxBus.getInstance().postEmpty("refresh_randomnum");
        shadowOf(Looper.getMainLooper()).idle();
        assertNotEquals("安心借", pick.getText().toString());
        assertEquals(pick.getText().toString(), ((HotBusinesspro) pick.getTag()).productname);

        // The logo is the first child of the row's first child; it is polled in 100 ms looper
        // steps because the image is loaded asynchronously.
        ImageView logo = (ImageView) ((ViewGroup) ((ViewGroup) row("快易贷")).getChildAt(0)).getChildAt(0);
        waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return logo.getDrawable() instanceof BitmapDrawable;
        });
    }

    @Test
    public void openingAProductNeedsLoginRecordsTheClickAndRefreshShowsItOrEndsOnError() {
        int applied = SERVER.applynum("快易贷");
        row("快易贷").performClick();
        // While logged out, a product click leads to the login screen instead of the product page.
        assertEquals(SMSLoginActivity.class.getName(), next().getComponent().getClassName());

        // Marks the shared user logged in directly, without a server login, and notes how many
        // click records SERVER already holds for PHONE.
        User.getInstance().isLogin = true;
        User.getInstance().phone = PHONE;
        int records = SERVER.recordCount(PHONE);
        row("快易贷").performClick();
        Intent web = next();
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("快易贷", web.<HotBusinesspro>getParcelableExtra("intent_hotbusinesspro").productname);
        // A logged-in click must add exactly one click record and raise that product's apply count
        // by one.
        waitFor(() -> SERVER.recordCount(PHONE) == records + 1 && SERVER.applynum("快易贷") == applied + 1);

        HotBusinesspro picked = (HotBusinesspro) pick.getTag();
        int pickedApplied = SERVER.applynum(picked.productname);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        pick.performClick();
        web = next();
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        // A click on the pick adds the refresh_randomnum extra; ScreensTest shows the product page
        // then asks for a new pick.
        assertEquals("refresh_randomnum", web.getStringExtra("intent_refresh_randomnum"));
        assertEquals(picked.productname, web.<HotBusinesspro>getParcelableExtra("intent_hotbusinesspro").productname);
        waitFor(() -> SERVER.recordCount(PHONE) == records + 2 && SERVER.applynum(picked.productname) == pickedApplied + 1);

        // The raised count is not shown until a refresh reloads the list; the refresh is finished
        // once its state is back to None.
        assertNull(findText(binding.appList, String.valueOf(applied + 1)));
        binding.refreshLayout.autoRefresh();
        waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return findText(binding.appList, String.valueOf(applied + 1)) != null
                    && binding.refreshLayout.getState() == RefreshState.None;
        });

        // Switches the http.proxyPort system property to 1 for the error case; the refresh must
        // still return to state None.
        String port = System.getProperty("http.proxyPort");
        System.setProperty("http.proxyPort", "1");
        try {
            binding.refreshLayout.autoRefresh();
            waitFor(() -> {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                return binding.refreshLayout.getState() == RefreshState.None;
            });
        } finally {
            // Restored in finally so later tests keep the original port; setProperty throws on a
            // null value, so the property has to be set when this test runs.
            System.setProperty("http.proxyPort", port);
        }
    }
}
