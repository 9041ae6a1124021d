/*
 * Declares the abstract binding for a translation card: a card container, action icons, an ad
 * container, language labels and a divider. The setters for five click listeners and a Translation
 * are abstract and left to subclasses. The protected listener and translation fields give those
 * subclasses a place to hold the values. The constructor takes seventeen views and keeps twelve;
 * it discards the GGAdview, the first and fourth image icons and the first two text views.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.greedygame.core.adview.general.GGAdview;
import com.quanetia.magtapp.data.db.entity.Translation;

public abstract class TranslationItemBaseBinding extends ViewDataBinding {
    public final CardView cardContainer;
    public final AppCompatImageView closeButton;
    public final AppCompatImageView copyButton;
    public final ImageView logoImage;
    /**
     * These are protected and non-final, unlike the view fields, so a subclass can assign them
     * from its setters; nothing in this class sets them.
     */
    protected View.OnClickListener closeClickListener;
    protected View.OnClickListener copyClickListener;
    protected View.OnClickListener shareClickListener;
    protected View.OnClickListener sourceClickListener;
    protected View.OnClickListener speakClickListener;

    /**
     * Entity shown by the item. It stays null until subclass code assigns it.
     */
    protected Translation translation;
    public final AppCompatImageView speakButton;
    public final AppCompatImageView shareButton;
    public final AppCompatImageView sourceButton;
    public final AppCompatImageView translateButton;
    public final RelativeLayout adContainer;
    public final TextView sourceLabel;
    public final TextView targetLabel;
    public final View dividerView;

    /**
     * Arguments are matched by position only, so reordering them quietly changes which view each
     * field holds. For example, appCompatImageView5 becomes shareButton while appCompatImageView4
     * is skipped.
     */
    protected TranslationItemBaseBinding(
            Object _bindingComponent,
            View _root,
            int _localFieldCount,
            GGAdview gGAdview,
            CardView cardView,
            AppCompatImageView appCompatImageView,
            ImageView imageView,
            AppCompatImageView appCompatImageView2,
            AppCompatImageView appCompatImageView3,
            AppCompatImageView appCompatImageView4,
            AppCompatImageView appCompatImageView5,
            AppCompatImageView appCompatImageView6,
            AppCompatImageView appCompatImageView7,
            AppCompatImageView appCompatImageView8,
            RelativeLayout relativeLayout,
            TextView textView,
            TextView textView2,
            TextView textView3,
            TextView textView4,
            View view2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardContainer = cardView;
        this.logoImage = imageView;
        this.speakButton = appCompatImageView2;
        this.copyButton = appCompatImageView3;
        this.shareButton = appCompatImageView5;
        this.closeButton = appCompatImageView6;
        this.sourceButton = appCompatImageView7;
        this.translateButton = appCompatImageView8;
        this.adContainer = relativeLayout;
        this.sourceLabel = textView3;
        this.targetLabel = textView4;
        this.dividerView = view2;
    }

    /**
     * Each setter is abstract, so a concrete subclass decides how the listener reaches its view
     * and whether a rebind is requested.
     */
    public abstract void setCloseClickListener(View.OnClickListener onClickListener);

    public abstract void setCopyClickListener(View.OnClickListener onClickListener);

    public abstract void setShareClickListener(View.OnClickListener onClickListener);

    public abstract void setSourceClickListener(View.OnClickListener onClickListener);

    public abstract void setSpeakClickListener(View.OnClickListener onClickListener);

    public abstract void setTranslation(Translation translation2);
}
