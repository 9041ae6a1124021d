/*
 * Declares the views and variables of a word card layout that has an ad view, three
 * MaterialCardView containers, a guideline, an image, and title and subtitle texts. Only the
 * image, title and subtitle are kept as public fields. The otherWord, position and clickListener
 * variables are protected fields for subclasses to read when binding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.greedygame.core.adview.general.GGAdview;
import com.quanetia.magtapp.data.db.entity.OtherWord;

public abstract class OtherWordAdBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imageView;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView subtitleView;

    /**
     * All three variables are null until something assigns them, so subclasses reading them must
     * handle null.
     */
    @Nullable
    protected OtherWord otherWord;
    @Nullable
    protected Integer position;

    protected OtherWordAdBinding(@Nullable final Object bindingComponent, @NonNull final View root, final int localFieldCount, @NonNull final GGAdview ggAdview, @NonNull final MaterialCardView container, @NonNull final MaterialCardView container2, @NonNull final MaterialCardView container3, @NonNull final Guideline top, @NonNull final ImageView imageView, @NonNull final TextView titleView, @NonNull final TextView subtitleView) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    @Nullable
    protected View.OnClickListener clickListener;
}
