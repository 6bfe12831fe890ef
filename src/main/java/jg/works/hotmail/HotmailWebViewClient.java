/*
 * Keeps navigation inside the activity's WebView and cancels pages with certificate errors; the
 * load and page callbacks only call the default behaviour.
 */
package jg.works.hotmail;

import android.graphics.Bitmap;
import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

final class HotmailWebViewClient extends WebViewClient {
	private HotmailActivity activity = null;
	
	HotmailWebViewClient(HotmailActivity act) {
		this.activity = act;
	}
	
	@Override
	public final void onLoadResource(WebView view, String url) {
		super.onLoadResource(view, url);
	}
	
	@Override
	public final void onPageFinished(WebView view, String url) {
		super.onPageFinished(view, url);
	}
	
	@Override
	public final void onPageStarted(WebView view, String url, Bitmap favicon) {
		super.onPageStarted(view, url, favicon);
	}
	
	@Override
	public final void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
		// Refuse pages whose certificate fails validation
		handler.cancel();
	}
	
	@Override
	public final boolean shouldOverrideUrlLoading(WebView view, String url) {
		// The check ignores case, so any URL containing about:blank is dropped and every other URL
		// loads in this same view. Returning true tells the WebView the app has handled the URL in
		// both cases.
		if (!url.toLowerCase().contains("about:blank")) {
			view.loadUrl(url);
		}
		return true;
	}
	
}
