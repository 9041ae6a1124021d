/*
 * Binds one value into a layout: the category name from the superclass's quizDetail field becomes
 * the text of titleText. The constructor finds views through mapBindings, clears the tags it used
 * and calls invalidateAll, which sets bit 0x2. executeBindings reads quizDetail once and writes
 * the text when mask 0x3 matches the snapshot.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.quanetia.magtapp.data.db.model.quiz_zone.QuizDetail;

public class QuizDetailBinding2 extends QuizDetailBinding {


  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Ids fill slots 2 to 11; slot 0, the root, and slot 1, titleText, are found through binding
   * tags.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(com.quanetia.magtapp.R.id.sv, 2);
    sViewsWithIds.put(com.quanetia.magtapp.R.id.tvTimesPlayed, 3);
    sViewsWithIds.put(com.quanetia.magtapp.R.id.linearPlaying, 4);
    sViewsWithIds.put(com.quanetia.magtapp.R.id.imgLive, 5);
    sViewsWithIds.put(com.quanetia.magtapp.R.id.tvLive, 6);
    sViewsWithIds.put(com.quanetia.magtapp.R.id.ivQuiz, 7);
    sViewsWithIds.put(com.quanetia.magtapp.R.id.btnPlayQuiz, 8);
    sViewsWithIds.put(com.quanetia.magtapp.R.id.fl_ad, 9);
    sViewsWithIds.put(com.quanetia.magtapp.R.id.adUnitGG, 10);
    sViewsWithIds.put(com.quanetia.magtapp.R.id.progressBar, 11);
  }

  private final RelativeLayout mboundView0;


  public QuizDetailBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // 12 slots, one more than the highest slot 11 in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  private QuizDetailBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root,
                            Object[] bindings) {
    // The 0 is the count of observed local fields, which is why onFieldChange returns false.
    super(bindingComponent, root, 0
            , (com.greedygame.core.adview.general.GGAdview) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (com.google.android.material.card.MaterialCardView) bindings[9]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[4]
            , (android.widget.ProgressBar) bindings[11]
            , (android.widget.ScrollView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
    );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    // titleText was found through its binding tag, so that tag is cleared as well.
    this.titleText.setTag(null);
    setRootTag(root);
    invalidateAll();

  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean hasPendingBindings() {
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
      // Bit 0x2 falls inside mask 0x3, so the next pass rewrites the title.
      mDirtyFlags = 2;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }




  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      // Cleared under the lock so a change marked after the snapshot gets its own pass.
      mDirtyFlags = 0;
    }
    // Read once into a local so the null check and the getter call see the same object.
    QuizDetail quizDetail = this.quizDetail;
    java.lang.String categoryName = null;

    if ((dirtyFlags & 0x3L) != 0) {
        // A null quizDetail yields a null name, and setText then receives null.
        categoryName = ((quizDetail != null) ? quizDetail.getCategoryName() : null);
    }

    if ((dirtyFlags & 0x3L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, categoryName);
    }
  }
  /**
   * Every bit set at start; the constructor's invalidateAll replaces it with 2.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
