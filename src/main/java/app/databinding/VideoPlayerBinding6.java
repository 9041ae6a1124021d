/*
 * Data-binding base for a video player layout with a label, a second text view and a
 * ScalableVideoView. titleText is the view passed as label, subtitleText the one passed as
 * textView, and videoView the video view.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.yqritc.scalablevideoview.ScalableVideoView;

public abstract class VideoPlayerBinding6 extends ViewDataBinding {
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final ScalableVideoView videoView;

    protected VideoPlayerBinding6(Object _bindingComponent, View _root, int _localFieldCount,
                                  LinearLayout ll, TextView label, TextView textView, ScalableVideoView videoView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = label;

        this.subtitleText = textView;

        this.videoView = videoView;

    }
}
