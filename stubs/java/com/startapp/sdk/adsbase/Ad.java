// Stand-in for the StartApp SDK (see README).
package com.startapp.sdk.adsbase;

public abstract class Ad{}
