/*
 * Web screen that loads the URL from the launching intent's url extra. The page's title is shown
 * through setWebTitle.
 */
package site.obdaza.efficiency.web.view;

import android.os.Bundle;
import android.webkit.WebView;

import site.obdaza.efficiency.R;
import site.obdaza.efficiency.base.mvp.BaseActivity;

/**
 * Shows the web page of the URL extra, with the page's title in the action bar.
 */
public class CommonWebActivity extends BaseActivity {

    public static final String URL = "url";

    WebView mWebView;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_common_web;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // The chrome client is installed before loadUrl, so the title of the very first page also
        // reaches it.
        mWebView.setWebChromeClient(new WebTitleChromeClient(this));
        mWebView.loadUrl(getIntent().getStringExtra(URL));
    }

    /**
     * Entry point for the chrome client; passes the title to BaseActivity's action bar text.
     */
    public void setWebTitle(String title) {
        setTitleText(title);
    }
}
