/*
 * Routes banner, native and interstitial ad requests for one Activity to one of four ad SDKs,
 * chosen by the numeric pengaturan_iklan setting (1 ADMOB, 2 FAN, 3 STARTAPP, 4 UNITY). The public
 * methods banner, nativeAds, inter, inter_tampil and hancurkan switch on that setting and delegate
 * to a private helper for the matching network. Each banner or native helper builds the ad object,
 * puts its view into the caller's cleared layout and starts a load. Interstitials need two steps
 * in order: inter() creates and preloads, then inter_tampil() shows one only on every
 * interval_interstitial-th call and reports the close through an InterTertampil callback.
 * Interstitial listeners start the next load after an ad is shown or closed, so a later show can
 * find one ready.
 */
package iklan.hosting;

import android.app.Activity;
import android.graphics.Bitmap;
import android.location.Location;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.ads.AdError;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.AdSettings;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeBannerAd;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.formats.NativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.startapp.sdk.ads.banner.Banner;
import com.startapp.sdk.ads.nativead.NativeAdDetails;
import com.startapp.sdk.ads.nativead.NativeAdPreferences;
import com.startapp.sdk.ads.nativead.StartAppNativeAd;
import com.startapp.sdk.adsbase.Ad;
import com.startapp.sdk.adsbase.StartAppAd;
import com.startapp.sdk.adsbase.adlisteners.AdDisplayListener;
import com.startapp.sdk.adsbase.adlisteners.AdEventListener;
import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.UnityAds;
import com.unity3d.services.banners.BannerErrorInfo;
import com.unity3d.services.banners.BannerView;
import com.unity3d.services.banners.UnityBannerSize;

import java.util.ArrayList;
import java.util.List;

public class Periklanan{
	/**
	 * Used as the context for every ad view, loader and inflater, and as the host Activity when an
	 * interstitial is shown.
	 */
	private Activity aktivitas;
	
	//konfigurasi hosting
	private Konfigurasi konfigurasi;
	
	//counter interstitial tampil
	private int penghitungTampil = 1;
	
	//ADMOB
	private AdView admob_banner;
	/**
	 * Kept so the previous native ad can be destroyed when a new one arrives, and again in
	 * hancurkan.
	 */
	private UnifiedNativeAd admob_native;
	private AdLoader adLoader;
	private InterstitialAd admob_inter;
	
	//STARTAPP
	private StartAppAd startapp_inter;
	private Banner startAppBanner;
	private StartAppNativeAd startAppNativeAd;
	/**
	 * Holds the last StartApp native ad taken from a load result; it stays null until a load
	 * returns at least one ad.
	 */
	private NativeAdDetails nativeAd	= null;
	
	//FACEBOOK
	private com.facebook.ads.AdView fan_banner;
	private com.facebook.ads.InterstitialAd fan_inter;
	/**
	 * The current native banner; onAdLoaded compares the delivered ad against this field to ignore
	 * results from an older load.
	 */
	private NativeBannerAd mNativeBannerAd;
	/**
	 * Built once in fan_inter and reused for every reload, so the same listener stays attached to
	 * each new load.
	 */
	private com.facebook.ads.InterstitialAd.InterstitialLoadAdConfig interstitialLoadAdConfig;
	
	//UNITY
	private BannerView bannerView;
	/**
	 * Stored so this exact listener object can be removed again, both before a new one is
	 * registered and in hancurkan.
	 */
	private IUnityAdsListener unity_listener;
	
	//iklan callback
	private InterTertampil iklanInterTertampil;

	/**
	 * Configuration is fetched once here; every later call reads the network choice, IDs and
	 * interval from this same object.
	 */
	public Periklanan(Activity activity){
		aktivitas	= activity;
		
		//dapatkan konfigurasi
		konfigurasi = IklanHosting.getKonfigurasi();
	}
	
