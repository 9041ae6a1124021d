/*
 * Abstract binding for an ad card layout. The constructor receives the inflated layout's views and
 * keeps those that other code uses as public final fields. The bindable values are two click
 * listeners, a title, an ad-enabled flag, a visibility flag and a progress value, and each is set
 * through an abstract setter that a concrete subclass implements. Protected fields hold every one
 * of these values except progress, for the subclass to read. Visibility is the only value with a
 * getter here.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.card.MaterialCardView;
import com.greedygame.core.adview.general.GGAdview;

public abstract class AdCardBinding2 extends ViewDataBinding {
    public final AppCompatButton actionButton;
    public final MaterialCardView cardView;
    public final ImageView thumbImage;
    public final AppCompatImageView playIcon;
    public final AppCompatImageView infoIcon;
    public final AppCompatImageView badgeIcon;
    public final MaterialCardView bottomCard;
    public final ProgressBar progressBar;
    public final TextView titleText;
    public final TextView descriptionText;
    public final TextView ctaText;
    public final TextView timeText;
    public final TextView skipText;
    /**
     * These bindable values are nullable references that nothing in this class assigns, so each
     * stays null unless subclass code sets it.
     */
    protected View.OnClickListener primaryClickListener;
    protected View.OnClickListener secondaryClickListener;
    protected String title;
    protected Boolean adEnabled;
    protected Boolean visible;

    /**
     * The ad view, app bar, guideline, toolbar and the generic image and text views are accepted
     * but not stored as fields. Callers can reach them only through the root.
     */
    protected AdCardBinding2(Object _bindingComponent, View root, int localFieldCount
        , GGAdview adCard
        , AppBarLayout appBarLayout
        , AppCompatButton actionButton
        , MaterialCardView cardView
        , Guideline guideline
        , ImageView thumbImage
        , AppCompatImageView playIcon
        , AppCompatImageView infoIcon
        , AppCompatImageView badgeIcon
        , MaterialCardView bottomCard
        , ProgressBar progressBar
        , ImageView imageView
        , Toolbar toolbar
        , TextView textView
        , TextView textView2
        , TextView titleText
        , TextView descriptionText
        , TextView ctaText
        , TextView timeText
        , TextView skipText
        ) {
        super(_bindingComponent, root, localFieldCount);
        this.actionButton = actionButton;
        this.cardView = cardView;
        this.thumbImage = thumbImage;
        this.playIcon = playIcon;
        this.infoIcon = infoIcon;
        this.badgeIcon = badgeIcon;
        this.bottomCard = bottomCard;
        this.progressBar = progressBar;
        this.titleText = titleText;
        this.descriptionText = descriptionText;
        this.ctaText = ctaText;
        this.timeText = timeText;
        this.skipText = skipText;
    }

    //getters and setters
    public abstract void setSecondaryClickListener(View.OnClickListener secondaryClickListener);
    /**
     * Each setter is abstract, so what a set does to the stored value and the views is decided by
     * the implementing class.
     */
    public abstract void setPrimaryClickListener(View.OnClickListener primaryClickListener);
    public abstract void setTitle(String title);
    public abstract void setAdEnabled(Boolean adEnabled);
    /**
     * Returns the stored Boolean unchanged, so callers must handle null, which is its value until
     * something assigns it.
     */
    public Boolean getVisible() {
    	return this.visible;
    }
    public abstract void setVisible(Boolean visible);
    /**
     * Unlike the other values, progress has no backing field in this class, so how it is kept is
     * left to the implementation.
     */
    public abstract void setProgress(Integer progress);

}
