/*
 * Declares the views a course list layout exposes: an option icon, two RecyclerViews and two text
 * views, plus two nullable Boolean flags. The constructor stores five of its ten view arguments.
 * The barrier, the two guidelines, the mcvNew card and tvNew are received but kept nowhere.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

public abstract class CourseListBinding5 extends ViewDataBinding {
    @NonNull
    public final ImageView ivContinueReadingOption;
    @NonNull
    public final RecyclerView topRecycler;
    @NonNull
    public final RecyclerView bottomRecycler;
    @NonNull
    public final AppCompatTextView image;
    @NonNull
    public final AppCompatTextView imageBottom;
    /**
     * Protected Boolean fields can hold null, so any code that reads them must handle null before
     * unboxing. Both stay null until something assigns them.
     */
    protected Boolean isFeedVisible;
    protected Boolean isPromoVisible;
    //region Property Rules for isFeedVisible
    public abstract void setHasVideoContinueReading(@Nullable Boolean FeedVisible);
    //endregion

    //region Property Rules for isPromoVisible
    public abstract void setHasContinueReading(@Nullable Boolean PromoVisible);
    //endregion

    protected CourseListBinding5(Object _bindingComponent, View _root, int _localFieldCount
        , Barrier barrier
        , Guideline guideline
        , Guideline guideline1
        , ImageView ivContinueReadingOption
        , MaterialCardView mcvNew
        , RecyclerView topRecycler
        , RecyclerView bottomRecycler
        , TextView tvNew
        , AppCompatTextView image
        , AppCompatTextView imageBottom) {
        // Only the component, root and local field count go to ViewDataBinding. The rest are the
        // stored views.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivContinueReadingOption = ivContinueReadingOption;
        this.topRecycler = topRecycler;
        this.bottomRecycler = bottomRecycler;
        this.image = image;
        this.imageBottom = imageBottom;
    }
}
