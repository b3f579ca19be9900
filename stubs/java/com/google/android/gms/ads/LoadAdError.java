// AdMob SDK stand-in.
package com.google.android.gms.ads;

public class LoadAdError{}
