/*
 * Backs a review-editing screen built on ReviewFormBinding. Its twenty-one views, including an app
 * bar, text input, rating bar, progress bar and list, come from mapBindings slots 1 to 21. Five
 * setters each store a value, set their own dirty bit from 0x1 to 0x10, and request a rebind.
 * invalidateAll sets those five bits plus 0x20. executeBindings takes and clears the flags under
 * the lock, then applies only the steps whose bits are set: the review text goes into the input
 * field, and the loading flag controls the progress bar's visibility.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.quanetia.magtapp.data.data_source.network.response.mag_doc_online.review.UserReviewData;
import me.zhanghai.android.materialratingbar.MaterialRatingBar;
import android.util.SparseIntArray;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.quanetia.magtapp.R;

/**
 * Binding of layout activity_mag_doc_book_review: the views of ReviewFormBinding from mapBindings slots 1 to 21, the root at 0.
 */
public class BookReviewBinding2 extends ReviewFormBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds = null;

  static {
    sIncludes = null;
  }
  private Boolean mIsEditMode;
  private long mDirtyFlags = 0xffffffffffffffffL;

  public BookReviewBinding2(DataBindingComponent bindingComponent, View root) {
    // Twenty-two slots: the root at 0 and one for each view handed to the superclass.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
  }

  private BookReviewBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (AppBarLayout) bindings[1]
        , (TextInputEditText) bindings[2]
        , (ImageView) bindings[3]
        , (AppCompatImageView) bindings[4]
        , (MaterialCardView) bindings[5]
        , (MaterialCardView) bindings[6]
        , (ProgressBar) bindings[7]
        , (MaterialRatingBar) bindings[8]
        , (RecyclerView) bindings[9]
        , (TextInputLayout) bindings[10]
        , (Toolbar) bindings[11]
        , (CollapsingToolbarLayout) bindings[12]
        , (TextView) bindings[13]
        , (MaterialTextView) bindings[14]
        , (MaterialTextView) bindings[15]
        , (MaterialTextView) bindings[16]
        , (MaterialTextView) bindings[17]
        , (MaterialTextView) bindings[18]
        , (MaterialTextView) bindings[19]
        , (MaterialTextView) bindings[20]
        , (MaterialTextView) bindings[21]);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x3f is the setter bits 0x1 to 0x10 plus 0x20, which every step below also tests, so the
      // first pass applies them all.
      mDirtyFlags = 0x3fL;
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
    // Only the loading flag is accepted by id; other values reach this binding through their typed
    // setters.
    if (143 == variableId) {
      setIsLoading((Boolean) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setReviewTitle(String reviewTitle) {
    this.reviewTitle = reviewTitle;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    requestRebind();
  }

  @Override
  public void setReviewText(String reviewText) {
    this.reviewText = reviewText;
    synchronized (this) {
      // Bit 0x2 is the one the review-input step tests, so new text is written on the next pass.
      mDirtyFlags |= 0x2L;
    }
    requestRebind();
  }

  @Override
  public void setIsLoading(Boolean isLoading) {
    this.isLoading = isLoading;
    synchronized (this) {
      // Bit 0x4 drives the progress-bar step; the value may be null.
      mDirtyFlags |= 0x4L;
    }
    requestRebind();
  }

  @Override
  public void setIsSubmitEnabled(Boolean isSubmitEnabled) {
    this.isSubmitEnabled = isSubmitEnabled;
    synchronized (this) {
      mDirtyFlags |= 0x8L;
    }
    requestRebind();
  }

  @Override
  public void setIsEditMode(Boolean isEditMode) {
    this.mIsEditMode = isEditMode;
    synchronized (this) {
      // Each setter ORs in its own bit, so several changes made before one pass are applied
      // together.
      mDirtyFlags |= 0x10L;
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
    // After setReviewText alone the flags are 0x2, and 0x2 & 0x22 is nonzero, so the input is
    // rewritten. After setIsLoading alone, 0x4 & 0x22 is 0, so the input keeps what the user
    // typed.
    if ((dirtyFlags & 0x22L) != 0) {
      reviewInput.setText(reviewText);
    }
    if ((dirtyFlags & 0x24L) != 0) {
      // safeUnbox turns a null isLoading into false, so an unset flag hides the bar with GONE,
      // which frees its space, instead of throwing.
      progressBar.setVisibility(safeUnbox(isLoading) ? View.VISIBLE : View.GONE);
    }
  }
}
