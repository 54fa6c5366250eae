/*
 * Exercises BDLocationUtil.getLocation against Robolectric's shadowed location manager and a
 * Geocoder shadow that answers every lookup with one fixed address. Each test collects callback
 * output in got: a success adds city, detail and location type joined by '|', and an error adds
 * its message. A fix is injected as the GPS provider's last known location. Fine location is
 * granted before every test unless a test denies it again. The last test drives WelcomeActivity
 * through its permission dialog and checks the address detail it stores.
 */
package com.taltaro.eoghrlnn;

import static android.Manifest.permission.ACCESS_FINE_LOCATION;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.os.Looper;

import com.baidu.location.BDLocation;
import com.taltaro.eoghrlnn.ui.activity.WelcomeActivity;
import com.taltaro.eoghrlnn.util.SharedPreferencesUtils;
import com.taltaro.eoghrlnn.util.baidu.BDLocationUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/** BDLocationUtil.getLocation over the platform's location and address; the launcher's kept location. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = LocationTest.ShadowGeo.class)
public class LocationTest {

    /**
     * Expected detail text: country, city and district run together, followed by thoroughfare and
     * feature name, each of those two after a space.
     */
    static final String DETAILS = "中国深圳市南山区 科技路 腾讯大厦";

    @Implements(Geocoder.class)
    public static class ShadowGeo {
        @Implementation
        protected List<Address> getFromLocation(double lat, double lng, int max) {
            Address a = new Address(Locale.CHINA);
            a.setCountryName("中国");
            a.setLocality("深圳市");
            a.setSubLocality("南山区");
            a.setThoroughfare("科技路");
            a.setFeatureName("腾讯大厦");
            return Collections.singletonList(a);
        }
    }

    private final List<String> got = new ArrayList<>();
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void grant() {
        shadowOf(app).grantPermissions(ACCESS_FINE_LOCATION);
    }

    /**
     * Static and package-visible so ScreensTest can reuse the same fix; it sets the GPS last known
     * location to latitude 22.54, longitude 113.95.
     */
    static void fix() {
        Location l = new Location(LocationManager.GPS_PROVIDER);
        l.setLatitude(22.54);
        l.setLongitude(113.95);
        shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE))
                .setLastKnownLocation(LocationManager.GPS_PROVIDER, l);
    }

    /**
     * Requests a location and then drives the main looper. idle() runs what is already due, and
     * idleFor 125 seconds also runs anything the utility posted with a delay inside that window,
     * so the assertions see the final state.
     */
    private void locate() {
        BDLocationUtil.getLocation(new BDLocationUtil.BDLocationInterface() {
            @Override
            public void locationData(String city, String detail, BDLocation l) {
                got.add(city + "|" + detail + "|" + l.getLocType());
            }

            @Override
            public void locationOnError(String errorMsg) {
                got.add(errorMsg);
            }
        });
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(125));
    }

    private void onceAndStopped() {
        // Exactly one entry is allowed; a second location update delivered to the callback would
        // add another line and fail this check.
        assertEquals(List.of("深圳市|" + DETAILS + "|" + BDLocation.TypeGpsLocation), got);
        // A next-task time of zero means nothing remains scheduled on the main looper, which is
        // how the test shows that updates were stopped.
        assertEquals(Duration.ZERO, shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime());
    }

    @Test
    public void fixGivesCityAndDetailsOnceThenStops() {
        fix();
        locate();
        onceAndStopped();
    }

    @Test
    public void noFixIsAServerErrorAndEndsQuietly() {
        // With no last known location set, neither callback adds anything, so got must stay empty
        // even after the long idle.
        locate();
        assertEquals(List.of(), got);
    }

    @Test
    public void withoutNetworkTheResultIsPassedOnAndUpdatesStop() {
        // Clearing the active network info leaves no connection; the GPS fix alone must still
        // produce the single success and stop.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        fix();
        locate();
        onceAndStopped();
    }

    @Test
    public void welcomeKeepsTheLocationAfterThePermissionIsGranted() {
        // Starts with the permission denied so WelcomeActivity has to ask, and stores AGREED as
        // "1" beforehand; confirming the latest dialog then leads to the permission request.
        shadowOf(app).denyPermissions(ACCESS_FINE_LOCATION);
        SharedPreferencesUtils.setString(app, WelcomeActivity.AGREED, "1");
        fix();
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        TestSupport.click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        // Reads back the request code the activity actually used, so the result delivered below is
        // matched by the activity.
        int code = shadowOf(welcome).getLastRequestedPermission().requestCode;
        // The grant is applied before the result is delivered, so any permission check the
        // activity makes inside the callback also sees it granted.
        shadowOf(app).grantPermissions(ACCESS_FINE_LOCATION);
        welcome.onRequestPermissionsResult(code, new String[]{ACCESS_FINE_LOCATION},
                new int[]{PackageManager.PERMISSION_GRANTED});
        shadowOf(Looper.getMainLooper()).idle();
        // Falls back to "" when nothing was stored, which fails the comparison with DETAILS.
        assertEquals(DETAILS, SharedPreferencesUtils.getString(app, WelcomeActivity.LOCATION_DETAILS, ""));
    }
}
