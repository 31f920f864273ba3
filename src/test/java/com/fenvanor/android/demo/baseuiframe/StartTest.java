/*
 * Follows the app's start under Robolectric: the launcher activity starts MainActivity, which
 * under the shipped settings shows only the web page, with the tab bar hidden. The test prints the
 * page titles, the tab bar state and the loaded address before the final check.
 */
package com.fenvanor.android.demo.baseuiframe;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.fenvanor.android.demo.baseuiframe.fragment.TwoFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The start: the launcher opens the main screen, which shows the web page of Clazz; prints what the screen shows. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void launcherOpensTheWebPage() {
        MineActivity launcher = Robolectric.setupActivity(MineActivity.class);
        // The start is recorded, not run, so MainActivity is built from the recorded intent.
        Intent next = shadowOf(launcher).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());

        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        assertEquals(1, main.pages.size());
        assertEquals(View.GONE, main.tabs.getVisibility());
        TwoFragment page = (TwoFragment) main.pages.get(0);
        // The page's WebView is the first child of its R.id.ll container.
        WebView web = (WebView) ((ViewGroup) page.getView().findViewById(R.id.ll)).getChildAt(0);
        System.out.println("main screen: pages " + main.titles + ", tab bar "
                + (main.tabs.getVisibility() == View.VISIBLE ? "shown" : "hidden"));
        System.out.println(main.titles.get(0) + " loaded " + shadowOf(web).getLastLoadedUrl());
        assertEquals("https://www.bus365.com/public/www/index.html?f=0", shadowOf(web).getLastLoadedUrl());
    }
}
