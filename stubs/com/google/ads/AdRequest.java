// Stand-in for the ad SDK's AdRequest: it carries nothing.
package com.google.ads;

public class AdRequest {
	public void a() {
	}
}
