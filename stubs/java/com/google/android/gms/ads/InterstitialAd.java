// AdMob SDK stand-in.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd{
	//yang dilayani server: hanya diatur oleh tes atau contoh
	private static boolean served;
	private static InterstitialAd shown;
	private String adUnitId;
	private AdListener listener;
	private boolean loaded;
	
	public InterstitialAd(Context context){}
	
	public static void serve(boolean ad){ served = ad; }
	
	//pengguna menutup iklan yang tampil
	public static InterstitialAd closeShown(){
		InterstitialAd ad = shown;
		shown = null;
		if(ad != null) ad.listener.onAdClosed();
		return ad;
	}
	
	public void setAdUnitId(String adUnitId){ this.adUnitId = adUnitId; }
	public String getAdUnitId(){ return adUnitId; }
	public void setAdListener(AdListener listener){ this.listener = listener; }
	public boolean isLoaded(){ return loaded; }
	
	public void loadAd(AdRequest request){
		// The outcome is the static served flag, read in the posted task; the request is ignored.
		new Handler(Looper.getMainLooper()).post(() -> {
			loaded = served;
			if(loaded) listener.onAdLoaded();
			else listener.onAdFailedToLoad(new LoadAdError());
		});
	}
	
	/**
	 * Only calls onAdOpened; no screen opens.
	 */
	public void show(){
		loaded = false;
		shown = this;
		listener.onAdOpened();
	}
}
