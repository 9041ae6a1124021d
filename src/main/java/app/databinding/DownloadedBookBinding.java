/*
 * Exposes the layout, image and text views of a downloaded or purchased book item as public final
 * fields and holds the bound item in mDownloadedBook. setDownloadedBook has no body here, so a
 * subclass decides how the item reaches the views. getDownloadedBook returns the field as it
 * stands.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class DownloadedBookBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final android.widget.ImageView imageView;
    @NonNull
    public final android.widget.TextView textView;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView titleView;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView authorView;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView dateView;
    /**
     * Null until something assigns it; the getter reads it directly.
     */
    protected com.quanetia.magtapp.data.data_source.network.response.mag_doc_online.BookItemDownloadedPurchased mDownloadedBook;

    /**
     * Each stored view keeps its parameter name. cardView, third in order, is not among the
     * fields, so it is reached only through the view tree.
     */
    protected DownloadedBookBinding(Object bindingComponent, View root, int localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , android.widget.ImageView imageView
        , com.google.android.material.card.MaterialCardView cardView
        , android.widget.TextView textView
        , com.google.android.material.textview.MaterialTextView titleView
        , com.google.android.material.textview.MaterialTextView authorView
        , com.google.android.material.textview.MaterialTextView dateView
        ) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.imageView = imageView;
        this.textView = textView;
        this.titleView = titleView;
        this.authorView = authorView;
        this.dateView = dateView;
    }
    /**
     * No body here; the concrete subclass decides whether the item is stored and which views show
     * it.
     */
    public abstract void setDownloadedBook(@Nullable com.quanetia.magtapp.data.data_source.network.response.mag_doc_online.BookItemDownloadedPurchased downloadedBook);

  /**
   * Returns mDownloadedBook unchanged, null before any assignment.
   */
  public com.quanetia.magtapp.data.data_source.network.response.mag_doc_online.BookItemDownloadedPurchased getDownloadedBook() {
    return mDownloadedBook;
  }
}
