/*
 * Binds a layout holding a book carousel, its pager indicator and an ad slot, and routes one click
 * listener to its title and subtitle texts. setClickListener, called directly or through
 * setVariable, stores the listener, sets dirty bit 0x1 and requests a rebind. invalidateAll sets
 * bit 0x2 instead. executeBindings snapshots the flags and reattaches the listener when either bit
 * is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public class BooksAdBinding extends SliderCardBinding {
  private static final ViewDataBinding.IncludedLayouts includes = null;

  private static final SparseIntArray viewIdMap = new SparseIntArray();

  static {
    // Indices 1 and 2 are not listed, so the title and subtitle texts fill those slots from their
    // binding tags during mapBindings. The constructor clears those tags afterwards.
    viewIdMap.put(com.quanetia.magtapp.R.id.rvBooks, 3);
    viewIdMap.put(com.quanetia.magtapp.R.id.rvBooksIndicator, 4);
    viewIdMap.put(com.quanetia.magtapp.R.id.fl_ad, 5);
    viewIdMap.put(com.quanetia.magtapp.R.id.adUnitGG, 6);
  }

  private final ConstraintLayout mboundView0;

  private long pendingFlags = -1;

  public BooksAdBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includes, viewIdMap));
  }

  private BooksAdBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.greedygame.core.adview.general.GGAdview) bindings[6]
        , (com.google.android.material.card.MaterialCardView) bindings[5]
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        , (ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator) bindings[4]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.titleText.setTag(null);
    this.subtitleText.setTag(null);
    setRootTag(root);
    // invalidate target instance to notify registered listeners, if necessary
    invalidateAll();
  }

  @Override
  public void setClickListener(android.view.View.OnClickListener clickListener) {
    this.mClickListener = clickListener;
    synchronized(this) {
      pendingFlags |= 0x1L;
    }
    notifyPropertyChanged(115);
    super.requestRebind();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        pendingFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Any other id returns false, so the caller can tell that this layout does not use the
    // variable.
    if (115 == variableId) {
      setClickListener((android.view.View.OnClickListener) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        return pendingFlags != 0;
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = pendingFlags;
      // The flags are read and cleared under one lock. A setter that races with this method either
      // lands in this snapshot or sets a fresh bit for the next rebind, so no change is lost.
      pendingFlags = 0;
    }
    android.view.View.OnClickListener clickListener = mClickListener;
    // The mask 0x3 covers both the setter bit and the invalidateAll bit. For example, after
    // setClickListener alone, 0x1 & 0x3 = 1, so both texts receive the listener, even when it is
    // null.
    if ((dirtyFlags & 0x3L) != 0) {
        this.titleText.setOnClickListener(clickListener);
        this.subtitleText.setOnClickListener(clickListener);
    }
  }

}