	/**
	 * Releases only objects of the currently configured network, and only those actually created;
	 * each field stays null until its loader method has run.
	 */
	public void hancurkan(){
		switch(konfigurasi.pengaturan_iklan){
			//ADMOB
			case 1:
				//banner
				if(admob_banner != null){
					admob_banner.destroy();
				}
				
				//native
				if(admob_native != null) {
					admob_native.destroy();
				}
			break;
			//FAN
			case 2:			
				//banner
				if(fan_banner != null){
					fan_banner.destroy();
				}
				
				//inter
				if (fan_inter != null) {
					fan_inter.destroy();
				}
				
				//native
				if(mNativeBannerAd != null) {
					mNativeBannerAd.destroy();
				}
			break;
			//UNITY
			case 4:
				if(bannerView != null){
					bannerView.destroy();
				}
				// UnityAds listeners are registered through a static API, so they remain
				// registered after this object is done unless removed here.
				UnityAds.removeListener(unity_listener);
			break;
		}
	}
	
	//ad slot
	public void banner(RelativeLayout relativeLayout){					
		//dapatkan config
		switch(konfigurasi.pengaturan_iklan){
			//ADMOB
			case 1:
				admob_banner(relativeLayout);
			break;
			//FAN
			case 2:
				fan_banner(relativeLayout);
			break;
			//STARTAPP
			case 3:
				startapp_banner(relativeLayout);
			break;
			//UNITY
			case 4:				
				unity_banner(relativeLayout);
			break;
		}
	}
	
	/**
	 * There is no case 4 here, so with Unity selected the LinearLayout is left untouched.
	 */
	public void nativeAds(LinearLayout linearLayout){
		//dapatkan config
		switch(konfigurasi.pengaturan_iklan){
			//ADMOB
			case 1:
				admob_native_advanced(linearLayout);
			break;
			//FAN
			case 2:
				fan_native_banner(linearLayout);
			break;
			//STARTAPP
			case 3:
				startapp_native(linearLayout);
			break;
		}
	}
	
	//Inter tanpa tampil
	public void inter(){
		// Only creates and preloads the interstitial; it has to run before inter_tampil, otherwise
		// the show helpers find nothing loaded and report closed at once.
		switch(konfigurasi.pengaturan_iklan){
			//ADMOB
			case 1:
				admob_inter();
			break;
			//FAN
			case 2:
				fan_inter();
			break;
			//STARTAPP
			case 3:
				startapp_inter();
			break;
			//UNITY
			case 4:
				unity_interstitial();
			break;
		}
	}
	
	//Tampilkan interstitial
	public void inter_tampil(InterTertampil callback){
		//hitung interval tampil interstitial
		if(penghitungTampil++ >= konfigurasi.interval_interstitial){
			//jenis iklan
			switch(konfigurasi.pengaturan_iklan){
				//ADMOB
				case 1:
					admob_tampil(callback);
				break;
				//FAN
				case 2:
					fan_tampil(callback);
				break;
				//STARTAPP
				case 3:
					startapp_tampil(callback);
				break;
				//UNITY
				case 4:
					unity_tampil(callback);
				break;
			}
			
			//reset counter
			penghitungTampil = 1;
		} else {
			// A skipped turn still fires the callback immediately so the caller can continue.
			// Example with interval_interstitial 3: the counter starts at 1; call one compares 1
			// and moves to 2, call two compares 2 and moves to 3, both end here; call three
			// compares 3 >= 3, shows an ad and resets the counter to 1. An interval of 1 or less
			// shows on every call.
			callback.interstitialDitutup();
		}
	}
	
	//ADMOB
	private AdRequest mintaIklan(){
		// Every AdMob request carries a location built from the configured latitude and longitude;
		// banner, native and interstitial loads all use this builder, including reloads after a
		// close.
		Location location = new Location("");
		location.setLatitude(konfigurasi.koordinat_lintang_admob);
		location.setLongitude(konfigurasi.koordinat_bujur_admob);
		
		return new AdRequest.Builder().setLocation(location).build();
	}
	
