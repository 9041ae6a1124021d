/*
 * Abstract base for a short-video item binding that keeps a status container, two text views and a
 * ViewStubProxy, adds alias getters for them, and holds the current video item next to the
 * subclass's own binding variable.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.quanetia.magtapp.data.data_source.network.response.sort_video.VideoShortsItem;

public abstract class ShortsItemBinding extends ViewDataBinding {

    public final LinearLayout container;
    public final TextView titleView;
    public final TextView bodyView;
    public final ViewStubProxy stub;

    protected ShortsItemBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.LinearLayout container
        , android.widget.TextView titleView
        , android.widget.TextView bodyView
        , androidx.databinding.ViewStubProxy stub
        ) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.titleView = titleView;
        this.bodyView = bodyView;
        this.stub = stub;
    }
    /**
     * Implemented by the concrete binding; calling it directly bypasses the video field, so
     * getVideo would still return the previous item.
     */
    public abstract void setVideoShortsItem(VideoShortsItem VideoShortsItem);

    // The player page (ShortVideoPlayerFragment) names the views by their layout ids.
    public LinearLayout getLinearStatus() { return container; }

    public TextView getTvStatus() { return titleView; }

    public TextView getTvViolatedVideo() { return bodyView; }

    public ViewStubProxy getViewStub() { return stub; }

    private VideoShortsItem video;

    public VideoShortsItem getVideo() { return video; }

    /**
     * Stores the item first and then passes it to setVideoShortsItem, so getVideo and the bound
     * variable hold the same item afterwards; null is passed through unchanged.
     */
    public void setVideo(VideoShortsItem video) {
        this.video = video;
        setVideoShortsItem(video);
    }
}
