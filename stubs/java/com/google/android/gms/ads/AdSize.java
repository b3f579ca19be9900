// AdMob SDK stand-in.
package com.google.android.gms.ads;

import android.content.Context;

public class AdSize{
	private final int width, height;
	
	private AdSize(int width, int height){ this.width = width; this.height = height; }
	
	//tinggi adaptif: seperdelapan lebar, antara 50 dan 90 dp
	public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int width){
		return new AdSize(width, Math.max(50, Math.min(90, width / 8)));
	}
	
	public int getWidth(){ return width; }
	public int getHeight(){ return height; }
}
