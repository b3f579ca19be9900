/*
 * Tests Periklanan under Robolectric, with one network per case selected by pengaturan_iklan. Each
 * case loads a JSON config into IklanHosting, builds a Periklanan on a bare activity and sets what
 * the networks serve. It then idles the main looper so that posted load callbacks run before it
 * checks the slot views, the callback counts and the destroy flags. siapkan makes every
 * interstitial load fail, so a case that needs an ad turns serving on itself.
 */
package iklan.hosting;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.ads.AdSettings;
import com.facebook.ads.NativeBannerAd;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.formats.NativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.startapp.sdk.ads.nativead.NativeAdDetails;
import com.startapp.sdk.ads.nativead.StartAppNativeAd;
import com.startapp.sdk.adsbase.StartAppAd;
import com.unity3d.ads.UnityAds;
import com.unity3d.services.banners.BannerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * xhdpi means density 2, so a slot laid out 500 px wide is 250 dp, which is the width the banner
 * test expects.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "xhdpi")
public class PeriklananTest{
	private Activity aktivitas;
	private RelativeLayout slotBanner;
	private LinearLayout slotNative;
	/**
	 * Counts callback calls. Each test gets a fresh instance, so the count starts at 0.
	 */
	private int ditutup;
	private final InterTertampil callback = () -> ditutup++;
	
	@Before
	public void siapkan(){
		aktivitas = Robolectric.buildActivity(Activity.class).setup().get();
		slotBanner = new RelativeLayout(aktivitas);
		slotNative = new LinearLayout(aktivitas);
		// The serve flags are static, so every test begins with interstitial loads failing.
		InterstitialAd.serve(false);
		com.facebook.ads.InterstitialAd.serve(false);
		StartAppAd.serve(false);
		UnityAds.serve(false);
	}
	
	/**
	 * lain goes after the last member, so it must be empty or start with a comma. A repeated key
	 * overrides the first one, so adding interval_interstitial 3 gives an interval of 3.
	 */
	private Periklanan periklanan(int jaringan, String lain){
		IklanHosting.muatKonfigurasi("""
			{"pengaturan_iklan": %d, "interval_interstitial": 1, "koordinat_lintang_admob": -6.2,
			"koordinat_bujur_admob": 106.8, "admob_banner": "ab", "admob_interstitial": "ai", "fan_banner": "fb",
			"fan_interstitial": "fi", "fan_test_device_ids": "hp", "unity_banner_placement": "ub",
			"unity_interstitial_placement": "ui" %s}""".formatted(jaringan, lain));
		return new Periklanan(aktivitas);
	}
	
	/**
	 * Runs every task queued on the main looper, which is where load results are posted.
	 */
	private static void jalan(){
		shadowOf(Looper.getMainLooper()).idle();
	}
	
	private String teks(int id){
		return ((TextView) slotNative.findViewById(id)).getText().toString();
	}
	
	private int tampak(int id){
		return slotNative.findViewById(id).getVisibility();
	}
	
	@Test
	public void bannerAdmobMemakaiKonfigurasiDanLebarSlot(){
		Periklanan p = periklanan(1, "");
		p.banner(slotBanner);
		// The slot is not laid out yet, so its width is 0. The test expects a 320 dp banner in
		// that case.
		assertEquals(320, ((AdView) slotBanner.getChildAt(0)).getAdSize().getWidth());
		slotBanner.layout(0, 0, 500, 100);
		p.banner(slotBanner);
		assertEquals(1, slotBanner.getChildCount());
		AdView banner = (AdView) slotBanner.getChildAt(0);
		assertEquals("ab", banner.getAdUnitId());
		assertEquals(250, banner.getAdSize().getWidth());
		assertEquals(-6.2, banner.getRequest().getLocation().getLatitude(), 0);
		assertEquals(106.8, banner.getRequest().getLocation().getLongitude(), 0);
	}
	
	@Test
	public void bannerJaringanLainDanModeUjiFan(){
		// With fan_test_mode on, the placement id gets the IMG_16_9_APP_INSTALL# prefix and hp is
		// registered as a test device.
		periklanan(2, ", \"fan_test_mode\": true").banner(slotBanner);
		com.facebook.ads.AdView fan = (com.facebook.ads.AdView) slotBanner.getChildAt(0);
		assertEquals("IMG_16_9_APP_INSTALL#fb", fan.getPlacementId());
		assertEquals(com.facebook.ads.AdSize.BANNER_HEIGHT_50, fan.getAdSize());
		assertTrue(fan.isLoaded() && AdSettings.getTestDevices().contains("hp"));
		periklanan(2, "").banner(slotBanner);
		assertEquals("fb", ((com.facebook.ads.AdView) slotBanner.getChildAt(0)).getPlacementId());
		// The test-device list is static, so an empty list here means the Periklanan with test
		// mode off cleared it.
		assertTrue(AdSettings.getTestDevices().isEmpty());
		periklanan(3, "").banner(slotBanner);
		assertTrue(((com.startapp.sdk.ads.banner.Banner) slotBanner.getChildAt(0)).isLoaded());
		periklanan(4, "").banner(slotBanner);
		BannerView unity = (BannerView) slotBanner.getChildAt(0);
		assertEquals("ub", unity.getPlacementId());
		// Only the area is compared: 320 × 50 = 16000.
		assertEquals(320 * 50, unity.getSize().getWidth() * unity.getSize().getHeight());
		assertTrue(unity.isLoaded());
	}
	
