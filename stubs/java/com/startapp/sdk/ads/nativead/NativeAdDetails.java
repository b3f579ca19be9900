// StartApp SDK stand-in.
package com.startapp.sdk.ads.nativead;

import android.graphics.Bitmap;
import android.view.View;

public class NativeAdDetails{
	private final String title, category;
	private final StartAppNativeAd.CampaignAction campaignAction;
	private final Bitmap imageBitmap;
	private View registered;
	
	public NativeAdDetails(String title, StartAppNativeAd.CampaignAction campaignAction, String category, Bitmap imageBitmap){
		this.title = title;
		this.campaignAction = campaignAction;
		this.category = category;
		this.imageBitmap = imageBitmap;
	}
	
	public String getTitle(){ return title; }
	public StartAppNativeAd.CampaignAction getCampaignAction(){ return campaignAction; }
	public String getCategory(){ return category; }
	public Bitmap getImageBitmap(){ return imageBitmap; }
	/**
	 * Only stores the view; the SDK also handles its clicks.
	 */
	public void registerViewForInteraction(View view){ registered = view; }
}
