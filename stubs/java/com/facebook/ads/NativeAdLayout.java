// Audience Network SDK stand-in.
package com.facebook.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class NativeAdLayout extends LinearLayout{
	public NativeAdLayout(Context context, AttributeSet attrs){ super(context, attrs); }
}
