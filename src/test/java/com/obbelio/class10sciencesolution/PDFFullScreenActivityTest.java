package com.obbelio.class10sciencesolution;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.LinearLayout;

import io.michaelrocks.paranoid.Deobfuscator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/** The viewer, started with the extra keys it reads. */
@RunWith(RobolectricTestRunner.class)
public class PDFFullScreenActivityTest {

    private static PDFFullScreenActivity open(String name, String path) {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(context, PDFFullScreenActivity.class)
                .putExtra(Deobfuscator.getString(35), path)
                .putExtra(Deobfuscator.getString(36), name);
        return Robolectric.buildActivity(PDFFullScreenActivity.class, intent).setup().get();
    }

    @Test
    public void loadsAssetAndShowsPagePositionInTitle() {
        String name = "Chapter 12: Electricity";
        PDFFullScreenActivity viewer = open(name, "solution/ch12/ch12.pdf");

        // The expected title is the format string for id 38 filled with the name, then 1 and 1.
        assertEquals(String.format(Deobfuscator.getString(38), name, 1, 1), viewer.getTitle().toString());
        LinearLayout banner = viewer.findViewById(R.id.banner_container);
        assertTrue(banner.getChildAt(0) instanceof com.facebook.ads.AdView);

        ShadowLog.clear();
        viewer.Facebook_Interstial();
        assertEquals(1, ShadowLog.getLogsForTag("StartAppAd").size());

        viewer.findViewById(R.id.btn_backiconlist).performClick();
        assertTrue(viewer.isFinishing());
    }

    @Test
    public void missingAssetLeavesViewerOpen() {
        Activity viewer = open("Nowhere", "book/ch99/ch99.pdf");
        // A failed load never reaches the listeners, so the title stays the plain name rather than
        // the formatted one.
        assertEquals("Nowhere", viewer.getTitle().toString());
        assertFalse(viewer.isFinishing());
    }
}
