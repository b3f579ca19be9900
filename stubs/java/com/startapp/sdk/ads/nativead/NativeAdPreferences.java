// StartApp SDK stand-in.
package com.startapp.sdk.ads.nativead;

public class NativeAdPreferences{
	int adsNumber = 1;
	
	public NativeAdPreferences setAdsNumber(int adsNumber){ this.adsNumber = adsNumber; return this; }
	/**
	 * The argument is ignored, as it is in the next method.
	 */
	public NativeAdPreferences setAutoBitmapDownload(boolean autoBitmapDownload){ return this; }
	public NativeAdPreferences setPrimaryImageSize(int primaryImageSize){ return this; }
}
