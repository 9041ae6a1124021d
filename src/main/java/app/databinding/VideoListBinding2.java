/*
 * Binds a video row layout with an image, a title, a RecyclerView of videos and a scrolling pager
 * indicator. Its one variable is a click listener: setClickListener stores it and sets bit 0x1. On
 * the next pass, the listener is set on both the image and the title, so either view triggers it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quanetia.magtapp.R;

public class VideoListBinding2 extends CarouselBinding2 {
  private static final ViewDataBinding.IncludedLayouts includes = null;

  /**
   * Only rvVideos (slot 3) and rvVideosIndicator (slot 4) are found by id; title at 1 and image at
   * 2 come from binding tags, which the constructor then clears.
   */
  private static final SparseIntArray viewIds = new SparseIntArray();

  static {
    viewIds.put(R.id.rvVideos, 3);
    viewIds.put(R.id.rvVideosIndicator, 4);
  }
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  public VideoListBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewIds));
  }
  private VideoListBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (android.widget.ImageView) bindings[2]
      , (androidx.recyclerview.widget.RecyclerView) bindings[3]
      , (ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator) bindings[4]
      , (android.widget.TextView) bindings[1]
      );
    this.image.setTag(null);
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.title.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // 115 is the id routed to setClickListener; a value that is not an OnClickListener throws
    // ClassCastException at the cast, and any other id returns false.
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
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
    // Null is stored as is and later handed to setOnClickListener on both views.
    this.clickListener = ClickListener;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(115);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }



  @Override
  protected void executeBindings() {
    // Example: setClickListener(l) leaves flags 0x1, and 0x1 & 0x3 is nonzero, so image and title
    // both get l; invalidateAll's bit 0x2 also passes the mask, reapplying the current listener.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    android.view.View.OnClickListener clickListener = this.clickListener;

    if ((dirtyFlags & 0x3L) != 0) {
      this.image.setOnClickListener(clickListener);
      this.title.setOnClickListener(clickListener);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): null
        flag mapping end*/
}