	/**
	 * Serves one AdMob native ad, requests it into slotNative and idles so the posted load fills
	 * the layout. It returns the ad for later destroy checks.
	 */
	private UnifiedNativeAd admob(Periklanan p, String store, String pengiklan, Double bintang, NativeAd.Image ikon){
		UnifiedNativeAd iklan = new UnifiedNativeAd("Judul", "Pasang", store, pengiklan, bintang, ikon);
		AdLoader.serve(iklan);
		p.nativeAds(slotNative);
		jalan();
		return iklan;
	}
	
	@Test
	public void nativeAdmobMengisiTataLetak(){
		Periklanan p = periklanan(1, "");
		// Store Play, rating 0.0 and an icon: the stars are expected hidden and the icon shown.
		UnifiedNativeAd lama = admob(p, "Play", null, 0.0, new NativeAd.Image(new ColorDrawable()));
		assertEquals("Judul Pasang Play", teks(R.id.ad_headline) + " " + teks(R.id.ad_call_to_action) + " " + teks(R.id.secondaryView));
		assertEquals(View.GONE, tampak(R.id.ad_stars));
		assertEquals(View.VISIBLE, tampak(R.id.ad_app_icon));
		// Advertiser Toko, rating 4.0 and no icon: the old ad must be destroyed and replaced, the
		// stars shown and secondaryView hidden.
		admob(p, "Play", "Toko", 4.0, null);
		assertTrue(lama.isDestroyed());
		assertEquals(1, slotNative.getChildCount());
		assertEquals(View.GONE, tampak(R.id.secondaryView));
		assertEquals(View.VISIBLE, tampak(R.id.ad_stars));
		assertEquals(4, ((RatingBar) slotNative.findViewById(R.id.ad_stars)).getRating(), 0);
		assertEquals(View.GONE, tampak(R.id.ad_app_icon));
		// With no store and no rating, secondaryView shows the advertiser.
		admob(p, null, "Toko", null, null);
		assertEquals("Toko", teks(R.id.secondaryView));
		admob(p, null, null, null, null);
		assertEquals("", teks(R.id.secondaryView));
	}
	
	@Test
	public void nativeFanMengisiTataLetak(){
		NativeBannerAd.serve("Pengiklan", "Sosial", "Bersponsor", "Pasang");
		periklanan(2, "").nativeAds(slotNative);
		jalan();
		assertTrue(((ViewGroup) slotNative.findViewById(R.id.ad_choices_container)).getChildAt(0) instanceof com.facebook.ads.AdOptionsView);
		assertEquals("Pengiklan Sosial Bersponsor", teks(R.id.native_ad_title) + " " + teks(R.id.native_ad_social_context) + " " + teks(R.id.native_ad_sponsored_label));
		assertEquals(View.VISIBLE, tampak(R.id.native_ad_call_to_action));
		// Title and call to action must have click listeners registered, while social context must
		// not.
		assertTrue(slotNative.findViewById(R.id.native_ad_title).hasOnClickListeners() && slotNative.findViewById(R.id.native_ad_call_to_action).hasOnClickListeners());
		assertFalse(slotNative.findViewById(R.id.native_ad_social_context).hasOnClickListeners());
		NativeBannerAd.serve("Pengiklan", "Sosial", "Bersponsor", null);
		Periklanan p = periklanan(2, "");
		LinearLayout slotLama = new LinearLayout(aktivitas);
		p.nativeAds(slotLama);
		// Both requests come before the load runs. Only the last slot given is expected to be
		// filled.
		p.nativeAds(slotNative);
		jalan();
		assertEquals(0, slotLama.getChildCount());
		// Without a call to action, the button is INVISIBLE rather than GONE.
		assertEquals(View.INVISIBLE, tampak(R.id.native_ad_call_to_action));
	}
	
