/*
 * Shows a card authentication page inside a WebView. It reads a target URL, a map of form fields
 * and a return URL from the launching intent, then POSTs the fields as a URL-encoded body. A
 * progress dialog is shown while pages load. When the page navigates to a URL starting with the
 * return URL, the decoded URL is returned as the result and the screen closes.
 */
package com.selvetor.android.fawryplugin.views.activities;

import res.LayoutIds;
import res.ResId;
import res.ResString;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.ui.InputUtils;
import app.ui.PluginLog;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

public class MigsAuthenticationActivity extends Activity implements DialogInterface.OnCancelListener {

    private WebView webView = null;
    private String requestUrl = null;
    private String returnUrl = null;
    private HashMap<String, String> requestBody = null;
    private ProgressDialog progressDialog;

    protected void dismissProgress() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    /**
     * The dialog is cancelable with this activity as its cancel listener, so backing out of it
     * ends the screen through onCancel. Touches outside the dialog do not cancel it.
     */
    protected void showProgress() {
        progressDialog = ProgressDialog.show(this, "", getString(ResString.progressMessage), true, true,
                this);
        progressDialog.setContentView(LayoutIds.progressDialog);
        progressDialog.setCanceledOnTouchOutside(false);
        InputUtils.setDialogWidth(this, progressDialog);
    }

    /**
     * Joins entries as key=value pairs separated by &, with both sides URL-encoded as UTF-8, in
     * the HashMap's unspecified iteration order. For example, one entry a to "1 2" gives a=1+2. An
     * empty map yields an empty string.
     */
    private String buildQuery(HashMap<String, String> map) throws UnsupportedEncodingException {
        StringBuilder sb = new StringBuilder();
        boolean first = true;
        for (Map.Entry<String, String> entry : map.entrySet()) {
            if (first)
                first = false;
            else
                sb.append("&");
            sb.append(URLEncoder.encode(entry.getKey(), "UTF-8")).append("=")
                    .append(URLEncoder.encode(entry.getValue(), "UTF-8"));
        }
        return sb.toString();
    }

    @Override
    public void onCancel(DialogInterface dialogInterface) {
        // Finishing without setResult leaves the caller with RESULT_CANCELED.
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestBody = (HashMap<String, String>) getIntent().getSerializableExtra("REQUEST_BODY_MAP");
        requestUrl = getIntent().getStringExtra("REQUEST_URL");
        // The ? is appended here even though the fields travel in the POST body, not in the query
        // string.
        requestUrl += "?";
        returnUrl = getIntent().getStringExtra("RETURN_URL");
        setContentView(LayoutIds.activityMigsAuthentication);
        webView = (WebView) findViewById(ResId.webView);
        setupWebView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    private void setupWebView() {
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebChromeClient(new WebChromeClient() {

            @Override
            public void onProgressChanged(WebView view, int progress) {
                super.onProgressChanged(view, progress);
                // Below 100 a dialog is shown only if none is already showing, so repeated
                // progress events don't stack dialogs. At 100 the showing dialog is dismissed.
                if (progress < 100) {
                    if (progressDialog == null || !progressDialog.isShowing()) {
                        showProgress();
                    }
                } else if (progressDialog != null && progressDialog.isShowing()) {
                    dismissProgress();
                }
            }
        });
        webView.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description,
                                        String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Claiming the return URL keeps the WebView from loading it. Returning false lets
                // every other URL load normally in the WebView.
                if (url.startsWith(returnUrl)) {
                    handleReturnUrl(url);
                    return true;
                }
                return false;
            }
        });
        // With no body map in the intent, nothing is loaded and the WebView stays blank.
        if (requestBody != null) {
            try {
                webView.postUrl(requestUrl, buildQuery(requestBody).getBytes());
            } catch (UnsupportedEncodingException ex) {
                PluginLog.logException(ex);
            }
        }
    }

    private void handleReturnUrl(String data) {
        // A URL that passed the prefix test in shouldOverrideUrlLoading always contains returnUrl,
        // so this check holds on that path.
        if (data.contains(returnUrl)) {
            try {
                String name = "3DS_AUTHENTICATION";
                // The whole URL, query included, is percent-decoded before it is returned under
                // 3DS_AUTHENTICATION. For example, a%3Db becomes a=b.
                String decodedData = URLDecoder.decode(data, "UTF-8");
                Intent intent = new Intent();
                intent.putExtra(name, decodedData);
                setResult(RESULT_OK, intent);
                webView.stopLoading();
                finish();
            } catch (UnsupportedEncodingException ex) {
                PluginLog.logException(ex);
            }
        }
    }

}
