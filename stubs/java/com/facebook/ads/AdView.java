// Audience Network SDK stand-in.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

public class AdView extends View{
	private final String placementId;
	private final AdSize adSize;
	private boolean loaded, destroyed;
	
	public AdView(Context context, String placementId, AdSize adSize){
		super(context);
		this.placementId = placementId;
		this.adSize = adSize;
	}
	
	public String getPlacementId(){ return placementId; }
	public AdSize getAdSize(){ return adSize; }
	/**
	 * loadAd only sets a flag; the SDK requests an ad.
	 */
	public void loadAd(){ loaded = true; }
	public boolean isLoaded(){ return loaded; }
	public void destroy(){ loaded = false; destroyed = true; }
	public boolean isDestroyed(){ return destroyed; }
}
