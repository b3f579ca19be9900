// StartApp SDK stand-in.
package com.startapp.sdk.adsbase;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.startapp.sdk.adsbase.adlisteners.AdDisplayListener;

/**
 * loadAd sets readiness from the static serve flag rather than requesting an ad from a server.
 */
public class StartAppAd extends Ad{
	//yang dilayani server: hanya diatur oleh tes atau contoh
	private static boolean served;
	private static StartAppAd shown;
	private AdDisplayListener listener;
	private boolean ready;
	
	public StartAppAd(Context context){}
	
	public static void serve(boolean ad){ served = ad; }
	
	//pengguna menutup iklan yang tampil
	public static StartAppAd closeShown(){
		StartAppAd ad = shown;
		shown = null;
		if(ad != null) ad.listener.adHidden(ad);
		return ad;
	}
	
	public void loadAd(){
		new Handler(Looper.getMainLooper()).post(() -> ready = served);
	}
	
	public boolean isReady(){ return ready; }
	
	public void showAd(AdDisplayListener listener){
		this.listener = listener;
		if(!ready || shown != null){
			listener.adNotDisplayed(this);
			return;
		}
		ready = false;
		shown = this;
		listener.adDisplayed(this);
	}
}
