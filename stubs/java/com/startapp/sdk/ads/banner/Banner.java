// StartApp SDK stand-in.
package com.startapp.sdk.ads.banner;

import android.content.Context;
import android.view.View;

public class Banner extends View{
	private boolean loaded;
	
	public Banner(Context context){ super(context); }
	
	/**
	 * loadAd only sets a flag.
	 */
	public void loadAd(){ loaded = true; }
	public boolean isLoaded(){ return loaded; }
}
