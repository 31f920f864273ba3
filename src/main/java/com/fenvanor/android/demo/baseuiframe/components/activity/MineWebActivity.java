/*
 * Shows one web address handed on in its intent, with JavaScript on and a plain WebViewClient so
 * that links open inside the view. Back steps back through the view's history before leaving the
 * activity.
 */
package com.fenvanor.android.demo.baseuiframe.components.activity;

import android.os.Bundle;
import android.view.KeyEvent;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenvanor.android.demo.baseuiframe.R;
import com.fenvanor.android.demo.baseuiframe.myclazz.ClazzHelp;

/** Shows the address handed on under {@link ClazzHelp#web_mine_url}. */
public class MineWebActivity extends AppCompatActivity {

    @BindView(R.id.web)
    WebView web;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine_web);
        ButterKnife.bind(this);
        web.getSettings().setJavaScriptEnabled(true);
        web.setWebViewClient(new WebViewClient());
        // The intent must carry this extra, because its value is trimmed straight away;
        // surrounding spaces are dropped before loading.
        web.loadUrl(getIntent().getStringExtra(ClazzHelp.web_mine_url).trim());
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // With no history left, Back falls through to the activity, which finishes.
        if (keyCode == KeyEvent.KEYCODE_BACK && web.canGoBack()) {
            web.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
