// Stand-in for the ad SDK's banner size (the SDK is not served here).
package com.google.ads;

public class AdSize {
	/** The height the banner takes from its content. */
	public static final int AUTO_HEIGHT = -2;

	/**
	 * The width and height are dropped in this stub, whereas the SDK's AdSize keeps them and
	 * reports them back.
	 */
	public AdSize(int width, int height) {
	}
}
