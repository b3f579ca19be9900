// StartApp SDK stand-in.
package com.startapp.sdk.ads.nativead;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.startapp.sdk.adsbase.Ad;
import com.startapp.sdk.adsbase.adlisteners.AdEventListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class StartAppNativeAd extends Ad{
	//iklan native yang dilayani server: hanya diatur oleh tes atau contoh
	private static List<NativeAdDetails> served = new ArrayList<>();
	private final ArrayList<NativeAdDetails> nativeAds = new ArrayList<>();
	
	public enum CampaignAction{ OPEN_MARKET, LAUNCH_APP }
	
	public StartAppNativeAd(Context context){}
	
	public static void serve(NativeAdDetails... ads){ served = Arrays.asList(ads); }
	
	public void loadAd(NativeAdPreferences preferences, AdEventListener listener){
		// Takes the first adsNumber entries of the static list in the posted task; an empty result
		// reports failure.
		new Handler(Looper.getMainLooper()).post(() -> {
			nativeAds.clear();
			nativeAds.addAll(served.subList(0, Math.min(preferences.adsNumber, served.size())));
			if(nativeAds.isEmpty()) listener.onFailedToReceiveAd(this);
			else listener.onReceiveAd(this);
		});
	}
	
	public ArrayList<NativeAdDetails> getNativeAds(){ return nativeAds; }
}
