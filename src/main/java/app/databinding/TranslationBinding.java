/*
 * Binds a translation settings screen to one Boolean, checked, which drives a shortcut icon, an
 * ON/OFF label and a switch. setChecked, or setVariable with id 97, stores the value and marks bit
 * 1, and invalidateAll marks bit 2. executeBindings snapshots and clears the bits under the lock
 * and, if either is set, writes all three views from the same unboxed value. The views with ids
 * are only located and handed to the SettingsFormBinding base, while the icon, label and switch
 * come from slots 1 to 3, whose tags the constructor clears.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quanetia.magtapp.util.ui.BindingsKt;

public class TranslationBinding extends SettingsFormBinding {
  private static final ViewDataBinding.IncludedLayouts includes = null;

  private static final SparseIntArray viewsWithIds;

  private final ConstraintLayout rootLayout;

  /**
   * The label is the one bound view kept in this class; the icon and switch are inherited fields.
   */
  private final TextView statusText;

  /**
   * Starts fully set, so hasPendingBindings is true until the first pass; invalidateAll in the
   * constructor narrows it to bit 2.
   */
  private long dirtyFlags = -1L;

  static {
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(com.quanetia.magtapp.R.id.appBarLayout, 4);
    viewsWithIds.put(com.quanetia.magtapp.R.id.toolbar, 5);
    viewsWithIds.put(com.quanetia.magtapp.R.id.goBack, 6);
    viewsWithIds.put(com.quanetia.magtapp.R.id.tvTitle, 7);
    viewsWithIds.put(com.quanetia.magtapp.R.id.mcvLanguages, 8);
    viewsWithIds.put(com.quanetia.magtapp.R.id.btSourceLanguage, 9);
    viewsWithIds.put(com.quanetia.magtapp.R.id.btTargetLanguage, 10);
    viewsWithIds.put(com.quanetia.magtapp.R.id.btSwapLanguage, 11);
    viewsWithIds.put(com.quanetia.magtapp.R.id.recyclerView, 12);
    viewsWithIds.put(com.quanetia.magtapp.R.id.noDataView, 13);
    viewsWithIds.put(com.quanetia.magtapp.R.id.linearLayout6, 14);
    viewsWithIds.put(com.quanetia.magtapp.R.id.etTranslationInput, 15);
    viewsWithIds.put(com.quanetia.magtapp.R.id.ivCamera, 16);
    viewsWithIds.put(com.quanetia.magtapp.R.id.ivMicTranslate, 17);
    viewsWithIds.put(com.quanetia.magtapp.R.id.ivEditTextTranslate, 18);
  }

  public TranslationBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, includes, viewsWithIds));
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Id 97 is the one setChecked notifies with; any other id is refused with false, and a value
    // that is not a Boolean makes the cast throw.
    if (97 == variableId) {
      setChecked((Boolean) variable);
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
      dirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object variable, int variableId) {
    return false;
  }


  private TranslationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (com.google.android.material.appbar.AppBarLayout) bindings[4], (androidx.appcompat.widget.AppCompatButton) bindings[9], (androidx.appcompat.widget.AppCompatImageButton) bindings[11], (androidx.appcompat.widget.AppCompatButton) bindings[10], (android.widget.EditText) bindings[15], (android.widget.ImageView) bindings[6], (android.widget.ImageView) bindings[16], (android.widget.ImageView) bindings[18], (android.widget.ImageView) bindings[17], (androidx.appcompat.widget.AppCompatImageView) bindings[2], (androidx.constraintlayout.widget.ConstraintLayout) bindings[14], (com.google.android.material.card.MaterialCardView) bindings[8], (android.widget.LinearLayout) bindings[13], (androidx.recyclerview.widget.RecyclerView) bindings[12], (androidx.appcompat.widget.SwitchCompat) bindings[1], (androidx.appcompat.widget.Toolbar) bindings[5], (android.widget.TextView) bindings[7]);
    this.shortcutIcon.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.statusText = (TextView) bindings[3];
    this.statusText.setTag(null);
    this.toggle.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void setChecked(Boolean checked) {
    // The value is written before the bit is set, so the pass that takes the bit under the lock
    // also reads this value.
    this.mChecked = checked;
    synchronized(this) {
      dirtyFlags |= 1L;
    }
    this.notifyPropertyChanged(97);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    boolean checkedBoolean = false;
    java.lang.String checkedOnOff = null;
    Drawable checkedDrawable = null;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    // localize variables for thread safety
    java.lang.Boolean checked = this.mChecked;

    if ((dirtyFlags & 3) != 0) {
      // A null checked unboxes to false. Example: true yields ic_translate_all_on, "ON" and a
      // checked switch; false or null yields ic_translate_all_off, "OFF" and an unchecked switch.
      checkedBoolean = ViewDataBinding.safeUnbox(checked);
      if ((dirtyFlags & 3) != 0) {
        if (checkedBoolean) {
          dirtyFlags = dirtyFlags | 8L | 32L;
        } else {
          dirtyFlags = dirtyFlags | 4L | 16L;
        }
      }
      // The drawable is resolved through AppCompatResources with the icon's own context.
      checkedDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.shortcutIcon.getContext(),
          checkedBoolean ? com.quanetia.magtapp.R.drawable.ic_translate_all_on : com.quanetia.magtapp.R.drawable.ic_translate_all_off);
      checkedOnOff = checkedBoolean ? "ON" : "OFF";
    }
    // All three writes share mask 3, so every pass that changes one view changes all three from
    // the same value.
    if ((dirtyFlags & 3) != 0) {
        // binding.avatarImage
        BindingsKt.srcCompatBindingAppComatImg(this.shortcutIcon, checkedDrawable);
        // binding.statusText
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, checkedOnOff);
        // binding.toggleSwitch
        androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.toggle, checkedBoolean);
    }
  }
}
