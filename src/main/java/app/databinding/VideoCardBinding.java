/*
 * Abstract binding base for a video card layout with an ad view, an image, a progress bar, title
 * and count texts and a footer. It holds a Video and a click listener as protected variables for
 * subclasses to bind.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.greedygame.core.adview.general.GGAdview;
import com.quanetia.magtapp.data.db.entity.Video;

public abstract class VideoCardBinding extends ViewDataBinding {

    protected Video video;
    protected android.view.View.OnClickListener clickListener;
    public final ConstraintLayout rootLayout;
    public final ImageView image;
    public final ProgressBar progressBar;
    public final TextView titleText;
    public final TextView countText;
    public final View footerView;
    /**
     * Of the views passed in, only the root layout, image, progress bar, the two texts and the
     * footer are kept as fields; the ad view, card and guideline arguments are not stored.
     */
    protected VideoCardBinding(Object bindingComponent, View root,int localFieldCount
        , GGAdview adView, ConstraintLayout rootLayout, MaterialCardView cardView, Guideline footerGuideLine, ImageView image, ProgressBar progressBar, TextView titleText, TextView countText, View footerView) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.image = image;
        this.progressBar = progressBar;
        this.titleText = titleText;
        this.countText = countText;
        this.footerView = footerView;
    }
}