	//iklan slot
	private void admob_banner(RelativeLayout relativeLayout){
		// A fresh AdView is created on each call, and the container's existing children are
		// removed before it is added.
		admob_banner = new AdView(aktivitas);
		admob_banner.setAdUnitId(konfigurasi.admob_banner);
		
		relativeLayout.removeAllViews();
		relativeLayout.addView(admob_banner);
		
		// The size is computed after the view is added, from the container's current width (see
		// getAdSize), and must be set before loadAd.
		AdSize adSize = getAdSize(relativeLayout);
		admob_banner.setAdSize(adSize);
		
		admob_banner.loadAd(mintaIklan());
	}
	/**
	 * Converts the container width from pixels to dp for an adaptive anchored banner. Example: a
	 * container 1080 px wide at density 2.75 gives (int)(1080 / 2.75) = 392 dp. A container not
	 * yet laid out reports width 0, so the full screen width is used instead.
	 */
	private AdSize getAdSize(RelativeLayout relativeLayout) {
		// Determine the screen width to use for the ad width.
		Display display = aktivitas.getWindowManager().getDefaultDisplay();
		DisplayMetrics outMetrics = new DisplayMetrics();
		display.getMetrics(outMetrics);

		float density  = outMetrics.density;

		float adWidthPixels = relativeLayout.getWidth();

		// If the ad hasn't been laid out, default to the full screen width.
		if (adWidthPixels == 0) {
			adWidthPixels = outMetrics.widthPixels;
		}

		// The cast truncates toward zero, so a fractional dp width is rounded down.
		int adWidth = (int) (adWidthPixels / density);

		// Get adaptive ad size for setting on the ad view.
		return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(aktivitas, adWidth);
	}
	
