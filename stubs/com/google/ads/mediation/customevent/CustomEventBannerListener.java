// Stand-in for the ad SDK's banner event listener (the SDK is not served here). Nothing calls it,
// since the stand-in serves no ad.
package com.google.ads.mediation.customevent;

import android.view.View;

public interface CustomEventBannerListener {
	void onPresentScreen();

	void onDismissScreen();

	void onFailedToReceiveAd();

	void onLeaveApplication();

	void onClick();

	void onReceivedAd(View view);
}
