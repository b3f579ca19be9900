// AdMob SDK stand-in.
package com.google.android.gms.ads;

public abstract class AdListener{
	public void onAdClosed(){}
	public void onAdFailedToLoad(LoadAdError error){}
	public void onAdOpened(){}
	public void onAdClicked(){}
	public void onAdLeftApplication(){}
	public void onAdLoaded(){}
}
