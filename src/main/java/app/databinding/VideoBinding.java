/*
 * Receives the main frame, play info image and text, playback control container, playlist
 * RecyclerView and scalable video view of a video screen. It stores none of them and forwards only
 * the binding component, root and field count.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.yqritc.scalablevideoview.ScalableVideoView;

public abstract class VideoBinding extends ViewDataBinding {
    protected VideoBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout mainFrame, AppCompatImageView playInfo, TextView playText, LinearLayout playbackControlContainer, RecyclerView playlistRecycler, ScalableVideoView videoView) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
