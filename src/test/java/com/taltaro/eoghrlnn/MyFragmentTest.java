/*
 * Tests the "my" tab of HomeActivity. It covers the links to other screens, the news dot, showing
 * the logged-in phone, logging out and cancelling the account. Setup selects tab 1, idles, and
 * finds the MyFragment among the fragments so clicks can target its view by text. For the session
 * tests, serverLogin signs in through HttpRequest against SERVER. Each test then checks that the
 * home screen finishes, the stored phone is blanked and the login screen opens.
 */
package com.taltaro.eoghrlnn;

import static com.taltaro.eoghrlnn.TestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.taltaro.eoghrlnn.auth.http.HttpRequest;
import com.taltaro.eoghrlnn.bean.User;
import com.taltaro.eoghrlnn.databinding.ActivityHomeBinding;
import com.taltaro.eoghrlnn.databinding.FragmentMyBinding;
import com.taltaro.eoghrlnn.event.RxBus;
import com.taltaro.eoghrlnn.ui.activity.*;
import com.taltaro.eoghrlnn.ui.fragment.MyFragment;
import com.taltaro.eoghrlnn.util.SharedPreferencesUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The "my" page, log out and cancelling the account. */
@RunWith(RobolectricTestRunner.class)
public class MyFragmentTest {
    private static final String KEY = SMSLoginActivity.LOGIN_PHONENUMBER;
    private HomeActivity home;
    private MyFragment my;
    private View root;

    @Before
    public void open() {
        User.setUser(null);
        SERVER.port();
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ((ActivityHomeBinding) home.getBinding()).homeTab.selectItem(1);
        shadowOf(Looper.getMainLooper()).idle();
        for (Object f : home.getSupportFragmentManager().getFragments())
            if (f instanceof MyFragment) my = (MyFragment) f;
        root = my.getView();
    }

    private Intent opened(String text) {
        click(root, text);
        return shadowOf(home).getNextStartedActivity();
    }

    private static String name(Intent i) {
        return i.getComponent().getClassName();
    }

    /**
     * Logs in without the UI. It requests a code, reads it back from SERVER and posts it to login.
     * It then stores the returned User, and the phone under the key the login screen uses.
     */
    private void serverLogin(String phone) {
        String url = BuildConfig.release_url + "login/", json = "application/json";
        // The JSON body is built by concatenation, which holds only because the phones used here
        // are plain digits.
        HttpRequest.httpAsync(null, url + "sendcode", "{\"phone\":\"" + phone + "\"}", json, null);
        HttpRequest.httpAsync(null, url + "login", "{\"phone\":\"" + phone + "\",\"code\":\""
                + SERVER.lastCode(phone) + "\"}", json, r -> User.setUser(r.getBody().toJavaObject(User.class)));
        // This assertion straight after the calls holds only if both callbacks have run by the
        // time httpAsync returns; the second body also reads the code produced by the first
        // request.
        assertTrue(User.getInstance().isLogin);
        SharedPreferencesUtils.setString(home, KEY, phone);
    }

    private void assertBackToLogin() {
        waitFor(home::isFinishing);
        assertFalse(User.getInstance().isLogin);
        // Logout must leave an empty string under the key; removing the key would return the null
        // default and fail.
        assertEquals("", SharedPreferencesUtils.getString(home, KEY, null));
        assertEquals(SMSLoginActivity.class.getName(), name(shadowOf(home).getNextStartedActivity()));
    }

    @Test
    public void showsUserDotAndOpensPages() {
        assertEquals(SMSLoginActivity.class.getName(), name(opened("登录/注册")));
        assertEquals(AboutActivity.class.getName(), name(opened("关于我们")));
        assertEquals(AooperationActivity.class.getName(), name(opened("商务合作")));
        Intent agreement = opened("用户协议");
        assertEquals(ProtocolActivity.class.getName(), name(agreement));
        assertEquals("agreement", agreement.getStringExtra("type"));
        assertEquals("policy", opened("隐私政策").getStringExtra("type"));

        // The news dot is the second child of the login label's parent.
        View dot = ((ViewGroup) findText(root, "登录/注册").getParent()).getChildAt(1);
        ((FragmentMyBinding) my.getBinding()).setIsNews(true);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, dot.getVisibility());
        // hidden_Red_dot must hide the dot as GONE, not merely INVISIBLE.
        RxBus.getInstance().postEmpty("hidden_Red_dot");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, dot.getVisibility());

        User user = new User();
        user.phone = "13800030003";
        user.isLogin = true;
        User.setUser(user);
        // The page reads the user again on refresh_MyFragmeny, so the phone replaces the login
        // label.
        RxBus.getInstance().postEmpty("refresh_MyFragmeny");
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(findText(root, "13800030003"));
        assertNull(findText(root, "登录/注册"));
    }

    @Test
    public void logOutEndsTheSession() {
        serverLogin("13800030004");
        assertNotNull(SERVER.session("13800030004"));
        click(root, "退出登录");
        assertBackToLogin();
        assertNull(SERVER.session("13800030004"));
        // Logging out ends only the session; the user record stays on SERVER, unlike the
        // cancellation below.
        assertTrue(SERVER.hasUser("13800030004"));
    }

    @Test
    public void cancellingRemovesTheUser() {
        serverLogin("13800030005");
        click(root, "注销账户");
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertBackToLogin();
        assertFalse(SERVER.hasUser("13800030005"));
    }
}
