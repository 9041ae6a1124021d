/*
 * Turns five nullable Boolean flags into VISIBLE or GONE on ten of the views held by
 * FilterFormBinding. The constructor finds the views through mapBindings, clears the tags used to
 * locate them and calls invalidateAll. Each setter stores its value, sets one bit in mDirtyFlags,
 * notifies its property id and asks for a rebind. executeBindings later takes and clears those
 * bits under the object's lock and touches only views whose flag bit or the shared 0x20 bit is
 * present. setVariable routes numeric ids to the same setters, so both paths share one dirty
 * state.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public class CreatePostBinding2 extends FilterFormBinding {


  /**
   * No include tags in this layout, so mapBindings receives no included-layout table.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps view ids to slots 11 to 37 of the bindings array; slots 0 to 10 are not listed here and
   * are filled by mapBindings from the views' binding tags instead.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(com.quanetia.magtapp.R.id.toolbar, 11);
    sViewsWithIds.put(com.quanetia.magtapp.R.id.goBack, 12);
    sViewsWithIds.put(com.quanetia.magtapp.R.id.spCategory, 13);
    sViewsWithIds.put(com.quanetia.magtapp.R.id.relWritePost, 14);
    sViewsWithIds.put(com.quanetia.magtapp.R.id.etDescription, 15);
    sViewsWithIds.put(com.quanetia.magtapp.R.id.tvDescCounter, 16);
    sViewsWithIds.put(com.quanetia.magtapp.R.id.tvFriends, 17);
    sViewsWithIds.put(com.quanetia.magtapp.R.id.tvHashtag, 18);
    sViewsWithIds.put(com.quanetia.magtapp.R.id.sv, 19);
    sViewsWithIds.put(com.quanetia.magtapp.R.id.ivLoadingVideo, 20);
    sViewsWithIds.put(com.quanetia.magtapp.R.id.tvAddAudio, 21);
    sViewsWithIds.put(com.quanetia.magtapp.R.id.tvSelectedAudio, 22);
    sViewsWithIds.put(com.quanetia.magtapp.R.id.tvDonationOption, 23);
    sViewsWithIds.put(com.quanetia.magtapp.R.id.tvChooseButtonText, 24);
    sViewsWithIds.put(com.quanetia.magtapp.R.id.linearButtonText, 25);
    sViewsWithIds.put(com.quanetia.magtapp.R.id.spButtonText, 26);
    sViewsWithIds.put(com.quanetia.magtapp.R.id.tvVideoLink, 27);
    sViewsWithIds.put(com.quanetia.magtapp.R.id.edtVideoLink, 28);
    sViewsWithIds.put(com.quanetia.magtapp.R.id.tvLinkText, 29);
    sViewsWithIds.put(com.quanetia.magtapp.R.id.edtLinkText, 30);
    sViewsWithIds.put(com.quanetia.magtapp.R.id.tvDonation, 31);
    sViewsWithIds.put(com.quanetia.magtapp.R.id.edtDonation, 32);
    sViewsWithIds.put(com.quanetia.magtapp.R.id.tvSaveVideotoDevice, 33);
    sViewsWithIds.put(com.quanetia.magtapp.R.id.linPost, 34);
    sViewsWithIds.put(com.quanetia.magtapp.R.id.linProgress, 35);
    sViewsWithIds.put(com.quanetia.magtapp.R.id.progress_bar, 36);
    sViewsWithIds.put(com.quanetia.magtapp.R.id.progress_text, 37);
  }

  /**
   * Root ConstraintLayout from slot 0, read only in the constructor so its tag can be cleared.
   */
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public CreatePostBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // 38 is the slot count, one more than the highest slot 37 in sViewsWithIds, so every id and
    // tag index fits in the array mapBindings returns.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
  }

  private CreatePostBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root,
                            Object[] bindings) {
    // The leading 0 is the number of observed local fields. The views follow the superclass's
    // parameter order, not slot order, so each slot index must stay matched with its cast type and
    // with sViewsWithIds.
    super(bindingComponent, root, 0
            , (com.google.android.material.textfield.TextInputEditText) bindings[32]
            , (com.google.android.material.textfield.TextInputEditText) bindings[30]
            , (com.google.android.material.textfield.TextInputEditText) bindings[28]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[15]
            , (android.widget.ImageView) bindings[12]
            , (androidx.constraintlayout.widget.Group) bindings[10]
            , (androidx.constraintlayout.widget.Group) bindings[8]
            , (android.widget.ProgressBar) bindings[20]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[34]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[35]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ProgressBar) bindings[36]
            , (android.widget.TextView) bindings[37]
            , (android.widget.RelativeLayout) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[26]
            , (android.widget.Spinner) bindings[13]
            , (android.widget.ScrollView) bindings[19]
            , (androidx.appcompat.widget.Toolbar) bindings[11]
            , (com.google.android.material.textview.MaterialTextView) bindings[21]
            , (com.google.android.material.textview.MaterialTextView) bindings[24]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[16]
            , (com.google.android.material.textview.MaterialTextView) bindings[31]
            , (com.google.android.material.textview.MaterialTextView) bindings[23]
            , (com.google.android.material.textview.MaterialTextView) bindings[17]
            , (com.google.android.material.textview.MaterialTextView) bindings[18]
            , (com.google.android.material.textview.MaterialTextView) bindings[29]
            , (com.google.android.material.textview.MaterialTextView) bindings[33]
            , (com.google.android.material.textview.MaterialTextView) bindings[22]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[27]
    );
    // Each view reached through a binding tag (slots 0 to 10) has that tag cleared once the lookup
    // is done.
    this.primaryGroup.setTag(null);
    this.secondaryGroup.setTag(null);
    this.leftLayout.setTag(null);
    this.rightLayout.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.topRecycler.setTag(null);
    this.middleRecycler.setTag(null);
    this.bottomRecycler.setTag(null);
    this.subtitleLabel.setTag(null);
    this.noteLabel.setTag(null);
    this.hintLabel.setTag(null);
    // Links the root view to this binding so the library can find the binding again from the view.
    setRootTag(root);
    // Sets only the 0x20 bit, which every mask in executeBindings includes, so the first pass
    // applies all ten visibilities.
    invalidateAll();

  }

  /**
   * Each id matches the one its setter passes to notifyPropertyChanged; an unknown id changes
   * nothing and returns false. A non-Boolean value fails the cast with ClassCastException, while
   * null passes and later unboxes as false.
   */
  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    if (57 == variableId) {
      setProgressVisible((Boolean) variable);
    } else if (71 == variableId) {
      setEmptyVisible((Boolean) variable);
    } else if (75 == variableId) {
      setErrorVisible((Boolean) variable);
    } else if (94 == variableId) {
      setEditable((Boolean) variable);
    } else if (104 == variableId) {
      setSelected((Boolean) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public boolean hasPendingBindings() {
    // True while any bit from a setter or invalidateAll has not yet been consumed by
    // executeBindings.
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
      return false;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Plain assignment rather than OR: bit 0x20 alone satisfies every mask, so any per-flag bits
      // set earlier add nothing.
      mDirtyFlags = 32;
    }
    // Schedules executeBindings rather than running it now.
    requestRebind();
  }

  /**
   * No observed local fields were registered (count 0 in the constructor), so there is no field
   * change to react to.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }


  @Override
  public void setProgressVisible(Boolean ProgressVisible) {
    // Every setter keeps this order: store the value, then set its bit under the lock, so a pass
    // that sees the bit also reads the new value. Here the bit is 0x4, tested by mask 0x24.
    this.progressVisible = ProgressVisible;
    synchronized (this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(57);
    super.requestRebind();
  }

  @Override
  public void setEmptyVisible(Boolean EmptyVisible) {
    // Bit 0x1, tested by mask 0x21; a null value is stored as is and later shows secondaryGroup as
    // GONE.
    this.emptyVisible = EmptyVisible;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(71);
    super.requestRebind();
  }

  @Override
  public void setErrorVisible(Boolean ErrorVisible) {
    // Bit 0x2, tested by mask 0x22; this one flag drives two views in opposite directions.
    this.errorVisible = ErrorVisible;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(75);
    super.requestRebind();
  }

  @Override
  public void setEditable(Boolean Editable) {
    // Bit 0x10, tested by mask 0x30.
    this.editable = Editable;
    synchronized (this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(94);
    super.requestRebind();
  }

  @Override
  public void setSelected(Boolean Selected) {
    // Bit 0x8, tested by mask 0x28.
    this.selected = Selected;
    synchronized (this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(104);
    super.requestRebind();
  }


  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Snapshot and clear under the lock: a setter that runs after this point sets a fresh bit and
    // gets its own pass instead of being lost.
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Fields are copied into locals once so the whole pass works from one consistent set of
    // values.
    Boolean emptyVisible = this.emptyVisible;
    Boolean errorVisible = this.errorVisible;
    Boolean progressVisible = this.progressVisible;
    Boolean selected = this.selected;
    Boolean editable = this.editable;
    // safeUnbox turns null into false, so a flag that was never set behaves like false.
    java.lang.Boolean androidxDatabindingViewDataBindingSafeUnboxErrorVisible = false;
    java.lang.Boolean androidxDatabindingViewDataBindingSafeUnboxEditable = false;
    java.lang.Boolean androidxDatabindingViewDataBindingSafeUnboxSelected = false;
    java.lang.Boolean androidxDatabindingViewDataBindingSafeUnboxEmptyVisible = false;
    java.lang.Boolean androidxDatabindingViewDataBindingSafeUnboxProgressVisible = false;
    int emptyVisibleViewVISIBLEViewGONE = 0;
    int errorVisibleViewVISIBLEViewGONE = 0;
    int errorVisibleViewGONEViewVISIBLE = 0;
    int progressVisibleViewVISIBLEViewGONE = 0;
    int selectedViewVISIBLEViewGONE = 0;
    int selectedViewGONEViewVISIBLE = 0;
    int editableViewVISIBLEViewGONE = 0;

    // 0x21 is emptyVisible's bit plus the shared 0x20 bit. Example: after setEmptyVisible(true)
    // the snapshot is 0x1; 0x1 & 0x21 is nonzero, safeUnbox gives true and secondaryGroup becomes
    // VISIBLE, while masks 0x22 to 0x30 all give zero, so no other view is touched.
    if ((dirtyFlags & 0x21L) != 0) {


      // read androidx.databinding.ViewDataBinding.safeUnbox(emptyVisible)
      androidxDatabindingViewDataBindingSafeUnboxEmptyVisible = androidx.databinding.ViewDataBinding.safeUnbox(emptyVisible);
      // Bits ORed here go only into the local dirtyFlags copy; mDirtyFlags was cleared above, so
      // they do not carry over to the next pass.
      if ((dirtyFlags & 0x21L) != 0) {
        if (androidxDatabindingViewDataBindingSafeUnboxEmptyVisible) {
          dirtyFlags |= 0x8000L;
        } else {
          dirtyFlags |= 0x4000L;
        }
      }


      // read androidx.databinding.ViewDataBinding.safeUnbox(emptyVisible) ? View.VISIBLE : View.GONE
      emptyVisibleViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxEmptyVisible) ? android.view.View.VISIBLE : android.view.View.GONE);
    }
    // errorVisible yields two opposite values: true makes middleRecycler VISIBLE and primaryGroup
    // GONE, and false or null does the reverse.
    if ((dirtyFlags & 0x22L) != 0) {


      // read androidx.databinding.ViewDataBinding.safeUnbox(errorVisible)
      androidxDatabindingViewDataBindingSafeUnboxErrorVisible = androidx.databinding.ViewDataBinding.safeUnbox(errorVisible);
      if ((dirtyFlags & 0x22L) != 0) {
        if (androidxDatabindingViewDataBindingSafeUnboxErrorVisible) {
          dirtyFlags |= 0x20000L;
          dirtyFlags |= 0x80000L;
        } else {
          dirtyFlags |= 0x10000L;
          dirtyFlags |= 0x40000L;
        }
      }


      // read androidx.databinding.ViewDataBinding.safeUnbox(errorVisible) ? View.VISIBLE : View.GONE
      errorVisibleViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxErrorVisible) ? android.view.View.VISIBLE : android.view.View.GONE);
      // read androidx.databinding.ViewDataBinding.safeUnbox(errorVisible) ? View.GONE : View.VISIBLE
      errorVisibleViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxErrorVisible) ? android.view.View.GONE : android.view.View.VISIBLE);
    }
    // progressVisible drives leftLayout and hintLabel together with the same value.
    if ((dirtyFlags & 0x24L) != 0) {


      // read androidx.databinding.ViewDataBinding.safeUnbox(progressVisible)
      androidxDatabindingViewDataBindingSafeUnboxProgressVisible = androidx.databinding.ViewDataBinding.safeUnbox(progressVisible);
      if ((dirtyFlags & 0x24L) != 0) {
        if (androidxDatabindingViewDataBindingSafeUnboxProgressVisible) {
          dirtyFlags |= 0x200L;
        } else {
          dirtyFlags |= 0x100L;
        }
      }


      // read androidx.databinding.ViewDataBinding.safeUnbox(progressVisible) ? View.VISIBLE : View.GONE
      progressVisibleViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxProgressVisible) ? android.view.View.VISIBLE : android.view.View.GONE);
    }
    // selected set to true shows rightLayout and hides topRecycler and subtitleLabel; false or
    // null flips all three.
    if ((dirtyFlags & 0x28L) != 0) {


      // read androidx.databinding.ViewDataBinding.safeUnbox(selected)
      androidxDatabindingViewDataBindingSafeUnboxSelected = androidx.databinding.ViewDataBinding.safeUnbox(selected);
      if ((dirtyFlags & 0x28L) != 0) {
        if (androidxDatabindingViewDataBindingSafeUnboxSelected) {
          dirtyFlags |= 0x800L;
          dirtyFlags |= 0x2000L;
        } else {
          dirtyFlags |= 0x400L;
          dirtyFlags |= 0x1000L;
        }
      }


      // read androidx.databinding.ViewDataBinding.safeUnbox(selected) ? View.VISIBLE : View.GONE
      selectedViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxSelected) ? android.view.View.VISIBLE : android.view.View.GONE);
      // read androidx.databinding.ViewDataBinding.safeUnbox(selected) ? View.GONE : View.VISIBLE
      selectedViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxSelected) ? android.view.View.GONE : android.view.View.VISIBLE);
    }
    // editable shows or hides bottomRecycler and noteLabel together.
    if ((dirtyFlags & 0x30L) != 0) {


      // read androidx.databinding.ViewDataBinding.safeUnbox(editable)
      androidxDatabindingViewDataBindingSafeUnboxEditable = androidx.databinding.ViewDataBinding.safeUnbox(editable);
      if ((dirtyFlags & 0x30L) != 0) {
        if (androidxDatabindingViewDataBindingSafeUnboxEditable) {
          dirtyFlags |= 0x80L;
        } else {
          dirtyFlags |= 0x40L;
        }
      }


      // read androidx.databinding.ViewDataBinding.safeUnbox(editable) ? View.VISIBLE : View.GONE
      editableViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxEditable) ? android.view.View.VISIBLE : android.view.View.GONE);
    }

    // Views are written only for masks present in the snapshot, so a pass triggered by one setter
    // leaves the other views' visibility as last set.
    if ((dirtyFlags & 0x22L) != 0) {

      this.primaryGroup.setVisibility(errorVisibleViewGONEViewVISIBLE);
      this.middleRecycler.setVisibility(errorVisibleViewVISIBLEViewGONE);
    }
    if ((dirtyFlags & 0x21L) != 0) {

      this.secondaryGroup.setVisibility(emptyVisibleViewVISIBLEViewGONE);
    }
    if ((dirtyFlags & 0x24L) != 0) {

      this.leftLayout.setVisibility(progressVisibleViewVISIBLEViewGONE);
      this.hintLabel.setVisibility(progressVisibleViewVISIBLEViewGONE);
    }
    if ((dirtyFlags & 0x28L) != 0) {

      this.rightLayout.setVisibility(selectedViewVISIBLEViewGONE);
      this.topRecycler.setVisibility(selectedViewGONEViewVISIBLE);
      this.subtitleLabel.setVisibility(selectedViewGONEViewVISIBLE);
    }
    if ((dirtyFlags & 0x30L) != 0) {

      this.bottomRecycler.setVisibility(editableViewVISIBLEViewGONE);
      this.noteLabel.setVisibility(editableViewVISIBLEViewGONE);
    }
  }
  /**
   * Starts with every bit set so any mask test passes; the constructor's invalidateAll narrows it
   * to 0x20 before any pass runs.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
