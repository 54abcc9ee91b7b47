package com.dratemex.im.fragment;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.dratemex.model.AppTypeModel;
import com.dratemex.mvp.js.BaseJavaScriptInterface;
import com.dratemex.utils.SystemUtils;

/**
 * Shows the web page whose address is the argument "url" (the page stays inside the app while
 * the user follows links), with the app's JavaScript bridge attached under the name pages call it
 * by. The host's "title" extra is shown; without one, the page's own title. The activity can take
 * back navigation from goBack().
 */
public class TheWebViewFragment extends Fragment {

	private WebView webView;
	private ProgressBar progressBar;
	private BaseJavaScriptInterface jsInterface;

	@SuppressLint("SetJavaScriptEnabled")
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		FrameLayout root = new FrameLayout(getActivity());
		webView = new WebView(getActivity());
		root.addView(webView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
				FrameLayout.LayoutParams.MATCH_PARENT));
		progressBar = new ProgressBar(getActivity(), null, android.R.attr.progressBarStyleHorizontal);
		progressBar.setMax(100);
		int barHeight = (int) (3 * getResources().getDisplayMetrics().density);
		root.addView(progressBar, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, barHeight));

		WebSettings settings = webView.getSettings();
		settings.setJavaScriptEnabled(true);
		settings.setDomStorageEnabled(true);
		settings.setUseWideViewPort(true);
		settings.setLoadWithOverviewMode(true);
		settings.setBuiltInZoomControls(true);
		settings.setDisplayZoomControls(false);
		webView.setWebViewClient(new WebViewClient() {
			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				if (url.startsWith("http://") || url.startsWith("https://")) {
					view.loadUrl(url);
					return true;
				}
				return false;
			}

			@Override
			public void onPageStarted(WebView view, String url, Bitmap favicon) {
				progressBar.setVisibility(View.VISIBLE);
			}

			@Override
			public void onPageFinished(WebView view, String url) {
				progressBar.setVisibility(View.GONE);
			}
		});
		final String callerTitle = getActivity().getIntent().getStringExtra("title");
		if (!TextUtils.isEmpty(callerTitle)) {
			getActivity().setTitle(callerTitle);
		}
		webView.setWebChromeClient(new WebChromeClient() {
			@Override
			public void onProgressChanged(WebView view, int newProgress) {
				progressBar.setProgress(newProgress);
				progressBar.setVisibility(newProgress >= 100 ? View.GONE : View.VISIBLE);
			}

			@Override
			public void onReceivedTitle(WebView view, String title) {
				if (getActivity() != null && !TextUtils.isEmpty(title) && TextUtils.isEmpty(callerTitle)) {
					getActivity().setTitle(title);
				}
			}
		});

		String url = getArguments() == null ? null : getArguments().getString("url");
		// The bridge is attached before the page loads.
		SystemUtils.setSafeWebViewJsBridge(webView, AppTypeModel.YX_INTERNET_TYPE);
		jsInterface = new BaseJavaScriptInterface(getActivity(), webView).setUrl(url);
		webView.addJavascriptInterface(jsInterface, AppTypeModel.YX_INTERNET_TYPE);
		jsInterface.onCreate();
		webView.loadUrl(TextUtils.isEmpty(url) ? "about:blank" : url);
		return root;
	}

	/** The page's web view (null before the view is made). */
	public WebView getWebView() {
		return webView;
	}

	/** The page's bridge (null before the view is made). */
	public BaseJavaScriptInterface getJsInterface() {
		return jsInterface;
	}

	/** Goes one page back; false when there is no page to go back to. */
	public boolean goBack() {
		if (webView != null && webView.canGoBack()) {
			webView.goBack();
			return true;
		}
		return false;
	}

	@Override
	public void onDestroyView() {
		if (webView != null) {
			webView.stopLoading();
			ViewGroup parent = (ViewGroup) webView.getParent();
			if (parent != null) {
				parent.removeView(webView);
			}
			webView.destroy();
			webView = null;
		}
		super.onDestroyView();
	}
}
