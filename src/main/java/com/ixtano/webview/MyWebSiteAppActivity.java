/*
 * Shows the site named by the website_url string resource in a full-window WebView built in code,
 * with no layout file.
 */
package com.ixtano.webview;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class MyWebSiteAppActivity extends Activity {
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		WebView webView = new WebView(this);
		// pages and links open inside the app, not in another browser
		webView.setWebViewClient(new WebViewClient());
		webView.loadUrl(getString(R.string.website_url));
		setContentView(webView);
	}
}
