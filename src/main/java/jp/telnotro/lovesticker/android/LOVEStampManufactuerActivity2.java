/*
 * Builds the second stamp-making screen: the user types a phrase, picks a font on another screen,
 * and gets back a server-rendered stamp image that replaces the image passed in. Pressing Enter or
 * returning from font selection calls setWait, which shows a spinner and starts a thread that
 * waits 500 ms. That thread messages the handler, which calls startDownload to hand a URL to
 * DownloadServiceLOVE. The service's progress broadcast reaches
 * DownloadProgressBroadcastReceiverLOVE, which decodes the saved file into topImage and dismisses
 * the spinner. onClick_Go passes whatever topImage shows, with roomId, to the next screen.
 */
package jp.telnotro.lovesticker.android;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;
import com.google.ads.mediation.customevent.CustomEventBannerListener;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class LOVEStampManufactuerActivity2 extends Activity implements
		Runnable, CustomEventBannerListener {

	/**
	 * Static, so one spinner is shared by every instance; setWait creates it and the progress
	 * receiver dismisses and clears it.
	 */
	static ProgressDialog waitDialog;
	private static final String TAG = "MedibaAdUseXmlActivity";
	Intent intentlove23;
	Intent intentlove221;
	private File pngFile;
	/**
	 * Last percentage read from a progress broadcast; only the value 100 leads to any action.
	 */
	int completePercentLOVE;
	/**
	 * Holds the extras of the last font-selection result; onCreate reads a local of the same name,
	 * so this stays null until onActivityResult fills it.
	 */
	Bundle extras;
	private ImageButton fontselectedbutton;
	/**
	 * Request code that startActivityForResult uses and onActivityResult checks to recognise the
	 * font screen's result.
	 */
	private final int FONT_SELECT_PAGE = 0;
	private int roomId;
	private FrameLayout frame_bg_love_1_2;
	private FrameLayout frame_bg_love_2_2;
	private FrameLayout frame_bg_love_3_2;
	private FrameLayout frame_bg_love_4_2;
	private FrameLayout textFontFrame;
	private ImageView topImage;
	TextView lovetextfont;
	private ImageView fontImage;
	private FrameLayout gobackpage;
	private Thread thread;
	EditText loveEditText;
	private DownloadProgressBroadcastReceiverLOVE progressReceiverlove;
	private LOVEHomeButtonReceive m_HomeButtonReceive;
	IntentFilter intentFilterlove;
	/**
	 * Replaced in onCreate by the FRAME_LOVE_ID extra, or by null when the launch intent has no
	 * extras.
	 */
	private String frame_love_id = "3a000";
	/**
	 * Server-side font number sent in the download URL; 1 is the same value the fuiji case in
	 * onActivityResult sets.
	 */
	private int font_love_id = 1;
	Bitmap bm1;
	private String text;
	InputMethodManager inputMethodManager;
	int isn = 0;
	/**
	 * Counts font-screen launches only up to one, so the first launch sends FONT_ID 0 and later
	 * launches send the last returned id.
	 */
	int fontSelectCount = 0;
	int waitGetImage = 0;
	/**
	 * Runs on the main thread; both setWait's thread and the empty-text path in
	 * EditorActionListener post message 0 here.
	 */
	private Handler handler = new Handler() {

		public void handleMessage(Message msg) {
			// With empty text no download starts; the box is only made non-focusable after the 200
			// ms pause.
			if (loveEditText.getText().toString().equals("") ) {

				try {
					Thread.sleep(200);
					loveEditText.setFocusable(false);

				} catch (InterruptedException e) {

					e.printStackTrace();
				}

			} else {

				// Non-empty text starts the download service before the box is made non-focusable.
				startDownload();
				try {
					Thread.sleep(200);
					loveEditText.setFocusable(false);

				} catch (InterruptedException e) {
					e.printStackTrace();
				}
			}
		}
	};

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main2);

		registerDownloadBroadcastReceiver();
		Log.v("onCreat", "onCreat");
		Intent data = getIntent();
		Bundle extras = data.getExtras();
		// The launching screen passes the stamp image as a Bitmap extra; it is kept in bm1 so an
		// empty phrase can restore it.
		bm1 = (Bitmap) (extras != null ? extras.get("LOVE_IMAGE") : null);
		Log.v("TOPIMAGE1", String.valueOf(bm1));
		// Defaults to -1 when the intent carries no extras at all.
		roomId = (Integer) (extras != null ? extras.get("roomId") : -1);
		Log.v("roomId:Activity2", String.valueOf(roomId));

		topImage = (ImageView) findViewById(R.id.ImageSet2);
		topImage.setImageBitmap(bm1);
		topImage.bringToFront();
		frame_love_id = (String) (extras != null ? extras.get("FRAME_LOVE_ID") : null);

		// ディスプレイのサイズを取得
		WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
		Display disp = wm.getDefaultDisplay();

		float dispwidth = disp.getWidth();
		float dispheight = disp.getHeight();
		float disprate = 0;
		// Layout sizes below are in a 640 by 960 design space and are scaled by a single factor,
		// disprate.
		float dispwidthrate = dispwidth / 640;
		float dispheightrate = dispheight / 960;
		float resizemframebg12Height = 404;
		float resizemframebg22Height = 370;
		float resizemframebg32Height = 100;
		float resizemframebg42Height = 86;
		float resizefontselectedbuttonHeight = 94;
		float resizefontselectedbuttonWidth = 488;
		float resizeeditTextWidth = 446;
		float resizetopImageHeight = 252;
		float resizetopImageWidth = 414;
		float resizetopImageMarginTop = 34;
		float resizetextFontFrameHeight = 126;
		float resizetextFontFrameWidth = 598;
		float resizefontImageHeight = 48;
		float resizefontImageMarginTop = 50;
		float resizegobackFrameHeight = 130;

		// 960 640の時は1,5以下になる
		if (dispheight / dispwidth <= 1.5f) {
			getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
			disprate = dispheightrate;
		}

		else if (dispheight / dispwidth >= 1.5f) {
			disprate = dispwidthrate;

		}
		frame_bg_love_1_2 = (FrameLayout) findViewById(R.id.Frame_bg1_2);
		frame_bg_love_2_2 = (FrameLayout) findViewById(R.id.Frame_bg2_2);
		frame_bg_love_3_2 = (FrameLayout) findViewById(R.id.Frame_bg3_2);
		frame_bg_love_4_2 = (FrameLayout) findViewById(R.id.Frame_bg4_2);

		textFontFrame = (FrameLayout) findViewById(R.id.TextFontFrame);

		fontImage = (ImageView) findViewById(R.id.ImageSet21);
		loveEditText = (EditText) findViewById(R.id.EditFont);
		Log.v("エディターの中身", loveEditText.getText().toString());
		loveEditText.setText("");
		loveEditText.setGravity(Gravity.CENTER);

		// 文字を入力後決定キーを押して文字プレビュ時のリスナー
		loveEditText.setOnEditorActionListener(new EditorActionListener());
		loveEditText.setOnClickListener(new editfontClickListener());

		lovetextfont = (TextView) findViewById(R.id.TextFont);
		lovetextfont.setOnTouchListener(new textfontTouchListener());

		fontselectedbutton = (ImageButton) findViewById(R.id.FontSelectedButton);
		gobackpage = (FrameLayout) findViewById(R.id.PageGOBack2);

		// Width-scaled screens give the four background bands the full display width. For 480 by
		// 800, band one is 404 × 0.75 = 303 px tall. When both rates are equal, as on 640 by 960,
		// this branch is taken.
		if (disprate == dispwidthrate) {
			// 1層目の背景の大きさ
			LinearLayout.LayoutParams paramsframebg12 = new LinearLayout.LayoutParams(
					(int) dispwidth, (int) (resizemframebg12Height * disprate),
					0);
			frame_bg_love_1_2.setLayoutParams(paramsframebg12);

			LinearLayout.LayoutParams paramsframebg22 = new LinearLayout.LayoutParams(
					(int) dispwidth, (int) (resizemframebg22Height * disprate),
					0);
			frame_bg_love_2_2.setLayoutParams(paramsframebg22);
			LinearLayout.LayoutParams paramsframebg32 = new LinearLayout.LayoutParams(
					(int) dispwidth, (int) (resizemframebg32Height * disprate),
					0);
			frame_bg_love_3_2.setLayoutParams(paramsframebg32);

			LinearLayout.LayoutParams paramsframebg42 = new LinearLayout.LayoutParams(
					(int) dispwidth, (int) (resizemframebg42Height * disprate),
					0);
			frame_bg_love_4_2.setLayoutParams(paramsframebg42);

		} else if (disprate == dispheightrate) {
			LinearLayout.LayoutParams paramsframebg12 = new LinearLayout.LayoutParams(
					(int) (640 * disprate),
					(int) (resizemframebg12Height * disprate), 0);
			frame_bg_love_1_2.setLayoutParams(paramsframebg12);

			LinearLayout.LayoutParams paramsframebg22 = new LinearLayout.LayoutParams(
					(int) (640 * disprate),
					(int) (resizemframebg22Height * disprate), 0);
			frame_bg_love_2_2.setLayoutParams(paramsframebg22);
			LinearLayout.LayoutParams paramsframebg32 = new LinearLayout.LayoutParams(
					(int) (640 * disprate),
					(int) (resizemframebg32Height * disprate), 0);
			frame_bg_love_3_2.setLayoutParams(paramsframebg32);

			LinearLayout.LayoutParams paramsframebg42 = new LinearLayout.LayoutParams(
					(int) (640 * disprate),
					(int) (resizemframebg42Height * disprate), 0);
			frame_bg_love_4_2.setLayoutParams(paramsframebg42);

		}

		// 二層目のテキストとエディタの大きさ
		FrameLayout.LayoutParams paramstextFontFrame = new FrameLayout.LayoutParams(
				(int) (resizetextFontFrameWidth * disprate),
				(int) (resizetextFontFrameHeight * disprate),
				Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM);
		// The text frame sits at the bottom centre of its parent: 598 by 126 design units, so 448
		// by 94 px at 0.75.
		textFontFrame.setLayoutParams(paramstextFontFrame);

		// 三層目の戻るボタンの大きさ
		FrameLayout.LayoutParams paramspagegobackframe = new FrameLayout.LayoutParams(
				LinearLayout.LayoutParams.FILL_PARENT,
				(int) (resizegobackFrameHeight * disprate),
				Gravity.BOTTOM);
		gobackpage.setLayoutParams(paramspagegobackframe);

		// トップイメージビュの大きさとマージン
		FrameLayout.LayoutParams paramstopImage = new FrameLayout.LayoutParams(
				(int) (resizetopImageWidth * disprate),
				(int) (resizetopImageHeight * disprate),
				Gravity.CENTER_HORIZONTAL);
		topImage.setLayoutParams(paramstopImage);
		// The new params start with a zero top margin, so after this addition the margin is 34 ×
		// disprate, e.g. 25 px at 0.75.
		ViewGroup.MarginLayoutParams lp1 = (ViewGroup.MarginLayoutParams) topImage
				.getLayoutParams();
		lp1.topMargin += (int) (resizetopImageMarginTop * disprate);
		topImage.setLayoutParams(lp1);

		FrameLayout.LayoutParams paramseditText = new FrameLayout.LayoutParams(
				(int) (resizeeditTextWidth * disprate),
				FrameLayout.LayoutParams.WRAP_CONTENT,
				Gravity.CENTER);
		loveEditText.setLayoutParams(paramseditText);

		// フォントimageの大きさ

		FrameLayout.LayoutParams paramsfontImage = new FrameLayout.LayoutParams(
				LinearLayout.LayoutParams.FILL_PARENT,
				(int) (resizefontImageHeight * disprate),
				Gravity.CENTER_HORIZONTAL);
		fontImage.setLayoutParams(paramsfontImage);

		// フォント選択button
		FrameLayout.LayoutParams paramsfontselectedbutton = new FrameLayout.LayoutParams(
				(int) (resizefontselectedbuttonWidth * disprate),
				(int) (resizefontselectedbuttonHeight * disprate),
				Gravity.CENTER);
		fontselectedbutton.setLayoutParams(paramsfontselectedbutton);

		// Must follow the line above because it reads the params just set; the font preview ends
		// 50 × disprate below its parent's top.
		ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) fontImage
				.getLayoutParams();
		lp.topMargin += (int) (resizefontImageMarginTop * disprate);
		fontImage.setLayoutParams(lp);

		if (getResources().getConfiguration().locale.getLanguage().equals("ja")) {
			fontImage.setImageResource(R.drawable.fuijifont);
		}

		if (getResources().getConfiguration().locale.getLanguage().equals("th")) {
			fontImage.setImageResource(R.drawable.the_little_uki_noworry);
		}

		// The banner is placed in the third background band; onReceivedAd adds views to the same
		// band.
		adView = new AdView(this, new AdSize(LinearLayout.LayoutParams.FILL_PARENT, AdSize.AUTO_HEIGHT), "YOUR_AD_UNIT_ID");
		frame_bg_love_3_2.addView(adView);
		AdRequest adRequest = new AdRequest();
		adView.loadAd(adRequest);

		// ホームボタン/タスクボタンを監視
		m_HomeButtonReceive = new LOVEHomeButtonReceive();
		IntentFilter iFilter = new IntentFilter();
		iFilter.addAction(Intent.ACTION_CLOSE_SYSTEM_DIALOGS);
		// ACTION_CLOSE_SYSTEM_DIALOGS is broadcast when the home or recent-apps key is pressed;
		// LOVEHomeButtonReceive handles it.
		registerReceiver(m_HomeButtonReceive, iFilter);

		Log.v(TAG, "onCreate end");
	}
    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
    	super.onRestoreInstanceState(savedInstanceState);
   
        // Clears any phrase the framework restored into the box, so the screen again starts with
        // an empty box, as onCreate sets.
        loveEditText.setText("");
    }

	
	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);
		Log.v("MarginTop2", String.valueOf(((ViewGroup.MarginLayoutParams) topImage
				.getLayoutParams()).topMargin));
		Log.v("エディターの中身", loveEditText.getText().toString());

	}

	/**
	 * Called first in onCreate, so the receiver exists before any download can be started;
	 * onDestroy unregisters it.
	 */
	protected void registerDownloadBroadcastReceiver() {

		/* Register download progress broadcast event receiver. */
		progressReceiverlove = new DownloadProgressBroadcastReceiverLOVE();
		intentFilterlove = new IntentFilter();
		intentFilterlove.addAction("DOWNLOAD_PROGRESS_ACTION_LOVE");

		// 進捗状態を反映するレシーブを定義、登録
		this.registerReceiver(progressReceiverlove, intentFilterlove);

	}

	/**
	 * Receives the DOWNLOAD_PROGRESS_ACTION_LOVE broadcasts that carry completePercentLOVE and,
	 * when finished, filename.
	 */
	private class DownloadProgressBroadcastReceiverLOVE extends
			BroadcastReceiver {

		public void onReceive(Context context, Intent intent) {

			Log.d("backlove", "back");
			Bundle bundle = intent.getExtras();
			
			completePercentLOVE = bundle.getInt("completePercentLOVE");

			// 100%完了後の処理
			if (completePercentLOVE == 100) {
					Log.d("backLOVE", "back2");
					String fileName = bundle.getString("filename");
					// getFileStreamPath resolves the name inside the app's private files
					// directory, where the service is expected to have written the PNG.
					pngFile = getFileStreamPath(fileName);
					String pngPath = pngFile.getPath();
					Log.v("GIFPATH", pngPath);
					Bitmap bitmap = BitmapFactory.decodeFile(pngPath);
	
					// The spinner is closed before the result is checked, so it closes whether or
					// not decoding succeeded.
					if (waitDialog != null) {
						waitDialog.dismiss();
						waitDialog = null;
					}
	
					// decodeFile returns null when the file is missing or not an image, and the
					// user then gets the CannotGet message instead.
					if (bitmap != null) {
						Log.d("backLOVE", "back3");
						topImage.setImageBitmap(bitmap);
					} else {

						showMessageDialog(getResources().getString(R.string.CannotGet));
					}
				}
			}
	}

	// 入力文字と選択フォントで画像のダウンロードを開始
	protected void startDownload() {
		Log.v("STATSERVICE", "ok");
		Intent intent = new Intent(getBaseContext(), DownloadServiceLOVE.class);
		// Reads the phrase at send time, so edits made during setWait's 500 ms delay are included.
		text = loveEditText.getText().toString();
		
    	try {
			// Form-encodes the phrase, e.g. "hi you" becomes "hi+you"; if UTF-8 were reported as
			// unsupported, the raw text would be used.
			text = URLEncoder.encode(text, "UTF-8");
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		// The query carries three values: the frame id from the launch intent, the encoded phrase,
		// and the number chosen in onActivityResult.
		String url = "http://stamp-maker.example/frame.png?frame_id=" + frame_love_id + "&text="+ text + "&font_id=" + String.valueOf(font_love_id);
		intent.putExtra("url", url);
		Log.v("urlString", url);
		startService(intent);
	}

	public void onClick_back(View v) {
		finish();
	}

	/**
	 * Forwards whatever topImage currently shows, which is the downloaded stamp or else the
	 * original bm1, with roomId, which may be -1.
	 */
	public void onClick_Go(View v) {
		BitmapDrawable bd = (BitmapDrawable) topImage.getDrawable();
		Bitmap bm = bd.getBitmap();
		intentlove23 = new Intent(this, LOVEStampManufactuerActivity3.class);
		intentlove23.putExtra("IMAGE", bm);
		intentlove23.putExtra("roomId", roomId);
		startActivity(intentlove23);
	}

	/**
	 * Shows the text as the dialog title with a single OK button.
	 */
	private void showMessageDialog(String text) {
		// ダイアログをインスタンス化
		AlertDialog.Builder dialog1 = new AlertDialog.Builder(this);
		// タイトル文字列をセット
		dialog1.setTitle(text);
		dialog1.setNeutralButton(getResources().getString(R.string.OK),
				listener());
		// AlertDialogを生成
		dialog1.create();
		// ダイアログを表示
		dialog1.show();
	}

	/**
	 * Returning null leaves the OK button with no handler, so pressing it only closes the dialog.
	 */
	private DialogInterface.OnClickListener listener() {
		return null;
	}

	/**
	 * Shows the spinner, then starts a thread on this Runnable; run posts to the handler, which
	 * starts the download.
	 */
	private void setWait() {
		waitDialog = new ProgressDialog(this);
		waitDialog.setMessage(getResources().getString(R.string.NetWorkConection));
		waitDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
		waitDialog.show();
		thread = new Thread(this); // スレッドの生成
		thread.start(); // スレッドの開始
	}

	/**
	 * Runs off the main thread; the 500 ms pause lets the spinner and keyboard settle before the
	 * main-thread handler reads the phrase.
	 */
	public void run() {

		try {
			Thread.sleep(500); // 0.5秒待ってからハンドラへ通知
		} catch (InterruptedException e) {
		}
		handler.sendEmptyMessage(0);
	}

	/**
	 * First launch sends FONT_ID 0; later launches send the id held in the extras saved by
	 * onActivityResult, if any.
	 */
	public void Onclick_PhraseSelect(View v) {
		intentlove221 = new Intent(this, LOVEStampManufactuerActivity21.class);
		int FONTID = 0;
		if (fontSelectCount == 0) {
			fontSelectCount++;
		} else if (extras != null) {
			FONTID = extras.getInt("FONT_ID");
		}
		intentlove221.putExtra("FONT_ID", FONTID);
		startActivityForResult(intentlove221, FONT_SELECT_PAGE);
	}

	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Ignores results for other request codes and cancelled results, keeping the current font.
		if (requestCode == FONT_SELECT_PAGE) {
			if (resultCode == RESULT_OK) {
				// After the screen is recreated the launch intent is gone; a new one holds the result.
				if (intentlove221 == null) {
					intentlove221 = new Intent(this, LOVEStampManufactuerActivity21.class);
				}
				try {
					// Saves the result extras into the field so Onclick_PhraseSelect can send the
					// chosen id on the next launch.
					extras = data.getExtras();
					int FONTIDCODE = extras.getInt("FONT_ID");
					intentlove221.putExtra("FONT_ID", FONTIDCODE);

				} catch (Exception e) {
					Log.v("EXCEPTION", e.toString());
				}

				// Maps the view id returned by the font screen to the server font number and its
				// preview image; an unknown id leaves both unchanged.
				switch (intentlove221.getExtras().getInt("FONT_ID")) {

				case R.id.fuiji:
					font_love_id = 1;
					fontImage.setImageResource(R.drawable.fuijifont);
					break;
				case R.id.makiba:
					font_love_id = 2;
					fontImage.setImageResource(R.drawable.makibafont);
					break;
				case R.id.ohisama:
					font_love_id = 3;
					fontImage.setImageResource(R.drawable.ohisamafont);
					break;
				case R.id.mofuji:
					font_love_id = 4;
					fontImage.setImageResource(R.drawable.mofujifont);
					break;
				case R.id.nekomaru:
					font_love_id = 5;
					fontImage.setImageResource(R.drawable.nekomarufont);
					break;
				case R.id.uzura:
					font_love_id = 6;
					fontImage.setImageResource(R.drawable.uzurafont);
					break;
				case R.id.cool:
					font_love_id = 201;
					fontImage.setImageResource(R.drawable.cooldots_201);
					break;
				case R.id.hff_light_petals:
					font_love_id = 202;
					fontImage.setImageResource(R.drawable.hff_light_petals_202);
					break;
				case R.id.hff_pessoas:
					font_love_id = 203;
					fontImage.setImageResource(R.drawable.hff_pessoas_lindas_203);
					break;
				case R.id.lickcurl_petite:
					font_love_id = 204;
					fontImage.setImageResource(R.drawable.lickcurl_petite_204);
					break;
				case R.id.little_days:
					font_love_id = 205;
					fontImage.setImageResource(R.drawable.little_days_205);
					break;
				case R.id.luna:
					font_love_id = 206;
					fontImage.setImageResource(R.drawable.luna_206);
					break;
				case R.id.poodle:
					font_love_id = 207;
					fontImage.setImageResource(R.drawable.poodle_lover_207);
					break;
				case R.id.uki_noworry:
					font_love_id = 401;
					fontImage.setImageResource(R.drawable.the_little_uki_noworry);
					break;
				case R.id.tlu_huatoo0:
					font_love_id = 402;
					fontImage.setImageResource(R.drawable.tlu_huatoo0);
					break;
				case R.id.iannnnnmtv:
					font_love_id = 403;
					fontImage.setImageResource(R.drawable.iannnnnmtv);
					break;
				case R.id.layiji:
					font_love_id = 404;
					fontImage.setImageResource(R.drawable.layiji);
					break;
				case R.id.book:
					font_love_id = 405;
					fontImage.setImageResource(R.drawable.book);
					break;
				case R.id.purisa:
					font_love_id = 452;
					fontImage.setImageResource(R.drawable.purisa);
					break;
				default:
					break;
				}
				
				// Re-renders with the new font right away, but only when a phrase has already been
				// typed.
				if(!loveEditText.getText().toString().equals("") ){
					setWait();
				}
			}
		}
	}

	// テキスト表示をタッチした時に文字入力を開始するリスナー
	class textfontTouchListener implements View.OnTouchListener {

		/**
		 * Returning true consumes the touch; the label is hidden so the now-enabled edit box shows
		 * in its place.
		 */
		public boolean onTouch(View v, MotionEvent event) {
			loveEditText.setFocusableInTouchMode(true);
			loveEditText.setEnabled(true);
			loveEditText.requestFocus();
			lovetextfont.setVisibility(View.INVISIBLE);
			// Assigns the field that EditorActionListener later uses to hide the keyboard.
			inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
			inputMethodManager.showSoftInput(loveEditText, 0);
			return true;
		}

	}

	class editfontClickListener implements View.OnClickListener {

		/**
		 * Same steps as the touch listener, for taps that land directly on the edit box.
		 */
		public void onClick(View v) {
			
			loveEditText.setFocusableInTouchMode(true);
			loveEditText.setEnabled(true);
			loveEditText.requestFocus();
			lovetextfont.setVisibility(View.INVISIBLE);
			inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
			inputMethodManager.showSoftInput(loveEditText, 0);

		}
	}

	
	class EditorActionListener implements TextView.OnEditorActionListener {

		/**
		 * Acts only on a non-null Enter key event with ACTION_DOWN, so IME actions without a key
		 * event and the key-up are ignored.
		 */
		public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

			if (event != null)
				if (event.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
					Log.v("OK", event.getKeyCode() + "");
					Log.v("actionid", String.valueOf(actionId));
					Log.v("OK", "OK1");
					if (event.getAction() == KeyEvent.ACTION_DOWN) {
						Log.v("Action", event.getAction() + "");

						// An empty phrase restores the label and the original bm1, then posts to
						// the handler after 200 ms, which only makes the box non-focusable.
						if (loveEditText.getText().toString().equals("")) {

							Log.v("OK", "OK3");
							lovetextfont.setVisibility(View.VISIBLE);
							topImage.setImageBitmap(bm1);
							new Thread(new Runnable(){
							 public void run() {
								try {
									 Thread.sleep(200);
									 handler.sendEmptyMessage(0);
								     } 
								catch (InterruptedException e) {
									e.printStackTrace();
								}
							 }
							}).start();
								
						} else {

							Log.v("SETWAIT", "SETWAIT!");
							setWait();
							Log.v("SETWAIT2", "SETWAIT!");
						}
						Log.v("HIDE1", "1だよ");
						// Hides the keyboard twice with different flags, after each branch above.
						inputMethodManager.hideSoftInputFromWindow(
								v.getWindowToken(),
								InputMethodManager.HIDE_IMPLICIT_ONLY);
						Log.v("HIDE2", "2だよ");
						inputMethodManager.hideSoftInputFromWindow(
								v.getWindowToken(),
								InputMethodManager.HIDE_NOT_ALWAYS);
						Log.v("HIDE3", "3だよ");
					}

				}
			// Always reports the action as handled, so the edit box does not apply its default
			// action.
			return true;
		}
	}

	// ホームボタン/タスクボタンを監視
	class LOVEHomeButtonReceive extends BroadcastReceiver {
		/**
		 * Clearing roomId means a later onClick_Go passes -1 to the next screen.
		 */
		@Override
		public void onReceive(Context context, Intent intent) {
			// 受け取る値はcloseしか無いが

			roomId = -1;

		}

	}

	private AdView adView;

	@Override
	public void onPresentScreen() {

	}

	@Override
	public void onDismissScreen() {

	}

	@Override
	public void onFailedToReceiveAd() {

	}

	@Override
	public void onLeaveApplication() {

	}

	/**
	 * Ad callback: adds the received view to the same band that holds adView.
	 */
	@Override
	public void onReceivedAd(View view) {
		// 背景に追加
		frame_bg_love_3_2.addView(view);
	}

	@Override
	public void onClick() {

	}

	/**
	 * Unregisters both receivers registered in onCreate; skipping this would leak them past the
	 * activity's lifetime.
	 */
	@Override
	public void onDestroy() {

		adView.destroy();
		unregisterReceiver(progressReceiverlove);
		unregisterReceiver(m_HomeButtonReceive);
		super.onDestroy();
	}

}
