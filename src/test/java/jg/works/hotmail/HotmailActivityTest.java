/*
 * Robolectric tests for HotmailActivity: each test starts the activity fresh, finds its main
 * WebView and wraps it in a ShadowWebView. The shadow records the loaded URLs, the installed
 * clients, the history and the goBack calls, so the tests read results from it rather than from a
 * rendered page. Together they cover the start page and settings, the banner layout, progress
 * reporting, link handling, certificate errors and the back key.
 */
package jg.works.hotmail;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.view.KeyEvent;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.google.ads.AdView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class HotmailActivityTest {
	private HotmailActivity activity;
	private WebView webView;
	private ShadowWebView shadow;

	@Before
	public void start() {
		// setupActivity runs the activity through create, start, resume and visible, so the views
		// are laid out and have real heights before any assert.
		activity = Robolectric.setupActivity(HotmailActivity.class);
		webView = activity.findViewById(R.id.webMain);
		shadow = shadowOf(webView);
	}

	@Test
	public void opensTheSiteWithZoomAndABanner() {
		assertEquals("https://www.hotmail.com", shadow.getLastLoadedUrl());
		WebSettings settings = webView.getSettings();
		assertTrue(settings.getJavaScriptEnabled() && settings.supportZoom() && settings.getBuiltInZoomControls());
		assertTrue(shadow.getWebViewClient() instanceof HotmailWebViewClient);
		assertTrue(shadow.getWebChromeClient() instanceof HotmailChromeClient);

		LinearLayout adLayout = activity.findViewById(R.id.admobArea);
		// The banner must be the second child of admobArea; the cast fails if the layout order
		// changes.
		AdView banner = (AdView) adLayout.getChildAt(1);
		assertNotNull(banner.getRequest());
		// For a 50-pixel banner, the ad area must be taller than 200 pixels.
		assertTrue(banner.getHeight() > 0 && adLayout.getHeight() > 4 * banner.getHeight());
	}

	@Test
	public void showsLoadProgressInTheWindow() {
		ProgressBar bar = activity.findViewById(com.android.internal.R.id.progress_horizontal);
		shadow.getWebChromeClient().onProgressChanged(webView, 45);
		assertEquals("Loading...", activity.getTitle());
		// Chrome progress of 0 to 100 is expected on the window bar scaled by 100, so 45 becomes
		// 4500 of its 10000 maximum.
		assertEquals(4500, bar.getProgress());
		assertEquals(View.VISIBLE, bar.getVisibility());

		shadow.getWebChromeClient().onProgressChanged(webView, 100);
		assertEquals("Hotmail", activity.getTitle());
	}

	@Test
	public void keepsLinksInTheWebViewButAboutBlank() {
		assertTrue(shadow.getWebViewClient().shouldOverrideUrlLoading(webView, "https://a.org/"));
		assertEquals("https://a.org/", shadow.getLastLoadedUrl());
		// The handler still claims a mixed-case about:blank but loads nothing, so the last URL
		// stays the earlier one.
		assertTrue(shadow.getWebViewClient().shouldOverrideUrlLoading(webView, "ABOUT:Blank"));
		assertEquals("https://a.org/", shadow.getLastLoadedUrl());
	}

	@Test
	public void refusesAPageWithABadCertificate() {
		boolean[] cancelled = {false};
		shadow.getWebViewClient().onReceivedSslError(webView, new SslErrorHandler() {
			@Override
			public void cancel() {
				cancelled[0] = true;
			}
		}, null);
		assertTrue(cancelled[0]);
	}

	@Test
	public void backGoesThroughHistoryThenLeaves() {
		shadow.pushEntryToHistory("https://a.org/1");
		shadow.pushEntryToHistory("https://a.org/2");
		pressBack();
		// With two entries the first press can go back; after it no earlier page remains, so the
		// second press skips goBack and finishes the activity.
		assertEquals(1, shadow.getGoBackInvocations());
		assertFalse(activity.isFinishing());
		pressBack();
		assertEquals(1, shadow.getGoBackInvocations());
		assertTrue(activity.isFinishing());
	}

	/**
	 * Sends both the down and up events, so the test passes whichever event the activity acts on.
	 */
	private void pressBack() {
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
	}
}
