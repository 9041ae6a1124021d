/*
 * Holds the container, linear layout and video view of a video player layout, and offers getters
 * for the container and the linear layout. The constructor stores three of its four view arguments
 * and does not keep the RecyclerView.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.yqritc.scalablevideoview.ScalableVideoView;

public abstract class VideoPlayerBinding5 extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final LinearLayout linearLayout;
    @NonNull
    public final ScalableVideoView videoView;
    protected VideoPlayerBinding5(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout container
        , LinearLayout linearLayout
        , RecyclerView recyclerView
        , ScalableVideoView videoView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.linearLayout = linearLayout;
        this.videoView = videoView;
    }

    /** The empty view and the list's container as DalreVoActivity names them (content_mag_doc). */
    public LinearLayout getNoDataView() { return linearLayout; }

    /**
     * Returns the same public container field, so both routes reach one view.
     */
    public ConstraintLayout getConVideo() { return container; }

}
