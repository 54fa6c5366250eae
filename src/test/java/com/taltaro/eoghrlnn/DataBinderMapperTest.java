/*
 * Robolectric test of the generated DataBinderMapperImpl. Each of the 22 listed layouts, inflated
 * plainly, must map to a binding class named after the layout in camel case plus "BindingImpl".
 * Its "layout/<name>_0" tag must map back to the same id. It then checks refusals: a root from
 * another layout, a view with no tag, a layout without binding, unknown tags and null. Last come
 * the BR id names and the single dependency mapper.
 */
package com.taltaro.eoghrlnn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBinderMapper;

import java.lang.reflect.Field;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The binding mapper's 22 layouts, its tag errors, layout ids and BR names. */
@RunWith(RobolectricTestRunner.class)
public class DataBinderMapperTest {

    /**
     * A fixed list; a binding layout not listed here is not covered by the loop.
     */
    private static final int[] LAYOUTS = {R.layout.activity_about, R.layout.activity_aooperation,
            R.layout.activity_cert_auth, R.layout.activity_common_web, R.layout.activity_credit_assess,
            R.layout.activity_face_web, R.layout.activity_home, R.layout.activity_protocol,
            R.layout.activity_remark_home, R.layout.activity_sms_login, R.layout.activity_web,
            R.layout.activity_welcome, R.layout.activity_with_draw, R.layout.dialog_agreement_tips,
            R.layout.dialog_permission_tip, R.layout.dialog_sms_login, R.layout.dialog_web_bank_tips,
            R.layout.fragment_home, R.layout.fragment_home_footer, R.layout.fragment_my,
            R.layout.fragment_remark_home, R.layout.item_app_list};

    @Test
    public void everyLayoutGivesItsBindingAndBadInputIsRefused() throws Exception {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        LayoutInflater inflater = LayoutInflater.from(activity);
        DataBinderMapperImpl mapper = new DataBinderMapperImpl();
        for (int id : LAYOUTS) {
            String name = activity.getResources().getResourceEntryName(id);
            StringBuilder cls = new StringBuilder();
            // Each underscore-separated part is capitalised and joined, so activity_sms_login
            // becomes ActivitySmsLoginBindingImpl. Every part must be non-empty, or charAt(0)
            // throws.
            for (String part : name.split("_")) cls.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
            View root = inflater.inflate(id, null, false);
            assertEquals(name, cls + "BindingImpl", mapper.getDataBinder(null, root, id).getClass().getSimpleName());
            // The tag key is "layout/" plus the name plus "_0", and must map back to the same
            // resource id.
            assertEquals(name, id, mapper.getLayoutId("layout/" + name + "_0"));
        }

        View about = inflater.inflate(R.layout.activity_about, null, false);
        // An activity_about root passed with the activity_home id must be refused with
        // IllegalArgumentException.
        try {
            mapper.getDataBinder(null, about, R.layout.activity_home);
            fail();
        } catch (IllegalArgumentException expected) {
        }
        // A bare View with no layout tag must throw exactly RuntimeException, not a subclass,
        // which the class comparison enforces.
        try {
            mapper.getDataBinder(null, new View(activity), R.layout.activity_about);
            fail();
        } catch (RuntimeException e) {
            assertEquals(RuntimeException.class, e.getClass());
        }
        // tab_item is not one of the binding layouts, so the mapper returns null instead of
        // throwing.
        assertNull(mapper.getDataBinder(null, about, R.layout.tab_item));
        assertEquals(R.layout.activity_home, mapper.getLayoutId("layout/activity_home_0"));
        // Only the _0 suffix is known; a _1 tag and a null tag both give 0.
        assertEquals(0, mapper.getLayoutId("layout/activity_home_1"));
        assertEquals(0, mapper.getLayoutId(null));

        // Id 12 maps to "phone" and 15 to nothing. Then every public field of BR must map its own
        // int value back to its name.
        assertEquals("phone", mapper.convertBrIdToString(12));
        assertNull(mapper.convertBrIdToString(15));
        for (Field f : BR.class.getFields()) assertEquals(f.getName(), mapper.convertBrIdToString(f.getInt(null)));

        // There must be exactly one dependency mapper, the one from the data binding base adapters
        // library.
        List<DataBinderMapper> deps = mapper.collectDependencies();
        assertEquals(1, deps.size());
        assertTrue(deps.get(0) instanceof androidx.databinding.library.baseAdapters.DataBinderMapperImpl);
    }
}
