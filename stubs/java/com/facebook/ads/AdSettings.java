// Audience Network SDK stand-in.
package com.facebook.ads;

import java.util.ArrayList;
import java.util.List;

public class AdSettings{
	private static final List<String> testDevices = new ArrayList<>();
	
	public static void addTestDevice(String deviceIdHash){ testDevices.add(deviceIdHash); }
	public static void clearTestDevices(){ testDevices.clear(); }
	public static List<String> getTestDevices(){ return testDevices; }
}
