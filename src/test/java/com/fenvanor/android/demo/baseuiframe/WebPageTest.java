/*
 * Exercises the web page inside MainActivity under Robolectric, with a shadow WebView that records
 * every loadUrl call, injected scripts included. Tests change the static Clazz settings before
 * opening a fresh activity and restore them afterwards. They check the web settings, the optional
 * title bar, the scripts run on page events, link handling by scheme, and how Back moves through
 * history before finishing the activity.
 */
package com.fenvanor.android.demo.baseuiframe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.fenvanor.android.demo.baseuiframe.myclazz.Clazz;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowWebView;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The web page (TwoFragment) as the main screen shows it. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = WebPageTest.RecordingWebView.class)
public class WebPageTest {

    /** Keeps every address a WebView is asked to load, in order. */
    @Implements(WebView.class)
    public static class RecordingWebView extends ShadowWebView {
        /**
         * Static and shared by every test, so clear() empties it before each one.
         */
        static final List<String> loaded = new ArrayList<>();

        @Implementation
        @Override
        protected void loadUrl(String url) {
            loaded.add(url);
            // Calling on keeps the base shadow's last-loaded address and history working.
            super.loadUrl(url);
        }
    }

    private MainActivity main;
    private WebView web;

    private void open() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Each call builds a new MainActivity, so settings changed beforehand take effect.
        web = (WebView) ((ViewGroup) main.findViewById(R.id.ll)).getChildAt(0);
    }

    private TextView title() {
        return main.findViewById(R.id.tv_name);
    }

    @Before
    public void clear() {
        RecordingWebView.loaded.clear();
    }

    @After
    public void restoreSettings() {
        // The Clazz fields are static and outlive a test; resetting them keeps later tests on the
        // values they expect.
        Clazz.是否显示网页打包标题栏 = "隐藏";
        Clazz.顶部栏目文字自定义为 = "   ";
        Clazz.是否设置自定义字体 = Clazz.是;
    }

    @Test
    public void loadsTheAddressWithItsSettingsAndHidesTheTitleBar() {
        open();
        // Opening makes exactly one load: the configured address.
        assertEquals(Arrays.asList("https://www.bus365.com/public/www/index.html?f=0"), RecordingWebView.loaded);
        WebSettings settings = web.getSettings();
        assertEquals(WebSettings.LayoutAlgorithm.NARROW_COLUMNS, settings.getLayoutAlgorithm());
        assertTrue(settings.getUseWideViewPort() && settings.getLoadWithOverviewMode() && settings.getDatabaseEnabled());
        assertTrue(shadowOf(web).wasClearCacheCalled() && shadowOf(web).wasClearHistoryCalled());
        assertEquals(View.GONE, title().getVisibility());
    }

    @Test
    public void titleBarTakesTheSettingsWhenShown() {
        Clazz.是否显示网页打包标题栏 = "显示";
        Clazz.顶部栏目文字自定义为 = "汽车巴士";
        open();
        TextView title = title();
        assertEquals(View.VISIBLE, title.getVisibility());
        assertEquals("汽车巴士", title.getText().toString());
        assertEquals(150, title.getMinHeight());
        assertEquals(3000, title.getMinWidth());
        assertEquals(70f, title.getTextSize(), 0f);
        assertEquals(ContextCompat.getColor(main, R.color.blue), title.getCurrentTextColor());
        // Any non-default typeface passes here. Turning custom fonts off and opening again gives
        // an italic style.
        assertTrue(title.getTypeface() != Typeface.DEFAULT);

        Clazz.是否设置自定义字体 = Clazz.否;
        open();
        assertEquals(Typeface.ITALIC, title().getTypeface().getStyle());
    }

    @Test
    public void hidesEachListedElementWhenAPageStartsFinishesAndProgresses() {
        open();
        List<String> once = Arrays.asList(
                "javascript:function hideBottom() { document.getElementsByClassName('ul_share')[0].style.display='none'}",
                "javascript:hideBottom();",
                "javascript:function hideBottom() { document.getElementsByClassName('alert alert-warning alert-dismissible')[0].style.display='none'}",
                "javascript:hideBottom();",
                "javascript:function hideBottom() { document.getElementById('top-guider-tip').style.display='none'}",
                "javascript:hideBottom();");
        // Clearing after open leaves only what the three events below inject.
        RecordingWebView.loaded.clear();
        shadowOf(web).getWebViewClient().onPageStarted(web, "https://a.example/", null);
        shadowOf(web).getWebViewClient().onPageFinished(web, "https://a.example/");
        shadowOf(web).getWebChromeClient().onProgressChanged(web, 50);
        // Each event injects the same six scripts: three define-and-call pairs, one per hidden
        // element. Three events give eighteen loads in that order.
        List<String> expected = new ArrayList<>(once);
        expected.addAll(once);
        expected.addAll(once);
        assertEquals(expected, RecordingWebView.loaded);
    }

    @Test
    public void mailAndPhoneLinksOpenTheirAppsAndOthersLoadInPlace() {
        open();
        WebViewClient client = shadowOf(web).getWebViewClient();
        // Both the string overload and the request overload are checked for each address, and each
        // returns true.
        for (boolean request : new boolean[] {false, true}) {
            for (String url : new String[] {"mailto:a@b.cn", "tel:10086", "https://www.bus365.com/next"}) {
                RecordingWebView.loaded.clear();
                assertTrue(request ? client.shouldOverrideUrlLoading(web, request(url)) : client.shouldOverrideUrlLoading(web, url));
                Intent started = shadowOf(main).getNextStartedActivity();
                if (url.startsWith("https")) {
                    assertEquals(null, started);
                    assertEquals(Arrays.asList(url), RecordingWebView.loaded);
                } else {
                    // A mail link starts SENDTO and a phone link starts DIAL, each carrying the
                    // link unchanged as its data. The https link starts nothing and is loaded in
                    // the same view.
                    assertEquals(url.startsWith("mailto") ? Intent.ACTION_SENDTO : Intent.ACTION_DIAL, started.getAction());
                    assertEquals(url, started.getDataString());
                }
            }
        }
    }

    private static WebResourceRequest request(String url) {
        // Every method of the proxy returns the parsed Uri, so only getUrl gives a usable answer.
        return (WebResourceRequest) Proxy.newProxyInstance(WebPageTest.class.getClassLoader(),
                new Class<?>[] {WebResourceRequest.class}, (proxy, method, args) -> Uri.parse(url));
    }

    @Test
    public void backGoesBackInThePageFirstThenLeaves() {
        open();
        shadowOf(web).pushEntryToHistory("https://www.bus365.com/public/www/index.html?f=0");
        shadowOf(web).pushEntryToHistory("https://www.bus365.com/next");
        // Two history entries let the page go back once. Because the page used the down event, the
        // activity never tracks it, so the up event does not finish the activity.
        back();
        assertEquals(1, shadowOf(web).getGoBackInvocations());
        assertFalse(main.isFinishing());
        // With one entry left there is no going back, so Back reaches the activity and it
        // finishes; the count stays at 1.
        back();
        assertEquals(1, shadowOf(web).getGoBackInvocations());
        assertTrue(main.isFinishing());
    }

    @Test
    public void backAfterTheScreenIsRecreatedGoesBackInTheShownPage() {
        // recreate restores the fragment, and MainActivity's tag lookup puts that restored page in
        // its list, so Back reaches the page whose WebView is on screen.
        main = Robolectric.buildActivity(MainActivity.class).setup().recreate().get();
        web = (WebView) ((ViewGroup) main.findViewById(R.id.ll)).getChildAt(0);
        shadowOf(web).pushEntryToHistory("https://www.bus365.com/public/www/index.html?f=0");
        shadowOf(web).pushEntryToHistory("https://www.bus365.com/next");
        back();
        assertEquals(1, shadowOf(web).getGoBackInvocations());
        assertFalse(main.isFinishing());
    }

    private void back() {
        // Sends down then up, as a real press does; the activity acts on Back only when it sees
        // both.
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
    }
}
