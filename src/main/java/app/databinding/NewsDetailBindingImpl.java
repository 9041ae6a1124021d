/*
 * Binds a row's name text, follow button and badge image from three values held by the base class:
 * isSelected sets the button text colour, title the name text and subtitle the badge image. The
 * constructor maps the inflated views into an array, hands them to the base class and invalidates
 * everything. Pending work is kept as bits in mDirtyFlags under a lock; requestRebind leads the
 * data-binding runtime to call executeBindings, which takes and clears the bits and updates only
 * the views whose bits are set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quanetia.magtapp.util.ui.BindingsKt;


public class NewsDetailBindingImpl extends FollowerItemBaseBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Puts views that have ids but no binding expressions at slots 4 to 10; slots 0 to 3 hold the
   * root and the three views whose tags the constructor clears.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(com.quanetia.magtapp.R.id.cardView, 4);
    sViewsWithIds.put(com.quanetia.magtapp.R.id.conVideoData, 5);
    sViewsWithIds.put(com.quanetia.magtapp.R.id.relPlayerView, 6);
    sViewsWithIds.put(com.quanetia.magtapp.R.id.adsTopContainer, 7);
    sViewsWithIds.put(com.quanetia.magtapp.R.id.adDescription, 8);
    sViewsWithIds.put(com.quanetia.magtapp.R.id.newsImage, 9);
    sViewsWithIds.put(com.quanetia.magtapp.R.id.viewGradient, 10);
  }

  // views
  private final LinearLayout rootLayout;

  /**
   * 0x10 is the invalidate-all bit; each mask tested in executeBindings (0x11, 0x12, 0x18)
   * includes it.
   */
  private long mDirtyFlags = -1L;

  public NewsDetailBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    // 11 is the array length: the highest slot used, 10, plus one.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private NewsDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (TextView) bindings[2]
      , (TextView) bindings[8]
      , (LinearLayoutCompat) bindings[7]
      , (AppCompatButton) bindings[3]
      , (CardView) bindings[4]
      , (ConstraintLayout) bindings[5]
      , (ImageView) bindings[9]
      , (ImageView) bindings[1]
      , (LinearLayoutCompat) bindings[6]
      , (View) bindings[10]
      );
    this.nameText.setTag(null);
    this.followButton.setTag(null);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.badgeImage.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Plain assignment is enough: 0x10 & 0x12 = 0x10, and likewise for 0x11 and 0x18, so this
        // one bit makes every branch in executeBindings run.
        mDirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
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
  protected boolean onFieldChange(int localFieldId, Object variable, int variableId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Snapshot and clear under the same lock invalidateAll uses, so a change arriving mid-pass
    // leaves fresh bits for the next pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.Boolean isSelected = this.isSelected;
    int isSelectedFollowButtonAndroidColorWhiteRFollowButtonAndroidColorBlack = 0;
    java.lang.String title = this.title;
    java.lang.String subtitle = this.subtitle;

    if ((dirtyFlags & 0x11L) != 0) {
        // safeUnbox maps a null isSelected to false, so an unset flag gives black text.
        boolean selected = ViewDataBinding.safeUnbox(isSelected);
        if ((dirtyFlags & 0x11L) != 0) {
            if (selected) {
                dirtyFlags |= 0x40L;
            } else {
                dirtyFlags |= 0x20L;
            }
        }
        // white text on a selected follow button, black otherwise
        isSelectedFollowButtonAndroidColorWhiteRFollowButtonAndroidColorBlack = ViewDataBinding.getColorFromResource(
            this.followButton,
            selected ? com.quanetia.magtapp.R.color.only_white : com.quanetia.magtapp.R.color.only_black);
    }
    if ((dirtyFlags & 0x12L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, title);
    }
    if ((dirtyFlags & 0x11L) != 0) {
        this.followButton.setTextColor(isSelectedFollowButtonAndroidColorWhiteRFollowButtonAndroidColorBlack);
    }
    if ((dirtyFlags & 0x18L) != 0) {
        // The subtitle string is handed to the image loader for badgeImage, not to a text view.
        BindingsKt.loadNewsSourceImageUrl(this.badgeImage, subtitle);
    }
  }
}
