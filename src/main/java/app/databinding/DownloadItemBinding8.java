package app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.tonyodev.fetch2.Download;

/**
 * Holds the views and variables shared by the concrete binding for this item layout; the subclass
 * implements the setters and the binding pass.
 */
public abstract class DownloadItemBinding8 extends ViewDataBinding {

    public final AppCompatImageView ivPrimary;
    public final AppCompatImageView ivSecondary;
    public final ProgressBar progressBar;
    public final TextView label1;
    public final TextView label2;
    public final TextView label3;
    public final TextView label4;
    public final TextView label5;
    public final TextView label6;
    public final TextView label7;
    protected Download download;
    protected android.view.View.OnClickListener primaryClickListener;
    protected android.view.View.OnClickListener secondaryClickListener;

    /**
     * Parameter names differ from the fields they fill: ivPrimary takes textView2, ivSecondary
     * takes textView11, and label7 takes textView2Copy4.
     */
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
        super(_bindingComponent, _root, _localFieldCount);
        // The parameters ivPrimary, ivSecondary and label7 are accepted but never stored.
        this.ivPrimary = textView2;
        this.ivSecondary = textView11;
        this.progressBar = progressBar;
        this.label1 = label1;
        this.label2 = label2;
        this.label3 = label3;
        this.label4 = label4;
        this.label5 = label5;
        this.label6 = label6;
        this.label7 = textView2Copy4;
    }

    public abstract void setPrimaryClickListener(android.view.View.OnClickListener primaryClickListener);

    public abstract void setDownload(com.tonyodev.fetch2.Download download);

    public abstract void setSecondaryClickListener(android.view.View.OnClickListener secondaryClickListener);
}
