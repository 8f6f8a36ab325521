/*
 * Builds the rating notification from the given context and posts it under one fixed id, so
 * posting again replaces the shown one rather than adding a second.
 */
package jp.telnotro.lovesticker.android;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Posts the notification that invites the user to rate the app. Tapping it opens the app's store
 * page.
 */
public class EvaluateGuideNotificationSetter {
	static final int NOTIFICATION_ID = 1;
	private Context context;

	public EvaluateGuideNotificationSetter(Context context) {
		this.context = context;
	}

	public void set() {
		Intent market = new Intent(Intent.ACTION_VIEW,
				Uri.parse("market://details?id=" + context.getPackageName()));
		// Immutable, so whoever fires the intent cannot change it; the store link is built from
		// the running package's name.
		PendingIntent pendingIntent = PendingIntent.getActivity(context, 0,
				market, PendingIntent.FLAG_IMMUTABLE);
		// Auto-cancel removes the notification once the user taps it.
		Notification notification = new Notification.Builder(context)
				.setSmallIcon(android.R.drawable.star_on)
				.setContentTitle(context.getString(R.string.evaluate_title))
				.setContentText(context.getString(R.string.evaluate_message))
				.setContentIntent(pendingIntent)
				.setAutoCancel(true)
				.build();
		NotificationManager manager = (NotificationManager) context
				.getSystemService(Context.NOTIFICATION_SERVICE);
		manager.notify(NOTIFICATION_ID, notification);
	}
}
