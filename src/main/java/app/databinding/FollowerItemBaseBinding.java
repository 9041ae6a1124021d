/*
 * Base holder for a list row's views: subclasses pass in the inflated views, and the constructor
 * stores six of them as fields plus two alias fields. The action and stats containers, card and
 * history layout it receives are not kept. The title, subtitle and selection fields are left for
 * subclasses to fill.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class FollowerItemBaseBinding extends ViewDataBinding {
    public final TextView nameText;

    public final TextView userText;

    protected String title;

    protected String subtitle;

    /**
     * A boxed Boolean, so it can be null as well as true or false.
     */
    protected Boolean isSelected;

    public final AppCompatButton followButton;

    public final ImageView avatarImage;

    public final ImageView badgeImage;

    public final View divider;

    /**
     * The ad row's names for the same two image views: the picture (newsImage) and the source icon.
     */
    public final ImageView newsImage;

    public final ImageView newsSourceIcoI;

    /**
     * All view references are final and set only here, so the row's views cannot be swapped after
     * construction.
     */
    protected FollowerItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView nameText, TextView userText, LinearLayoutCompat actionsLayout, AppCompatButton followButton, CardView cardView, ConstraintLayout historyLayout, ImageView avatarImage, ImageView badgeImage, LinearLayoutCompat statsLayout, View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nameText = nameText;
        this.userText = userText;
        this.followButton = followButton;
        this.avatarImage = avatarImage;
        this.badgeImage = badgeImage;
        this.divider = divider;
        // The alias fields point to the same view objects as avatarImage and badgeImage, so a
        // change made through either name shows in both.
        this.newsImage = avatarImage;
        this.newsSourceIcoI = badgeImage;
    }
}
