/*
 * Drives the mine page through Robolectric. Each test opens MainActivity, lays a FourFragment over
 * its content, finds items by their shown text, clicks them and checks the dialog, toast or
 * started activity that follows. The helpers gather text views depth first and compare trimmed
 * text with zero-width spaces removed. They then climb from a matched text to the nearest view
 * with a click listener, which may be an ancestor rather than the label itself.
 */
package com.fenvanor.android.demo.baseuiframe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenvanor.android.demo.baseuiframe.components.activity.MineWebActivity;
import com.fenvanor.android.demo.baseuiframe.fragment.FourFragment;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.qmuiteam.qmui.widget.grouplist.QMUICommonListItemView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The mine page (FourFragment), hosted in the main screen, and what each of its items does. */
@RunWith(RobolectricTestRunner.class)
public class MinePageTest {

    private MainActivity main;
    private View page;

    @Before
    public void open() {
        // setup runs create, start and resume. The shipped settings give the pager no mine page,
        // so the test adds one itself, and commitNow makes its view exist before the next line.
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        FourFragment four = new FourFragment();
        main.getSupportFragmentManager().beginTransaction().add(android.R.id.content, four).commitNow();
        page = four.getView();
    }

    /** The text views under a view, in order. */
    private static List<TextView> textViews(View view) {
        // Pre-order walk: each view comes before its children, and children go left to right, so
        // results follow layout order. EditText counts as a TextView.
        List<TextView> found = new ArrayList<>();
        if (view instanceof TextView) {
            found.add((TextView) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                found.addAll(textViews(((ViewGroup) view).getChildAt(i)));
            }
        }
        return found;
    }

    /** A text as shown, trimmed (QMUI adds a zero-width space to titles). */
    private static String text(TextView view) {
        return view.getText().toString().replace("\u200B", "").trim();
    }

    private static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        for (TextView textView : textViews(view)) {
            // Blank texts are left out, so the lists compare only visible words.
            if (!text(textView).isEmpty()) {
                texts.add(text(textView));
            }
        }
        return texts;
    }

    /** The clickable view that shows exactly this text. */
    private static View find(View root, String text) {
        // The search starts at root, so when no text matches, the climb begins there. If nothing
        // up the chain has a click listener, the climb runs past the top and ends in an exception
        // instead of a result.
        View view = root;
        for (TextView textView : textViews(root)) {
            if (text(textView).equals(text.trim())) {
                view = textView;
                break;
            }
        }
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        return view;
    }

    private Dialog click(String item) {
        find(page, item).performClick();
        // Returns the latest shown dialog; after a click that opens none, this is whichever dialog
        // was shown before.
        return ShadowDialog.getLatestDialog();
    }

    private static void press(Dialog dialog, String action) {
        find(dialog.getWindow().getDecorView(), action).performClick();
    }

    @Test
    public void showsTitleLogoAndThreeSections() {
        assertEquals("我的", ((QMUITopBar) page.findViewById(R.id.bar)).getTitle().toString());
        ImageView logo = page.findViewById(R.id.app_logo_four);
        assertEquals(View.VISIBLE, logo.getVisibility());
        assertNotNull(logo.getDrawable());
        // Thirteen texts in top-to-bottom order; the list holds nothing else with text.
        assertEquals(Arrays.asList("关于", "更多游戏", "关于我们", "清除缓存", "联系客服", "版本", "版本更新", "功能介绍",
                "投诉与建议", "优化", "绑定微信", "绑定QQ", "退出程序"), texts(page.findViewById(R.id.four_lv)));
    }

    @Test
    public void moreGamesOpensTheGamesPageAndBackLeavesIt() {
        click("更多游戏");
        // Robolectric records the start rather than launching it, so the test builds the web
        // activity from the same intent.
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(MineWebActivity.class.getName(), intent.getComponent().getClassName());
        MineWebActivity games = Robolectric.buildActivity(MineWebActivity.class, intent).setup().get();
        assertEquals("http://h.4399.com/wap/", shadowOf((WebView) games.findViewById(R.id.web)).getLastLoadedUrl());
        // With no history, the web view does not use the down event, and the up event finishes the
        // activity as Back does.
        games.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        games.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertTrue(games.isFinishing());
    }

    @Test
    public void aboutItemsShowTheirText() {
        for (String item : new String[] {"关于我们", "功能介绍"}) {
            Dialog dialog = click(item);
            // Each dialog shows its item as the title, one shared message and a single confirm
            // button that closes it.
            assertEquals(Arrays.asList(item, "消息类型很长。。-----  cv 进来就好了", "确定"), texts(dialog.getWindow().getDecorView()));
            press(dialog, "确定");
            assertFalse(dialog.isShowing());
        }
    }

    @Test
    public void confirmDialogsToastOnlyWhenConfirmed() {
        // The labels carry padding. Lookup and the question compare trimmed text, but the expected
        // success toast keeps the item's spaces; version update has its own toast.
        for (String item : new String[] {"  清除缓存    ", "  绑定QQ    ", "  绑定微信  ", "  版本更新    "}) {
            String done = item.contains("版本更新") ? "已经是最新版本" : item + "成功";
            // Clearing toasts first lets the null check below see only this round's cancel.
            ShadowToast.reset();
            Dialog dialog = click(item);
            assertTrue(texts(dialog.getWindow().getDecorView()).contains("确定要" + item.trim() + "吗？"));
            press(dialog, "取消");
            assertFalse(dialog.isShowing());
            assertNull(ShadowToast.getLatestToast());
            dialog = click(item);
            press(dialog, "确定");
            assertFalse(dialog.isShowing());
            assertEquals(done, ShadowToast.getTextOfLatestToast());
        }
    }

    @Test
    public void contactSupportOpensQqChatOnlyWhenQqIsInstalled() {
        // Before the test installs the package, the click only toasts and starts nothing. Once it
        // is installed, the click starts a VIEW intent for the chat address.
        click("联系客服");
        assertEquals("请安装QQ客户端", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(main).getNextStartedActivity());
        PackageInfo qq = new PackageInfo();
        qq.packageName = "com.tencent.mobileqq";
        shadowOf(main.getPackageManager()).installPackage(qq);
        click("联系客服");
        Intent chat = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, chat.getAction());
        assertEquals("mqqwpa://im/chat?chat_type=wpa&uin=100000000&version=1", chat.getDataString());
    }

    @Test
    public void feedbackNeedsTextBeforeItIsSent() {
        Dialog dialog = click("投诉与建议");
        // Confirming with an empty field shows a toast and leaves the dialog open.
        press(dialog, "确定");
        assertEquals("请输入投诉的内容或建议", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());
        for (TextView field : textViews(dialog.getWindow().getDecorView())) {
            // Fills every edit field in the dialog; the success toast then echoes that text after
            // its prefix.
            if (field instanceof EditText) {
                field.setText("车次太少");
            }
        }
        press(dialog, "确定");
        assertEquals("您的内容已收到: 车次太少", ShadowToast.getTextOfLatestToast());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void exitFinishesEveryOpenActivity() {
        // This second activity sits on the list that BaseActivityStack keeps through App's
        // registration, so the exit item finishes it along with main.
        MineWebActivity games = Robolectric.buildActivity(MineWebActivity.class,
                new Intent().putExtra("https://www.baidu.com/", "http://h.4399.com/wap/")).setup().get();
        click("退出程序");
        assertTrue(main.isFinishing());
        assertTrue(games.isFinishing());
    }
}
