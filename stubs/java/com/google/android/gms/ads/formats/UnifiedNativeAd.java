// AdMob SDK stand-in.
package com.google.android.gms.ads.formats;

public class UnifiedNativeAd extends NativeAd{
	private final String headline, callToAction, store, advertiser;
	private final Double starRating;
	private final Image icon;
	private boolean destroyed;
	
	/**
	 * Public constructor with fixed content; the SDK's class is abstract.
	 */
	public UnifiedNativeAd(String headline, String callToAction, String store, String advertiser, Double starRating, Image icon){
		this.headline = headline;
		this.callToAction = callToAction;
		this.store = store;
		this.advertiser = advertiser;
		this.starRating = starRating;
		this.icon = icon;
	}
	
	public String getHeadline(){ return headline; }
	public String getCallToAction(){ return callToAction; }
	public String getStore(){ return store; }
	public String getAdvertiser(){ return advertiser; }
	public Double getStarRating(){ return starRating; }
	public Image getIcon(){ return icon; }
	public void destroy(){ destroyed = true; }
	public boolean isDestroyed(){ return destroyed; }
	
	public interface OnUnifiedNativeAdLoadedListener{
		void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd);
	}
}
