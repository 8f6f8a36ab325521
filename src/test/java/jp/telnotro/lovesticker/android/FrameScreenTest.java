/*
 * Robolectric tests of the launcher screen: the guide dialog, the eight-page frame pager and its
 * ribbons, the scaling of the layout to the display, frame picking, the roomId hand-off and the
 * rating reminder. Every test starts through StartApp.launch. The static helpers here are shared
 * with the other screen tests.
 */
package jp.telnotro.lovesticker.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.google.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class FrameScreenTest {
	// 720x1280 is taller than 2:3, so the scale is 720 / 640.
	static final float RATE = 1.125f;

	/**
	 * Compares by the resource a drawable was loaded from rather than by pixels, so it needs a
	 * drawable made from a resource.
	 */
	static int resOf(Activity a, int id) {
		return shadowOf(((ImageView) a.findViewById(id)).getDrawable()).getCreatedFromResId();
	}

	/**
	 * The view's drawable must be a BitmapDrawable, or the cast throws.
	 */
	static Bitmap bitmapOf(Activity a, int id) {
		return ((BitmapDrawable) ((ImageView) a.findViewById(id)).getDrawable()).getBitmap();
	}

	/**
	 * Ids are looked up by name so loops can form Image1 to Image32 and Page1 to Page8; an unknown
	 * name yields 0.
	 */
	static int id(String name) {
		return RuntimeEnvironment.getApplication().getResources()
				.getIdentifier(name, "id", "jp.telnotro.lovesticker.android");
	}

	static Intent selectFrame(Activity a) {
		a.findViewById(R.id.FrameSelectedButton).performClick();
		return shadowOf(a).getNextStartedActivity();
	}

	@Test
	public void launchShowsGuidePagerAndScaledScreen() throws Exception {
		Activity a = StartApp.launch(null).get();

		AlertDialog guide = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(guide.isShowing());
		assertEquals(a.getString(R.string.guide_message), shadowOf(guide).getMessage().toString());
		assertEquals(0, ((ViewPager) a.findViewById(R.id.view_pager)).getCurrentItem());
		assertEquals(R.drawable.ribon_select, resOf(a, R.id.Page1));
		// disprate_love2 is static, so it holds the rate of the most recent launch.
		assertEquals(RATE, LOVEStampManufactuerActivity.disprate_love2, 0f);
		ViewGroup.LayoutParams bg1 = a.findViewById(R.id.Frame_bg1_1).getLayoutParams();
		// 360dp at xhdpi is 720 px, which the background fills. Its height is 384 × 1.125 = 432,
		// and a frame's width is 270 × 1.125 = 303.75, truncated to 303.
		assertEquals(720, bg1.width);
		assertEquals((int) (384 * RATE), bg1.height);
		assertEquals((int) (270 * RATE), a.findViewById(R.id.Image1).getLayoutParams().width);
		assertTrue(((ViewGroup) a.findViewById(R.id.Frame_bg3_1)).getChildAt(0) instanceof AdView);
	}

	@Test
	@Config(qualifiers = "w500dp-h500dp-mdpi")
	public void wideScreenScalesByHeight() throws Exception {
		Activity a = StartApp.launch(null).get();

		// 500dp at mdpi is 500 × 500 px, wider than 2:3, so height governs: 500 / 960 ≈ 0.521, and
		// a width of 640 becomes (int) 333.3 = 333.
		float rate = 500 / 960f;
		assertEquals(rate, LOVEStampManufactuerActivity.disprate_love2, 0f);
		assertEquals((int) (640 * rate), a.findViewById(R.id.Frame_bg1_1).getLayoutParams().width);
	}

	@Test
	public void browsingBuildsEveryPageAndMovesTheRibbon() throws Exception {
		Activity a = StartApp.launch(null).get();
		ViewPager pager = (ViewPager) a.findViewById(R.id.view_pager);
		int fourFrameTopMargin = ((ViewGroup.MarginLayoutParams) a.findViewById(R.id.Image4)
				.getLayoutParams()).topMargin;

		// Page p (0 to 7) holds frames Image(4p+1) to Image(4p+4), so page 7 starts at Image29.
		for (int page = 0; page < 8; page++) {
			pager.setCurrentItem(page, false);
			// Idling the main looper lets the pager build and lay out the page just selected
			// before its views are looked up.
			shadowOf(Looper.getMainLooper()).idle();
			View frame = a.findViewById(id("Image" + (page * 4 + 1)));
			assertEquals((int) (270 * RATE), frame.getLayoutParams().width);
			// The first frame takes only its own gaps, none of its neighbours'.
			assertEquals(0, ((ViewGroup.MarginLayoutParams) frame.getLayoutParams()).leftMargin);
			for (int ribbon = 0; ribbon < 8; ribbon++) {
				assertEquals(ribbon == page ? R.drawable.ribon_select : R.drawable.ribon_non_select,
						resOf(a, id("Page" + (ribbon + 1))));
			}
			// On page 6, Image28 is that page's fourth frame and sits at the same top margin as
			// Image4 on page 0.
			if (page == 6) {
				assertEquals(fourFrameTopMargin, ((ViewGroup.MarginLayoutParams) a
						.findViewById(R.id.Image28).getLayoutParams()).topMargin);
			}
		}
	}

	@Test
	public void tappedFrameIsShownAndSentOn() throws Exception {
		Activity a = StartApp.launch(null).get();

		a.findViewById(R.id.Image2).performClick();
		assertEquals(R.drawable.tp_lv_a_001_0, resOf(a, R.id.ImageSet));
		ViewPager pager = (ViewPager) a.findViewById(R.id.view_pager);
		// Image30 is the second frame of page 7, so that page must be built before the view can be
		// found and tapped.
		pager.setCurrentItem(7, false);
		shadowOf(Looper.getMainLooper()).idle();
		a.findViewById(R.id.Image30).performClick();
		assertEquals(R.drawable.tp_lv_x_002_0, resOf(a, R.id.ImageSet));
		assertEquals("3x020", selectFrame(a).getStringExtra("FRAME_LOVE_ID"));
	}

	@Test
	public void selectFrameOpensScreen2WithDefaultFrame() throws Exception {
		Activity a = StartApp.launch(null).get();
		Bitmap shown = bitmapOf(a, R.id.ImageSet);

		Intent next = selectFrame(a);
		assertEquals(LOVEStampManufactuerActivity2.class.getName(), next.getComponent().getClassName());
		assertTrue(shown.sameAs(next.getParcelableExtra("LOVE_IMAGE")));
		assertEquals("3a000", next.getStringExtra("FRAME_LOVE_ID"));
		// With no roomId in the launch intent, screen 1 sends -1.
		assertEquals(-1, next.getIntExtra("roomId", 0));
	}

	@Test
	public void roomIdPassesOnUntilHomeButton() throws Exception {
		Bundle extras = new Bundle();
		extras.putInt("roomId", 7);
		Activity a = StartApp.launch(extras).get();
		assertEquals(7, selectFrame(a).getIntExtra("roomId", 0));

		// The system sends this broadcast when Home is pressed; idling delivers it, and screen 1
		// then sets roomId back to -1.
		a.sendBroadcast(new Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS));
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(-1, selectFrame(a).getIntExtra("roomId", 0));
	}

	@Test
	public void ratingReminderIsPostedOnceADayAfterFirstLaunch() throws Exception {
		Context app = RuntimeEnvironment.getApplication();
		NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
		SharedPreferences preferences = app.getSharedPreferences("Preference Name LOVE", Context.MODE_PRIVATE);
		long hour = 60 * 60 * 1000;

		StartApp.launch(null);
		assertEquals(0, shadowOf(notifications).size());
		// The first launch posts nothing, and a time recorded 23 hours back is still too soon; 25
		// hours back passes the 24-hour mark.
		preferences.edit().putLong("first_app_terminate_time_millis_LOVE", System.currentTimeMillis() - 23 * hour).commit();
		StartApp.launch(null);
		assertEquals(0, shadowOf(notifications).size());

		preferences.edit().putLong("first_app_terminate_time_millis_LOVE", System.currentTimeMillis() - 25 * hour).commit();
		StartApp.launch(null);
		assertEquals(1, shadowOf(notifications).size());
		// getSavedIntent reads the intent held inside the notification's PendingIntent, here the
		// store page of this package.
		Intent store = shadowOf(shadowOf(notifications).getAllNotifications().get(0).contentIntent).getSavedIntent();
		assertEquals("market://details?id=jp.telnotro.lovesticker.android", store.getDataString());

		// After the user clears it, a later launch posts nothing more, so the reminder is posted
		// once.
		notifications.cancelAll();
		StartApp.launch(null);
		assertEquals(0, shadowOf(notifications).size());
	}
}
