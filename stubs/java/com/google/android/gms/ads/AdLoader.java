// AdMob SDK stand-in.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.formats.UnifiedNativeAd;

public class AdLoader{
	//iklan native yang dilayani server: hanya diatur oleh tes atau contoh
	private static UnifiedNativeAd served;
	private final UnifiedNativeAd.OnUnifiedNativeAdLoadedListener listener;
	
	private AdLoader(UnifiedNativeAd.OnUnifiedNativeAdLoadedListener listener){ this.listener = listener; }
	
	public static void serve(UnifiedNativeAd ad){ served = ad; }
	
	/**
	 * The request is ignored. If nothing is served, no callback fires, not even a failure.
	 */
	public void loadAd(AdRequest request){
		UnifiedNativeAd ad = served;
		new Handler(Looper.getMainLooper()).post(() -> {
			if(ad != null) listener.onUnifiedNativeAdLoaded(ad);
		});
	}
	
	public static class Builder{
		private UnifiedNativeAd.OnUnifiedNativeAdLoadedListener listener;
		
		/**
		 * adUnitId is ignored.
		 */
		public Builder(Context context, String adUnitId){}
		
		public Builder forUnifiedNativeAd(UnifiedNativeAd.OnUnifiedNativeAdLoadedListener listener){ this.listener = listener; return this; }
		public AdLoader build(){ return new AdLoader(listener); }
	}
}
