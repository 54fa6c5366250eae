/*
 * Inflates the product row layout through its generated binding, binds one filled product and a
 * click listener, and then checks two things. The first is that every field appears as formatted
 * text. The second is that a click on the row hands the bound product back through the clicked
 * view's tag.
 */
package com.taltaro.eoghrlnn;

import static com.taltaro.eoghrlnn.TestSupport.findText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.view.LayoutInflater;
import android.view.View;

import com.taltaro.eoghrlnn.bean.HotBusinesspro;
import com.taltaro.eoghrlnn.databinding.ItemAppListBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** item_app_list shows a product and hands it to the item listener. */
@RunWith(RobolectricTestRunner.class)
public class ItemAppListTest {

    @Test
    public void showsTheProductAndClickCarriesIt() {
        ItemAppListBinding binding = ItemAppListBinding.inflate(LayoutInflater.from(RuntimeEnvironment.getApplication()));
        HotBusinesspro product = new HotBusinesspro();
        product.productname = "闪电贷";
        product.applynum = 512;
        product.miniloan = "1000";
        product.maxloan = "20000";
        product.monthly = "0.8%";
        product.loadday = 30;
        product.introduce = "极速到账";
        // One-element array so the lambda can record the tag it receives; it stays null if the
        // listener never fires, which fails the final assertion.
        Object[] clicked = {null};
        binding.setHotBusinesspro(product);
        binding.setItemListener(v -> clicked[0] = v.getTag());
        // Data bindings are otherwise applied on a later frame, so without this flush the
        // assertions below would read views that have not been filled yet.
        binding.executePendingBindings();

        View root = binding.getRoot();
        assertEquals("512", binding.count.getText().toString());
        // Fields are checked as they are shown: miniloan 1000 and maxloan 20000 are joined as
        // "1000-20000元", and loadday 30 becomes "30天".
        for (String shown : new String[] {"闪电贷", "1000-20000元", "0.8%", "30天", "极速到账"}) {
            assertNotNull(shown, findText(root, shown));
        }
        root.performClick();
        // Uses assertSame rather than assertEquals because the tag must be the very product object
        // that was bound, not an equal copy.
        assertSame(product, clicked[0]);
    }
}
