/*
 * Binds a followed-creator card. Three setters (loading state, follow state, creator) store their
 * values in base fields, each sets its own dirty bit 0x1, 0x2 or 0x4 and requests a rebind, and
 * invalidateAll sets all four bits, including 0x8 for a full refresh. executeBindings copies and
 * clears the flags under the lock, then writes the creator's name and user name into the two text
 * views.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import com.google.android.material.card.MaterialCardView;
import com.quanetia.magtapp.data.data_source.network.response.sort_video.CreatorsItem;
import android.util.SparseIntArray;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.quanetia.magtapp.R;

/**
 * Binding of layout item_following_creator_single_h: the views of CreatorBinding from mapBindings slots 1 to 8, the root at 0.
 */
public class CreatorItemBinding3 extends CreatorBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds = null;

  static {
    sIncludes = null;
  }

  private long mDirtyFlags = 0xffffffffffffffffL;

  public CreatorItemBinding3(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private CreatorItemBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[1]
        , (ConstraintLayout) bindings[2]
        , (ImageView) bindings[3]
        , (LinearLayout) bindings[4]
        , (MaterialCardView) bindings[5]
        , (TextView) bindings[6]
        , (TextView) bindings[7]
        , (TextView) bindings[8]);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0xf is bits 0x1 through 0x8: the three setter bits plus the full-refresh bit.
      mDirtyFlags = 0xfL;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Only id 143, the loading flag, is accepted here; the follow state and creator are not
    // handled by this method and are set by calling setIsFollowing or setCreator.
    if (143 == variableId) {
      setIsLoading((Boolean) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setIsLoading(Boolean isLoading) {
    this.mIsLoading = isLoading;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    requestRebind();
  }

  @Override
  public void setIsFollowing(Boolean isFollowing) {
    this.mIsFollowing = isFollowing;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    requestRebind();
  }

  @Override
  public void setCreator(CreatorsItem creator) {
    this.mCreator = creator;
    synchronized (this) {
      mDirtyFlags |= 0x4L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // 0xc is the creator bit 0x4 plus the full-refresh bit 0x8, so the texts are rewritten after
    // setCreator or invalidateAll; a change to only the loading or follow state (0x1 or 0x2) skips
    // this block.
    if ((dirtyFlags & 0xcL) != 0) {
      // A null creator sets both texts to null instead of leaving the old values.
      nameText.setText(mCreator != null ? mCreator.getName() : null);
      titleText.setText(mCreator != null ? mCreator.getUserName() : null);
    }
  }
}