	@Test
	public void nativeStartappMengisiTataLetak(){
		Bitmap ikon = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
		StartAppNativeAd.serve(new NativeAdDetails("Judul", StartAppNativeAd.CampaignAction.OPEN_MARKET, "Game", ikon));
		periklanan(3, "").nativeAds(slotNative);
		jalan();
		assertEquals("Judul OPEN_MARKET Game", teks(R.id.ad_headline) + " " + teks(R.id.ad_call_to_action) + " " + teks(R.id.secondaryView));
		assertEquals(View.VISIBLE, tampak(R.id.ad_app_icon));
		StartAppNativeAd.serve(new NativeAdDetails("Judul", StartAppNativeAd.CampaignAction.LAUNCH_APP, "Game", null));
		periklanan(3, "").nativeAds(slotNative);
		jalan();
		assertEquals(View.GONE, tampak(R.id.ad_app_icon));
	}
	
	@Test
	public void interstitialTampilTiapInterval(){
		InterstitialAd.serve(true);
		// Nothing is loaded before any idle, so each of these two calls runs the callback at once.
		periklanan(1, "").inter_tampil(callback);
		Periklanan p = periklanan(1, ", \"interval_interstitial\": 3");
		p.inter_tampil(callback);
		assertEquals(2, ditutup);
		p.inter();
		jalan();
		p.inter_tampil(callback);
		p.inter_tampil(callback);
		// Across these two calls the callback runs once and an ad is left on screen. Closing that
		// ad brings the count to 4.
		assertEquals(3, ditutup);
		assertEquals("ai", InterstitialAd.closeShown().getAdUnitId());
		assertEquals(4, ditutup);
		InterstitialAd.serve(false);
		// Serving is off before this idle, so the test expects each of the three calls to run the
		// callback: 4 + 3 = 7.
		jalan();
		for(int i = 0; i < 3; i++){
			p.inter_tampil(callback);
		}
		assertEquals(7, ditutup);
	}
	
	/**
	 * Shows an interstitial and closes it through tutup, expecting exactly one callback, from the
	 * close. After idling, a second show must not call back at once, since a reloaded ad should be
	 * on screen.
	 */
	private void tampilTutupTampil(Periklanan p, Runnable tutup){
		ditutup = 0;
		p.inter();
		jalan();
		p.inter_tampil(callback);
		jalan();
		tutup.run();
		assertEquals(1, ditutup);
		jalan();
		p.inter_tampil(callback);
		assertEquals(1, ditutup);
	}
	
	@Test
	public void interstitialDimuatLagiSetelahDitutup(){
		com.facebook.ads.InterstitialAd.serve(true);
		tampilTutupTampil(periklanan(2, ", \"fan_test_mode\": true"), () -> assertEquals("IMG_16_9_APP_INSTALL#fi", com.facebook.ads.InterstitialAd.closeShown().getPlacementId()));
		StartAppAd.serve(true);
		tampilTutupTampil(periklanan(3, ""), () -> {
			StartAppAd.serve(false);
			StartAppAd.closeShown();
		});
		StartAppAd.serve(true);
		Periklanan p = periklanan(3, "");
		p.inter();
		jalan();
		p.inter_tampil(callback);
		// A fresh StartApp Periklanan that loaded an ad. The count is expected to reach 2 by this
		// assert.
		assertEquals(2, ditutup);
		UnityAds.serve(true);
		p = periklanan(4, "");
		p.inter();
		// For Unity, finishing with COMPLETED closes the ad and returns its placement ui.
		tampilTutupTampil(p, () -> assertEquals("ui", UnityAds.finish(UnityAds.FinishState.COMPLETED)));
		// Finishing the Unity ad from the second show with ERROR must also run the callback once.
		UnityAds.finish(UnityAds.FinishState.ERROR);
		assertEquals(2, ditutup);
		jalan();
		p.inter_tampil(callback);
		assertEquals(2, ditutup);
	}
	
	@Test
	public void hancurkanMelepasMilikJaringanTerpilih(){
		Periklanan p = periklanan(1, "");
		p.banner(slotBanner);
		UnifiedNativeAd iklan = admob(p, null, null, null, null);
		p.hancurkan();
		assertTrue(((AdView) slotBanner.getChildAt(0)).isDestroyed() && iklan.isDestroyed());
		com.facebook.ads.InterstitialAd.serve(true);
		p = periklanan(2, "");
		p.banner(slotBanner);
		p.inter();
		jalan();
		p.inter_tampil(callback);
		// closeShown runs the dismiss listener and returns the shown ad. hancurkan must still
		// destroy that same object.
		com.facebook.ads.InterstitialAd inter = com.facebook.ads.InterstitialAd.closeShown();
		p.hancurkan();
		assertTrue(((com.facebook.ads.AdView) slotBanner.getChildAt(0)).isDestroyed() && inter.isDestroyed());
		p = periklanan(4, "");
		p.banner(slotBanner);
		p.hancurkan();
		assertTrue(((BannerView) slotBanner.getChildAt(0)).isDestroyed());
	}
}
