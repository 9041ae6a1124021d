/*
 * Concrete binding that fills the idiom page's text views from an OtherWord. Setting otherWord
 * marks the single dirty bit and requests a rebind, and executeBindings then clears the flags and
 * copies the word's texts into the views. The header and ad layouts get their own nested bindings,
 * and the other views are looked up with findViewById instead of through the mapped bindings
 * array.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.core.text.HtmlCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import app.databinding.RecyclerSimpleBinding;
import com.like.LikeButton;
import com.quanetia.magtapp.R;
import com.quanetia.magtapp.data.db.entity.OtherWord;
import com.quanetia.magtapp.databinding.ActivitySingleIdiomBinding;
import com.quanetia.magtapp.databinding.SingleIdiomHeaderBinding;

/**
 * Binding the mapper creates for layout/activity_single_idiom: the idiom page's views, found by
 * id, with the idiom's texts bound from otherWord.
 */
public class SingleIdiomBinding extends ActivitySingleIdiomBinding {
  /**
   * The table stays empty, so mapBindings maps no child views by id.
   */
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
  }

  /**
   * Starts as all ones, so a new binding reports pending bindings. invalidateAll sets it to 1 and
   * executeBindings sets it to 0.
   */
  private long mDirtyFlags = -1L;

  public SingleIdiomBinding(DataBindingComponent bindingComponent, View root) {
    // The mapped array is passed on, but the private constructor never reads it.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, sViewsWithIds));
  }

  private SingleIdiomBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0,
        new SingleIdiomHeaderBinding(bindingComponent, root.findViewById(R.id.includedHeader)),
        (RecyclerSimpleBinding) DataBindingUtil.bind(root.findViewById(R.id.includedAdLayout)),
        (LikeButton) root.findViewById(R.id.likeButton),
        (LikeButton) root.findViewById(R.id.downloadButton),
        (LikeButton) root.findViewById(R.id.shareLikeButton),
        (TextView) root.findViewById(R.id.tvIdiomTitle),
        (TextView) root.findViewById(R.id.tvIdiomEnglishDesc),
        (TextView) root.findViewById(R.id.tvIdiomHindiDesc),
        (TextView) root.findViewById(R.id.tvIdiomDefination),
        (TextView) root.findViewById(R.id.tvIdiomUsage));
    root.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and requests a rebind, so a pass runs even before otherWord is set.
    // With no word, that pass changes nothing.
    invalidateAll();
  }

  @Override
  public void setOtherWord(OtherWord otherWord) {
    this.mOtherWord = otherWord;
    synchronized (this) {
      // The flag update takes this binding's lock, which hasPendingBindings and executeBindings
      // also hold.
      mDirtyFlags |= 0x1L;
    }
    requestRebind();
  }

  @Override
  public void setLikeCount(Integer likeCount) {
    // Stored without marking anything dirty or requesting a rebind, and executeBindings does not
    // read it.
    this.mLikeCount = likeCount;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // No variable is accepted by its id, so only the typed setters set values.
    return false;
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /** The idiom, its English and Hindi picture texts, its definition (markup shown as text) and its usage example. */
  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0L;
    }
    OtherWord word = mOtherWord;
    // With no word the views keep their current text, and the flags are already cleared.
    if (word == null) return;
    tvIdiomTitle.setText(word.getWord());
    tvIdiomEnglishDesc.setText(word.getImage_description());
    tvIdiomHindiDesc.setText(word.getImage_description_tr());
    // A null definition becomes an empty string because fromHtml needs a non-null source. Compact
    // mode separates block elements with a single line break.
    tvIdiomDefination.setText(HtmlCompat.fromHtml(word.getDefinition() == null ? "" : word.getDefinition(), HtmlCompat.FROM_HTML_MODE_COMPACT));
    tvIdiomUsage.setText(word.getExample());
  }
}
