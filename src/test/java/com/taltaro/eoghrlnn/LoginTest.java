/*
 * Drives SMSLoginActivity through its input checks, the code request, a wrong code, a right code
 * and the links to the agreement pages. Input is written straight into the phone and code
 * EditTexts, and every click is followed by idling the main looper so posted work and toasts
 * settle. Results are read from toasts, the User singleton, shared preferences, the RxBus refresh
 * event and what SERVER reports for a phone number.
 */
package com.taltaro.eoghrlnn;

import static com.taltaro.eoghrlnn.TestSupport.SERVER;
import static com.taltaro.eoghrlnn.TestSupport.waitFor;
import static com.taltaro.eoghrlnn.util.StringText.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowToast.getTextOfLatestToast;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.widget.*;

import com.taltaro.eoghrlnn.base.BaseActivity;
import com.taltaro.eoghrlnn.bean.User;
import com.taltaro.eoghrlnn.event.RxBus;
import com.taltaro.eoghrlnn.ui.activity.ProtocolActivity;
import com.taltaro.eoghrlnn.ui.activity.SMSLoginActivity;
import com.taltaro.eoghrlnn.util.SharedPreferencesUtils;

import io.reactivex.observers.TestObserver;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** SMS login. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    private SMSLoginActivity a;

    @Before
    public void open() {
        // Clears the shared user so a login left by an earlier test cannot make this one start
        // logged in.
        User.setUser(null);
        SERVER.port();
        a = Robolectric.buildActivity(SMSLoginActivity.class).setup().get();
    }

    private void type(String phone, String code) {
        ((EditText) a.findViewById(R.id.phone_number)).setText(phone);
        ((EditText) a.findViewById(R.id.et_checkcode)).setText(code);
    }

    private void click(int id) {
        a.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void refusesBadInputWithoutSending() {
        // A seven-digit phone is refused before anything is sent: SERVER holds no code for it and
        // the request button stays clickable.
        type("1380013", "123456");
        click(R.id.request_code);
        assertEquals(PLEASE_INPUT_PHONE, getTextOfLatestToast());
        assertNull(SERVER.lastCode("1380013"));
        assertTrue(a.findViewById(R.id.request_code).isClickable());
        click(R.id.login);
        assertEquals(PLEASE_INPUT_PHONE, getTextOfLatestToast());
        // Each step fixes one input so the next toast names the next gap: first a valid phone with
        // agreement but an empty code, then a code with the agreement unchecked.
        type("13800030001", "");
        ((CheckBox) a.findViewById(R.id.agreed)).setChecked(true);
        click(R.id.login);
        assertEquals("请输入验证码", getTextOfLatestToast());
        type("13800030001", "123456");
        ((CheckBox) a.findViewById(R.id.agreed)).setChecked(false);
        click(R.id.login);
        assertTrue(getTextOfLatestToast().startsWith("请先阅读并同意"));
        // None of the refused attempts may create a server session or close the screen.
        assertNull(SERVER.session("13800030001"));
        assertFalse(a.isFinishing());
    }

    @Test
    public void codeCountsDownThenWrongCodeFailsAndRightCodeLogsIn() {
        String phone = "13800030002";
        // The SMS code is requested only once the image code has loaded as a bitmap.
        waitFor(() -> ((ImageView) a.findViewById(R.id.img_code)).getDrawable() instanceof BitmapDrawable);
        type(phone, "");
        click(R.id.request_code);
        Button button = a.findViewById(R.id.request_code);
        // After the request the button shows a countdown, digits in brackets followed by 秒, and is
        // disabled.
        assertTrue(button.getText().toString().matches("\\(\\d+秒\\)"));
        assertFalse(button.isClickable());
        waitFor(() -> SERVER.lastCode(phone) != null);
        String code = SERVER.lastCode(phone);
        ((CheckBox) a.findViewById(R.id.agreed)).setChecked(true);

        // Makes a wrong code of the same length by changing only the first digit: 482913 becomes
        // 182913, and 123456 becomes 223456.
        type(phone, (code.charAt(0) == '1' ? "2" : "1") + code.substring(1));
        click(R.id.login);
        waitFor(() -> "验证码错误".equals(getTextOfLatestToast()));
        assertFalse(User.getInstance().isLogin);
        assertFalse(a.isFinishing());

        // Subscribed before the successful login so its single refresh event is caught; it is
        // disposed once the screen is finishing.
        TestObserver<Object> refresh = RxBus.getInstance().toObservable("refresh_MyFragmeny").test();
        type(phone, code);
        click(R.id.login);
        waitFor(a::isFinishing);
        refresh.dispose();
        User user = User.getInstance();
        assertTrue(user.isLogin);
        assertEquals(phone, user.phone);
        // The logged-in User must be the same instance that is pushed into the shared view model.
        assertSame(user, BaseActivity.userViewModel.getUser().getValue());
        assertEquals(phone, SharedPreferencesUtils.getString(a, SMSLoginActivity.LOGIN_PHONENUMBER, null));
        assertEquals(LOGIN_SUCCESS, getTextOfLatestToast());
        refresh.assertValueCount(1);
        assertNotNull(SERVER.session(phone));
    }

    @Test
    public void agreementAndPolicyOpenProtocol() {
        // The agreement and policy links are found by their text; each must open ProtocolActivity
        // with the matching type extra.
        TestSupport.click(a.getWindow().getDecorView(), "《用户协议》");
        Intent i = shadowOf(a).getNextStartedActivity();
        assertEquals(ProtocolActivity.class.getName(), i.getComponent().getClassName());
        assertEquals("agreement", i.getStringExtra("type"));
        TestSupport.click(a.getWindow().getDecorView(), "《隐私政策》");
        assertEquals("policy", shadowOf(a).getNextStartedActivity().getStringExtra("type"));
    }
}
