/*
 * Binds a download screen rooted in a CoordinatorLayout. It resolves 23 views, then applies five
 * variables set through setters or setVariable. adEnabled switches the action button between two
 * labels, tints and start icons; visible shows or hides four detail views; the two click listeners
 * are attached to two views each; and title fills two text views. Setters mark one dirty bit each
 * and request a rebind. executeBindings snapshots and clears the bits, computes derived values
 * only for dirty variables, then updates only the views whose mask matches, with 0x40 forcing all
 * of them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quanetia.magtapp.R;


public class DownloadFileBinding extends AdCardBinding2 {

  /**
   * There are no included layouts, so mapBindings resolves only the root, the slots 1 to 7 and the
   * ids below.
   */
  private static final ViewDataBinding.IncludedLayouts INCLUDES = null;

  /**
   * Slots 8 to 22 come from these ids; slots 1 to 7 are not listed here, and slot 0 is the root.
   */
  private static final SparseIntArray VIEWS_WITH_IDS;

  static {
    VIEWS_WITH_IDS = new SparseIntArray();
    VIEWS_WITH_IDS.put(R.id.app_bar, 8);
    VIEWS_WITH_IDS.put(R.id.toolbar, 9);
    VIEWS_WITH_IDS.put(R.id.goBack, 10);
    VIEWS_WITH_IDS.put(R.id.toolbar_main_title, 11);
    VIEWS_WITH_IDS.put(R.id.searchBtn, 12);
    VIEWS_WITH_IDS.put(R.id.tvFileDownloadLabel, 13);
    VIEWS_WITH_IDS.put(R.id.mcvDownload, 14);
    VIEWS_WITH_IDS.put(R.id.ivFileIcon, 15);
    VIEWS_WITH_IDS.put(R.id.tvLabelFileSize, 16);
    VIEWS_WITH_IDS.put(R.id.tvLabelFileSpeed, 17);
    VIEWS_WITH_IDS.put(R.id.pbFileProgress, 18);
    VIEWS_WITH_IDS.put(R.id.cv_ad_download, 19);
    VIEWS_WITH_IDS.put(R.id.adUnitGG, 20);
    VIEWS_WITH_IDS.put(R.id.gl90Percent, 21);
    VIEWS_WITH_IDS.put(R.id.tvReportBrokenLink, 22);
  }

  private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
  /**
   * mboundView3 holds slot 5 and mboundView5 holds slot 7. Both are text views that get the detail
   * visibility and one click listener each, but no text.
   */
  private final android.widget.TextView mboundView3;
  private final android.widget.TextView mboundView5;

  public DownloadFileBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 23, INCLUDES, VIEWS_WITH_IDS));
  }

  private DownloadFileBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Local field count is 0, so no observable fields are tracked and onFieldChange always returns
    // false. Each index must match the layout's slot numbering; a wrong index gives a
    // ClassCastException or the wrong view.
    super(bindingComponent, root, 0
        , (com.greedygame.core.adview.general.GGAdview) bindings[20]
        , (com.google.android.material.appbar.AppBarLayout) bindings[8]
        , (androidx.appcompat.widget.AppCompatButton) bindings[2]
        , (com.google.android.material.card.MaterialCardView) bindings[19]
        , (androidx.constraintlayout.widget.Guideline) bindings[21]
        , (android.widget.ImageView) bindings[10]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
        , (com.google.android.material.card.MaterialCardView) bindings[14]
        , (android.widget.ProgressBar) bindings[18]
        , (android.widget.ImageView) bindings[12]
        , (androidx.appcompat.widget.Toolbar) bindings[9]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[22]
        , (android.widget.TextView) bindings[3]
        );
    this.actionButton.setTag(null);
    this.badgeIcon.setTag(null);
    this.playIcon.setTag(null);
    this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[5];
    this.mboundView3.setTag(null);
    this.mboundView5 = (android.widget.TextView) bindings[7];
    this.mboundView5.setTag(null);
    this.titleText.setTag(null);
    this.skipText.setTag(null);
    setRootTag(root);
    // Starts with a full rebind, so every view gets its initial state on the first pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x40 is included in every mask tested in executeBindings (0x41, 0x42, 0x44, 0x46, 0x50,
      // 0x60), so a single pass updates all views.
      mDirtyFlags = 0x40L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Recognised ids are 137 for the primary listener, 138 for the secondary listener, 156 for
    // visible, 65 for adEnabled and 37 for title; any other id returns false. A value of the wrong
    // type for a known id throws a ClassCastException at the cast.
    boolean variableSet = true;
    if (137 == variableId) {
      setPrimaryClickListener((android.view.View.OnClickListener) variable);
    } else if (138 == variableId) {
      setSecondaryClickListener((android.view.View.OnClickListener) variable);
    } else if (156 == variableId) {
      setVisible((java.lang.Boolean) variable);
    } else if (65 == variableId) {
      setAdEnabled((java.lang.Boolean) variable);
    } else if (37 == variableId) {
      setTitle((java.lang.String) variable);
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
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /**
   * Setters store into fields of the superclass and set their bit: primary 0x1, visible 0x2,
   * adEnabled 0x4, title 0x10, secondary 0x20. They then notify with the same id that setVariable
   * uses and schedule a rebind.
   */
  @Override
  public void setPrimaryClickListener(android.view.View.OnClickListener primaryClickListener) {
    this.primaryClickListener = primaryClickListener;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(137);
    super.requestRebind();
  }
  @Override
  public void setSecondaryClickListener(android.view.View.OnClickListener secondaryClickListener) {
    this.secondaryClickListener = secondaryClickListener;
    synchronized(this) {
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(138);
    super.requestRebind();
  }
  @Override
  public void setVisible(java.lang.Boolean visible) {
    this.visible = visible;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(156);
    super.requestRebind();
  }
  @Override
  public void setAdEnabled(java.lang.Boolean adEnabled) {
    this.adEnabled = adEnabled;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(65);
    super.requestRebind();
  }
  @Override
  public void setTitle(java.lang.String title) {
    this.title = title;
    synchronized(this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(37);
    super.requestRebind();
  }
  @Override
  public void setProgress(java.lang.Integer progress) {

  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The snapshot and clear happen under the lock, so a setter racing with this pass sets new
      // bits and triggers another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    android.view.View.OnClickListener primaryClickListener = this.primaryClickListener;
    java.lang.Boolean visible = this.visible;
    java.lang.Boolean adEnabled = this.adEnabled;
    java.lang.String title = this.title;
    android.view.View.OnClickListener secondaryClickListener = this.secondaryClickListener;
    java.lang.String downloadFile = null;
    int adEnabledViewLanvaRaBlue5573a5DownloadColorColor = 0;
    android.graphics.drawable.Drawable adEnabledContextGetDrawableTextBindingAdaptersAdEnabledAndroidRDrawableIcTickDocAndroidx1andContextCompatGetDrawableMboundView31ContextAndroidRDrawableIcDownloadDoc = null;
    int showDetailsViewVISIBLEViewGONE = 0;
    boolean androidxDatabindingViewDataBindingSafeUnbox1 = false;
    boolean androidxDatabindingViewDataBindingSafeUnbox2 = false;

    // 0x46 combines the full-rebind bit with the adEnabled and visible bits. Both derived values
    // are computed only inside this block, and each is still checked against its own mask.
    if ((dirtyFlags & 0x46L) != 0) {


      if ((dirtyFlags & 0x44L) != 0) {
        // A null adEnabled unboxes to false, so the button shows the download state.
        androidxDatabindingViewDataBindingSafeUnbox2 = androidx.databinding.ViewDataBinding.safeUnbox(adEnabled);
        if((dirtyFlags & 0x44L) != 0) {
          if(androidxDatabindingViewDataBindingSafeUnbox2) {
            dirtyFlags |= 0x100L;
            dirtyFlags |= 0x400L;
            dirtyFlags |= 0x4000L;
          }
          else {
            dirtyFlags |= 0x80L;
            dirtyFlags |= 0x200L;
            dirtyFlags |= 0x2000L;
          }
        }
        // Example: adEnabled true gives the text Open Book, a tint from open_book_color and the
        // start icon ic_tick_doc. False or null gives Download File, download_book_color and
        // ic_download_doc.
        downloadFile = ((androidxDatabindingViewDataBindingSafeUnbox2) ? ("Open Book") : ("Download File"));
        adEnabledViewLanvaRaBlue5573a5DownloadColorColor = ((androidxDatabindingViewDataBindingSafeUnbox2) ? (androidx.databinding.ViewDataBinding.getColorFromResource(actionButton,com.quanetia.magtapp.R.color.open_book_color)) : (androidx.databinding.ViewDataBinding.getColorFromResource(actionButton,com.quanetia.magtapp.R.color.download_book_color)));
        // AppCompatResources.getDrawable also handles vector drawables on older platform versions;
        // it uses the button's context.
        adEnabledContextGetDrawableTextBindingAdaptersAdEnabledAndroidRDrawableIcTickDocAndroidx1andContextCompatGetDrawableMboundView31ContextAndroidRDrawableIcDownloadDoc = ((androidxDatabindingViewDataBindingSafeUnbox2) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(actionButton.getContext(), com.quanetia.magtapp.R.drawable.ic_tick_doc)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(actionButton.getContext(), com.quanetia.magtapp.R.drawable.ic_download_doc)));
      }
      if ((dirtyFlags & 0x42L) != 0) {
        androidxDatabindingViewDataBindingSafeUnbox1 = androidx.databinding.ViewDataBinding.safeUnbox(visible);
        if((dirtyFlags & 0x42L) != 0) {
          if(androidxDatabindingViewDataBindingSafeUnbox1) {
            dirtyFlags |= 0x1000L;
          }
          else {
            dirtyFlags |= 0x800L;
          }
        }
        // visible true shows the four detail views; false or null sets them to GONE, which also
        // removes them from layout.
        showDetailsViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnbox1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
      }
    }

    if ((dirtyFlags & 0x44L) != 0) {
      // background tint needs API 21
      if (androidx.databinding.ViewDataBinding.getBuildSdkInt() >= 21) {
        this.actionButton.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(adEnabledViewLanvaRaBlue5573a5DownloadColorColor));
      }
      // Below API 21 only the tint is skipped; the start drawable and the text are still applied.
      androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.actionButton, adEnabledContextGetDrawableTextBindingAdaptersAdEnabledAndroidRDrawableIcTickDocAndroidx1andContextCompatGetDrawableMboundView31ContextAndroidRDrawableIcDownloadDoc);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.actionButton, downloadFile);
    }
    if ((dirtyFlags & 0x42L) != 0) {
      this.badgeIcon.setVisibility(showDetailsViewVISIBLEViewGONE);
      this.mboundView3.setVisibility(showDetailsViewVISIBLEViewGONE);
      this.mboundView5.setVisibility(showDetailsViewVISIBLEViewGONE);
      this.playIcon.setVisibility(showDetailsViewVISIBLEViewGONE);
    }
    // The primary listener goes to badgeIcon and mboundView5. A null listener is passed straight
    // through and clears the earlier one.
    if ((dirtyFlags & 0x41L) != 0) {
      this.badgeIcon.setOnClickListener(primaryClickListener);
      this.mboundView5.setOnClickListener(primaryClickListener);
    }
    // The secondary listener goes to playIcon and mboundView3, which is slot 5.
    if ((dirtyFlags & 0x60L) != 0) {
      this.playIcon.setOnClickListener(secondaryClickListener);
      this.mboundView3.setOnClickListener(secondaryClickListener);
    }
    // Both text views receive the same title string.
    if ((dirtyFlags & 0x50L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.skipText, title);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, title);
    }
  }
  // one bit per bound value; 0x40 forces a full rebind
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
