/*
 * Abstract data-binding base for a layout of material cards with icons and text. The constructor
 * passes the binding component, root and local field count to ViewDataBinding, then keeps some of
 * the views it receives as public final fields.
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

public abstract class CardGridBinding extends ViewDataBinding {

    public final View bottomDivider;
    public final MaterialCardView cardSignIn;
    public final MaterialCardView cardSignOut;
    public final MaterialCardView cardLanvaRa;
    public final ImageView iconImage;
    public final View spacer;
    public final AppCompatImageView ivBackupAgain;
    public final AppCompatImageView startIcon;

    /**
     * Parameter and field names differ: cardB, cardC and cardD become cardSignIn, cardSignOut and
     * cardLanvaRa, and trailingCount and trailingIcon become ivBackupAgain and startIcon. Callers
     * supply these by position, so check this mapping before reordering the arguments.
     */
    protected CardGridBinding(Object _bindingComponent, View _root, int _localFieldCount,
        View bottomDivider, MaterialCardView cardA, MaterialCardView cardB,
        MaterialCardView cardC, MaterialCardView cardD, ImageView icon,
        AppCompatImageView trailingCount, AppCompatImageView trailingIcon, Space spacer2,
        Toolbar topBar, TextView categories, TextView largeCounterText,
        TextView phoneNumberFormat, TextView recentButton, TextView profileRole,
        TextView profileSubtitle, TextView userName, View spacer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomDivider = spacer;
        this.cardSignIn = cardB;
        this.cardSignOut = cardC;
        this.cardLanvaRa = cardD;
        this.iconImage = icon;
        this.spacer = bottomDivider;
        this.ivBackupAgain = trailingCount;
        this.startIcon = trailingIcon;
    }
}
