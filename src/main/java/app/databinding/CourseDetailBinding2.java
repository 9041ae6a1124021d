/*
 * Declares the typed views and the two bound values of a course detail layout, and leaves all
 * binding work to a concrete subclass. The protected constructor receives every view of the
 * layout. It hands the first three arguments to ViewDataBinding and keeps only some of the views
 * as public final fields. The course and the click listener sit in protected fields that only a
 * subclass or package code can assign. getCourse simply reads back the course field.
 */
package app.databinding;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.card.MaterialCardView;
import com.greedygame.core.adview.general.GGAdview;
import com.like.LikeButton;
import com.quanetia.magtapp.data.db.entity.Course;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class CourseDetailBinding2 extends ViewDataBinding {
    @NonNull
    public final HorizontalScrollView horizontalScroll;
    /**
     * Starts null and stays null until something assigns it. The concrete setCourse is the setter
     * declared for it, and getCourse returns whatever is held here.
     */
    @Nullable
    protected Course course;
    /**
     * Like course, this starts null and is only read by subclass code, since this class never
     * applies it to a view.
     */
    @Nullable
    protected View.OnClickListener clickListener;
    @NonNull
    public final RecyclerListBinding toolbarInclude;
    /**
     * Holds the card passed in as backCard. Field and parameter names differ here, so a layout
     * change must be matched by position in the constructor, not by name.
     */
    @NonNull
    public final MaterialCardView continueVideo;
    @NonNull
    public final CircleImageView profileImage;
    @NonNull
    public final TextView titleText;
    /**
     * Holds the card passed in as topCard.
     */
    @NonNull
    public final MaterialCardView flAdCourseInfo;
    @NonNull
    public final ImageView imageOne;
    @NonNull
    public final ImageView imageTwo;
    @NonNull
    public final ImageView imageThree;
    @NonNull
    public final ImageView imageFour;
    @NonNull
    public final ImageView imageFive;
    /**
     * Holds the card passed in as bottomCard.
     */
    @NonNull
    public final MaterialCardView lecturesProgress;
    @NonNull
    public final LinearLayout actionsLayout;
    @NonNull
    public final LikeButton likeButton;
    /**
     * Holds the card passed in as shareCard.
     */
    @NonNull
    public final MaterialCardView startVideo;
    @NonNull
    public final TextView descriptionText;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final TextView ratingText;
    @NonNull
    public final TextView durationText;
    @NonNull
    public final TextView authorText;
    @NonNull
    public final TextView levelText;
    //region Property Rules for clickListener
    public abstract void setClickListener(@Nullable View.OnClickListener ClickListener);
    //endregion

    //region Property Rules for course
    public abstract void setCourse(@Nullable Course set);

    /**
     * Returns the stored course, which can be null, without any copy or check.
     */
    @Nullable
    public Course getCourse() {
        return course;
    }
    //endregion

    protected CourseDetailBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , GGAdview ad
        , AppBarLayout appBarLayout
        , HorizontalScrollView horizontalScroll
        , RecyclerListBinding toolbarInclude
        , MaterialCardView backCard
        , CircleImageView profileImage
        , TextView titleText
        , MaterialCardView topCard
        , ImageView imageOne
        , ImageView imageTwo
        , ImageView imageThree
        , ImageView imageFour
        , ImageView imageFive
        , MaterialCardView bottomCard
        , ConstraintLayout cnsLayout
        , LinearLayout layoutHorizontalActionsContainer
        , LinearLayout actionsLayout
        , LikeButton likeButton
        , ImageView shareButton_my_pref
        , MaterialCardView shareCard
        , TextView descriptionText
        , Toolbar toolbarCollapsLayout
        , CollapsingToolbarLayout toolbarLayout
        , TextView desMyPref
        , TextView priceText
        , TextView ratingText
        , TextView durationText
        , TextView authorText
        , AppCompatTextView subtitleText
        , TextView levelText) {
        // Passes the binding component, root and local field count to ViewDataBinding. Several
        // arguments, among them ad, appBarLayout, cnsLayout, shareButton_my_pref, desMyPref and
        // subtitleText, are accepted but stored nowhere, so they are not reachable through this
        // class.
        super(_bindingComponent, _root, _localFieldCount);
        this.horizontalScroll = horizontalScroll;
        this.toolbarInclude = toolbarInclude;
        this.continueVideo = backCard;
        this.profileImage = profileImage;
        this.titleText = titleText;
        this.flAdCourseInfo = topCard;
        this.imageOne = imageOne;
        this.imageTwo = imageTwo;
        this.imageThree = imageThree;
        this.imageFour = imageFour;
        this.imageFive = imageFive;
        this.lecturesProgress = bottomCard;
        this.actionsLayout = actionsLayout;
        this.likeButton = likeButton;
        this.startVideo = shareCard;
        this.descriptionText = descriptionText;
        this.priceText = priceText;
        this.ratingText = ratingText;
        this.durationText = durationText;
        this.authorText = authorText;
        this.levelText = levelText;
    }
}
