/*
 * Abstract binding base for a video list item. It stores seven of the views passed in, some under
 * field names that differ from their parameter names, and holds an ExploreVideo variable set
 * through an abstract setter.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.quanetia.magtapp.data.data_source.network.response.video_course.entity.explore.ExploreVideo;

public abstract class ExploreVideoBinding extends ViewDataBinding {
    protected ExploreVideo mVideo;

    public final ConstraintLayout itemContainer;

    public final ImageView thumbnail;

    public final MaterialCardView card;

    public final TextView rankText;

    public final TextView durationText;

    public final MaterialTextView viewsText;

    public final View divider;

    /**
     * parent, infoRow, timeText and authorText are accepted but not stored, so they have no field
     * here.
     */
    protected ExploreVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout parent, ConstraintLayout root, ImageView thumbnail,
            LinearLayoutCompat infoRow, MaterialCardView card, TextView titleText,
            TextView durationText, MaterialTextView viewsText, MaterialTextView timeText,
            MaterialTextView authorText, View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        // itemContainer receives the parameter named root, not the one named parent.
        this.itemContainer = root;
        this.thumbnail = thumbnail;
        this.card = card;
        // rankText holds the view passed as titleText, so code that wants that view reads
        // rankText.
        this.rankText = titleText;
        this.durationText = durationText;
        this.viewsText = viewsText;
        this.divider = divider;
    }

    public abstract void setVideo(ExploreVideo video);

    // explore.ui.ExploreVideoAdapter sets the video as a Kotlin property.
    public ExploreVideo getVideo() { return mVideo; }
}
