/*
 * Holds only the context the guide dialog is shown on.
 */
package jp.telnotro.lovesticker.android.guidetolovesticker;

import android.app.AlertDialog;
import android.content.Context;

import jp.telnotro.lovesticker.android.R;

/**
 * Shows the guide to making a stamp when the frame screen opens.
 */
public class GuideMessageLoveStickerControl {
	private Context context;

	public GuideMessageLoveStickerControl(Context context) {
		this.context = context;
	}

	// ガイドをダイアログで表示する。OKで閉じるだけ
	public void showDialog() {
		// The context must be able to host a window, such as an activity; the dialog is not kept,
		// so only the user closes it.
		new AlertDialog.Builder(context)
				.setTitle(R.string.guide_title)
				.setMessage(R.string.guide_message)
				.setPositiveButton(R.string.OK, null)
				.show();
	}
}
