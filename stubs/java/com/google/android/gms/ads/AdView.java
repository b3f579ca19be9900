// AdMob SDK stand-in.
package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

public class AdView extends View{
	private String adUnitId;
	private AdSize adSize;
	private AdRequest request;
	private boolean destroyed;
	
	public AdView(Context context){ super(context); }
	
	public void setAdUnitId(String adUnitId){ this.adUnitId = adUnitId; }
	public String getAdUnitId(){ return adUnitId; }
	public void setAdSize(AdSize adSize){ this.adSize = adSize; }
	public AdSize getAdSize(){ return adSize; }
	/**
	 * Only stores the request; the SDK fetches and shows an ad.
	 */
	public void loadAd(AdRequest request){ this.request = request; }
	public AdRequest getRequest(){ return request; }
	public void destroy(){ request = null; destroyed = true; }
	public boolean isDestroyed(){ return destroyed; }
}
