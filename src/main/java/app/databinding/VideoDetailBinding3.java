/*
 * Abstract binding for a video detail screen that receives its layout's views from a subclass but
 * keeps only two as fields: the ConstraintLayout detailLayout and the FrameLayout playerContainer.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.like.LikeButton;
import com.quanetia.magtapp.ui.views.MovableImageView;

public abstract class VideoDetailBinding3 extends ViewDataBinding {
    public final ConstraintLayout detailLayout;

    public final FrameLayout playerContainer;

    /**
     * Views arrive in layout order. Many arguments share a type, such as the ImageViews and
     * CardViews, so a subclass that passes them out of order still compiles but may store the
     * wrong view in either field.
     */
    protected VideoDetailBinding3(Object _bindingComponent, View _root, int _localFieldCount,
        TextView titleView, AppBarLayout appBar, CardView shareCard, CardView favoriteCard,
        ImageView backIcon, ImageView shareIcon, ImageView downloadIcon, ImageView playIcon,
        ImageView closeIcon, LikeButton likeButton, LikeButton saveButton,
        ConstraintLayout detailLayout, MovableImageView movableImage, ProgressBar progressBar,
        ImageView thumbnail, TextView durationView, TextView viewCountView, ImageView moreIcon,
        CardView playerCard, Toolbar toolbar, TextView descriptionView, TextView dateView,
        ImageView sourceIcon, FrameLayout playerContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.detailLayout = detailLayout;
        this.playerContainer = playerContainer;
    }
}
