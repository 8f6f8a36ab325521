/*
 * A picker started for a result; leaving with Back sends RESULT_CANCELED and no FONT_ID.
 */
package jp.telnotro.lovesticker.android;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

/**
 * Lists the fonts. Tapping one returns its view id as FONT_ID.
 */
public class LOVEStampManufactuerActivity21 extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main21);
	}

	/**
	 * Bound from the layout's onClick, so the tapped view's id is the whole answer and the caller
	 * must know main21's ids.
	 */
	public void Onclick_Font(View v) {
		Intent result = new Intent();
		result.putExtra("FONT_ID", v.getId());
		setResult(RESULT_OK, result);
		finish();
	}
}
