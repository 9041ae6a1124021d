/*
 * Wires the translation home screen's views to data: static tables map 24 view ids and one
 * included list layout to slots in a 26-entry array, and the constructor hands those views to
 * PlayerControlsBinding. One Boolean variable chooses the translate-all icon. Setters and
 * field-change callbacks only set bits in dirtyFlags under the object's lock and request a rebind.
 * executeBindings later takes and clears those bits in one locked step, updates the icon if
 * needed, and always passes the rebind on to the included list binding.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quanetia.magtapp.R;

/**
 * Binding of fragment_translation_home (TranslationHomeFragment). The list is the included
 * content_translation_home (slot 1, local field 0); the expanded flag (whether the floating
 * translate-all service runs) picks the translate-all icon, as the checked flag does on
 * activity_new_translate.
 */
public class TranslateHomeBinding extends PlayerControlsBinding {
  /**
   * Tells mapBindings that the view in slot 0 holds an include whose binding goes into slot 1.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Maps each id-only view to its slot in the bindings array; slots 2 to 25 follow the include in
   * slot 1, which is why the array needs 26 entries.
   */
  private static final SparseIntArray sViewsWithIds;

  static {
    // The size must match the 26 passed to mapBindings and cover every slot listed below.
    sIncludes = new ViewDataBinding.IncludedLayouts(26);
    sIncludes.setIncludes(0, new String[]{"content_translation_home"}, new int[]{1},
        new int[]{R.layout.content_translation_home});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.appBarLayout, 2);
    sViewsWithIds.put(R.id.collapsingLayout, 3);
    sViewsWithIds.put(R.id.searchToolbar, 4);
    sViewsWithIds.put(R.id.thumbnail, 5);
    sViewsWithIds.put(R.id.headerText, 6);
    sViewsWithIds.put(R.id.infoCard, 7);
    sViewsWithIds.put(R.id.shareButton, 8);
    sViewsWithIds.put(R.id.favoriteButton, 9);
    sViewsWithIds.put(R.id.playButton, 10);
    sViewsWithIds.put(R.id.statsCard, 11);
    sViewsWithIds.put(R.id.loadingGif, 12);
    sViewsWithIds.put(R.id.muteIcon, 13);
    sViewsWithIds.put(R.id.titleText, 14);
    sViewsWithIds.put(R.id.subtitleText, 15);
    sViewsWithIds.put(R.id.durationText, 16);
    sViewsWithIds.put(R.id.elapsedText, 17);
    sViewsWithIds.put(R.id.statusText, 18);
    sViewsWithIds.put(R.id.tvTranslateAllNotWorking, 19);
    sViewsWithIds.put(R.id.viewTranslateAllNotWorking, 20);
    sViewsWithIds.put(R.id.actionCard, 21);
    sViewsWithIds.put(R.id.controls, 22);
    sViewsWithIds.put(R.id.etTranslationInput, 23);
    sViewsWithIds.put(R.id.closeIcon, 24);
    sViewsWithIds.put(R.id.fullscreenIcon, 25);
  }

  /**
   * Root view from slot 0, kept so its mapping tag can be cleared in the constructor.
   */
  private final CoordinatorLayout rootLayout;

  /**
   * Bit 0 is the included list, bit 1 the expanded variable, bit 2 a full invalidate.
   */
  private long dirtyFlags = -1L;

  public TranslateHomeBinding(DataBindingComponent bindingComponent, View root) {
    // mapBindings walks the root and fills a 26-element array by the two tables above; a slot with
    // no matching view stays null.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
  }

  private TranslateHomeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 is the local field count: the included list is watched as local field 0, which
    // onFieldChange relies on. The views follow PlayerControlsBinding's parameter order, not slot
    // order, so slots 19 and 18 appear swapped.
    super(bindingComponent, root, 1
        , (com.google.android.material.appbar.AppBarLayout) bindings[2]
        , (androidx.appcompat.widget.AppCompatButton) bindings[8]
        , (androidx.appcompat.widget.AppCompatImageButton) bindings[9]
        , (androidx.appcompat.widget.AppCompatButton) bindings[10]
        , (SingleRecyclerBinding) bindings[1]
        , (android.widget.EditText) bindings[23]
        , (pl.droidsonroids.gif.GifImageView) bindings[12]
        , (android.widget.ImageView) bindings[5]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[25]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[24]
        , (android.widget.LinearLayout) bindings[22]
        , (com.google.android.material.card.MaterialCardView) bindings[7]
        , (com.google.android.material.card.MaterialCardView) bindings[11]
        , (com.google.android.material.card.MaterialCardView) bindings[21]
        , (androidx.appcompat.widget.Toolbar) bindings[4]
        , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[3]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[19]
        , (android.widget.TextView) bindings[18]
        , (View) bindings[20]
        );
    // Registers this binding as the container of the included list binding before any rebind is
    // requested.
    setContainedBinding(this.listBinding);
    this.rootLayout = (CoordinatorLayout) bindings[0];
    this.rootLayout.setTag(null);
    // setRootTag stores this binding on the root view so it can be looked up from that view later.
    setRootTag(root);
    // Marks everything dirty so the first executeBindings sets the icon and rebinds the list.
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Only id 96 is accepted; any other id returns false so the caller knows the variable is not
    // part of this layout.
    if (96 == variableId) {
      setExpanded((Boolean) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setExpanded(@Nullable Boolean expanded) {
    this.mExpanded = expanded;
    // executeBindings reads and clears dirtyFlags under the same lock, so a bit set here cannot be
    // lost between that read and the clear.
    synchronized (this) {
      dirtyFlags |= 2L;
    }
    // 96 is the property id of the expanded variable.
    notifyPropertyChanged(96);
    // requestRebind schedules executeBindings instead of running it now, so several setter calls
    // in a row lead to one pass.
    super.requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    // Even with no local bits set, a pending change in the included list still counts as pending.
    return this.listBinding.hasPendingBindings();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Assignment rather than OR: bit 2 alone already makes executeBindings redo the icon,
      // because it tests 6, bits 1 and 2.
      dirtyFlags = 4L;
    }
    // The included list is invalidated too, so a full refresh covers it as well.
    this.listBinding.invalidateAll();
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only local field 0, the included list, with field id 0 sets bit 0; any other change is
    // ignored and reported as unhandled.
    if (localFieldId != 0 || fieldId != 0) {
      return false;
    }
    synchronized (this) {
      dirtyFlags |= 1L;
    }
    return true;
  }

  @Override
  protected void executeBindings() {
    long flags;
    synchronized (this) {
      // Snapshot then clear under the lock, so a setter running during the update below marks a
      // new pass instead of being wiped out.
      flags = dirtyFlags;
      dirtyFlags = 0L;
    }
    Boolean expanded = this.mExpanded;
    // 6 means a new expanded value (bit 1) or a full invalidate (bit 2); a list-only change, flags
    // 1, skips the icon.
    if ((flags & 6L) != 0) {
      // A null value unboxes to false, so the icon shows translate-all off.
      boolean expandedBoolean = ViewDataBinding.safeUnbox(expanded);
      Drawable icon = androidx.appcompat.content.res.AppCompatResources.getDrawable(
          this.muteIcon.getContext(),
          expandedBoolean ? R.drawable.ic_translate_all_on : R.drawable.ic_translate_all_off);
      this.muteIcon.setImageDrawable(icon);
    }
    // Runs on every pass, whatever bits were set, so the included list applies its own pending
    // changes.
    executeBindingsOn(this.listBinding);
  }
}
