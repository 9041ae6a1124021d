// Stand-in for com.yqritc:android-scalablevideoview (ScalableVideoView), which no registry serves.
// The app's layouts hold it as the video surface of the shorts and saved-video screens; their
// bindings only keep the view, so this is the plain TextureView the library's view extends.
package com.yqritc.scalablevideoview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.TextureView;

public class ScalableVideoView extends TextureView {

    public ScalableVideoView(Context context) {
        this(context, null);
    }

    public ScalableVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
