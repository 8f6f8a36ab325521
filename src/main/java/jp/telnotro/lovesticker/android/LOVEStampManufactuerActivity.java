/*
 * Builds a frame-picker screen laid out from a 640x960 reference design and passes the chosen
 * frame on to LOVEStampManufactuerActivity2. onCreate measures the display, picks one scale
 * factor, resizes the fixed views, and records the first launch in shared preferences to set an
 * evaluation guide notification once. It then attaches an ad banner, wires the pager's eight page
 * indicators, shows a guide dialog and registers a receiver that clears roomId.
 * Onclick_FrameLayout keeps frame_love_Id and the preview image in step, and Onclick_SelectFrame
 * sends both, with roomId, to the next screen. onDestroy releases the ad view and unregisters the
 * receiver that onCreate registered.
 */
package jp.telnotro.lovesticker.android;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;
import com.google.ads.mediation.customevent.CustomEventBannerListener;

import java.util.ArrayList;

import jp.telnotro.lovesticker.android.guidetolovesticker.GuideMessageLoveStickerControl;

public class LOVEStampManufactuerActivity extends Activity implements CustomEventBannerListener {
	/**
	 * The scale factor chosen in onCreate, kept in a public static field so it can be read outside
	 * this instance; it is 0 until an onCreate has run, and each later onCreate overwrites it.
	 */
	public static float disprate_love2 = 0f;
	private static final String TAG = "MedibaAdUseXmlActivity";
	/**
	 * Matches the Image1 case of Onclick_FrameLayout, so Onclick_SelectFrame sends "3a000" as
	 * FRAME_LOVE_ID if no thumbnail has been tapped.
	 */
	private String frame_love_Id = "3a000";// デフォルト選択
	private AdView adView;
	private FrameLayout frame_bg_love_1_1;
	private FrameLayout frame_bg_love_2_1;
	private FrameLayout frame_bg_love_3_1;
	private FrameLayout frame_bg_love_4_1;
	ArrayList<ImageView> loveCurentPageView;
	PagerAdapter mloveAdapter;
	ViewPager mloveViewPager;
	ArrayList<ImageView> loveFrameImage;
	ArrayList<FrameLayout> lovePageFrame;
	private ImageView frameSelectedImage;
	private ImageView frameSelectedButton;
	private ImageView ribonEndL;
	private ImageView ribonEndR;
	private LinearLayout ribonall;
	private Bundle extras;
	/**
	 * Set from the launching intent (-1 when it has no extras), set back to -1 by
	 * LOVEHomeButtonReceive, and forwarded unchanged by Onclick_SelectFrame.
	 */
	private int roomId;
	private LOVEHomeButtonReceive m_HomeButtonReceive;
	SharedPreferences lovepreferences;
	SharedPreferences.Editor loveeditor;

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);

		// The visible frame's top is taken as the status bar height, which is only logged and
		// takes no part in the sizing below.
		Rect rectgle = new Rect();
		Window window = getWindow();
		window.getDecorView().getWindowVisibleDisplayFrame(rectgle);
		float statusBarHeight = rectgle.top;
		Log.v("statusBarHeight", String.valueOf(statusBarHeight));

		WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
		Display disp = wm.getDefaultDisplay();
		float dispwidth = disp.getWidth();
		float dispheight = disp.getHeight();
		float disprate = 0f;
		// Ratios of the real display to the 640x960 reference; every reference size below is
		// multiplied by whichever one is chosen.
		float dispwidthrate = dispwidth / 640f;
		float dispheightrate = dispheight / 960f;

		Log.v("RATE", String.valueOf(dispheight / dispwidth));
		Log.v("RATE", String.valueOf(1.5f));
		Log.v("RATE", String.valueOf(dispwidthrate));
		Log.v("RATE", String.valueOf(dispheightrate));
		Log.v("RATE", String.valueOf(dispheight));
		Log.v("RATE", String.valueOf(dispwidth));
		// Tall screens scale by width, and others by height in fullscreen, so the 640-wide design
		// never exceeds the screen. Example: 1080x1920 gives 1.78 > 1.5, so the rate is 1080/640 =
		// 1.6875; 768x1024 gives 1.33, so the rate is 1024/960 ≈ 1.067 and the design is 640*1.067
		// ≈ 682 px wide on a 768 px screen.
		if (dispheight / dispwidth > 1.5f) {
			disprate = dispwidthrate;
			disprate_love2 = dispwidthrate;
		} else if (dispheight / dispwidth <= 1.5f) {
			getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
			disprate = dispheightrate;
			disprate_love2 = dispheightrate;
		}

		// Sizes in reference pixels of the 640x960 design; each is multiplied by disprate and
		// truncated to int when applied.
		float resizemframebg11Height = 384;
		float resizemframebg21Height = 390;
		float resizemframebg31Height = 100;
		float resizemframebg41Height = 86;
		float resizeframeSelectedImageHeight = 252;
		float resizeframeSelectedImageWidth = 414;
		float resizeframeSelectedImageMarginTop = 34;
		float resizeframeSelectedButtonHeight = 88;
		float resizeframeSelectedButtonWidth = 584;
		float resizecurentpageHeight = 26;
		float resizecurentpageWidth = 26;
		float resizeribonendHeight = 26;
		float resizeribonendLWidth = 40;
		float resizeribonendRWidth = 40;
		float resizeribonMarginTop = 5;

		Intent data = getIntent();
		extras = data.getExtras();
		// When extras exist they must hold the roomId entry as an Integer, because the cast
		// unboxes it directly.
		roomId = extras != null ? (Integer) extras.get("roomId") : -1;
		Log.v("roomId:Activity1", String.valueOf(roomId));
		frame_bg_love_1_1 = (FrameLayout) findViewById(R.id.Frame_bg1_1);
		frame_bg_love_2_1 = (FrameLayout) findViewById(R.id.Frame_bg2_1);
		frame_bg_love_3_1 = (FrameLayout) findViewById(R.id.Frame_bg3_1);
		frame_bg_love_4_1 = (FrameLayout) findViewById(R.id.Frame_bg4_1);
		frameSelectedImage = (ImageView) findViewById(R.id.ImageSet);
		frameSelectedButton = (ImageView) findViewById(R.id.FrameSelectedButton);
		ribonall = (LinearLayout) findViewById(R.id.RibonAll);
		ribonEndL = (ImageView) findViewById(R.id.RibonL);
		ribonEndR = (ImageView) findViewById(R.id.RibonR);
		loveCurentPageView = new ArrayList<ImageView>();
		// リボン８つ情報設定
		loveCurentPageView.add((ImageView) findViewById(R.id.Page1));
		loveCurentPageView.add((ImageView) findViewById(R.id.Page2));
		loveCurentPageView.add((ImageView) findViewById(R.id.Page3));
		loveCurentPageView.add((ImageView) findViewById(R.id.Page4));
		loveCurentPageView.add((ImageView) findViewById(R.id.Page5));
		loveCurentPageView.add((ImageView) findViewById(R.id.Page6));
		loveCurentPageView.add((ImageView) findViewById(R.id.Page7));
		loveCurentPageView.add((ImageView) findViewById(R.id.Page8));
		mloveViewPager = (ViewPager) findViewById(R.id.view_pager);

		lovepreferences = getSharedPreferences("Preference Name LOVE",
				MODE_PRIVATE);
		loveeditor = lovepreferences.edit();

		// 初回起動時刻を記録し、1日経過後に評価案内の通知を一度だけ設定する
		if (!lovepreferences.getBoolean("first_app_launched_LOVE", false)) {
			// Written and committed only on the first launch, so the stored time is never moved
			// later; committing at once lets the check just below read it back in the same
			// onCreate.
			loveeditor.putLong("first_app_terminate_time_millis_LOVE",
					System.currentTimeMillis());
			loveeditor.putBoolean("first_app_launched_LOVE", true);
			loveeditor.commit();
		}

		// 1000*60*60*24 = 86,400,000 ms (one day) still fits in an int. Example: first launch at
		// time T; any onCreate after T + 86,400,000 sets the notification and stores the done
		// flag, so it happens once. The -1 default is not reached, because the block above always
		// stores a time first.
		if (!lovepreferences.getBoolean("evaluate_notification_done_LOVE",
				false)
				&& (lovepreferences.getLong(
						"first_app_terminate_time_millis_LOVE", -1)
						+ (1000 * 60 * 60 * 24) < System
						.currentTimeMillis())) {
			new EvaluateGuideNotificationSetter(this).set();
			loveeditor.putBoolean("evaluate_notification_done_LOVE", true);
			loveeditor.commit();
		}
		// Chooses the branch by which rate disprate equals. When both rates are equal, as on
		// 640x960 (ratio exactly 1.5, both rates 1.0), the width branch runs, and its widths
		// (dispwidth = 640 = 640*1.0) match the other branch anyway.
		if (disprate == dispwidthrate) {
			Log.v("WIDTH", String.valueOf(disprate));
			// Backgrounds span the full display width while heights scale; on a 1080-wide screen
			// the first band is 384*1.6875 = 648 px high.
			LinearLayout.LayoutParams paramsframebg11 = new LinearLayout.LayoutParams(
					(int) dispwidth, (int) (resizemframebg11Height * disprate),
					0);
			frame_bg_love_1_1.setLayoutParams(paramsframebg11);
			LinearLayout.LayoutParams paramsframebg21 = new LinearLayout.LayoutParams(
					(int) dispwidth, (int) (resizemframebg21Height * disprate),
					0);
			frame_bg_love_2_1.setLayoutParams(paramsframebg21);
			LinearLayout.LayoutParams paramsframebg31 = new LinearLayout.LayoutParams(
					(int) dispwidth, (int) (resizemframebg31Height * disprate),
					0);
			frame_bg_love_3_1.setLayoutParams(paramsframebg31);
			LinearLayout.LayoutParams paramsframebg41 = new LinearLayout.LayoutParams(
					(int) dispwidth, (int) (resizemframebg41Height * disprate),
					0);
			frame_bg_love_4_1.setLayoutParams(paramsframebg41);

			LinearLayout.LayoutParams paramsribonendL = new LinearLayout.LayoutParams(
					(int) (resizeribonendLWidth * disprate),
					(int) (resizeribonendHeight * disprate), 0);
			LinearLayout.LayoutParams paramsribonendR = new LinearLayout.LayoutParams(
					(int) (resizeribonendRWidth * disprate),
					(int) (resizeribonendHeight * disprate), 0);
			ribonEndL.setLayoutParams(paramsribonendL);
			ribonEndR.setLayoutParams(paramsribonendR);

			// One LayoutParams instance is shared by all eight indicators, so each gets the same
			// 26x26 reference size (44x44 px at rate 1.6875).
			LinearLayout.LayoutParams paramscurentPageView = new LinearLayout.LayoutParams(
					(int) (resizecurentpageWidth * disprate),
					(int) (resizecurentpageHeight * disprate), 0);
			for (int i = 0; i < loveCurentPageView.size(); i++) {
				loveCurentPageView.get(i).setLayoutParams(paramscurentPageView);
			}
			FrameLayout.LayoutParams paramsframeSelectedImage = new FrameLayout.LayoutParams(
					(int) (resizeframeSelectedImageWidth * disprate),
					(int) (resizeframeSelectedImageHeight * disprate),
					Gravity.CENTER_HORIZONTAL);
			frameSelectedImage.setLayoutParams(paramsframeSelectedImage);
			// The params were just created with zero margins, so the += leaves exactly 34*disprate
			// as the top margin, about 57 px at rate 1.6875.
			ViewGroup.MarginLayoutParams lp1 = (ViewGroup.MarginLayoutParams) frameSelectedImage
					.getLayoutParams();
			lp1.topMargin += (int) (resizeframeSelectedImageMarginTop * disprate);
			frameSelectedImage.setLayoutParams(lp1);
			FrameLayout.LayoutParams paramsframeSelectedButton = new FrameLayout.LayoutParams(
					(int) (resizeframeSelectedButtonWidth * disprate),
					(int) (resizeframeSelectedButtonHeight * disprate),
					Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM);
			frameSelectedButton.setLayoutParams(paramsframeSelectedButton);
			// Unlike the views above, these params come from the layout, so 5*disprate is added on
			// top of any bottom margin the layout gives the ribbon row.
			ViewGroup.MarginLayoutParams lp2 = (ViewGroup.MarginLayoutParams) ribonall
					.getLayoutParams();
			lp2.bottomMargin += (int) (resizeribonMarginTop * disprate);
			ribonall.setLayoutParams(lp2);

		} else if (disprate == dispheightrate) {
			Log.v("HIGHT", String.valueOf(disprate));
			// Backgrounds are 640*disprate wide instead of the full width, e.g. 682 px on a
			// 768-wide screen, leaving the rest of each row unfilled.
			LinearLayout.LayoutParams paramsframebg11 = new LinearLayout.LayoutParams(
					(int) (640f * disprate),
					(int) (resizemframebg11Height * disprate), 0);
			frame_bg_love_1_1.setLayoutParams(paramsframebg11);
			LinearLayout.LayoutParams paramsframebg21 = new LinearLayout.LayoutParams(
					(int) (640f * disprate),
					(int) (resizemframebg21Height * disprate), 0);
			frame_bg_love_2_1.setLayoutParams(paramsframebg21);
			LinearLayout.LayoutParams paramsframebg31 = new LinearLayout.LayoutParams(
					(int) (640f * disprate),
					(int) (resizemframebg31Height * disprate), 0);
			frame_bg_love_3_1.setLayoutParams(paramsframebg31);
			LinearLayout.LayoutParams paramsframebg41 = new LinearLayout.LayoutParams(
					(int) (640f * disprate),
					(int) (resizemframebg41Height * disprate), 0);
			frame_bg_love_4_1.setLayoutParams(paramsframebg41);

			LinearLayout.LayoutParams paramsribonendL = new LinearLayout.LayoutParams(
					(int) (resizeribonendLWidth * disprate),
					(int) (resizeribonendHeight * disprate), 0);
			LinearLayout.LayoutParams paramsribonendR = new LinearLayout.LayoutParams(
					(int) (resizeribonendRWidth * disprate),
					(int) (resizeribonendHeight * disprate), 0);
			ribonEndL.setLayoutParams(paramsribonendL);
			ribonEndR.setLayoutParams(paramsribonendR);

			LinearLayout.LayoutParams paramscurentPageView = new LinearLayout.LayoutParams(
					(int) (resizecurentpageWidth * disprate),
					(int) (resizecurentpageHeight * disprate), 0);
			for (int i = 0; i < loveCurentPageView.size(); i++) {
				loveCurentPageView.get(i).setLayoutParams(paramscurentPageView);
			}
			FrameLayout.LayoutParams paramsframeSelectedImage = new FrameLayout.LayoutParams(
					(int) (resizeframeSelectedImageWidth * disprate),
					(int) (resizeframeSelectedImageHeight * disprate),
					Gravity.CENTER_HORIZONTAL);
			frameSelectedImage.setLayoutParams(paramsframeSelectedImage);
			ViewGroup.MarginLayoutParams lp1 = (ViewGroup.MarginLayoutParams) frameSelectedImage
					.getLayoutParams();
			lp1.topMargin += (int) (resizeframeSelectedImageMarginTop * disprate);
			frameSelectedImage.setLayoutParams(lp1);
			FrameLayout.LayoutParams paramsframeSelectedButton = new FrameLayout.LayoutParams(
					(int) (resizeframeSelectedButtonWidth * disprate),
					(int) (resizeframeSelectedButtonHeight * disprate),
					Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM);
			frameSelectedButton.setLayoutParams(paramsframeSelectedButton);
			ViewGroup.MarginLayoutParams lp2 = (ViewGroup.MarginLayoutParams) ribonall
					.getLayoutParams();
			lp2.bottomMargin += (int) (resizeribonMarginTop * disprate);
			ribonall.setLayoutParams(lp2);
		}

		// The banner is placed in the band sized from the 100-unit reference height, and a default
		// AdRequest starts loading it right away.
		adView = new AdView(this, new AdSize(LinearLayout.LayoutParams.FILL_PARENT, AdSize.AUTO_HEIGHT), "YOUR_AD_UNIT_ID");
		frame_bg_love_3_1.addView(adView);
		AdRequest adRequest = new AdRequest();
		adView.loadAd(adRequest);
		// Pages come from LOVESPagerAdapter; the listener below only handles positions 0 to 7, so
		// any other position leaves the indicators unchanged.
		mloveAdapter = new LOVESPagerAdapter(this);
		mloveViewPager.setAdapter(mloveAdapter);
		mloveViewPager
				.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
					@Override
					public void onPageSelected(final int position) {
						Log.v("position", "" + position);
						// Every case does the same work: mark the indicator at position as
						// selected and all others as not selected. Example: position 3 selects
						// index 3 and clears indices 0 to 2 and 4 to 7.
						switch (position) {
						case 0:
							loveCurentPageView.get(position).setImageResource(
									R.drawable.ribon_select);
							for (int i = 0; i < loveCurentPageView.size(); i++) {
								if (i != position) {
									loveCurentPageView
											.get(i)
											.setImageResource(
													R.drawable.ribon_non_select);
								}
							}
							break;
						case 1:
							loveCurentPageView.get(position).setImageResource(
									R.drawable.ribon_select);
							for (int i = 0; i < loveCurentPageView.size(); i++) {
								if (i != position) {
									loveCurentPageView
											.get(i)
											.setImageResource(
													R.drawable.ribon_non_select);
								}
							}
							break;
						case 2:
							loveCurentPageView.get(position).setImageResource(
									R.drawable.ribon_select);
							for (int i = 0; i < loveCurentPageView.size(); i++) {
								if (i != position) {
									loveCurentPageView
											.get(i)
											.setImageResource(
													R.drawable.ribon_non_select);
								}
							}
							break;
						case 3:
							loveCurentPageView.get(position).setImageResource(
									R.drawable.ribon_select);
							for (int i = 0; i < loveCurentPageView.size(); i++) {
								if (i != position) {
									loveCurentPageView
											.get(i)
											.setImageResource(
													R.drawable.ribon_non_select);
								}
							}
							break;
						case 4:
							loveCurentPageView.get(position).setImageResource(
									R.drawable.ribon_select);
							for (int i = 0; i < loveCurentPageView.size(); i++) {
								if (i != position) {
									loveCurentPageView
											.get(i)
											.setImageResource(
													R.drawable.ribon_non_select);
								}
							}
							break;
						case 5:
							loveCurentPageView.get(position).setImageResource(
									R.drawable.ribon_select);
							for (int i = 0; i < loveCurentPageView.size(); i++) {
								if (i != position) {
									loveCurentPageView
											.get(i)
											.setImageResource(
													R.drawable.ribon_non_select);
								}
							}
							break;
						case 6:
							loveCurentPageView.get(position).setImageResource(
									R.drawable.ribon_select);
							for (int i = 0; i < loveCurentPageView.size(); i++) {
								if (i != position) {
									loveCurentPageView
											.get(i)
											.setImageResource(
													R.drawable.ribon_non_select);
								}
							}
							break;
						case 7:
							loveCurentPageView.get(position).setImageResource(
									R.drawable.ribon_select);
							for (int i = 0; i < loveCurentPageView.size(); i++) {
								if (i != position) {
									loveCurentPageView
											.get(i)
											.setImageResource(
													R.drawable.ribon_non_select);
								}
							}
							break;
						}
					}
				});

		// Called on every onCreate; whether a dialog actually appears is decided inside
		// GuideMessageLoveStickerControl.
		new GuideMessageLoveStickerControl(this).showDialog();
		
		// ホームボタン押下時にroomIdをリセットする
		m_HomeButtonReceive = new LOVEHomeButtonReceive();
		IntentFilter	iFilter = new IntentFilter();
		iFilter.addAction( Intent.ACTION_CLOSE_SYSTEM_DIALOGS );
		// Registered for the whole life of the activity; the matching unregisterReceiver in
		// onDestroy must stay paired with this call.
		registerReceiver( m_HomeButtonReceive, iFilter );

		Log.v(TAG, "onCreate end");
	}

	/**
	 * As a non-static inner class it writes the enclosing activity's roomId, so a later
	 * Onclick_SelectFrame forwards -1.
	 */
	class LOVEHomeButtonReceive extends BroadcastReceiver {
		@Override
		public void onReceive( Context context, Intent intent ) {
			roomId = -1;
		}
	}
	
	// ================================フレームボタン反応
	public void Onclick_SelectFrame(View v) {
		Intent intentlove12 = new Intent(this,
				LOVEStampManufactuerActivity2.class);

		// The cast requires the preview to hold a BitmapDrawable, as the bitmap resources set in
		// Onclick_FrameLayout give.
		BitmapDrawable bd = (BitmapDrawable) frameSelectedImage.getDrawable();

		Bitmap bitmap = bd.getBitmap();
		// A mutable ARGB_8888 copy is put in the intent as a Parcelable, so the next screen gets
		// its own bitmap and not the one the preview draws.
		Bitmap bm = bitmap.copy(Bitmap.Config.ARGB_8888, true);
		intentlove12.putExtra("LOVE_IMAGE", bm);
		Log.v("TOPIMAGE", intentlove12.getExtras().toString());
		intentlove12.putExtra("FRAME_LOVE_ID", frame_love_Id);
		intentlove12.putExtra("roomId", roomId);
		startActivity(intentlove12);
	}

	// =================終了フレームボタン反応

	// ================================以下フレームレイアウト反応
	public void Onclick_FrameLayout(View v) {
		try {
			// Thirty thumbnails map to an id and a preview drawable: Image1 to Image12 give the 3a
			// ids, Image13 to Image27 the 3m ids and Image28 to Image30 the 3x ids. Any other view
			// id matches no case and changes nothing.
			switch (v.getId()) {
			case R.id.Image1:
				frame_love_Id = "3a000";
				// The drawable set here is what Onclick_SelectFrame later copies, so the id and
				// the image must change together in each case.
				frameSelectedImage
				.setImageResource(R.drawable.tp_lv_a_000_0);
				break;
			case R.id.Image2:
				frame_love_Id = "3a010";
				frameSelectedImage
				.setImageResource(R.drawable.tp_lv_a_001_0);
				break;
			case R.id.Image3:
				frame_love_Id = "3a020";
				frameSelectedImage
				.setImageResource(R.drawable.tp_lv_a_002_0);
				break;
			case R.id.Image4:
				frame_love_Id = "3a030";
				frameSelectedImage
				.setImageResource(R.drawable.tp_lv_a_003_0);
				break;

			case R.id.Image5:
				frame_love_Id = "3a040";
				frameSelectedImage
				.setImageResource(R.drawable.tp_lv_a_004_0);
				break;
			case R.id.Image6:
				frame_love_Id = "3a050";
				frameSelectedImage
				.setImageResource(R.drawable.tp_lv_a_005_0);
				break;
			case R.id.Image7:
				frame_love_Id = "3a060";
				frameSelectedImage
				.setImageResource(R.drawable.tp_lv_a_006_0);
				break;
			case R.id.Image8:
				frame_love_Id = "3a070";
				frameSelectedImage
				.setImageResource(R.drawable.tp_lv_a_007_0);
				break;
			case R.id.Image9:
				frame_love_Id = "3a080";
				frameSelectedImage
				.setImageResource(R.drawable.tp_lv_a_008_0);
				break;
			case R.id.Image10:
				frame_love_Id = "3a090";
				frameSelectedImage
				.setImageResource(R.drawable.tp_lv_a_009_0);
				break;
			case R.id.Image11:
				frame_love_Id = "3a100";
				frameSelectedImage
				.setImageResource(R.drawable.tp_lv_a_010_0);
				break;
			case R.id.Image12:
				frame_love_Id = "3a110";
				frameSelectedImage
				.setImageResource(R.drawable.tp_lv_a_011_0);
				break;
			case R.id.Image13:
				frame_love_Id = "3m000";
				frameSelectedImage
				.setImageResource(R.drawable.tp_lv_m_000_0);
				break;
			case R.id.Image14:
				frame_love_Id = "3m010";
				frameSelectedImage
				.setImageResource(R.drawable.tp_lv_m_001_0);
				break;
			case R.id.Image15:
				frame_love_Id = "3m020";
				frameSelectedImage
				.setImageResource(R.drawable.tp_lv_m_002_0);
				break;
			case R.id.Image16:
				frame_love_Id = "3m030";
				frameSelectedImage
				.setImageResource(R.drawable.tp_lv_m_003_0);
				break;
			case R.id.Image17:
				frame_love_Id = "3m040";
				frameSelectedImage
				.setImageResource(R.drawable.tp_lv_m_004_0);
				break;
			case R.id.Image18:
				frame_love_Id = "3m050";
				frameSelectedImage
				.setImageResource(R.drawable.tp_lv_m_005_0);
				break;
			case R.id.Image19:
				frame_love_Id = "3m060";
				frameSelectedImage
				.setImageResource(R.drawable.tp_lv_m_006_0);
				break;
			case R.id.Image20:
				frame_love_Id = "3m070";
				frameSelectedImage
				.setImageResource(R.drawable.tp_lv_m_007_0);
				break;
			case R.id.Image21:
				frame_love_Id = "3m080";
				frameSelectedImage
				.setImageResource(R.drawable.tp_lv_m_008_0);
				break;
			case R.id.Image22:
				frame_love_Id = "3m090";
				frameSelectedImage
				.setImageResource(R.drawable.tp_lv_m_009_0);
				break;
			case R.id.Image23:
				frame_love_Id = "3m100";
				frameSelectedImage
				.setImageResource(R.drawable.tp_lv_m_010_0);
				break;
			case R.id.Image24:
				frame_love_Id = "3m110";
				frameSelectedImage
				.setImageResource(R.drawable.tp_lv_m_011_0);
				break;
			case R.id.Image25:
				frame_love_Id = "3m120";
				frameSelectedImage
				.setImageResource(R.drawable.tp_lv_m_012_0);
				break;
			case R.id.Image26:
				frame_love_Id = "3m130";
				frameSelectedImage
				.setImageResource(R.drawable.tp_lv_m_013_0);
				break;
			case R.id.Image27:
				frame_love_Id = "3m140";
				frameSelectedImage
				.setImageResource(R.drawable.tp_lv_m_014_0);
				break;
			case R.id.Image28:
				frame_love_Id = "3x000";
				frameSelectedImage
				.setImageResource(R.drawable.tp_lv_x_000_0);
				break;
			case R.id.Image29:
				frame_love_Id = "3x010";
				frameSelectedImage
				.setImageResource(R.drawable.tp_lv_x_001_0);
				break;
			case R.id.Image30:
				frame_love_Id = "3x020";
				frameSelectedImage
				.setImageResource(R.drawable.tp_lv_x_002_0);
				break;
			}
		} catch (Exception e) {

		}
	}
	
	// =================終了フレームレイアウト反応

	// ====広告関連
	@Override
	public void onPresentScreen() {
	}

	/**
	 * The remaining banner listener callbacks are left empty, so those ad events cause no action
	 * here.
	 */
	@Override
	public void onDismissScreen() {
	}

	@Override
	public void onFailedToReceiveAd() {
	}

	@Override
	public void onLeaveApplication() {

	}

	@Override
	public void onClick() {
	}

	/**
	 * A banner view delivered through this listener goes into the same band that already holds
	 * adView.
	 */
	@Override
	public void onReceivedAd(View view) {
		frame_bg_love_3_1.addView(view);
	}

	// ====終了広告関連

	// ====lifecicle関連
	@Override
	public void onDestroy() {
		// The ad view is destroyed before the activity is torn down, and the receiver from
		// onCreate is released before super.onDestroy.
		adView.destroy();
		unregisterReceiver(m_HomeButtonReceive);
		super.onDestroy();
	}

	/**
	 * This and the later lifecycle overrides only call through to Activity and log the stage under
	 * TAG.
	 */
	@Override
	public void onStart() {
		super.onStart();
		Log.v(TAG, "onStart");
	}

	@Override
	public void onResume() {
		super.onResume();
		Log.v(TAG, "onResume");
	}

	@Override
	public void onStop() {
		super.onStop();
		Log.v(TAG, "onStop");
	}

	@Override
	public void onPause() {
		super.onPause();
		Log.v(TAG, "onPause");
	}
	// ====終了lifecicle関連
}
