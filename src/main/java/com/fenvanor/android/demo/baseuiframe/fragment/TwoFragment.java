/*
 * Shows the configured start page in a WebView hosted by AgentWeb, under a title bar styled from
 * Clazz settings, and keeps injecting JavaScript that hides the page elements listed in
 * Clazz.hideArr. initUI binds the views, builds the AgentWeb inside ll, loads ClazzHelp.getUrl(),
 * keeps the created WebView in mWebView and then styles tv_name. The WebViewClient and
 * WebChromeClient fields run the same hide loop on page start, on each progress update and on page
 * finish, so the hide script is applied again as loading goes on. Key presses are forwarded to
 * AgentWeb through onFragmentKeyDown.
 */
package com.fenvanor.android.demo.baseuiframe.fragment;

import android.annotation.TargetApi;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import androidx.core.content.ContextCompat;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenvanor.android.base.baseuiframe.activity.BaseFragment;
import com.fenvanor.android.demo.baseuiframe.R;
import com.fenvanor.android.demo.baseuiframe.fragment.itface.FragmentKeyDown;
import com.fenvanor.android.demo.baseuiframe.myclazz.Clazz;
import com.fenvanor.android.demo.baseuiframe.myclazz.ClazzHelp;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.DefaultWebClient;

public class TwoFragment extends BaseFragment implements FragmentKeyDown {


    @BindView(R.id.tv_name)
    protected TextView tv_name;
    @BindView(R.id.parent)
    protected RelativeLayout parent;
    @BindView(R.id.ll)
    protected RelativeLayout ll;
    /**
     * Set in initUI from AgentWeb's creator; hideBottom injects its scripts through this view.
     */
    protected WebView mWebView;


