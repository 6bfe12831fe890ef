// Stand-in for the ad SDK's AdSize: the banner size alone.
package com.google.ads;

public final class AdSize {
	public static final AdSize BANNER = new AdSize();
	final int width = 320;
	final int height = 50;
}
