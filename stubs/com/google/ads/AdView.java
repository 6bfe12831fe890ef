// Stand-in for the ad SDK's AdView: it contacts no server, shows a grey banner-sized strip and
// keeps its request.
package com.google.ads;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup.LayoutParams;

public class AdView extends View {
	private AdRequest request;

	/**
	 * Ignores publisherId, which the SDK's AdView uses as its ad unit.
	 */
	public AdView(Activity activity, AdSize size, String publisherId) {
		super(activity);
		float density = getResources().getDisplayMetrics().density;
		setLayoutParams(new LayoutParams((int) (size.width * density), (int) (size.height * density)));
		setBackgroundColor(Color.GRAY);
	}

	public void loadAd(AdRequest request) {
		this.request = request;
	}

	public AdRequest getRequest() {
		return request;
	}
}
