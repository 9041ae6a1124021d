package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.ads.AdView;
import com.google.android.material.card.MaterialCardView;
import com.greedygame.core.adview.general.GGAdview;
import com.quanetia.magtapp.data.db.entity.DalreVoBookItem;

/**
 * Binds a DalreVoBookItem together with a click listener. The two ad views and cardView are passed
 * in but not kept as fields.
 */
public abstract class DalreVoBookBinding extends ViewDataBinding {
    protected DalreVoBookItem mBook;

    public final AppCompatButton actionButton;

    public final MaterialCardView card;

    public final TextView titleText;

    protected View.OnClickListener mClickListener;

    public final View separator;

    protected DalreVoBookBinding(Object _bindingComponent, View _root, int _localFieldCount,
            GGAdview greedyAdView, AdView adView,
            AppCompatButton actionButton, MaterialCardView cardView, MaterialCardView card,
            TextView titleText, View separator) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.card = card;
        this.titleText = titleText;
        this.separator = separator;
    }

    public abstract void setBook(DalreVoBookItem book);

    /**
     * The listener is a layout variable of its own, so it can be replaced without rebinding the
     * book.
     */
    public abstract void setClickListener(View.OnClickListener clickListener);

    // Kotlin callers (dalrevo.adapter.DalreVoBookAdapter) read the variables as properties and the ad card by its layout id.
    public DalreVoBookItem getBook() { return mBook; }

    public View.OnClickListener getClickListener() { return mClickListener; }

    public MaterialCardView getFlAd() { return card; }
}
