/*
 * Binds a layout of 29 views that has no variables and no binding expressions, so its job is to
 * find the views and expose them. The constructor looks up slots through mapBindings, hands them
 * to ContentBinding and also keeps most of them in its own public fields under other names. Dirty
 * tracking holds a single bit that invalidateAll sets and executeBindings clears without touching
 * any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.quanetia.magtapp.R;

public class HomeFragmentBinding2 extends ContentBinding {

  /**
   * No include tags in this layout, so mapBindings receives no included-layout table.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Every view except the root is found by id, slots 1 to 28; slot 0, the root, is found through
   * its binding tag.
   */
  private static final SparseIntArray sViewsWithIds;

  /**
   * Root FrameLayout from slot 0; only its tag is cleared in the constructor.
   */
  private final FrameLayout mRootLayout;

  /**
   * Every bit set at start; the constructor's invalidateAll replaces it with 1.
   */
  private long mDirtyFlags = -1L;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ivHomeBackground, 1);
    sViewsWithIds.put(R.id.nestedScrollView, 2);
    sViewsWithIds.put(R.id.cl_parent, 3);
    sViewsWithIds.put(R.id.dummyLl, 4);
    sViewsWithIds.put(R.id.mcvCreateAccount, 5);
    sViewsWithIds.put(R.id.ivUserImage, 6);
    sViewsWithIds.put(R.id.tvMyProfileLabel, 7);
    sViewsWithIds.put(R.id.mcvHomeScreenOffer, 8);
    sViewsWithIds.put(R.id.ivHomeOffer, 9);
    sViewsWithIds.put(R.id.tvHomeOfferText, 10);
    sViewsWithIds.put(R.id.tvTutorial, 11);
    sViewsWithIds.put(R.id.imgNotificationBudge, 12);
    sViewsWithIds.put(R.id.ivHelpIcon, 13);
    sViewsWithIds.put(R.id.tvHelpIcon, 14);
    sViewsWithIds.put(R.id.rvAppTutorial, 15);
    sViewsWithIds.put(R.id.spaceDivider, 16);
    sViewsWithIds.put(R.id.promoLabelNew, 17);
    sViewsWithIds.put(R.id.tvPromoText, 18);
    sViewsWithIds.put(R.id.et_search_dashboard, 19);
    sViewsWithIds.put(R.id.ivSearchEngineAdBlocker, 20);
    sViewsWithIds.put(R.id.ivVoiceClearAll, 21);
    sViewsWithIds.put(R.id.mcvSearchSuggestion, 22);
    sViewsWithIds.put(R.id.lvSuggestionList, 23);
    sViewsWithIds.put(R.id.mcvWebBrowserNews, 24);
    sViewsWithIds.put(R.id.tvWebBrowser, 25);
    sViewsWithIds.put(R.id.rvVistedSites, 26);
    sViewsWithIds.put(R.id.rvHomeMenu, 27);
    sViewsWithIds.put(R.id.tvAddReferral, 28);
  }

  // NewHomeActivity's names for its views (slots as in sViewsWithIds).
  public final android.widget.ImageView ivBackground;
  /**
   * Slot 3, the same ConstraintLayout the superclass receives as its first view.
   */
  public final androidx.constraintlayout.widget.ConstraintLayout clRoot;
  public final android.widget.LinearLayout profileCard;
  public final androidx.appcompat.widget.AppCompatImageView profileImage;
  public final android.widget.TextView tvMyProfileLabel;
  public final android.widget.LinearLayout mcvHomeScreenOffer;
  public final androidx.appcompat.widget.AppCompatImageView ivOffer;
  public final android.widget.TextView tvOffer;
  public final android.widget.TextView tvTutorial;
  public final androidx.appcompat.widget.AppCompatImageView imgNotificationBudge;
  public final androidx.appcompat.widget.AppCompatImageView ivHelp;
  public final androidx.appcompat.widget.AppCompatTextView tvHelpIcon;
  public final androidx.recyclerview.widget.RecyclerView rvAppTutorial;
  public final androidx.appcompat.widget.AppCompatImageView promoLabelNew;
  public final android.widget.TextView tvPromoText;
  public final android.widget.EditText etSearchDashboard;
  public final android.widget.ImageView ivSearch;
  public final androidx.appcompat.widget.AppCompatImageView ivVoice;
  public final com.google.android.material.card.MaterialCardView mcvSearchSuggestion;
  public final com.quanetia.magtapp.ui.views.WrapContentListView rvSearchSuggestion;
  /**
   * Slot 24, the same LinearLayout passed to the superclass.
   */
  public final android.widget.LinearLayout ivHome;
  public final androidx.recyclerview.widget.RecyclerView rvMostVisited;
  public final androidx.recyclerview.widget.RecyclerView rvHomeMenu;

  public HomeFragmentBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // 29 slots: 0 for the root and 1 to 28 for the ids in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
  }
  private HomeFragmentBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 0 means no observed local fields. The views follow the superclass's parameter order, so
    // each slot index must agree with its cast and with sViewsWithIds.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.EditText) bindings[19]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
        , (android.widget.ImageView) bindings[1]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
        , (android.widget.ImageView) bindings[20]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[21]
        , (com.quanetia.magtapp.ui.views.WrapContentListView) bindings[23]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.LinearLayout) bindings[8]
        , (com.google.android.material.card.MaterialCardView) bindings[22]
        , (android.widget.LinearLayout) bindings[24]
        , (androidx.core.widget.NestedScrollView) bindings[2]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
        , (androidx.recyclerview.widget.RecyclerView) bindings[15]
        , (androidx.recyclerview.widget.RecyclerView) bindings[27]
        , (androidx.recyclerview.widget.RecyclerView) bindings[26]
        , (android.widget.Space) bindings[16]
        , (android.widget.TextView) bindings[28]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[18]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[25]
        );
    // The fields below reuse slots already given to super, so each holds the same view object as
    // its superclass counterpart. Slots 2, 4, 16, 25 and 28 get no field here and are only passed
    // to the superclass.
    this.mRootLayout = (android.widget.FrameLayout) bindings[0];
    this.ivBackground = (android.widget.ImageView) bindings[1];
    this.clRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[3];
    this.profileCard = (android.widget.LinearLayout) bindings[5];
    this.profileImage = (androidx.appcompat.widget.AppCompatImageView) bindings[6];
    this.tvMyProfileLabel = (android.widget.TextView) bindings[7];
    this.mcvHomeScreenOffer = (android.widget.LinearLayout) bindings[8];
    this.ivOffer = (androidx.appcompat.widget.AppCompatImageView) bindings[9];
    this.tvOffer = (android.widget.TextView) bindings[10];
    this.tvTutorial = (android.widget.TextView) bindings[11];
    this.imgNotificationBudge = (androidx.appcompat.widget.AppCompatImageView) bindings[12];
    this.ivHelp = (androidx.appcompat.widget.AppCompatImageView) bindings[13];
    this.tvHelpIcon = (androidx.appcompat.widget.AppCompatTextView) bindings[14];
    this.rvAppTutorial = (androidx.recyclerview.widget.RecyclerView) bindings[15];
    this.promoLabelNew = (androidx.appcompat.widget.AppCompatImageView) bindings[17];
    this.tvPromoText = (android.widget.TextView) bindings[18];
    this.etSearchDashboard = (android.widget.EditText) bindings[19];
    this.ivSearch = (android.widget.ImageView) bindings[20];
    this.ivVoice = (androidx.appcompat.widget.AppCompatImageView) bindings[21];
    this.mcvSearchSuggestion = (com.google.android.material.card.MaterialCardView) bindings[22];
    this.rvSearchSuggestion = (com.quanetia.magtapp.ui.views.WrapContentListView) bindings[23];
    this.ivHome = (android.widget.LinearLayout) bindings[24];
    this.rvMostVisited = (androidx.recyclerview.widget.RecyclerView) bindings[26];
    this.rvHomeMenu = (androidx.recyclerview.widget.RecyclerView) bindings[27];
    // Only the root was found through a tag, so it is the one tag cleared.
    this.mRootLayout.setTag(null);
    // Links the root view to this binding so the library can find the binding again from the view.
    setRootTag(root);
    // Sets the single bit 1 and schedules a pass.
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean hasPendingBindings() {
      synchronized(this) {
          // True from invalidateAll until the next executeBindings pass clears the bit.
          return mDirtyFlags != 0;
      }
  }

  @Override
  public void invalidateAll() {
      synchronized(this) {
          mDirtyFlags = 1l;
      }
      requestRebind();
  }

  
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int branch) {
    // No observed local fields were registered, so no field change can mark this binding dirty.
    return false;
  }


  @Override
  protected void executeBindings() {
      // Nothing is bound to the views, so a pass only clears the flag, after which
      // hasPendingBindings reports false.
      synchronized(this) {
        mDirtyFlags = 0l;
      }
  }
}
