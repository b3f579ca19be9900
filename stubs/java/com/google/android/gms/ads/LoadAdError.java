// Stand-in for the AdMob SDK (see README).
package com.google.android.gms.ads;

public class LoadAdError{}
