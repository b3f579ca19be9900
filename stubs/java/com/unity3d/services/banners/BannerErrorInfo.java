// Unity Ads SDK stand-in.
package com.unity3d.services.banners;

public class BannerErrorInfo{}
