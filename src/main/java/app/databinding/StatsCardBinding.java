/*
 * Abstract data-binding base holding the guest sign-in screen's buttons, panels, cards, progress
 * bar and texts as public fields; its constructor pairs each incoming view with a field by
 * position.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

/**
 * The guest sign-in screen's views (activity_register_guest), named after their layout ids; the
 * constructor's argument names are the shrunk ones.
 */
public abstract class StatsCardBinding extends ViewDataBinding {

    public final TextView btnGoogle;

    public final TextView tvClose;

    public final TextView txtRetryCount;

    public final LinearLayout llSettingUpGuest;

    public final CardView materialCardView4;

    public final LinearLayout llGuestLoginFailed;

    public final TextView btnRetryGuest;

    public final CardView materialCardViewGuest;

    public final TextView btnFacebook;

    public final ImageView ivWordLimitExpired;

    public final ProgressBar progressBar;

    /**
     * Argument names do not match field names: firstValue is btnFacebook, secondValue btnGoogle,
     * thirdValue btnRetryGuest, iconView ivWordLimitExpired, valuesContainer llGuestLoginFailed,
     * leftPanel llSettingUpGuest, leftCard materialCardView4, rightCard materialCardViewGuest,
     * titleText tvClose and menuIcon txtRetryCount. dateText has no field.
     */
    protected StatsCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView firstValue, TextView secondValue, TextView thirdValue, ImageView iconView,
        LinearLayout valuesContainer, LinearLayout leftPanel, CardView leftCard,
        CardView rightCard, ProgressBar progressBar, TextView titleText, TextView dateText,
        TextView menuIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnFacebook = firstValue;
        this.btnGoogle = secondValue;
        this.btnRetryGuest = thirdValue;
        this.ivWordLimitExpired = iconView;
        this.llSettingUpGuest = leftPanel;
        this.llGuestLoginFailed = valuesContainer;
        this.materialCardView4 = leftCard;
        this.materialCardViewGuest = rightCard;
        this.progressBar = progressBar;
        this.tvClose = titleText;
        this.txtRetryCount = menuIcon;
    }

}
