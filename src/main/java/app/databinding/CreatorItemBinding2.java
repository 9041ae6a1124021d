/*
 * Binds a creator avatar row: setClickListener and setCreator store their value in base-class
 * fields, set a dirty bit and request a rebind. executeBindings then applies the listener to the
 * root view and loads the creator image into the avatar with Glide. Bits 0x1 and 0x2 track the two
 * setters, and bit 0x4 stands for a full refresh from invalidateAll.
 */
package app.databinding;

import android.view.View;
import com.bumptech.glide.Glide;
import com.quanetia.magtapp.data.data_source.network.response.video.creator_response.Creators;
import de.hdodenhof.circleimageview.CircleImageView;
import android.util.SparseIntArray;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.quanetia.magtapp.R;

/**
 * Binding of layout item_course_creator: the views of CreatorItemBinding from mapBindings slots 1 to 1, the root at 0.
 */
public class CreatorItemBinding2 extends CreatorItemBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds = null;

  static {
    sIncludes = null;
  }

  private long mDirtyFlags = 0xffffffffffffffffL;

  public CreatorItemBinding2(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private CreatorItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (CircleImageView) bindings[1]);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x7L;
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
    // Only variable id 115 is routed here, to the click listener; any other id returns false, so
    // setCreator is not reached through this path.
    if (115 == variableId) {
      setClickListener((View.OnClickListener) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setClickListener(View.OnClickListener clickListener) {
    this.clickListener = clickListener;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    requestRebind();
  }

  @Override
  public void setCreator(Creators creator) {
    this.creator = creator;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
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
    // Mask 0x5 is the listener bit plus the full-refresh bit: after only setCreator the flags are
    // 0x2, 0x2 & 0x5 is 0, and the listener is left as it is.
    if ((dirtyFlags & 0x5L) != 0) {
      getRoot().setOnClickListener(clickListener);
    }
    // With a null creator Glide is not called, so the avatar keeps whatever image it already
    // shows.
    if ((dirtyFlags & 0x6L) != 0 && creator != null) {
      Glide.with(this.avatar).load(creator.getImage()).into(this.avatar);
    }
  }
}
