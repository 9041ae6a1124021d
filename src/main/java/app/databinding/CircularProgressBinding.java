/*
 * Abstract binding for a card showing a circular progress bar with title, subtitle, value, percent
 * and action texts; the subclass passes the inflated views in and they are exposed as public final
 * fields for callers to set directly.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;

public abstract class CircularProgressBinding extends ViewDataBinding {
    public final MaterialCardView cardView;
    public final MaterialTextView percentText;
    public final CircularProgressBar progressBar;
    public final MaterialTextView subtitleText;
    public final MaterialTextView titleText;
    public final MaterialTextView valueText;
    /**
     * Same object as cardView: the constructor assigns the one card argument to both names, so
     * either reference reaches the same card.
     */
    public final MaterialCardView cardVideoUploadStatus;
    public final MaterialTextView txtEdit;
    public final MaterialTextView actionText;

    protected CircularProgressBinding(Object bindingComponent, View root, int localFieldCount,
            MaterialCardView cardView, CircularProgressBar progressBar, MaterialTextView titleText,
            MaterialTextView subtitleText, MaterialTextView valueText, MaterialTextView percentText,
            MaterialTextView txtEdit, MaterialTextView actionText) {
        super(bindingComponent, root, localFieldCount);
        this.cardView = cardView;
        this.cardVideoUploadStatus = cardView;
        this.txtEdit = txtEdit;
        this.actionText = actionText;
        this.progressBar = progressBar;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
        this.percentText = percentText;
    }
}
