/*
 * Shows the WebView's load progress in the host window, setting the title to "Loading..." and back
 * to the app name once progress reaches 100.
 */
package jg.works.hotmail;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

final class HotmailChromeClient extends WebChromeClient {
	private HotmailActivity activity = null;
	
	HotmailChromeClient(HotmailActivity act) {
		this.activity = act;
	}
	
	@Override
	public final void onProgressChanged(WebView view, int newProgress) {
		activity.activity.setTitle("Loading...");
        // Window progress runs from 0 to 10000, so a value of 45 becomes 4500.
        activity.activity.setProgress(newProgress * 100);

        if (newProgress == 100) {
        	activity.activity.setTitle(R.string.app_name);
        }
	}
}
