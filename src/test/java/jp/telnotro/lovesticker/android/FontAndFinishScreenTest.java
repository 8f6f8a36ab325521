/*
 * Robolectric tests of screen 2's font choice and its hand-off to screen 3. Robolectric records
 * started activities instead of running them, so chooseFont builds the picker from the recorded
 * intent and returns its result by hand. The URL checks rely on
 * StampTextScreenTest.startedService, which waits out the screen's delay before reading the next
 * started service.
 */
package jp.telnotro.lovesticker.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class FontAndFinishScreenTest {

	/** Opens the font list from screen 2, leaves it as the user does and hands its result back. */
	static void chooseFont(LOVEStampManufactuerActivity2 screen2, Integer fontViewId) {
		screen2.findViewById(R.id.FontSelectedButton).performClick();
		// Taking the next recorded start-for-result also removes it from Robolectric's queue, so
		// each call sees only the launch this click made.
		Intent toFonts = shadowOf(screen2).getNextStartedActivityForResult().intent;
		assertEquals(LOVEStampManufactuerActivity21.class.getName(), toFonts.getComponent().getClassName());
		Activity fonts = Robolectric.buildActivity(LOVEStampManufactuerActivity21.class, toFonts).setup().get();
		// A null id means leaving with Back, which finishes the picker with RESULT_CANCELED and no
		// data.
		if (fontViewId == null) {
			fonts.onBackPressed();
		} else {
			fonts.findViewById(fontViewId).performClick();
		}
		assertTrue(fonts.isFinishing());
		ShadowActivity shadowFonts = shadowOf(fonts);
		// receiveResult finds the request code screen 2 used for toFonts, then calls its
		// onActivityResult.
		shadowOf(screen2).receiveResult(toFonts, shadowFonts.getResultCode(), shadowFonts.getResultIntent());
	}

	@Test
	public void chosenFontSetsPreviewAndRendersAgain() throws Exception {
		LOVEStampManufactuerActivity2 a = StampTextScreenTest.openScreen2(null);
		((EditText) a.findViewById(R.id.EditFont)).setText("LOVE");

		chooseFont(a, R.id.makiba);
		assertEquals(R.drawable.makibafont, FrameScreenTest.resOf(a, R.id.ImageSet21));
		// Picking a font starts a new download with the text already typed; makiba gives
		// font_id=2, and purisa below gives 452.
		assertTrue(StampTextScreenTest.startedService().getStringExtra("url").endsWith("&text=LOVE&font_id=2"));

		chooseFont(a, R.id.purisa);
		assertEquals(R.drawable.purisa, FrameScreenTest.resOf(a, R.id.ImageSet21));
		assertTrue(StampTextScreenTest.startedService().getStringExtra("url").endsWith("&font_id=452"));

		// A cancelled pick keeps the purisa preview and starts no service, so startedService
		// returns null.
		chooseFont(a, null);
		assertEquals(R.drawable.purisa, FrameScreenTest.resOf(a, R.id.ImageSet21));
		assertNull(StampTextScreenTest.startedService());
	}

	@Test
	public void fontChosenAfterTheScreenTurnedIsTaken() throws Exception {
		Intent toScreen2 = FrameScreenTest.selectFrame(StartApp.launch(null).get());
		ActivityController<LOVEStampManufactuerActivity2> screen2 =
				Robolectric.buildActivity(LOVEStampManufactuerActivity2.class, toScreen2).setup();
		screen2.get().findViewById(R.id.FontSelectedButton).performClick();

		// recreate stands for turning the screen; the result is then handed straight to the new
		// instance under request code 0.
		LOVEStampManufactuerActivity2 turned = screen2.recreate().get();
		turned.onActivityResult(0, Activity.RESULT_OK, new Intent().putExtra("FONT_ID", R.id.makiba));
		assertEquals(R.drawable.makibafont, FrameScreenTest.resOf(turned, R.id.ImageSet21));
	}

	@Test
	public void goShowsTheStampOnScreen3() throws Exception {
		Bundle extras = new Bundle();
		extras.putInt("roomId", 9);
		LOVEStampManufactuerActivity2 a = StampTextScreenTest.openScreen2(extras);
		Bitmap stamp = StampTextScreenTest.shown(a);

		((ViewGroup) a.findViewById(R.id.PageGOBack2)).getChildAt(1).performClick();
		// The go button, the second child of PageGOBack2, passes roomId 9 on and hands screen 3
		// the very bitmap shown on screen 2.
		Intent next = shadowOf(a).getNextStartedActivity();
		assertEquals(9, next.getIntExtra("roomId", 0));
		Activity finished = Robolectric.buildActivity(LOVEStampManufactuerActivity3.class, next).setup().get();
		assertTrue(stamp.sameAs(FrameScreenTest.bitmapOf(finished, R.id.ImageSet3)));
	}
}
