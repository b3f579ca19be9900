// Unity Ads SDK stand-in.
package com.unity3d.services.banners;

import android.app.Activity;
import android.view.View;

public class BannerView extends View{
	private final String placementId;
	private final UnityBannerSize size;
	private IListener listener;
	private boolean loaded, destroyed;
	
	public BannerView(Activity activity, String placementId, UnityBannerSize size){
		super(activity);
		this.placementId = placementId;
		this.size = size;
	}
	
	public String getPlacementId(){ return placementId; }
	public UnityBannerSize getSize(){ return size; }
	public void setListener(IListener listener){ this.listener = listener; }
	public boolean isLoaded(){ return loaded; }
	public void destroy(){ loaded = false; destroyed = true; }
	public boolean isDestroyed(){ return destroyed; }
	
	/**
	 * Always succeeds at once, calling onBannerLoaded synchronously with no request, so
	 * onBannerFailedToLoad is never raised.
	 */
	public void load(){
		loaded = true;
		if(listener != null) listener.onBannerLoaded(this);
	}
	
	public interface IListener{
		void onBannerLoaded(BannerView bannerAdView);
		void onBannerFailedToLoad(BannerView bannerAdView, BannerErrorInfo errorInfo);
		void onBannerClick(BannerView bannerAdView);
		void onBannerLeftApplication(BannerView bannerView);
	}
}
