// AdMob SDK stand-in.
package com.google.android.gms.ads;

import android.location.Location;

public class AdRequest{
	private Location location;
	
	public Location getLocation(){ return location; }
	
	public static class Builder{
		private final AdRequest request = new AdRequest();
		
		public Builder setLocation(Location location){ request.location = location; return this; }
		public AdRequest build(){ return request; }
	}
}
