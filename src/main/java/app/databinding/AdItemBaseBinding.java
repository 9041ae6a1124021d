/*
 * Abstract base for a download-item card binding. It keeps final references to the card, two image
 * buttons, a progress bar and seven text views, along with a Download and two click listeners. The
 * three getters only read the protected fields. Those fields stay null until a subclass's setter
 * implementation stores a value, so set them before reading.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.tonyodev.fetch2.Download;

public abstract class AdItemBaseBinding extends ViewDataBinding {

    protected AdItemBaseBinding(Object obj, View view, int fieldCount,
                                com.greedygame.core.adview.general.GGAdview adContainer,
                                com.google.android.material.card.MaterialCardView card,
                                androidx.appcompat.widget.AppCompatImageView action,
                                androidx.appcompat.widget.AppCompatImageView thumbnail,
                                androidx.appcompat.widget.AppCompatImageView share,
                                androidx.appcompat.widget.AppCompatImageView playIcon,
                                ProgressBar progressBar,
                                TextView titleView,
                                TextView subtitleView,
                                TextView domainView,
                                TextView typeView,
                                TextView ctaView,
                                TextView adLabel,
                                TextView skipButton,
                                TextView secondaryAction) {
        super(obj, view, fieldCount);
        // Arguments map to fields by position, not by name. thumbnail becomes primaryButton and
        // playIcon becomes secondaryButton. titleView, subtitleView, domainView, typeView,
        // ctaView, skipButton and secondaryAction fill tvDate, tvProgress, tvSpeed, tvStatus,
        // tvTotalSize, tvRemainingTime and tvFileName in that order.
        this.card = card;
        this.primaryButton = thumbnail;
        this.secondaryButton = playIcon;
        this.progressBar = progressBar;
        this.tvDate = titleView;
        this.tvProgress = subtitleView;
        this.tvSpeed = domainView;
        this.tvStatus = typeView;
        this.tvTotalSize = ctaView;
        this.tvRemainingTime = skipButton;
        this.tvFileName = secondaryAction;
    }

    /**
     * The current download and the listeners are protected and non-final so the abstract setters
     * can replace them; the getters below return them as stored.
     */
    protected Download download;
    protected View.OnClickListener primaryClickListener;
    protected View.OnClickListener secondaryClickListener;
    public final com.google.android.material.card.MaterialCardView card;
    public final androidx.appcompat.widget.AppCompatImageView primaryButton;
    public final androidx.appcompat.widget.AppCompatImageView secondaryButton;
    public final ProgressBar progressBar;
    public final TextView tvDate;
    public final TextView tvProgress;
    public final TextView tvSpeed;
    public final TextView tvStatus;
    public final TextView tvTotalSize;
    public final TextView tvRemainingTime;
    public final TextView tvFileName;

    public View.OnClickListener getPrimaryClickListener() {
        return primaryClickListener;
    }

    public Download getDownload() {
        return download;
    }

    public View.OnClickListener getSecondaryClickListener() {
        return secondaryClickListener;
    }

    /**
     * Subclasses decide how a new listener or download reaches the views; this class only declares
     * the setters.
     */
    public abstract void setPrimaryClickListener(View.OnClickListener listener);
    public abstract void setDownload(Download download);
    public abstract void setSecondaryClickListener(View.OnClickListener listener);
}
