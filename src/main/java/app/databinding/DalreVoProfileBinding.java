/*
 * Binds a profile screen whose root is a RelativeLayout. It resolves 38 views, one of which is an
 * included bottom-bar layout, then maps five nullable Boolean variables onto the visibility of
 * five groups of three views each. Each setter stores its value, sets one dirty bit and requests a
 * rebind. executeBindings later reads and clears the bits under the instance lock and updates only
 * the groups whose bit, or the full-rebind bit 0x40, is set. The included binding is attached as a
 * child, so its invalidation and pending state travel with this one.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quanetia.magtapp.R;

public class DalreVoProfileBinding extends DashboardBinding3 {

  /**
   * Describes includes for the root (index 0): layout content_mag_doc_bottombar goes into slot 16
   * of the 38-slot bindings array, which the constructor casts to CategoryListBinding.
   */
  private static final ViewDataBinding.IncludedLayouts INCLUDES;

  /**
   * Maps view ids to slots 17 to 37 of the bindings array; slots 1 to 15 are not listed here, and
   * slot 0 is the root.
   */
  private static final SparseIntArray VIEWS_WITH_IDS;

  static {
    INCLUDES = new ViewDataBinding.IncludedLayouts(38);
    INCLUDES.setIncludes(0, new String[] {"content_mag_doc_bottombar"}, new int[] {16}, new int[] {com.quanetia.magtapp.R.layout.content_mag_doc_bottombar});
    VIEWS_WITH_IDS = new SparseIntArray();
    VIEWS_WITH_IDS.put(R.id.toolbar, 17);
    VIEWS_WITH_IDS.put(R.id.goBack, 18);
    VIEWS_WITH_IDS.put(R.id.toolbar_main_title, 19);
    VIEWS_WITH_IDS.put(R.id.linearNotification, 20);
    VIEWS_WITH_IDS.put(R.id.imgNotification, 21);
    VIEWS_WITH_IDS.put(R.id.imgNotificationBudge, 22);
    VIEWS_WITH_IDS.put(R.id.noDataView, 23);
    VIEWS_WITH_IDS.put(R.id.swipeRefresh, 24);
    VIEWS_WITH_IDS.put(R.id.cvCreatorImage, 25);
    VIEWS_WITH_IDS.put(R.id.tvCreatorName, 26);
    VIEWS_WITH_IDS.put(R.id.linearlay, 27);
    VIEWS_WITH_IDS.put(R.id.clBookViewCount, 28);
    VIEWS_WITH_IDS.put(R.id.tvBookViewCount, 29);
    VIEWS_WITH_IDS.put(R.id.clDownloads, 30);
    VIEWS_WITH_IDS.put(R.id.tvDownloadsCount, 31);
    VIEWS_WITH_IDS.put(R.id.clEarned, 32);
    VIEWS_WITH_IDS.put(R.id.tvEarnedCount, 33);
    VIEWS_WITH_IDS.put(R.id.tvTotalEarnedText, 34);
    VIEWS_WITH_IDS.put(R.id.tvCreatorDescription, 35);
    VIEWS_WITH_IDS.put(R.id.tvWebsiteLink, 36);
    VIEWS_WITH_IDS.put(R.id.btnEditProfile, 37);
  }

  private final android.widget.RelativeLayout mboundView0;
  /**
   * Last values passed to the five setters; null is allowed and unboxes to false when bound, so
   * the matching views become GONE.
   */
  private java.lang.Boolean progressVisible, listVisible, contentVisible, headerVisible, bannerVisible;

  /**
   * mapBindings walks the inflated tree and returns the 38-slot array that the private constructor
   * unpacks.
   */
  public DalreVoProfileBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 38, INCLUDES, VIEWS_WITH_IDS));
  }

  /**
   * The local field count of 1 matches the single observed field, the included binding, handled as
   * id 0 in onFieldChange. Slot indices below must stay in step with INCLUDES and VIEWS_WITH_IDS;
   * a shifted index yields a ClassCastException or the wrong view.
   */
  private DalreVoProfileBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (app.databinding.CategoryListBinding) bindings[16]
        , (android.widget.TextView) bindings[37]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[32]
        , (de.hdodenhof.circleimageview.CircleImageView) bindings[25]
        , (android.widget.ImageView) bindings[18]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[21]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[22]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[11]
        , (android.widget.ImageView) bindings[14]
        , (android.widget.RelativeLayout) bindings[20]
        , (android.widget.LinearLayout) bindings[27]
        , (android.widget.LinearLayout) bindings[23]
        , (androidx.recyclerview.widget.RecyclerView) bindings[9]
        , (androidx.recyclerview.widget.RecyclerView) bindings[6]
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        , (androidx.recyclerview.widget.RecyclerView) bindings[12]
        , (androidx.recyclerview.widget.RecyclerView) bindings[15]
        , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[24]
        , (androidx.appcompat.widget.Toolbar) bindings[17]
        , (android.widget.TextView) bindings[19]
        , (android.widget.TextView) bindings[29]
        , (android.widget.TextView) bindings[35]
        , (android.widget.TextView) bindings[26]
        , (android.widget.TextView) bindings[31]
        , (android.widget.TextView) bindings[33]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[34]
        , (android.widget.TextView) bindings[36]
        , (android.widget.TextView) bindings[13]
        );
    // Attaches the included binding as a child of this one, so its rebinding follows this binding.
    setContainedBinding(this.contentInclude);
    // Tags are cleared on the views captured from the layout once they are held in fields; the
    // root's tag is set separately by setRootTag below.
    this.menuImage.setTag(null);
    this.imageView5.setTag(null);
    this.imageView4.setTag(null);
    this.closeImage.setTag(null);
    this.imageView6.setTag(null);
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.contentRecycler.setTag(null);
    this.feedRecycler.setTag(null);
    this.recyclerView.setTag(null);
    this.bannerRecycler.setTag(null);
    this.topicRecycler.setTag(null);
    this.textView5.setTag(null);
    this.textView7.setTag(null);
    this.textView6.setTag(null);
    this.textView11.setTag(null);
    this.winnersFooterText.setTag(null);
    setRootTag(root);
    // Marks everything dirty so that the first executeBindings applies all five visibilities.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x40 is part of every mask tested in executeBindings (0x42, 0x44, 0x48, 0x50, 0x60), so it
      // forces every group to update. Assigning rather than OR-ing drops single bits already set,
      // which 0x40 covers anyway.
      mDirtyFlags = 0x40L;
    }
    // The included layout keeps its own dirty state, so it must be invalidated separately.
    contentInclude.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Ids 89 to 93 select the five setters; any other id returns false and leaves state unchanged.
    // A non-Boolean value for a known id fails the cast with a ClassCastException.
    boolean variableSet = true;
    if (89 == variableId) {
      setShowProgress((java.lang.Boolean) variable);
    } else if (90 == variableId) {
      setShowContent((java.lang.Boolean) variable);
    } else if (91 == variableId) {
      setShowBanner((java.lang.Boolean) variable);
    } else if (92 == variableId) {
      setShowList((java.lang.Boolean) variable);
    } else if (93 == variableId) {
      setShowHeader((java.lang.Boolean) variable);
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
    // Pending work in the included binding counts as pending here, because executeBindings runs it
    // through executeBindingsOn.
    if (contentInclude.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeProfileViewModel((app.databinding.CategoryListBinding) object, fieldId);
    }
    return false;
  }
  /**
   * Sets bit 0x1 only for field id 0. That bit is in none of the visibility masks, so a rebind it
   * causes only reaches executeBindingsOn for the included binding.
   */
  private boolean onChangeProfileViewModel(app.databinding.CategoryListBinding ProfileViewModel, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  /**
   * Every setter follows one pattern: store the value, set its own bit under the lock, notify with
   * the same id that setVariable uses, then schedule a rebind. The bits are progress 0x4, content
   * 0x8, banner 0x20, list 0x2 and header 0x10.
   */
  @Override
  public void setShowProgress(java.lang.Boolean progressVisible) {
    this.progressVisible = progressVisible;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(89);
    super.requestRebind();
  }
  @Override
  public void setShowContent(java.lang.Boolean contentVisible) {
    this.contentVisible = contentVisible;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(90);
    super.requestRebind();
  }
  @Override
  public void setShowBanner(java.lang.Boolean bannerVisible) {
    this.bannerVisible = bannerVisible;
    synchronized(this) {
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(91);
    super.requestRebind();
  }
  @Override
  public void setShowList(java.lang.Boolean listVisible) {
    this.listVisible = listVisible;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(92);
    super.requestRebind();
  }
  @Override
  public void setShowHeader(java.lang.Boolean headerVisible) {
    this.headerVisible = headerVisible;
    synchronized(this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(93);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    // Flags are copied and cleared while the lock is held, so a setter that runs during this pass
    // sets fresh bits and schedules another pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Fields are read into locals once, so each group uses one consistent value for this pass.
    java.lang.Boolean progressVisible = this.progressVisible;
    java.lang.Boolean listVisible = this.listVisible;
    java.lang.Boolean contentVisible = this.contentVisible;
    java.lang.Boolean headerVisible = this.headerVisible;
    java.lang.Boolean bannerVisible = this.bannerVisible;
    int showListViewVISIBLEViewGONE = 0;
    int showContentViewVISIBLEViewGONE = 0;
    int showBannerViewVISIBLEViewGONE = 0;
    int showHeaderViewVISIBLEViewGONE = 0;
    int showProgressViewVISIBLEViewGONE = 0;
    boolean androidxDatabindingViewDataBindingSafeUnbox4 = false;
    boolean androidxDatabindingViewDataBindingSafeUnbox0 = false;
    boolean androidxDatabindingViewDataBindingSafeUnbox1 = false;
    boolean androidxDatabindingViewDataBindingSafeUnbox2 = false;
    boolean androidxDatabindingViewDataBindingSafeUnbox3 = false;

    // Example: after setShowProgress(true) the flags are 0x4. 0x4 & 0x44 is non-zero, so the local
    // becomes VISIBLE, while 0x4 masked with 0x48, 0x42, 0x50 and 0x60 is zero, so those groups
    // are skipped.
    if ((dirtyFlags & 0x44L) != 0) {
      // safeUnbox turns a null Boolean into false, so a value that was never set yields GONE
      // rather than a NullPointerException.
      androidxDatabindingViewDataBindingSafeUnbox2 = androidx.databinding.ViewDataBinding.safeUnbox(progressVisible);
      if((dirtyFlags & 0x44L) != 0) {
        if(androidxDatabindingViewDataBindingSafeUnbox2) {
          dirtyFlags |= 0x1000L;
        }
        else {
          dirtyFlags |= 0x800L;
        }
      }
      // This value is derived from progressVisible and is applied to menuImage, contentRecycler
      // and textView5.
      showListViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnbox2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }
    if ((dirtyFlags & 0x42L) != 0) {
      androidxDatabindingViewDataBindingSafeUnbox1 = androidx.databinding.ViewDataBinding.safeUnbox(listVisible);
      if((dirtyFlags & 0x42L) != 0) {
        if(androidxDatabindingViewDataBindingSafeUnbox1) {
          dirtyFlags |= 0x4000L;
        }
        else {
          dirtyFlags |= 0x2000L;
        }
      }
      // Derived from listVisible; applied to closeImage, bannerRecycler and textView11.
      showContentViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnbox1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }
    if ((dirtyFlags & 0x48L) != 0) {
      androidxDatabindingViewDataBindingSafeUnbox3 = androidx.databinding.ViewDataBinding.safeUnbox(contentVisible);
      if((dirtyFlags & 0x48L) != 0) {
        if(androidxDatabindingViewDataBindingSafeUnbox3) {
          dirtyFlags |= 0x100L;
        }
        else {
          dirtyFlags |= 0x80L;
        }
      }
      // Derived from contentVisible; applied to imageView5, feedRecycler and textView7.
      showBannerViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnbox3) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }
    if ((dirtyFlags & 0x50L) != 0) {
      androidxDatabindingViewDataBindingSafeUnbox0 = androidx.databinding.ViewDataBinding.safeUnbox(headerVisible);
      if((dirtyFlags & 0x50L) != 0) {
        if(androidxDatabindingViewDataBindingSafeUnbox0) {
          dirtyFlags |= 0x10000L;
        }
        else {
          dirtyFlags |= 0x8000L;
        }
      }
      // Derived from headerVisible; applied to imageView6, topicRecycler and winnersFooterText.
      showHeaderViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnbox0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }
    if ((dirtyFlags & 0x60L) != 0) {
      androidxDatabindingViewDataBindingSafeUnbox4 = androidx.databinding.ViewDataBinding.safeUnbox(bannerVisible);
      if((dirtyFlags & 0x60L) != 0) {
        if(androidxDatabindingViewDataBindingSafeUnbox4) {
          dirtyFlags |= 0x400L;
        }
        else {
          dirtyFlags |= 0x200L;
        }
      }
      // Derived from bannerVisible; applied to imageView4, recyclerView and textView6.
      showProgressViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnbox4) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }
    // Each flag drives an image, a RecyclerView and a text together. For example, progressVisible
    // controls menuImage, recycleView and text.
    if ((dirtyFlags & 0x44L) != 0) {
      // Reached only when the progress bit or 0x40 is set; a group whose test fails keeps its
      // current visibility.
      this.menuImage.setVisibility(showListViewVISIBLEViewGONE);
      this.contentRecycler.setVisibility(showListViewVISIBLEViewGONE);
      this.textView5.setVisibility(showListViewVISIBLEViewGONE);
    }
    if ((dirtyFlags & 0x48L) != 0) {
      this.imageView5.setVisibility(showBannerViewVISIBLEViewGONE);
      this.feedRecycler.setVisibility(showBannerViewVISIBLEViewGONE);
      this.textView7.setVisibility(showBannerViewVISIBLEViewGONE);
    }
    if ((dirtyFlags & 0x60L) != 0) {
      this.imageView4.setVisibility(showProgressViewVISIBLEViewGONE);
      this.recyclerView.setVisibility(showProgressViewVISIBLEViewGONE);
      this.textView6.setVisibility(showProgressViewVISIBLEViewGONE);
    }
    if ((dirtyFlags & 0x42L) != 0) {
      this.closeImage.setVisibility(showContentViewVISIBLEViewGONE);
      this.bannerRecycler.setVisibility(showContentViewVISIBLEViewGONE);
      this.textView11.setVisibility(showContentViewVISIBLEViewGONE);
    }
    if ((dirtyFlags & 0x50L) != 0) {
      this.imageView6.setVisibility(showHeaderViewVISIBLEViewGONE);
      this.topicRecycler.setVisibility(showHeaderViewVISIBLEViewGONE);
      this.winnersFooterText.setVisibility(showHeaderViewVISIBLEViewGONE);
    }
    // The included binding's pending bindings run last, on every pass, even when no visibility bit
    // was set.
    executeBindingsOn(contentInclude);
  }
  // one bit per bound value; 0x40 forces a full rebind
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
