// Stand-in for the Unity Ads SDK (see README).
package com.unity3d.services.banners;

public class BannerErrorInfo{}
