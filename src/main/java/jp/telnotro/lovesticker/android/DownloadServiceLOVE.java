/*
 * Each start runs download on its own thread and then stops the service by that start's id.
 * download copies the response into the private file in 8 KB reads and ends with one broadcast of
 * 100 and the file name, whether or not the fetch worked.
 */
package jp.telnotro.lovesticker.android;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Fetches the stamp at the intent's "url" off the main thread and saves it in the app's private
 * files. It broadcasts DOWNLOAD_PROGRESS_ACTION_LOVE with completePercentLOVE as it goes and, at
 * 100, the saved file's name. A stamp that can't be fetched leaves no file under that name, so the
 * receiver finds no image.
 */
public class DownloadServiceLOVE extends Service {
	static final String FILE_NAME = "love_stamp.png";

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

	@Override
	public int onStartCommand(final Intent intent, int flags, final int startId) {
		new Thread(new Runnable() {
			public void run() {
				download(intent.getStringExtra("url"));
				// stopSelf(startId) stops the service only if no later start has arrived, so an
				// earlier thread finishing cannot stop a newer download.
				stopSelf(startId);
			}
		}).start();
		return START_NOT_STICKY;
	}

	void download(String url) {
		try {
			HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
			int length = connection.getContentLength();
			InputStream in = connection.getInputStream();
			OutputStream out = openFileOutput(FILE_NAME, MODE_PRIVATE);
			byte[] buffer = new byte[8192];
			int read;
			int total = 0;
			while ((read = in.read(buffer)) != -1) {
				out.write(buffer, 0, read);
				total += read;
				// No progress is sent while the length is unknown (-1), nor for the read that
				// completes it. For example, a length of 20000 gives 40 after the first 8192
				// bytes, and 100 comes only from the final call.
				if (length > 0 && total < length) {
					sendProgress(total * 100 / length, null);
				}
			}
			out.close();
			in.close();
			connection.disconnect();
		} catch (Exception e) {
			Log.v("DownloadServiceLOVE", e.toString());
			// 取得できなかったスタンプを残さない
			deleteFile(FILE_NAME);
		}
		sendProgress(100, FILE_NAME);
	}

	private void sendProgress(int completePercent, String fileName) {
		Intent progress = new Intent("DOWNLOAD_PROGRESS_ACTION_LOVE");
		progress.putExtra("completePercentLOVE", completePercent);
		progress.putExtra("filename", fileName);
		sendBroadcast(progress);
	}
}
