// Audience Network SDK stand-in.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class NativeBannerAd implements Ad{
	//isi iklan yang dilayani server: hanya diatur oleh tes atau contoh
	private static String[] served;
	private String[] content;
	private NativeAdListener listener;
	private final List<View> registered = new ArrayList<>();
	
	/**
	 * placementId is ignored; all instances share the served content.
	 */
	public NativeBannerAd(Context context, String placementId){}
	
	//callToAction null: iklan tanpa ajakan
	public static void serve(String advertiserName, String socialContext, String sponsoredTranslation, String callToAction){
		served = advertiserName == null ? null : new String[]{advertiserName, socialContext, sponsoredTranslation, callToAction};
	}
	
	public String getAdvertiserName(){ return content[0]; }
	public String getAdSocialContext(){ return content[1]; }
	public String getSponsoredTranslation(){ return content[2]; }
	public String getAdCallToAction(){ return content[3]; }
	public boolean hasCallToAction(){ return content[3] != null; }
	public NativeLoadAdConfig buildLoadAdConfig(){ return new NativeLoadAdConfig(); }
	
	public void loadAd(NativeLoadAdConfig config){
		listener = config.listener;
		// Content is the static served array, read when the task runs; null reports an error.
		new Handler(Looper.getMainLooper()).post(() -> {
			content = served;
			if(content != null) listener.onAdLoaded(this);
			else listener.onError(this, new AdError());
		});
	}
	
	public void registerViewForInteraction(View view, MediaView mediaView, List<View> clickableViews){
		for(View v : clickableViews){
			v.setOnClickListener(klik -> listener.onAdClicked(this));
		}
		registered.addAll(clickableViews);
	}
	
	/**
	 * destroy only unregisters views; the SDK also frees the ad.
	 */
	public void destroy(){ unregisterView(); }
	
	public void unregisterView(){
		for(View v : registered){
			v.setOnClickListener(null);
		}
		registered.clear();
	}
	
	public class NativeLoadAdConfig{
		private NativeAdListener listener;
		
		public NativeLoadAdConfig withAdListener(NativeAdListener listener){ this.listener = listener; return this; }
		public NativeLoadAdConfig build(){ return this; }
	}
}
