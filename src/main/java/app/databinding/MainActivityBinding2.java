/*
 * Abstract binding base for a screen with a toolbar, three cards, header icons and several text
 * views. It stores eleven views plus an appBar of type CategoryListBinding, and declares no
 * variables.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public abstract class MainActivityBinding2 extends ViewDataBinding {
    /**
     * Typed CategoryListBinding rather than a view, so its own views are reached through that
     * object.
     */
    public final CategoryListBinding appBar;

    /**
     * topCard, midCard and bottomCard take the three card parameters that follow appBar, in the
     * same order.
     */
    public final MaterialCardView topCard;

    public final MaterialCardView midCard;

    public final MaterialCardView bottomCard;

    public final ImageView avatar;

    public final AppCompatImageView backIcon;

    public final AppCompatImageView menuIcon;

    public final Toolbar toolbar;

    public final TextView titleText;

    public final TextView subtitleText;

    public final TextView footerText;

    public final View spacer;

    /**
     * icon, headerSpace, labelText, emailText and footerLabelText are passed in but not kept as
     * fields.
     */
    protected MainActivityBinding2(Object _bindingComponent, View _root, int _localFieldCount,
            CategoryListBinding appBar, MaterialCardView topCard, MaterialCardView midCard,
            MaterialCardView bottomCard, MaterialCardView icon, ImageView avatar,
            AppCompatImageView backIcon, AppCompatImageView menuIcon, Space headerSpace,
            Toolbar toolbar, TextView labelText, TextView emailText, TextView titleText,
            TextView subtitleText, TextView footerLabelText, TextView footerText, View spacer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.topCard = topCard;
        this.midCard = midCard;
        this.bottomCard = bottomCard;
        this.avatar = avatar;
        this.backIcon = backIcon;
        this.menuIcon = menuIcon;
        this.toolbar = toolbar;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.footerText = footerText;
        this.spacer = spacer;
    }
}
