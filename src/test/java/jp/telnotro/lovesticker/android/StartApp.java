/*
 * launch is the entry point the other tests share, so each starts from whichever activity the
 * manifest marks as launcher rather than from a named class. start is a test of its own that draws
 * that screen into a bitmap and writes it as a PNG.
 */
package jp.telnotro.lovesticker.android;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The host's part: starts the app from its manifest's launcher entry and saves what the first
 * screen draws to target/screen1.png. Run it with: mvn -q test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {

	/** Starts the MAIN/LAUNCHER activity the package manager resolves, with the given extras. */
	static ActivityController<? extends Activity> launch(Bundle extras) throws Exception {
		Context app = RuntimeEnvironment.getApplication();
		// This is null when the manifest has no launcher entry, which makes the lines below throw.
		Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		if (extras != null) {
			launcher.putExtras(extras);
		}
		Class<? extends Activity> activity = Class.forName(launcher.getComponent().getClassName())
				.asSubclass(Activity.class);
		// setup runs create, start, resume and visible, so the views are on a visible window
		// before callers touch them.
		return Robolectric.buildActivity(activity, launcher).setup();
	}

	@Test
	public void start() throws Exception {
		View screen = launch(null).get().getWindow().getDecorView();
		// A decor view with zero width or height would make createBitmap throw.
		Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
		screen.draw(new Canvas(bitmap));
		File file = new File("target/screen1.png").getAbsoluteFile();
		FileOutputStream out = new FileOutputStream(file);
		// PNG is lossless, so the quality argument 100 is ignored.
		bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		out.close();
		System.out.println("screenshot: " + file);
	}
}