	/**
	 * The native view is only placed once the loader delivers an ad; until then the LinearLayout
	 * keeps whatever it already held.
	 */
	private void admob_native_advanced(LinearLayout linearLayout){
		adLoader = new AdLoader.Builder(aktivitas, konfigurasi.admob_native_advanced)
					.forUnifiedNativeAd(new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
						@Override
						public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
							// Destroy the previous ad before keeping the new one.
							if (admob_native != null) {
								admob_native.destroy();
							}
							admob_native = unifiedNativeAd;
							
							// Inflated without a parent, then added to the layout below after its
							// old views are cleared.
							UnifiedNativeAdView unifiedAdView = (UnifiedNativeAdView) LayoutInflater.from(aktivitas).inflate(R.layout.admob_native, null);
							populateUnifiedNativeAdView(unifiedNativeAd, unifiedAdView);
							
							linearLayout.removeAllViews();
							linearLayout.addView(unifiedAdView);
						}
					})
					.build();

		adLoader.loadAd(mintaIklan());
	}
	/**
	 * True only when a store name is present and the advertiser name is null or empty.
	 */
	private boolean adHasOnlyStore(UnifiedNativeAd unifiedNativeAd) {
		String store = unifiedNativeAd.getStore();
		String advertiser = unifiedNativeAd.getAdvertiser();
		return !TextUtils.isEmpty(store) && TextUtils.isEmpty(advertiser);
	}
	/**
	 * Fills the inflated admob_native layout from the ad's assets and registers each asset view
	 * with the UnifiedNativeAdView; setNativeAd is called last, once every asset view is
	 * registered and filled.
	 */
	private void populateUnifiedNativeAdView(UnifiedNativeAd nativeAd, UnifiedNativeAdView adView) {
		String store = nativeAd.getStore();
		String advertiser = nativeAd.getAdvertiser();
		String headline = nativeAd.getHeadline();
		String callToAction = nativeAd.getCallToAction();
		Double starRating = nativeAd.getStarRating();
		NativeAd.Image icon = nativeAd.getIcon();

		Button callToActionView = adView.findViewById(R.id.ad_call_to_action);
		adView.setCallToActionView(callToActionView);
		
		TextView headlineView = adView.findViewById(R.id.ad_headline);
		adView.setHeadlineView(headlineView);

		TextView secondaryView = adView.findViewById(R.id.secondaryView);
		secondaryView.setVisibility(View.VISIBLE);
		// The secondary line shows the store when only the store is known, otherwise the
		// advertiser name, otherwise empty text; the local store variable is reused to hold
		// whichever text is chosen.
		if (adHasOnlyStore(nativeAd)) {
			adView.setStoreView(secondaryView);
		} else if (!TextUtils.isEmpty(advertiser)) {
			adView.setAdvertiserView(secondaryView);
			store = advertiser;
		} else {
			store = "";
		}
		
		headlineView.setText(headline);
		callToActionView.setText(callToAction);

		// Set the secondary view to be the star rating if available.
		RatingBar ratingBar = adView.findViewById(R.id.ad_stars);
		// A positive rating takes the secondary line's place: secondaryView is hidden and the bar
		// is shown with a maximum of 5. A null or zero rating shows the secondary text and hides
		// the bar.
		if (starRating != null && starRating > 0) {
			secondaryView.setVisibility(View.GONE);
			ratingBar.setVisibility(View.VISIBLE);
			ratingBar.setMax(5);
			ratingBar.setRating(starRating.floatValue());
			adView.setStarRatingView(ratingBar);
		} else {
			secondaryView.setText(store);
			secondaryView.setVisibility(View.VISIBLE);
			ratingBar.setVisibility(View.GONE);
		}

		ImageView iconView = adView.findViewById(R.id.ad_app_icon);
		adView.setIconView(iconView);
		
		// The icon view is still registered above, but it is hidden when the ad has no icon.
		if (icon != null) {
			iconView.setVisibility(View.VISIBLE);
			iconView.setImageDrawable(icon.getDrawable());
		} else {
			iconView.setVisibility(View.GONE);
		}

		adView.setNativeAd(nativeAd);
	}
	
	//Admob tampil interstitial
	private void admob_inter(){
		// A new InterstitialAd is built on every call; the listener reads the admob_inter field
		// when it fires, so a reload targets whichever object the field holds at that moment.
		admob_inter = new InterstitialAd(aktivitas);
		admob_inter.setAdUnitId(konfigurasi.admob_interstitial);
		
		admob_inter.setAdListener(new AdListener() {
			@Override
            public void onAdClosed() {
				// The callback comes from admob_tampil at show time; it is null until admob_tampil
				// has stored one.
				if(iklanInterTertampil != null){
					iklanInterTertampil.interstitialDitutup();
				}
				
				//buat iklan request baru
				admob_inter.loadAd(mintaIklan());
			}
			
			@Override
			public void onAdFailedToLoad(LoadAdError error) {

			}

			@Override
			public void onAdOpened() {

			}

			@Override
			public void onAdClicked() {

			}

			@Override
			public void onAdLeftApplication() {

			}

			@Override
			public void onAdLoaded() {}
        });
        
        admob_inter.loadAd(mintaIklan());
	}
	private void admob_tampil(InterTertampil callback){
		// The callback is stored before show so that onAdClosed can report back; if nothing is
		// loaded yet, the caller is released at once.
		if(admob_inter != null && admob_inter.isLoaded()){
			iklanInterTertampil = callback;
			admob_inter.show();
		} else {
			callback.interstitialDitutup();
		}
	}
	
	//STARTAPP
	private void startapp_banner(RelativeLayout relativeLayout){
		// The banner is created, put into the cleared container and then loaded, with no listener
		// attached.
		startAppBanner	= new Banner(aktivitas);
		
		relativeLayout.removeAllViews();
		relativeLayout.addView(startAppBanner);
		
		startAppBanner.loadAd();
	}
	private void startapp_native(final LinearLayout linearLayout){
		startAppNativeAd	= new StartAppNativeAd(aktivitas);
		// Asks for exactly one ad with automatic bitmap download, so getImageBitmap in onReceiveAd
		// can return the icon.
		startAppNativeAd.loadAd(new NativeAdPreferences().setAdsNumber(1).setAutoBitmapDownload(true).setPrimaryImageSize(0), new AdEventListener() {
			@Override
			public void onReceiveAd(Ad ads) {
				ArrayList<NativeAdDetails> nativeAdDetail = startAppNativeAd.getNativeAds();
				// nativeAd is replaced only when the result list is non-empty; the null check
				// below covers the case where no ad has ever arrived.
				if(nativeAdDetail.size() > 0){
					nativeAd = nativeAdDetail.get(0);
				}
				
				if(nativeAd != null){
					LinearLayout startapp_native	= (LinearLayout)LayoutInflater.from(aktivitas).inflate(R.layout.startapp_native, null);
					
					//dapatkan properti native
					String title	= nativeAd.getTitle();
					StartAppNativeAd.CampaignAction action = nativeAd.getCampaignAction();
					Bitmap iconBitmap = nativeAd.getImageBitmap();
					
					//layout properti
					Button buttonAction	= startapp_native.findViewById(R.id.ad_call_to_action);
					TextView textJudul	= startapp_native.findViewById(R.id.ad_headline);
					String category = nativeAd.getCategory();
					TextView secondaryView = startapp_native.findViewById(R.id.secondaryView);
					secondaryView.setVisibility(View.VISIBLE);
					
					//atur text
					textJudul.setText(title);
					// The button text is the campaign action's toString value, with no mapping to
					// custom labels.
					buttonAction.setText(action.toString());
					secondaryView.setText(category);
					secondaryView.setVisibility(View.VISIBLE);
					
					ImageView iconView = startapp_native.findViewById(R.id.ad_app_icon);
					if(iconBitmap != null){
						iconView.setVisibility(View.VISIBLE);
						iconView.setImageBitmap(iconBitmap);
					} else {
						iconView.setVisibility(View.GONE);
					}
					
					// The whole inflated layout is registered as the interactive view, not only
					// the button.
					nativeAd.registerViewForInteraction(startapp_native);
					
					//tambahkan view
					linearLayout.removeAllViews();
					linearLayout.addView(startapp_native);
				}
			}
					
			@Override
			public void onFailedToReceiveAd(Ad ad) {
				
			}
		});
	}
	private void startapp_inter(){
		// Each call replaces the StartAppAd object, so any ad loaded into the previous object is
		// no longer reachable.
		startapp_inter	= new StartAppAd(aktivitas);
		startapp_inter.loadAd();
	}
	private void startapp_tampil(final InterTertampil callback){
		// Unlike the other networks, this one captures the callback in the listener instead of
		// storing it in iklanInterTertampil.
		if(startapp_inter != null && startapp_inter.isReady()){
			startapp_inter.showAd(new AdDisplayListener(){
				@Override
				public void adHidden(Ad ads){
					callback.interstitialDitutup();
				}
				
				@Override
				public void adDisplayed(Ad ads){
					// The next interstitial is requested as soon as this one is displayed, not
					// after it closes.
					startapp_inter.loadAd();
				}

				@Override
				public void adClicked(Ad ads) {
					
				}

				@Override
				public void adNotDisplayed(Ad ads) {
					// A failed display still releases the caller, the same as a normal close.
					callback.interstitialDitutup();
				}
			});
		} else {
			callback.interstitialDitutup();
		}
	}
			
	//FAN
	private void fan_banner(final RelativeLayout relativeLayout){
		// In test mode the placement ID gets the IMG_16_9_APP_INSTALL# prefix; the banner height
		// is fixed at 50.
		fan_banner = new com.facebook.ads.AdView(aktivitas, konfigurasi.fan_test_mode ? "IMG_16_9_APP_INSTALL#" + konfigurasi.fan_banner : konfigurasi.fan_banner, com.facebook.ads.AdSize.BANNER_HEIGHT_50);
		
		relativeLayout.removeAllViews();
		relativeLayout.addView(fan_banner);
		
		// Test-device settings are applied before every FAN load; AdSettings is static, so the
		// last call made by any FAN loader decides the setting.
		if(konfigurasi.fan_test_mode){
			AdSettings.addTestDevice(konfigurasi.fan_test_device_ids);
		} else {
			AdSettings.clearTestDevices();
		}
		
		fan_banner.loadAd();
	}
	private void fan_native_banner(final LinearLayout linearLayout){
		// Uses the same test-mode prefix rule as the banner.
		mNativeBannerAd = new NativeBannerAd(aktivitas, konfigurasi.fan_test_mode ? "IMG_16_9_APP_INSTALL#" + konfigurasi.fan_native_banner : konfigurasi.fan_native_banner);
		NativeAdListener nativeAdListener = new NativeAdListener() {
			@Override
			public void onMediaDownloaded(com.facebook.ads.Ad ad) {
				// Native ad finished downloading all assets
			}

			@Override
			public void onError(com.facebook.ads.Ad ad, AdError adError) {
				// Native ad failed to load
			}

			@Override
			public void onAdLoaded(com.facebook.ads.Ad ad) {
				// Each call to fan_native_banner replaces mNativeBannerAd, so a delivered ad that
				// is not the current field belongs to a superseded load and is dropped.
				if (mNativeBannerAd == null || mNativeBannerAd != ad) {
					// Race condition, load() called again before last ad was displayed
					return;
				}
				// Clears any earlier view registration before the ad is bound to the new layout.
				mNativeBannerAd.unregisterView();

				//inflate native layout
				NativeAdLayout adLayout	= (NativeAdLayout) LayoutInflater.from(aktivitas).inflate(R.layout.fan_native, null);
				linearLayout.removeAllViews();
				linearLayout.addView(adLayout);

				// Add the AdChoices icon
				RelativeLayout adChoicesContainer = adLayout.findViewById(R.id.ad_choices_container);
				// The AdChoices view is inserted at index 0 after the container is cleared, so
				// only one copy is shown.
				AdOptionsView adOptionsView = new AdOptionsView(aktivitas, mNativeBannerAd, adLayout);
				adChoicesContainer.removeAllViews();
				adChoicesContainer.addView(adOptionsView, 0);

				// Create native UI using the ad metadata.
				TextView nativeAdTitle 					= adLayout.findViewById(R.id.native_ad_title);
				TextView nativeAdSocialContext 			= adLayout.findViewById(R.id.native_ad_social_context);
				TextView sponsoredLabel 				= adLayout.findViewById(R.id.native_ad_sponsored_label);
				MediaView nativeAdIconView 				= adLayout.findViewById(R.id.native_icon_view);
				Button nativeAdCallToAction 			= adLayout.findViewById(R.id.native_ad_call_to_action);

				// Setting the Text.
				nativeAdCallToAction.setText(mNativeBannerAd.getAdCallToAction());
				// INVISIBLE rather than GONE keeps the button's space in the layout when there is
				// no call to action.
				nativeAdCallToAction.setVisibility(mNativeBannerAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
				nativeAdTitle.setText(mNativeBannerAd.getAdvertiserName());
				nativeAdSocialContext.setText(mNativeBannerAd.getAdSocialContext());
				sponsoredLabel.setText(mNativeBannerAd.getSponsoredTranslation());

				// You can use the following to specify the clickable areas.
				List<View> clickableViews = new ArrayList<>();
				clickableViews.add(nativeAdTitle);
				clickableViews.add(nativeAdCallToAction);
				// Only the title and the call-to-action button are clickable; nativeAdIconView is
				// passed as the view that receives the icon.
				mNativeBannerAd.registerViewForInteraction(adLayout, nativeAdIconView, clickableViews);
			}

			@Override
			public void onAdClicked(com.facebook.ads.Ad ad) {
				// Native ad clicked
			}

			@Override
			public void onLoggingImpression(com.facebook.ads.Ad ad) {
				// Native ad impression
			}
		};
		
		//test mode
		if(konfigurasi.fan_test_mode){
			AdSettings.addTestDevice(konfigurasi.fan_test_device_ids);
		} else {
			AdSettings.clearTestDevices();
		}
		
		// load the ad
		mNativeBannerAd.loadAd(mNativeBannerAd.buildLoadAdConfig().withAdListener(nativeAdListener).build());
	}
	private void fan_inter(){
		fan_inter	= new com.facebook.ads.InterstitialAd(aktivitas, konfigurasi.fan_test_mode ? "IMG_16_9_APP_INSTALL#" + konfigurasi.fan_interstitial : konfigurasi.fan_interstitial);
		InterstitialAdListener fan_iklan_listener = new InterstitialAdListener() {
			@Override
			public void onInterstitialDisplayed(com.facebook.ads.Ad ad) {
			}

			@Override
			public void onInterstitialDismissed(com.facebook.ads.Ad ad) {
				// The callback is the one stored by fan_tampil; null until a show has gone through
				// that method.
				if(iklanInterTertampil != null){
					iklanInterTertampil.interstitialDitutup();
				}
				
				//init ulang iklan_inter
				if(konfigurasi.fan_test_mode){
					AdSettings.addTestDevice(konfigurasi.fan_test_device_ids);
				} else {
					AdSettings.clearTestDevices();
				}
				
				//load the interstitial after dismissed
				fan_inter.loadAd(interstitialLoadAdConfig);
			}

			@Override
			public void onError(com.facebook.ads.Ad ad, AdError adError) {
			}

			@Override
			public void onAdLoaded(com.facebook.ads.Ad ad) {
			}

			@Override
			public void onAdClicked(com.facebook.ads.Ad ad) {
			}

			@Override
			public void onLoggingImpression(com.facebook.ads.Ad ad) {
			}
		};
		
		// The config is kept in a field so that onInterstitialDismissed can reload with the same
		// listener.
		interstitialLoadAdConfig = fan_inter.buildLoadAdConfig().withAdListener(fan_iklan_listener).build();
		
		//test mode
		if(konfigurasi.fan_test_mode){
			AdSettings.addTestDevice(konfigurasi.fan_test_device_ids);
		} else {
			AdSettings.clearTestDevices();
		}
		
		//load the interstitial
		fan_inter.loadAd(interstitialLoadAdConfig);
	}
	private void fan_tampil(InterTertampil callback){
		// This follows the same pattern as admob_tampil: the callback is stored for the dismiss
		// listener, or fired immediately when no ad is loaded.
		if(fan_inter != null && fan_inter.isAdLoaded()){
			iklanInterTertampil = callback;
			fan_inter.show();
		} else {
			callback.interstitialDitutup();
		}
	}
		
	//UNITY
	private void unity_banner(RelativeLayout relativeLayout){
		// The size is fixed at 320x50, and every listener method is empty, so load results are
		// never reported to callers.
		bannerView	= new BannerView(aktivitas, konfigurasi.unity_banner_placement, new UnityBannerSize(320, 50));
		relativeLayout.removeAllViews();
		relativeLayout.addView(bannerView);
		bannerView.setListener(new BannerView.IListener() {
			@Override
			public void onBannerLoaded(BannerView bannerAdView) {
				
			}
	
			@Override
			public void onBannerFailedToLoad(BannerView bannerAdView, BannerErrorInfo errorInfo) {
				
			}

			@Override
			public void onBannerClick(BannerView bannerAdView) {
				
			}
	
			@Override
			public void onBannerLeftApplication(BannerView bannerView) {
				
			}
		});	
		
		bannerView.load();
	}
	private void unity_interstitial(){
		// The previous listener is removed before a new one is added, so repeated inter() calls
		// leave at most one listener from this object registered.
		UnityAds.removeListener(unity_listener);
		UnityAds.addListener(unity_listener = new IUnityAdsListener() {
			@Override
			public void onUnityAdsReady(String s) {

			}

			@Override
			public void onUnityAdsStart(String s) {

			}

			@Override
			public void onUnityAdsFinish(String s, UnityAds.FinishState finishState) {
				// A reload happens only once a callback has been stored, that is after
				// unity_tampil has shown an ad; the finish state is ignored, so skipped and
				// completed ads are handled alike.
				if(iklanInterTertampil != null){
					iklanInterTertampil.interstitialDitutup();
					
					//load ads lagi
					UnityAds.load(konfigurasi.unity_interstitial_placement, new IUnityAdsLoadListener(){
						@Override
						public void onUnityAdsAdLoaded(String s) {
							
						}

						@Override
						public void onUnityAdsFailedToLoad(String s) {
							
						}
					});
				}
			}

			@Override
			public void onUnityAdsError(UnityAds.UnityAdsError unityAdsError, String s) {

			}
		});
		
		//loading iklan
		UnityAds.load(konfigurasi.unity_interstitial_placement, new IUnityAdsLoadListener(){
			@Override
			public void onUnityAdsAdLoaded(String s){
				
			}

			@Override
			public void onUnityAdsFailedToLoad(String s) {
				
			}
		});
	}
	private void unity_tampil(InterTertampil callback){
		// Readiness is checked by placement ID through the static API, without waiting for a
		// report from the load listener in unity_interstitial.
		if(UnityAds.isReady(konfigurasi.unity_interstitial_placement)){
			iklanInterTertampil	= callback;
			UnityAds.show(aktivitas, konfigurasi.unity_interstitial_placement);
		} else {
			callback.interstitialDitutup();
		}
	}
}
