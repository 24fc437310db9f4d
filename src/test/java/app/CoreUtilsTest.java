/*
 * Robolectric checks of four independent helpers. The Aztec test encodes the same text at natural
 * size, requested as 0×0, and at 200×100, then finds the small symbol inside the large one through
 * integer scaling and centring. The zoom test builds ZoomConfig through its builder lambda, which
 * must return Unit.INSTANCE from Java, and checks which settings survive. The last two tests check
 * that GlideRequestsProvider yields a usable request manager and that decrementCount lowers a
 * checkbox's numeric text without going below zero.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.widget.CheckBox;

import androidx.test.core.app.ApplicationProvider;

import app.image.glide.GlideRequests;
import app.image.glide.GlideRequestsProvider;
import app.notifications.PostActionUtils;
import app.zoom.ZoomConfig;

import aztec.AztecWriter;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.common.BitMatrix;
import com.otaliastudios.zoom.AbsolutePoint;
import com.otaliastudios.zoom.ScaledPoint;

import java.util.Collections;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Rules of the core helpers: Aztec rendering, zoom options, Glide's request managers, post counts. */
@RunWith(RobolectricTestRunner.class)
public class CoreUtilsTest {

    @Test
    public void aztecCodeIsScaledIntoTheRequestedSizeAndOnlyAztecIsAccepted() throws Exception {
        AztecWriter writer = new AztecWriter();
        BitMatrix small = writer.encode("hello", BarcodeFormat.AZTEC, 0, 0);
        BitMatrix wide = writer.encode("hello", BarcodeFormat.AZTEC, 200, 100);
        assertEquals(200, wide.getWidth());
        assertEquals(100, wide.getHeight());
        // The symbol scales by whole modules to fit the smaller side. Were it 15 modules square,
        // the scale would be 100 / 15 = 6, giving a 90-pixel block with left (200 - 90) / 2 = 55
        // and top (100 - 90) / 2 = 5.
        int scale = 100 / small.getHeight();
        int left = (200 - small.getWidth() * scale) / 2;
        int top = (100 - small.getHeight() * scale) / 2;
        // The top-left module must land exactly at the computed offset, and the pixel just left of
        // it must be blank margin.
        assertEquals(small.get(0, 0), wide.get(left, top));
        assertFalse(wide.get(left - 1, top));
        // Requesting four layers through the AZTEC_LAYERS hint must give a wider natural-size
        // symbol than the default encoding.
        BitMatrix moreLayers = writer.encode("hello", BarcodeFormat.AZTEC, 0, 0,
                Collections.singletonMap(EncodeHintType.AZTEC_LAYERS, "4"));
        assertTrue(moreLayers.getWidth() > small.getWidth());
        // Any other format is rejected with IllegalArgumentException, even with a valid size.
        assertThrows(IllegalArgumentException.class,
                () -> writer.encode("hello", BarcodeFormat.QR_CODE, 10, 10));
    }

    @Test
    public void zoomConfigKeepsOnePanKindAndAStartZoomTurnsZoomOn() {
        ZoomConfig config = ZoomConfig.Companion.create(builder -> {
            // An absolute pan is set and then a scaled pan; only the later kind is kept, so pan
            // reads null while scaledPan holds (3, 4).
            builder.setPan$zoom_release(new AbsolutePoint(1f, 2f), true);
            builder.setScaledPan$zoom_release(new ScaledPoint(3f, 4f), false);
            return Unit.INSTANCE;
        });
        assertEquals(null, config.getPan());
        assertEquals(new ScaledPoint(3f, 4f), config.getScaledPan());
        assertTrue(config.hasPanOrScaledPan() && config.isPanEnabled() && !config.isFlingEnabled());
        assertFalse(config.hasStartZoom());
        ZoomConfig zoomed = ZoomConfig.Companion.create(builder -> {
            // A start zoom alone turns on zoom and centre alignment, and it leaves no pan of
            // either kind set.
            builder.setStartZoom$zoom_release(2f, true);
            return Unit.INSTANCE;
        });
        assertTrue(zoomed.hasStartZoom() && zoomed.isAlignCenter() && zoomed.isZoomEnabled());
        assertFalse(zoomed.hasPanOrScaledPan());
    }

    @Test
    public void glideHandsOutTheGeneratedRequestManagers() {
        Context context = ApplicationProvider.getApplicationContext();
        GlideRequests requests = GlideRequestsProvider.getForContext(context);
        // The request is only built and never started, so the .invalid address is never fetched.
        assertTrue(requests.load("https://example.invalid/a.png") != null);
    }

    @Test
    public void postCountGoesDownButNotBelowZero() {
        CheckBox like = new CheckBox(ApplicationProvider.getApplicationContext());
        like.setText("2");
        PostActionUtils.decrementCount(like);
        assertEquals("1", like.getText().toString());
        like.setText("0");
        // At zero, the text stays 0 instead of becoming -1.
        PostActionUtils.decrementCount(like);
        assertEquals("0", like.getText().toString());
    }
}
