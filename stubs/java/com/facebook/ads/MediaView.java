// Audience Network SDK stand-in.
package com.facebook.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class MediaView extends ImageView{
	public MediaView(Context context, AttributeSet attrs){ super(context, attrs); }
}
