/*
 * Abstract binding for a translation card that also holds a GGAdview; the subclass passes the
 * inflated views, the constructor exposes the ad view, card, four images and four texts as public
 * fields, and setTranslation hands a Translation to the subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.greedygame.core.adview.general.GGAdview;
import com.quanetia.magtapp.data.db.entity.Translation;

public abstract class TranslationCardBinding2 extends ViewDataBinding {
    public final GGAdview adView;

    public final MaterialCardView cardView;

    public final ImageView imageOne;
    public final ImageView imageTwo;
    public final ImageView imageThree;
    public final ImageView imageFour;

    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView bodyText;
    public final TextView footerText;

    /**
     * Protected so the subclass's setTranslation can keep it; null until assigned.
     */
    protected Translation translation;

    protected TranslationCardBinding2(Object bindingComponent, View root, int localFieldCount, GGAdview adView,
            MaterialCardView cardView, Guideline guideline, ImageView imageOne, ImageView imageTwo,
            ImageView imageThree, ImageView imageFour, LinearLayout topLayout, LinearLayout bottomLayout, TextView titleText,
            TextView subtitleText, TextView bodyText, TextView footerText) {
        super(bindingComponent, root, localFieldCount);
        this.adView = adView;
        this.cardView = cardView;
        this.imageOne = imageOne;
        this.imageTwo = imageTwo;
        this.imageThree = imageThree;
        this.imageFour = imageFour;

        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.bodyText = bodyText;
        this.footerText = footerText;
    }

    /**
     * Abstract; the concrete subclass decides how the translation's values reach the views.
     */
    public abstract void setTranslation(Translation translation);
}
