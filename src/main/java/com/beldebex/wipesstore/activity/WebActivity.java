/*
 * Shows web content in a WebView with JavaScript and DOM storage enabled, titled from the intent's
 * "title" extra. The "webUrl" extra is either loaded as an address or, when "webMode" is 1,
 * wrapped by getHtmlData into a full page. A Chrome client advances the progress bar and hides it
 * once loading reaches 100.
 */
package com.beldebex.wipesstore.activity;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ProgressBar;

import butterknife.BindView;

import com.beldebex.wipesstore.R;
import com.beldebex.wipesstore.activity.baseActivity.BaseActivity;

public class WebActivity extends BaseActivity {

    @BindView(R.id.web_wv)
    WebView webWv;
    @BindView(R.id.web_progressBar)
    ProgressBar webProgressBar;

    @Override
    protected int intiLayout() {
        return R.layout.activity_web;
    }

    @Override
    protected void initView() {
        setTitle(getIntent().getStringExtra("title"));

        WebSettings webSettings = webWv.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webWv.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // Skips the bar once its field has been cleared, since progress callbacks can
                // still arrive.
                if (webProgressBar != null) {
                    webProgressBar.setProgress(newProgress);
                    if (newProgress == 100) {
                        webProgressBar.setVisibility(View.GONE);
                    }
                }
                super.onProgressChanged(view, newProgress);
            }
        });

        // 0: load "webUrl" as a URL, 1: render "webUrl" as an HTML body
        int mode = getIntent().getIntExtra("webMode", 0);
        String requestData = getIntent().getStringExtra("webUrl");

        // A mode other than 0 or 1 loads nothing.
        if (mode == 0){
            webWv.loadUrl(requestData);
        } else if (mode == 1) {
            // With a null base URL, relative links and resources in the body have no base to
            // resolve against.
            webWv.loadDataWithBaseURL(null, getHtmlData(requestData), "text/html", "utf-8", null);
        }
    }

    @Override
    protected void initListener() {

    }

    @Override
    public void initData() {

    }

    /**
     * Adds a viewport meta tag so the page is laid out at device width with user zoom off; the
     * body is inserted as given, without escaping.
     */
    private String getHtmlData(String bodyHTML) {
        String head = "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> </head>";
        return head + "<body>" + bodyHTML + "</body></html>";
    }
}
