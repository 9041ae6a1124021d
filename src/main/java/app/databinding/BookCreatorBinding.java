/*
 * Binds a creator screen's two text views to a BookCreatorInfo variable; the layout's other views
 * are located and handed to the base class but never written here. setBookCreator, or setVariable
 * with id 23, stores the creator and marks bit 1 dirty, and invalidateAll marks bit 2; each then
 * asks for a rebind. executeBindings later copies and clears the bits under the object lock and,
 * if either bit is set, writes both texts. The constructor locates the views, clears the bound
 * views' tags and calls invalidateAll, so the first pass always runs even before any creator is
 * set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quanetia.magtapp.data.data_source.network.response.mag_doc_online.BookCreatorInfo;

public class BookCreatorBinding extends BookAuthorBinding {
  private static final ViewDataBinding.IncludedLayouts includes = null;

  /**
   * Maps view ids to slots in the array that mapBindings fills. Slot 0 is the root, and slots 1
   * and 2 are left for views found without an id entry. Every index here must stay below the slot
   * count of 21 passed to mapBindings.
   */
  private static final SparseIntArray viewsWithIds;

  private final CoordinatorLayout rootLayout;

  /**
   * Starts with every bit set, so hasPendingBindings reports work until the first pass; the
   * constructor's invalidateAll then replaces the value with bit 2.
   */
  private long dirtyFlags = -1L;

  static {
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(com.quanetia.magtapp.R.id.app_bar, 3);
    viewsWithIds.put(com.quanetia.magtapp.R.id.toolbar_layout, 4);
    viewsWithIds.put(com.quanetia.magtapp.R.id.cvCreatorImage, 5);
    viewsWithIds.put(com.quanetia.magtapp.R.id.linearlay, 6);
    viewsWithIds.put(com.quanetia.magtapp.R.id.clBookViewCount, 7);
    viewsWithIds.put(com.quanetia.magtapp.R.id.tvBookViewCount, 8);
    viewsWithIds.put(com.quanetia.magtapp.R.id.clDownloads, 9);
    viewsWithIds.put(com.quanetia.magtapp.R.id.tvDownloadsCount, 10);
    viewsWithIds.put(com.quanetia.magtapp.R.id.clEarned, 11);
    viewsWithIds.put(com.quanetia.magtapp.R.id.tvEarnedCount, 12);
    viewsWithIds.put(com.quanetia.magtapp.R.id.tvTotalEarnedText, 13);
    viewsWithIds.put(com.quanetia.magtapp.R.id.tvCreatorDescription, 14);
    viewsWithIds.put(com.quanetia.magtapp.R.id.tvWebsiteLink, 15);
    viewsWithIds.put(com.quanetia.magtapp.R.id.toolbar, 16);
    viewsWithIds.put(com.quanetia.magtapp.R.id.goBack, 17);
    viewsWithIds.put(com.quanetia.magtapp.R.id.toolbar_main_title, 18);
    viewsWithIds.put(com.quanetia.magtapp.R.id.ivMenu, 19);
    viewsWithIds.put(com.quanetia.magtapp.R.id.rv_mag_book_list, 20);
  }

  public BookCreatorBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, includes, viewsWithIds));
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Only id 23, the id setBookCreator notifies with, is accepted; any other id returns false so
    // the caller knows it was not handled. A value of another type makes the cast throw
    // ClassCastException.
    if (23 == variableId) {
      setBookCreator((BookCreatorInfo) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if(dirtyFlags != 0L) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Bit 2 is the full-refresh bit, and mask 3 in executeBindings includes it, so both texts
      // are rewritten even when the creator has not changed.
      dirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object variable, int variableId) {
    return false;
  }


  private BookCreatorBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (com.google.android.material.appbar.AppBarLayout) bindings[3], (androidx.constraintlayout.widget.ConstraintLayout) bindings[7], (androidx.constraintlayout.widget.ConstraintLayout) bindings[9], (androidx.constraintlayout.widget.ConstraintLayout) bindings[11], (de.hdodenhof.circleimageview.CircleImageView) bindings[5], (android.widget.ImageView) bindings[17], (android.widget.ImageView) bindings[19], (android.widget.LinearLayout) bindings[6], (androidx.recyclerview.widget.RecyclerView) bindings[20], (androidx.appcompat.widget.Toolbar) bindings[16], (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[4], (android.widget.TextView) bindings[18], (android.widget.TextView) bindings[8], (android.widget.TextView) bindings[2], (android.widget.TextView) bindings[14], (android.widget.TextView) bindings[1], (android.widget.TextView) bindings[10], (android.widget.TextView) bindings[12], (android.widget.TextView) bindings[13], (android.widget.TextView) bindings[15]);
    this.rootLayout = (CoordinatorLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.authorText.setTag(null);
    this.dateText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void setBookCreator(BookCreatorInfo bookCreatorInfo) {
    // The field is written before the bit is set, and executeBindings reads the field only after
    // taking the bits under the same lock, so a pass that sees this bit also sees this creator.
    this.mBookCreator = bookCreatorInfo;
    synchronized(this) {
      dirtyFlags |= 1L;
    }
    this.notifyPropertyChanged(23);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    java.lang.String literalBooksByName = null;
    synchronized(this) {
      // Copying and clearing in one locked step means a setter that runs during this pass marks
      // the flags again and gets another pass, instead of being cleared unseen.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    // localize variables for thread safety
    BookCreatorInfo bookCreator = this.mBookCreator;
    java.lang.String strName = null;

    // Mask 3 covers bit 1 from setBookCreator and bit 2 from invalidateAll. Example: a creator
    // whose name is X gives authorText "Books by X" and dateText "X"; with a null creator strName
    // stays null, and dateText gets null.
    if ((dirtyFlags & 3) != 0) {
      if (bookCreator != null) {
        strName = bookCreator.getName();
      }
      // "Books by " + name, also when no creator is set
      literalBooksByName = "Books by " + strName;
    }
    if ((dirtyFlags & 3) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.authorText, literalBooksByName);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateText, strName);
    }
  }
}
