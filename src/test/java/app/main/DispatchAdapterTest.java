/*
 * Robolectric tests for DispatchAdapter, whose behaviour is picked by the arguments given to its
 * constructor: most tests pass a kind number with the object it works on. Each test builds one
 * variant and checks one path: data-URL decoding, inset padding, the status guard, coordinator
 * insets, menu callbacks, JSON writing, pager accessibility, descriptor rewinding and banner query
 * failure. Inputs are built in the test, and results are read back from views, writers,
 * descriptors or the WebView's shadow.
 */
package app.main;

import static org.junit.Assert.*;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.graphics.Point;
import android.os.ParcelFileDescriptor;
import android.system.Os;
import android.system.OsConstants;
import android.view.SubMenu;
import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuPresenter;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.graphics.Insets;
import androidx.core.view.WindowInsetsCompat;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.internal.ViewUtils;
import com.google.firebase.encoders.ObjectEncoder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.io.BufferedWriter;
import java.io.File;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DispatchAdapterTest {
    private final Context ctx = RuntimeEnvironment.getApplication();

    private static WindowInsetsCompat insets(int l, int t, int r, int b) {
        // Only system window insets are set; other inset types stay zero.
        return new WindowInsetsCompat.Builder().setSystemWindowInsets(Insets.of(l, t, r, b)).build();
    }

    private static void assertRejects(String url) {
        // Each refused URL must throw IllegalArgumentException rather than return a value.
        assertThrows(IllegalArgumentException.class, () -> DispatchAdapter.decodeDataUrl(url));
    }

    /** Data-URL decode: a base64 image payload is decoded; other URLs are refused. */
    @Test
    public void decodesBase64ImageDataUrls() {
        assertEquals("ABC", new String(DispatchAdapter.decodeDataUrl("data:image/png;base64,QUJD").readAllBytes()));
        // Refused in turn: a non-image media type, a missing ;base64 marker, and no comma or
        // payload at all.
        assertRejects("data:text/plain;base64,QUJD");
        assertRejects("data:image/png,QUJD");
        assertRejects("data:image/png;base64");
    }

    /** Padding insets: bottom grows by the inset, start/end take left/right by layout direction. */
    @Test
    public void paddingFollowsInsetsAndDirection() {
        // Without the RTL support flag on the application, setLayoutDirection(RTL) is ignored and
        // the second half would test LTR again.
        ctx.getApplicationInfo().flags |= ApplicationInfo.FLAG_SUPPORTS_RTL;
        WindowInsetsCompat in = insets(10, 0, 20, 40);
        View v = new View(ctx);
        assertSame(in, new DispatchAdapter(1).onApplyWindowInsets(v, in, new ViewUtils.RelativePadding(1, 2, 3, 4)));
        // Relative padding start 1, top 2, end 3, bottom 4 plus insets left 10, right 20, bottom
        // 40: left 1+10=11, top stays 2 (its inset is 0), right 3+20=23, bottom 4+40=44.
        assertArrayEquals(new int[] {11, 2, 23, 44}, new int[] {v.getPaddingLeft(), v.getPaddingTop(), v.getPaddingRight(), v.getPaddingBottom()});
        v.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        new DispatchAdapter(1).onApplyWindowInsets(v, in, new ViewUtils.RelativePadding(1, 2, 3, 4));
        // In RTL the start side is the right: right = start 1 + right inset 20 = 21, left = end 3
        // + left inset 10 = 13.
        assertEquals(21, v.getPaddingRight());
        assertEquals(13, v.getPaddingLeft());
    }

    /** Status guard (kind 0): a changed top rebuilds the insets keeping the other sides. */
    @Test
    public void statusGuardRebuildsTopInset() {
        View v = new View(ctx);
        WindowInsetsCompat in = insets(1, 30, 2, 3);
        // With the base DelegateImpl the top comes out unchanged at 30.
        assertEquals(30, new DispatchAdapter(0, new DelegateImpl()).onApplyWindowInsets(v, in).getSystemWindowInsetTop());
        WindowInsetsCompat out = new DispatchAdapter(0, new DelegateImpl() {
            public int updateStatusGuard(WindowInsetsCompat i, android.graphics.Rect r) {
                return 5;
            }
        }).onApplyWindowInsets(v, in);
        // An override returning 5 replaces top 30 with 5; left 1, right 2 and bottom 3 are kept.
        assertEquals(Insets.of(1, 5, 2, 3), out.getSystemWindowInsets());
    }

    /** Coordinator insets: stored on the layout; it draws only with a top inset or background. */
    @Test
    public void coordinatorStoresInsetsAndDrawFlag() {
        CoordinatorLayout layout = new CoordinatorLayout(ctx);
        DispatchAdapter da = new DispatchAdapter(3, layout);
        WindowInsetsCompat top = insets(0, 30, 0, 0);
        assertSame(top, da.onApplyWindowInsets(layout, top));
        assertEquals(top, layout.getLastWindowInsets());
        // A top inset of 30 clears willNotDraw, so the layout draws.
        assertFalse(layout.willNotDraw());
        da.onApplyWindowInsets(layout, insets(0, 0, 0, 9));
        // A bottom-only inset sets willNotDraw again, because this layout has no background.
        assertTrue(layout.willNotDraw());
    }

    /** Menu callbacks: a submenu opening is recorded and forwarded, the root menu is not; closes are forwarded. */
    @Test
    public void subMenuOpenAndCloseReachTheCallback() {
        List<Object> heard = new ArrayList<>();
        androidx.appcompat.widget.n_2 presenter = new androidx.appcompat.widget.n_2();
        presenter.y = new MenuBuilder(ctx);
        presenter.A = new MenuPresenter.Callback() {
            public void onCloseMenu(MenuBuilder m, boolean all) {
                heard.add(m);
            }

            public boolean onOpenSubMenu(MenuBuilder m) {
                return heard.add(m);
            }
        };
        SubMenu sub = presenter.y.addSubMenu(0, 7, 0, "s");
        DispatchAdapter da = new DispatchAdapter(2, presenter);
        // Opening the root menu returns false and is not recorded; opening the submenu returns
        // true and reaches the callback.
        assertFalse(da.onOpenSubMenu(presenter.y));
        assertTrue(da.onOpenSubMenu((MenuBuilder) sub));
        assertEquals(7, presenter.U);
        da.onCloseMenu((MenuBuilder) sub, true);
        // heard holds sub twice, once from the open and once from the close; the root open added
        // nothing.
        assertEquals(List.of(sub, sub), heard);
    }

    /** JSON write: the registered object encoder writes its type, nulls are kept by default, and all reaches a buffered writer. */
    @Test
    public void writesJsonThroughToTheWriter() throws Exception {
        StringWriter out = new StringWriter();
        json.EncoderConfig config = new json.EncoderConfig();
        // The Point encoder writes one field, sum = x + y, so Point(1, 2) becomes {"sum":3}.
        config.objectEncoders.put(Point.class, (ObjectEncoder<Point>) (p, c) -> c.add("sum", p.x + p.y));
        new DispatchAdapter(4, config).writeJson(Collections.singletonMap("b", Arrays.asList(new Point(1, 2), null)), new BufferedWriter(out));
        // The test never flushes, so writeJson itself must push everything through the
        // BufferedWriter into out.
        assertEquals("{\"b\":[{\"sum\":3},null]}", out.toString());
    }

    /** Pager accessibility: scroll forward moves to the next page only while user input is enabled. */
    @Test
    public void advancePagerRespectsUserInput() {
        ViewPager2 vp = new ViewPager2(ctx);
        // Three null pages are enough to page; starting from page 0, one advance lands on page 1.
        vp.setAdapter(new app.ui.list.RingtonePagerAdapter(Collections.nCopies(3, null)));
        DispatchAdapter da = new DispatchAdapter(6, new pager.PageAccessibilityProvider(vp));
        assertTrue(da.advancePager(vp));
        assertEquals(1, vp.getCurrentItem());
        vp.setUserInputEnabled(false);
        assertTrue(da.advancePager(vp));
        // With user input off, advancePager still returns true, but the page stays at 1.
        assertEquals(1, vp.getCurrentItem());
    }

    /** Descriptor rewinder: the same descriptor comes back seeked to its start. */
    @Test
    public void rewindSeeksDescriptorToStart() throws Exception {
        ParcelFileDescriptor pfd = ParcelFileDescriptor.open(File.createTempFile("rewind", null), ParcelFileDescriptor.MODE_READ_ONLY);
        // The offset is moved to 2 first, so a reset to 0 is observable.
        Os.lseek(pfd.getFileDescriptor(), 2, OsConstants.SEEK_SET);
        assertSame(pfd, new DispatchAdapter(pfd).rewindDescriptor());
        // lseek by 0 from SEEK_CUR reports the current offset without moving it.
        assertEquals(0, Os.lseek(pfd.getFileDescriptor(), 0, OsConstants.SEEK_CUR));
    }

    /** Banner query info: with no ad service the failure reaches the page through the DataHolder. */
    @Test
    public void bannerAdQueryFailureReachesThePage() {
        WebView page = new WebView(ctx);
        DispatchAdapter.loadBannerAd(ctx, new ads.AdRequestData(), new app.backend.util.DataHolder(new x4.a_2(page), 11, "p1"));
        // The failure arrives as a postMessage script carrying the holder's id p1 and the error
        // text.
        assertEquals("window.postMessage({'paw_id': 'p1', 'error': 'Ad service not available.'}, '*');",
                Shadows.shadowOf(page).getLastEvaluatedJavascript());
    }
}
