/*
 * Tests four custom widgets inside an AboutActivity built fresh before each test, which supplies
 * both the context and a layout containing a TitleView. The countdown test moves the paused
 * main-looper clock forward by set amounts. The coloured-text test builds its attributes in code,
 * as inflation from XML would. The scroll test measures and lays out the view by hand, since
 * nothing attaches it to a window.
 */
package com.taltaro.eoghrlnn;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import com.taltaro.eoghrlnn.ui.activity.AboutActivity;
import com.taltaro.eoghrlnn.widget.CountdownButton;
import com.taltaro.eoghrlnn.widget.DiscolorationTextView;
import com.taltaro.eoghrlnn.widget.TitleView;
import com.taltaro.eoghrlnn.widget.TranslucentScrollView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** CountdownButton, DiscolorationTextView, TranslucentScrollView, TitleView. */
@RunWith(RobolectricTestRunner.class)
public class WidgetsTest {

    private AboutActivity activity;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(AboutActivity.class).setup().get();
    }

    @Test
    public void countdownIsUnclickableUntilItEnds() {
        // The button is built in code and never attached to the window; its countdown still runs
        // because it is driven by the main looper.
        CountdownButton button = new CountdownButton(activity);
        button.setTime(3000);
        button.start();
        shadowOf(Looper.getMainLooper()).idle();
        // Right after start the label shows the full 3 seconds, and the button stays unclickable
        // while counting.
        assertEquals("(3秒)", button.getText().toString());
        assertFalse(button.isClickable());
        // Checks fall at 0 s and 1.5 s, between whole-second marks, so they never sit exactly on a
        // tick.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertEquals("(2秒)", button.getText().toString());
        assertFalse(button.isClickable());
        // That makes 4.5 s in total, past the 3000 ms set above, so the countdown has ended.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals("重新获取", button.getText().toString());
        assertTrue(button.isClickable());
    }

    @Test
    public void discolorationColoursAndLinksBothParts() {
        String all = "请阅读《用户协议》和《隐私政策》";
        // The colour comes in as the string "#ff0000", and the check against Color.RED below shows
        // that the widget parses it.
        DiscolorationTextView view = new DiscolorationTextView(activity, Robolectric.buildAttributeSet()
                .addAttribute(R.attr.discolorationAllText, all).addAttribute(R.attr.discolorationColor, "#ff0000")
                .addAttribute(R.attr.discolorationText1, "《用户协议》").addAttribute(R.attr.discolorationText2, "《隐私政策》")
                .build());
        // Records which callback fired and in what order.
        List<String> hits = new ArrayList<>();
        view.setOnViewClickListener(new DiscolorationTextView.OnViewClickListener() {
            public void onClickView1() { hits.add("1"); }
            public void onClickView2() { hits.add("2"); }
        });
        Spanned text = (Spanned) view.getText();
        assertEquals(all, text.toString());
        for (String part : new String[] {"《用户协议》", "《隐私政策》"}) {
            // For the first part, "请阅读" is 3 characters, so the span is 3 to 9. For the second, 3
            // + 6 + 1 gives 10 to 16, the end of the 16-character text.
            int start = all.indexOf(part), end = start + part.length();
            ForegroundColorSpan[] colours = text.getSpans(start, end, ForegroundColorSpan.class);
            ClickableSpan[] links = text.getSpans(start, end, ClickableSpan.class);
            assertEquals(1, colours.length);
            assertEquals(Color.RED, colours[0].getForegroundColor());
            assertArrayEquals(new int[] {start, end}, new int[] {text.getSpanStart(colours[0]), text.getSpanEnd(colours[0])});
            // links[0] assumes at least one clickable span lies over the part, and it must cover
            // exactly that part.
            assertArrayEquals(new int[] {start, end}, new int[] {text.getSpanStart(links[0]), text.getSpanEnd(links[0])});
            // The span's onClick is called directly rather than through a touch event.
            links[0].onClick(view);
        }
        // The leading "请阅读" (0 to 3) must carry no link. A span that starts exactly at 3 does not
        // count as overlapping this range.
        assertEquals(0, text.getSpans(0, 3, ClickableSpan.class).length);
        // The first marked part must trigger onClickView1 and the second onClickView2, in that
        // order.
        assertEquals(Arrays.asList("1", "2"), hits);
    }

    @Test
    public void scrollViewReportsScrolls() {
        TranslucentScrollView scroll = new TranslucentScrollView(activity);
        View tall = new View(activity);
        // The child is 2000 tall inside a 100-tall viewport, so the scroll range is 0 to 1900 and
        // neither 50 nor 80 is clamped.
        tall.setMinimumHeight(2000);
        scroll.addView(tall);
        Object[] got = new Object[5];
        scroll.setScrollViewListener((v, x, y, oldx, oldy) -> {
            got[0] = v;
            got[1] = x;
            got[2] = y;
            got[3] = oldx;
            got[4] = oldy;
        });
        int exactly = View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY);
        // ScrollView clamps scrollTo to the laid-out child's height. Without this measure and
        // layout pass the child would be 0 high, and scrollTo would not move at all.
        scroll.measure(exactly, exactly);
        scroll.layout(0, 0, 100, 100);
        scroll.scrollTo(0, 50);
        // On the first scroll the old position reported is 0, 0.
        assertArrayEquals(new Object[] {scroll, 0, 50, 0, 0}, got);
        scroll.scrollTo(0, 80);
        // The listener overwrites the array on each call, and the previous y of 50 now comes back
        // as oldy.
        assertArrayEquals(new Object[] {scroll, 0, 80, 0, 50}, got);
    }

    @Test
    public void titleViewShowsTitleAndGoesBack() {
        // This TitleView comes from AboutActivity's own layout, so its title is whatever that
        // screen sets.
        TitleView title = activity.findViewById(R.id.title);
        assertEquals("关于我们", ((android.widget.TextView) title.findViewById(R.id.title_text)).getText().toString());
        // getRightImageTwoIv returns the very view with id title_right, and that view starts out
        // hidden.
        assertSame(title.findViewById(R.id.title_right), title.getRightImageTwoIv());
        assertEquals(View.GONE, title.getRightImageTwoIv().getVisibility());
        // With no listener set, the back button finishes the host activity.
        title.findViewById(R.id.title_back).performClick();
        assertTrue(activity.isFinishing());
        int[] backs = {0};
        // A listener set here takes the place of the default one: the single click below counts
        // once.
        title.setLeftBackImageListener(v -> backs[0]++);
        title.setTitleText("新标题");
        assertTrue(TestSupport.findText(title, "新标题") != null);
        title.findViewById(R.id.title_back).performClick();
        assertEquals(1, backs[0]);
    }
}
