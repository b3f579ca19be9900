// Audience Network SDK stand-in.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd implements Ad{
	//yang dilayani server: hanya diatur oleh tes atau contoh
	private static boolean served;
	private static InterstitialAd shown;
	private final String placementId;
	private InterstitialAdListener listener;
	private boolean loaded, destroyed;
	
	public InterstitialAd(Context context, String placementId){ this.placementId = placementId; }
	
	public static void serve(boolean ad){ served = ad; }
	
	//pengguna menutup iklan yang tampil
	public static InterstitialAd closeShown(){
		InterstitialAd ad = shown;
		shown = null;
		if(ad != null) ad.listener.onInterstitialDismissed(ad);
		return ad;
	}
	
	public String getPlacementId(){ return placementId; }
	public InterstitialLoadAdConfig buildLoadAdConfig(){ return new InterstitialLoadAdConfig(); }
	public boolean isAdLoaded(){ return loaded; }
	public void destroy(){ loaded = false; destroyed = true; }
	public boolean isDestroyed(){ return destroyed; }
	
	public void loadAd(InterstitialLoadAdConfig config){
		listener = config.listener;
		// The outcome is the static served flag, read when the posted task runs; the SDK asks the
		// network.
		new Handler(Looper.getMainLooper()).post(() -> {
			loaded = served;
			if(loaded) listener.onAdLoaded(this);
			else listener.onError(this, new AdError());
		});
	}
	
	/**
	 * Only calls onInterstitialDisplayed; the SDK opens a full-screen ad.
	 */
	public void show(){
		loaded = false;
		shown = this;
		listener.onInterstitialDisplayed(this);
	}
	
	public class InterstitialLoadAdConfig{
		private InterstitialAdListener listener;
		
		public InterstitialLoadAdConfig withAdListener(InterstitialAdListener listener){ this.listener = listener; return this; }
		public InterstitialLoadAdConfig build(){ return this; }
	}
}
