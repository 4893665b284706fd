/*
 * The start: the launcher intent (or the link in -Dixtatro.link) meets the integrity check, which
 * refuses this build. The README's start command runs this test and reads what it prints.
 */
package com.ixtatro.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void launchShowsTheIntegrityRefusalAndCloses() {
        String link = System.getProperty("ixtatro.link");
        Intent intent = link == null ? new Intent(Intent.ACTION_MAIN) : new Intent(Intent.ACTION_VIEW, Uri.parse(link));
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        System.out.println("toast: " + ShadowToast.getTextOfLatestToast() + "\nfinishing: " + activity.isFinishing());
        assertEquals("应用完整性校验失败，请安装官方版本", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
    }
}
