// AdMob SDK stand-in.
package com.google.android.gms.ads.formats;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

public class UnifiedNativeAdView extends LinearLayout{
	public UnifiedNativeAdView(Context context, AttributeSet attrs){ super(context, attrs); }
	
	/**
	 * The setters here are empty; the SDK tracks these views.
	 */
	public void setCallToActionView(View view){}
	public void setHeadlineView(View view){}
	public void setStoreView(View view){}
	public void setAdvertiserView(View view){}
	public void setStarRatingView(View view){}
	public void setIconView(View view){}
	public void setNativeAd(UnifiedNativeAd nativeAd){}
}
