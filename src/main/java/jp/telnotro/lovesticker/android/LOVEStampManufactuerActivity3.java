/*
 * Displays a bitmap passed in the starting intent and does nothing else with it.
 */
package jp.telnotro.lovesticker.android;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ImageView;

/**
 * Shows the finished stamp handed in IMAGE.
 */
public class LOVEStampManufactuerActivity3 extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main3);
		ImageView stampImage = (ImageView) findViewById(R.id.ImageSet3);
		// The whole bitmap rides in the intent, so a large stamp is limited by the binder's
		// transaction size.
		stampImage.setImageBitmap(getIntent().getParcelableExtra("IMAGE"));
	}
}
