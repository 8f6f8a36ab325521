/*
 * Robolectric tests of screen 2's text entry against a local HTTP server started for each test.
 * The app's stamp URL is left as it is, and JVM-wide proxy settings route plain HTTP requests to
 * that server. Tests type text, run the service the screen starts, and poll until the wait dialog
 * is gone before comparing the bitmaps shown.
 */
package jp.telnotro.lovesticker.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

import stampserver.StampServer;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StampTextScreenTest {
	private HttpServer stampServer;

	@Before
	public void startStampServer() throws Exception {
		// Port 0 lets the OS pick a free port, which is read back below for the proxy setting.
		stampServer = StampServer.start(0);
		System.setProperty("http.proxyHost", "127.0.0.1");
		System.setProperty("http.proxyPort", String.valueOf(stampServer.getAddress().getPort()));
	}

	@After
	public void stopStampServer() {
		stampServer.stop(0);
	}

	/** Screen 2 as screen 1 opens it with its default frame. */
	static LOVEStampManufactuerActivity2 openScreen2(Bundle extras) throws Exception {
		Intent next = FrameScreenTest.selectFrame(StartApp.launch(extras).get());
		return Robolectric.buildActivity(LOVEStampManufactuerActivity2.class, next).setup().get();
	}

	/** Waits out the wait dialog's delay; returns the service the screen then started, if any. */
	static Intent startedService() throws InterruptedException {
		// The sleep is real time, so the screen's delayed task is due by the time the looper is
		// idled; 800 ms is the margin these tests allow.
		Thread.sleep(800);
		shadowOf(Looper.getMainLooper()).idle();
		return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
	}

	/** Taps the text box, types the text and presses Enter. */
	static Intent typeAndEnter(Activity a, String text) throws InterruptedException {
		EditText edit = (EditText) a.findViewById(R.id.EditFont);
		edit.performClick();
		edit.setText(text);
		edit.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
		return startedService();
	}

	/** Runs the service as the host starts it and waits for the stamp to arrive. */
	static Bitmap download(Activity a, Intent service) throws InterruptedException {
		// Robolectric does not run started services, so this builds one and sends it a start with
		// flags 0 and start id 1; the download then runs on the service's own thread.
		Robolectric.buildService(DownloadServiceLOVE.class, service).create().startCommand(0, 1);
		// Polls at most 100 times, 100 ms apart (about 10 s), idling each time so the broadcasts
		// reach the screen, until the screen clears the static waitDialog.
		for (int i = 0; i < 100 && LOVEStampManufactuerActivity2.waitDialog != null; i++) {
			Thread.sleep(100);
			shadowOf(Looper.getMainLooper()).idle();
		}
		return shown(a);
	}

	static Bitmap shown(Activity a) {
		return FrameScreenTest.bitmapOf(a, R.id.ImageSet2);
	}

	@Test
	@Config(qualifiers = "ja-w360dp-h640dp-xhdpi")
	public void opensWithHandedImageAndFontPreview() throws Exception {
		LOVEStampManufactuerActivity2 a = openScreen2(null);

		assertTrue(shown(a).sameAs(a.getIntent().getParcelableExtra("LOVE_IMAGE")));
		assertEquals(R.drawable.fuijifont, FrameScreenTest.resOf(a, R.id.ImageSet21));
		assertEquals(View.VISIBLE, a.findViewById(R.id.TextFont).getVisibility());
	}

	@Test
	public void enterRendersTheTextAndEmptyTextBringsBackTheFrame() throws Exception {
		LOVEStampManufactuerActivity2 a = openScreen2(null);
		Bitmap handed = shown(a);

		Intent service = typeAndEnter(a, "LOVE you");
		// The default frame 3a000 and font 1 go in the query, and the space in the text is
		// form-encoded as +.
		assertEquals("http://stamp-maker.example/frame.png?frame_id=3a000&text=LOVE+you&font_id=1",
				service.getStringExtra("url"));
		Bitmap first = download(a, service);
		// 414 is the width of the image the server renders, so the bitmap shown came from the
		// download.
		assertEquals(414, first.getWidth());
		Bitmap second = download(a, typeAndEnter(a, "Hi"));
		assertEquals(414, second.getWidth());
		assertFalse(first.sameAs(second));
		assertFalse(a.findViewById(R.id.EditFont).isFocusable());

		// Empty text starts no service and brings back the hint and the frame the screen was
		// opened with.
		assertNull(typeAndEnter(a, ""));
		assertEquals(View.VISIBLE, a.findViewById(R.id.TextFont).getVisibility());
		assertTrue(shown(a).sameAs(handed));
	}

	@Test
	public void stampThatCannotBeFetchedTellsTheUser() throws Exception {
		LOVEStampManufactuerActivity2 a = openScreen2(null);
		download(a, typeAndEnter(a, "LOVE"));
		// The first fetch succeeds. With the server stopped, the next one fails, the service
		// deletes the file and still reports 100, and the screen must answer with the CannotGet
		// dialog.
		stampServer.stop(0);

		Intent service = typeAndEnter(a, "again");
		// waitDialog is read now because the screen sets it to null once the download ends.
		ProgressDialog wait = LOVEStampManufactuerActivity2.waitDialog;
		assertTrue(wait.isShowing());
		download(a, service);
		assertFalse(wait.isShowing());
		assertEquals(a.getString(R.string.CannotGet),
				shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
	}

	@Test
	public void opensWithoutHandedImageAndLetsGoOfItsReceivers() throws Exception {
		// This screen is built with no intent extras, so it has no handed image; the second screen
		// gets only a roomId.
		ActivityController<LOVEStampManufactuerActivity2> bare =
				Robolectric.buildActivity(LOVEStampManufactuerActivity2.class).setup();
		Intent roomOnly = new Intent(RuntimeEnvironment.getApplication(), LOVEStampManufactuerActivity2.class);
		ActivityController<LOVEStampManufactuerActivity2> room =
				Robolectric.buildActivity(LOVEStampManufactuerActivity2.class, roomOnly.putExtra("roomId", 4)).setup();
		assertEquals(View.VISIBLE, bare.get().findViewById(R.id.TextFont).getVisibility());
		((ViewGroup) room.get().findViewById(R.id.PageGOBack2)).getChildAt(1).performClick();
		assertEquals(4, shadowOf(room.get()).getNextStartedActivity().getIntExtra("roomId", 0));

		bare.destroy();
		room.destroy();
		// Destroying both must unregister every receiver they registered, leaving the application
		// with none.
		assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getRegisteredReceivers().isEmpty());
	}

	@Test
	public void backClosesTheScreen() throws Exception {
		LOVEStampManufactuerActivity2 a = openScreen2(null);

		((ViewGroup) a.findViewById(R.id.PageGOBack2)).getChildAt(0).performClick();
		// The first child of PageGOBack2 is back, which finishes screen 2.
		assertTrue(a.isFinishing());
	}

	@Test
	public void homeButtonResetsRoomId() throws Exception {
		Bundle extras = new Bundle();
		extras.putInt("roomId", 3);
		LOVEStampManufactuerActivity2 a = openScreen2(extras);
		View go = ((ViewGroup) a.findViewById(R.id.PageGOBack2)).getChildAt(1);
		go.performClick();
		assertEquals(3, shadowOf(a).getNextStartedActivity().getIntExtra("roomId", 0));

		// The Home broadcast resets roomId, so the same go button now sends -1.
		a.sendBroadcast(new Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS));
		shadowOf(Looper.getMainLooper()).idle();
		go.performClick();
		assertEquals(-1, shadowOf(a).getNextStartedActivity().getIntExtra("roomId", 0));
	}
}
