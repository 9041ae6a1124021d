/*
 * Data-binding base for a toolbar layout that combines an app bar, back navigation, a search box
 * with mic, clear and close icons, a like button, a share icon and a progress bar. It exposes
 * fourteen views as public final fields and declares no bindable variables, so callers wire every
 * action through these fields.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.like.LikeButton;

public abstract class MainToolbarBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ImageView backImage;
    @NonNull
    public final ImageView searchIcon;
    @NonNull
    public final ImageView micImage;
    @NonNull
    public final LikeButton likeButton;
    @NonNull
    public final ImageView shareImage;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final ImageView clearImage;
    @NonNull
    public final ImageView closeImage;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final EditText searchField;
    @NonNull
    public final FrameLayout searchContainer;
    @NonNull
    public final ImageView logoImage;

    protected MainToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout toolbarAppBar,
                                 ConstraintLayout toolbarCommon, ImageView ivBack, ImageView btnClear, ImageView btnMic, LikeButton likeIcon,
                                 LinearLayout actionToolbar, ImageView shareIcon, ProgressBar progressBar, ImageView btnClear2,
                                 ImageView close, Toolbar toolbar, EditText etSearchBox, FrameLayout layout, ImageView txtTitle) {
        super(_bindingComponent, _root, _localFieldCount);

        this.appBar = toolbarAppBar;

        this.rootLayout = toolbarCommon;

        this.backImage = ivBack;

        // searchIcon is the view passed as btnClear, and clearImage below is the one passed as
        // btnClear2; check both before wiring clear or search actions.
        this.searchIcon = btnClear;

        this.micImage = btnMic;

        this.likeButton = likeIcon;

        this.shareImage = shareIcon;

        this.progressBar = progressBar;

        this.clearImage = btnClear2;

        this.closeImage = close;

        this.toolbar = toolbar;

        this.searchField = etSearchBox;

        // searchContainer is the FrameLayout passed as layout, and logoImage below is the
        // ImageView passed as txtTitle.
        this.searchContainer = layout;

        this.logoImage = txtTitle;

    }
}
