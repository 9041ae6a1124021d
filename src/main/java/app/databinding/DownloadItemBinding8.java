/*
 * Declares the view fields and variables for a download list row without binding any values
 * itself. A concrete subclass passes the inflated views into the protected constructor, which
 * forwards the binding component, root and local field count to ViewDataBinding and fills the
 * public final view fields. The Download item and the primary and secondary click listeners are
 * held in protected fields. The getters return them as they stand, and the abstract setters are
 * left for the subclass to implement.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.tonyodev.fetch2.Download;

public abstract class DownloadItemBinding8 extends ViewDataBinding {

    public final AppCompatImageView ivPrimary;
    public final AppCompatImageView ivSecondary;
    public final ProgressBar progressBar;
    public final TextView titleText;
    public final TextView statusText;
    public final TextView textView;
    public final TextView textView2;
    public final TextView textView3;
    public final TextView textView4;
    public final TextView tvLabelFileSize;
    /**
     * Null until a subclass assigns it; getDownload returns it unchanged.
     */
    protected Download download;
    protected android.view.View.OnClickListener primaryClickListener;
    protected android.view.View.OnClickListener secondaryClickListener;

    protected DownloadItemBinding8(
            final Object _bindingComponent,
            final View _root,
            final int _localFieldCount,
            final AppCompatImageView ivPrimary,
            final AppCompatImageView textView2,
            final AppCompatImageView ivSecondary,
            final AppCompatImageView textView11,
            final ProgressBar progressBar,
            final TextView label1,
            final TextView label2,
            final TextView label3,
            final TextView label4,
            final TextView label5,
            final TextView label7,
            final TextView label6,
            final TextView textView2Copy4
    ) {
        // _localFieldCount sets how many observable fields ViewDataBinding tracks for this row.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivPrimary = textView2;
        this.ivSecondary = textView11;
        this.progressBar = progressBar;
        this.titleText = label1;
        this.statusText = label2;
        this.textView = label3;
        this.textView2 = label4;
        this.textView3 = label5;
        this.textView4 = label6;
        this.tvLabelFileSize = textView2Copy4;
    }

    /**
     * Returns the stored listener, or null if none has been assigned.
     */
    public android.view.View.OnClickListener getPrimaryClickListener() {
        return primaryClickListener;
    }

    public com.tonyodev.fetch2.Download getDownload() {
        return download;
    }

    public android.view.View.OnClickListener getSecondaryClickListener() {
        return secondaryClickListener;
    }

    public abstract void setPrimaryClickListener(android.view.View.OnClickListener primaryClickListener);

    public abstract void setDownload(com.tonyodev.fetch2.Download download);

    public abstract void setSecondaryClickListener(android.view.View.OnClickListener secondaryClickListener);
}
