/*
 * Hosts a full-screen web page whose title and address come from the launching intent's "title"
 * and "url" extras. setupViews shows the progress indicator, reads the extras, fills the toolbar,
 * then configures the web view and loads the page. A WebViewClient chosen by API level keeps each
 * followed link inside the same view and hides progress when a page finishes. The back key walks
 * the web view's history first and only then falls through to normal handling.
 */
package com.evrivo.glamera.ui.shared.web_view;

import web.WebContent;

import android.annotation.SuppressLint;
import android.os.Build;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.RequiresApi;
import androidx.lifecycle.ViewModelProvider;

import com.evrivo.glamera.R;

import app.databinding.WebViewBinding;

import base.BaseActivity;

public class WebViewActivity extends BaseActivity<WebViewBinding, WebContent> {
    private String title;
    private String url;
    @RequiresApi(21)
    private WebViewClient createWebViewClient() {
        return new WebViewClient() {
            public boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
                WebViewActivity.this.showProgress();
                String uri = webResourceRequest.getUrl().toString();
                ((WebViewBinding) WebViewActivity.this.getBinding()).webView.loadUrl(uri);
                return true;
            }

            public void onPageFinished(WebView webView, String str) {
                WebViewActivity.this.hideProgress();
            }
        };
    }

    /**
     * Same behavior for devices below API 21, which only call the string-based
     * shouldOverrideUrlLoading.
     */
    private WebViewClient createLegacyWebViewClient() {
        return new WebViewClient() {
            public boolean shouldOverrideUrlLoading(WebView webView, String str) {
                WebViewActivity.this.showProgress();
                ((WebViewBinding) WebViewActivity.this.getBinding()).webView.loadUrl(str);
                return true;
            }

            public void onPageFinished(WebView webView, String str) {
                WebViewActivity.this.hideProgress();
            }
        };
    }

    private void onNavigateBack(View view) {
        onBackPressed();
    }

    /**
     * JavaScript and a plain WebChromeClient are set before the client and the URL, so the first
     * page already loads with these settings.
     */
    @SuppressLint("SetJavaScriptEnabled")
    private void configureWebView() {
        ((WebViewBinding) getBinding()).webView.getSettings().setJavaScriptEnabled(true);
        ((WebViewBinding) getBinding()).webView.setWebChromeClient(new WebChromeClient());
        if (Build.VERSION.SDK_INT >= 21) {
            ((WebViewBinding) getBinding()).webView.setWebViewClient(createWebViewClient());
        } else {
            ((WebViewBinding) getBinding()).webView.setWebViewClient(createLegacyWebViewClient());
        }
        if (url.startsWith("www")) {
            ((WebViewBinding) getBinding()).webView.loadUrl("https://"+url);
        } else {
            ((WebViewBinding) getBinding()).webView.loadUrl(url);
        }
    }

    private void setupToolbar() {
        setSupportActionBar(((WebViewBinding) getBinding()).toolbar.toolbar);
        ((WebViewBinding) getBinding()).toolbar.backButton.setOnClickListener(view -> onNavigateBack(view));
        // Clearing the action bar title leaves only the custom titleText, which shows the intent's
        // title.
        setTitle("");
        ((WebViewBinding) getBinding()).toolbar.titleText.setText(title);
    }

    private void readIntentExtras() {
        title = getIntent().getStringExtra("title");
        url = getIntent().getStringExtra("url");
    }

    @Override
    public int getVariableId() {
        return 18;
    }

    @Override
    protected void setupObservers() {
        super.setupObservers();
        getBinding().setContent(createViewModel());
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_web_view;
    }


    @Override
    protected void setupViews() {
        showProgress();

        // readIntentExtras must run first, because setupToolbar reads title and configureWebView
        // reads url.
        readIntentExtras();
        setupToolbar();
        configureWebView();
    }

    @Override
    public WebContent createViewModel() {
        return new ViewModelProvider(this, viewModelFactory).get(WebContent.class);
    }

    // Back key walks the web view history before leaving the screen
    public boolean onKeyDown(int i, KeyEvent keyEvent) {
        // Any other key, or back with no history left, goes to the superclass handling.
        if (i != 4 || !((WebViewBinding) getBinding()).webView.canGoBack()) {
            return super.onKeyDown(i, keyEvent);
        }
        ((WebViewBinding) getBinding()).webView.goBack();
        return true;
    }
}
