// Unity Ads SDK stand-in.
package com.unity3d.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class UnityAds{
	//yang dilayani server: hanya diatur oleh tes atau contoh
	private static boolean served;
	private static String ready, shown;
	private static final List<IUnityAdsListener> listeners = new ArrayList<>();
	
	public enum FinishState{ ERROR, SKIPPED, COMPLETED }
	
	public enum UnityAdsError{ SHOW_ERROR }
	
	public static void serve(boolean ad){ served = ad; }
	
	//iklan yang tampil selesai dengan finishState, seperti saat pengguna menutupnya
	public static String finish(FinishState finishState){
		String placementId = shown;
		shown = null;
		if(placementId != null){
			for(IUnityAdsListener listener : new ArrayList<>(listeners)){
				listener.onUnityAdsFinish(placementId, finishState);
			}
		}
		return placementId;
	}
	
	public static void addListener(IUnityAdsListener listener){ listeners.add(listener); }
	public static void removeListener(IUnityAdsListener listener){ listeners.remove(listener); }
	public static boolean isReady(String placementId){ return placementId.equals(ready); }
	
	/**
	 * Answers from the serve flag on the main thread instead of fetching an ad, and keeps only one
	 * ready placement.
	 */
	public static void load(String placementId, IUnityAdsLoadListener listener){
		new Handler(Looper.getMainLooper()).post(() -> {
			if(served){
				ready = placementId;
				listener.onUnityAdsAdLoaded(placementId);
			} else {
				listener.onUnityAdsFailedToLoad(placementId);
			}
		});
	}
	
	public static void show(Activity activity, String placementId){
		shown = isReady(placementId) ? placementId : null;
		ready = null;
	}
}