    /**
     * Null until initUI runs, which is why onFragmentKeyDown checks it first.
     */
    protected AgentWeb mAgentWeb;

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_two;
    }

    @Override
    protected void initUI(View rootView) {

        ButterKnife.bind(this, rootView);

        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // Margins are in pixels, so a top margin of -9 pulls parent up by 9 px.
        params.setMargins(0, -9, 0, 0);
        parent.setLayoutParams(params);

        // Layout params for the view that AgentWeb adds into ll, filling it in both directions.
        LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        // mWebViewClient and mWebChromeClient are field initializers, so they already exist when
        // they are handed over here; go() starts loading the trimmed address from
        // ClazzHelp.getUrl().
        mAgentWeb   =  AgentWeb.with(this)
                .setAgentWebParent(ll, params1)
                .useDefaultIndicator(-1,-1)
                .closeWebViewClientHelper()
                .setWebViewClient(mWebViewClient)
                .setWebChromeClient(mWebChromeClient)
                .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)
                .setMainFrameErrorView(R.layout.agentweb_error_page,-1)
                .setMainFrameErrorView(R.layout.agentweb_error_page, -1)
                .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.ASK)
                .interceptUnkownUrl()
                .setMainFrameErrorView(R.layout.agentweb_error_page, -1)
                .createAgentWeb()
                .ready()
                .go(ClazzHelp.getUrl());
        mWebView  = mAgentWeb.getWebCreator().getWebView();

        // Both layout-algorithm calls set the same property, so the NARROW_COLUMNS call below is
        // the value that stays.
        mWebView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        // Passing true also removes cached files on disk, not only those in memory.
        mWebView.clearCache(true);
        mWebView.clearHistory();
        mWebView.requestFocus();



            mWebView.getSettings().setDatabaseEnabled(true);
        mWebView.getSettings().setUseWideViewPort(true);
        mWebView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        mWebView.getSettings().setLoadWithOverviewMode(true);

        // Exact match with no trim, so the value must be "隐藏" without spaces; in that case initUI
        // returns here and the hideArr loop at its end does not run, leaving the hiding to the
        // client callbacks.
        if (Clazz.是否显示网页打包标题栏!=null&&Clazz.是否显示网页打包标题栏.equals("隐藏")){
            tv_name.setVisibility(View.GONE);
            return;
        }else {
            // TextUtils.isEmpty treats spaces as content, so a value of "   " is still set as the
            // title text.
            if (!TextUtils.isEmpty(Clazz.顶部栏目文字自定义为) && !Clazz.顶部栏目文字自定义为.equals(null)) {
                tv_name.setText(Clazz.顶部栏目文字自定义为);
            }


            // A value of 0 or below picks a fallback; the same rule gives a height of 150 px, a
            // width of 3000 px and a text size of 70 px.
            if (Clazz.顶部栏目高度 > 0) {

                tv_name.setHeight(Clazz.顶部栏目高度);
            } else {
                tv_name.setHeight(150);
            }

            if (Clazz.顶部栏目文字宽度 > 0) {

                tv_name.setWidth(Clazz.顶部栏目文字宽度);
            } else {
                tv_name.setWidth(3000);
            }

            if (Clazz.顶部栏目文字大小 > 0) {

                // COMPLEX_UNIT_PX makes the size raw pixels, with no density or font scaling.
                tv_name.setTextSize(TypedValue.COMPLEX_UNIT_PX, Clazz.顶部栏目文字大小);
            } else {
                tv_name.setTextSize(TypedValue.COMPLEX_UNIT_PX, 70);
            }

            // The Clazz fields hold color resource ids, which are turned into color ints here
            // using the activity from BaseFragment.
            tv_name.setBackgroundColor(ContextCompat.getColor(mActivity,Clazz.getBackgroundColor));
            tv_name.setTextColor(ContextCompat.getColor(mActivity,Clazz.getTextColor));

            if (Clazz.是否设置自定义字体.equals("是")) {
                AssetManager mgr = mActivity.getAssets();//得到AssetManager
                Typeface tf = null;
                try {
                    // The name is trimmed first, so " li.ttf " becomes "li.ttf"; if the lookup
                    // throws a RuntimeException, tf stays null and the fallback below loads li.ttf
                    // from assets.
                    tf = Typeface.createFromAsset(mgr, Clazz.自定义字体的文件名为.trim());//根据路径得到Typeface
                } catch (RuntimeException e) {
                    e.printStackTrace();//字体文件不在assets里：用下面的li.ttf
                }

                if (tf == null) {
                    tf = Typeface.createFromAsset(mgr, "li.ttf");//根据路径得到Typeface
                    Log.e("AAA", "进来了 ，进来了 进来了");
                }
                tv_name.setTypeface(tf);

            } else {
                // Each setTypeface call replaces the one before it, so when both flags are "是" the
                // title ends up italic only.
                if (Clazz.文字是否加粗.equals("是")) {
                    tv_name.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                }
                if (Clazz.文字是否为斜体.equals("是")) {
                    tv_name.setTypeface(Typeface.defaultFromStyle(Typeface.ITALIC));
                }
            }


        }

        // Each entry is trimmed and split on "==", so "  class==ul_share" becomes
        // hideBottom("class", "ul_share"); every entry must contain "==" so that index 1 exists.
        for (String s : Clazz.hideArr) {
            String[] typeAndValue = s.trim().split("==");
            hideBottom(typeAndValue[0],typeAndValue[1]);
        }

    }

    @Override
    public boolean onFragmentKeyDown(int keyCode, KeyEvent event) {
        // Returns false while AgentWeb is not created yet; otherwise AgentWeb decides whether the
        // key is consumed.
        return   mAgentWeb != null && mAgentWeb.handleKeyEvent(keyCode, event);
    }
    /**
     * Returning true from either overload tells the WebView that this client has handled the URL.
     * mailto and tel links are sent to other apps through intents, and every other URL is loaded
     * again in the same view.
     */
    private WebViewClient mWebViewClient = new WebViewClient() {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            if (url.startsWith("mailto:")) {
                openApp(new Intent(Intent.ACTION_SENDTO, Uri.parse(url)));
            } else if (url.startsWith("tel:")) {
                openApp(new Intent(Intent.ACTION_DIAL, Uri.parse(url)));
            } else {
                Log.e("AAA", "url : " + url);

                view.loadUrl(url);
            }
            return true;
        }

        // The WebResourceRequest overload, marked for API 24, routes URLs in the same way as the
        // String one above.
        @Override
        @TargetApi(Build.VERSION_CODES.N)
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            final Uri url = request.getUrl();

            if (url.toString().startsWith("mailto:")) {
                openApp(new Intent(Intent.ACTION_SENDTO, url));
            } else if (url.toString().startsWith("tel:")) {
                openApp(new Intent(Intent.ACTION_DIAL, url));
            } else {

                view.loadUrl(url.toString());
            }

            return true;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);

            // Applies the hiding again once the page has finished, for elements that were not
            // there yet at earlier passes.
            for (String s : Clazz.hideArr) {
                String[] typeAndValue = s.trim().split("==");
                hideBottom(typeAndValue[0],typeAndValue[1]);
            }


        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);

            // Applies the hiding again as a new page starts, through the same loop as initUI.
            for (String s : Clazz.hideArr) {
                String[] typeAndValue = s.trim().split("==");
                hideBottom(typeAndValue[0],typeAndValue[1]);
            }
        }

    };

    private WebChromeClient mWebChromeClient = new WebChromeClient() {
        @Override
        public void onProgressChanged(WebView view, int progress) {
            // Runs the whole hide loop on every progress update, so each update adds two script
            // loads per hideArr entry.
            for (String s : Clazz.hideArr) {
                String[] typeAndValue = s.trim().split("==");
                hideBottom(typeAndValue[0],typeAndValue[1]);
            }
        }


    };


    /**
     * If no installed app can handle the intent, the exception is printed and nothing else
     * happens.
     */
    private void openApp(Intent intent) {
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();//没有能打开这个链接的应用
        }
    }

    /**
     * The first loadUrl defines a global JavaScript function named hideBottom, and the second
     * calls it. Each call defines it again, so the call always runs the function just defined.
     * With type "class" only the first element that has the class is hidden; any other type is
     * treated as an id. If no element matches, the error happens in the page's script, not in
     * Java.
     */
    private void hideBottom(String type,String value) {

        try {
            String jsContentCls = String.format("javascript:function hideBottom() { document.getElementsByClassName('%s')[0].style.display='none'}", value);
            String jsContentId = String.format("javascript:function hideBottom() { document.getElementById('%s').style.display='none'}", value);


            if (type.equals("class")) {
                mWebView.loadUrl(jsContentCls);
            }else{
                mWebView.loadUrl(jsContentId);
            }

            mWebView.loadUrl("javascript:hideBottom();");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
