/*
 * Abstract data-binding holder for a book review row: the constructor keeps references to the root
 * layout, a rating bar and three text views, and a concrete subclass implements setItem to push a
 * BookReviewItem into them.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.quanetia.magtapp.data.data_source.network.response.mag_doc_online.review.BookReviewItem;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

public abstract class BookReviewItemBinding extends ViewDataBinding {
  public final ConstraintLayout rootLayout;

  public final MaterialRatingBar ratingBar;

  public final MaterialTextView titleView;

  public final MaterialTextView subtitleView;

  public final MaterialTextView summaryView;

  /**
   * Last item handed to the subclass through setItem; protected so the subclass can read it during
   * its binding pass, and null until set.
   */
  protected BookReviewItem mItem;

  protected BookReviewItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, MaterialRatingBar ratingBar, MaterialTextView titleView,
      MaterialTextView subtitleView, MaterialTextView summaryView) {
    // The superclass records the binding component, root view and count of observed local fields
    // before the view references below are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.ratingBar = ratingBar;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.summaryView = summaryView;
  }

  public abstract void setItem(BookReviewItem item);
}
