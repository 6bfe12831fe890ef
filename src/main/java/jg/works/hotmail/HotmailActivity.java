/*
 * Shows one WebView that opens the URL held in the webAddress string resource, with JavaScript and
 * zoom enabled, and adds a banner AdView to the admobArea layout. onCreate attaches a
 * HotmailWebViewClient and a HotmailChromeClient to the view. The chrome client reaches back
 * through the package-visible activity field to set the window title and progress. onKeyDown makes
 * the Back key step through the page history before leaving the screen.
 */
package jg.works.hotmail;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Window;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;

public class HotmailActivity extends Activity {
	private Context context = null;
	private WebView webView = null;
	Activity activity = null;
	private WebViewClient webClient = null;
	private WebChromeClient chromeClient = null;
	
    @SuppressWarnings("deprecation")
	@Override
    public void onCreate(Bundle savedInstanceState) {
    	context = this;
        super.onCreate(savedInstanceState);
        // This must run before setContentView, or Android throws; it enables the window progress
        // bar that the chrome client's setProgress calls fill.
        requestWindowFeature(Window.FEATURE_PROGRESS);
        setContentView(R.layout.main);
        activity = this;
        webView = (WebView) findViewById(R.id.webMain);
        webView.loadUrl(context.getString(R.string.webAddress));
        webView.requestFocus();
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setSupportZoom(true);
        webView.getSettings().setDefaultZoom(WebSettings.ZoomDensity.FAR);
        webView.getSettings().setBuiltInZoomControls(true);
        webClient = new HotmailWebViewClient(this);
        webView.setWebViewClient(webClient);
        
        chromeClient = new HotmailChromeClient(this);
        webView.setWebChromeClient(chromeClient);
        
        LinearLayout adLayout = (LinearLayout) findViewById(R.id.admobArea);
        AdView adView = new AdView(this, AdSize.BANNER, "YOUR_ADMOB_PUBLISHER_ID");
        adLayout.addView(adView);
        AdRequest request = new AdRequest();
        request.a();
        adView.loadAd(request);
    }
    
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
    	boolean retorno;
    	// Index 0 is the first page loaded, so Back moves within the WebView only when an earlier
    	// entry exists; otherwise the key goes to the default Activity handling.
    	boolean podeVoltar = (webView.copyBackForwardList().getCurrentIndex() > 0);
    	if (podeVoltar && keyCode == KeyEvent.KEYCODE_BACK) {
        	webView.goBack();
        	retorno = true;
        } else {
        	retorno = super.onKeyDown(keyCode, event);
        }
    	
    	return retorno;
    }

    
    @Override
	protected void onResume() {
		super.onResume();
	}
}
