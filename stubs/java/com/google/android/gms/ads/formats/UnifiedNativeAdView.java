// AdMob SDK stand-in.
package com.google.android.gms.ads.formats;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

public class UnifiedNativeAdView extends LinearLayout{
	//view aset yang didaftarkan untuk iklan
	private View callToActionView, headlineView, storeView, advertiserView, starRatingView, iconView;
	private UnifiedNativeAd nativeAd;
	
	public UnifiedNativeAdView(Context context, AttributeSet attrs){ super(context, attrs); }
	
	public void setCallToActionView(View view){ callToActionView = view; }
	public void setHeadlineView(View view){ headlineView = view; }
	public void setStoreView(View view){ storeView = view; }
	public void setAdvertiserView(View view){ advertiserView = view; }
	public void setStarRatingView(View view){ starRatingView = view; }
	public void setIconView(View view){ iconView = view; }
	public void setNativeAd(UnifiedNativeAd nativeAd){ this.nativeAd = nativeAd; }
}
