/*
 * Binds a video player's control overlay. It covers a header bar with title, info and close icons;
 * rewind, previous, fast-forward and next buttons between two barriers; and play and pause
 * buttons. It also covers a time row with position, time bar and duration, plus a go-live label
 * and a fullscreen toggle with two icons. The constructor maps twenty-one slots and passes them to
 * the superclass in its parameter order. No variables or observed fields exist, so rebinding only
 * resets pendingFlags, and invalidateAll uses bit 0x4.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public class PlayerControlsBinding2 extends VideoPlayerBinding4 {
  private static final ViewDataBinding.IncludedLayouts includes = null;

  private static final SparseIntArray viewIdMap = new SparseIntArray();

  static {
    // Indices 1 to 20 are array slots. Slot 0 is the root ConstraintLayout, passed as the third
    // view argument.
    viewIdMap.put(com.quanetia.magtapp.R.id.layout_header_view, 1);
    viewIdMap.put(com.quanetia.magtapp.R.id.header_tv, 2);
    viewIdMap.put(com.quanetia.magtapp.R.id.toggleInfo_im, 3);
    viewIdMap.put(com.quanetia.magtapp.R.id.cross_im, 4);
    viewIdMap.put(com.quanetia.magtapp.R.id.barrier_left, 5);
    viewIdMap.put(com.quanetia.magtapp.R.id.exo_rew, 6);
    viewIdMap.put(com.quanetia.magtapp.R.id.exo_c_prev, 7);
    viewIdMap.put(com.quanetia.magtapp.R.id.exo_ffwd, 8);
    viewIdMap.put(com.quanetia.magtapp.R.id.exo_c_next, 9);
    viewIdMap.put(com.quanetia.magtapp.R.id.barrier_right, 10);
    viewIdMap.put(com.quanetia.magtapp.R.id.exo_play, 11);
    viewIdMap.put(com.quanetia.magtapp.R.id.exo_pause, 12);
    viewIdMap.put(com.quanetia.magtapp.R.id.videoTimeContainer, 13);
    viewIdMap.put(com.quanetia.magtapp.R.id.exo_position, 14);
    viewIdMap.put(com.quanetia.magtapp.R.id.exo_progress, 15);
    viewIdMap.put(com.quanetia.magtapp.R.id.exo_duration, 16);
    viewIdMap.put(com.quanetia.magtapp.R.id.exo_go_live, 17);
    viewIdMap.put(com.quanetia.magtapp.R.id.exo_fullscreen_button, 18);
    viewIdMap.put(com.quanetia.magtapp.R.id.exo_fullscreen_icon, 19);
    viewIdMap.put(com.quanetia.magtapp.R.id.exo_portrait_icon, 20);
  }

  private long pendingFlags = -1;

  public PlayerControlsBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // There are 21 slots: the root plus the twenty ids above. Adding a view id needs this count
    // raised as well, or its index falls outside the array.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, includes, viewIdMap));
  }

  private PlayerControlsBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The arguments are not in index order; for example, slots 5 and 10, the two barriers, come
    // first. Each cast must match the superclass parameter type at that position, or the
    // constructor throws ClassCastException.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.Barrier) bindings[5]
        , (androidx.constraintlayout.widget.Barrier) bindings[10]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
        , (android.widget.ImageButton) bindings[9]
        , (android.widget.ImageButton) bindings[7]
        , (android.widget.TextView) bindings[16]
        , (android.widget.ImageButton) bindings[8]
        , (android.widget.FrameLayout) bindings[18]
        , (android.widget.ImageView) bindings[19]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
        , (android.widget.ImageButton) bindings[12]
        , (android.widget.ImageButton) bindings[11]
        , (android.widget.ImageView) bindings[20]
        , (android.widget.TextView) bindings[14]
        , (com.google.android.exoplayer2.ui.DefaultTimeBar) bindings[15]
        , (android.widget.ImageButton) bindings[6]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
        , (android.widget.LinearLayout) bindings[13]
        );
    // this.root is a field, not the View parameter named root, which setRootTag receives on the
    // next line.
    this.root.setTag(null);
    setRootTag(root);
    // invalidate target instance to notify registered listeners, if necessary
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        pendingFlags = 0x4L;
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
    synchronized(this) {
        // Clearing to 0 lets hasPendingBindings return false once the first rebind has run.
        pendingFlags = 0;
    }
  }

}
