// Stand-in for the ad SDK's banner view (the SDK is not served here). It is an empty View that
// takes the place of the banner in the layout and serves no ad.
package com.google.ads;

import android.app.Activity;
import android.view.View;

public class AdView extends View {

	public AdView(Activity activity, AdSize adSize, String adUnitId) {
		super(activity);
	}

	/** Serves no ad: the request is dropped. */
	public void loadAd(AdRequest adRequest) {
	}

	/**
	 * This is empty in this stub, whereas the SDK's AdView.destroy tears down the banner.
	 */
	public void destroy() {
	}
}
