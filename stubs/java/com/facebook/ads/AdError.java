// Audience Network SDK stand-in.
package com.facebook.ads;

public class AdError{}
