/*
 * Binds a NewTopSiteSection to a section row, showing its name in the title and its icon resource
 * in the icon. setSection stores the section in the inherited mSection field and sets bit 0x1, and
 * invalidateAll sets bit 0x2. executeBindings snapshots and clears the mask, and if either bit was
 * set it rewrites both views from the current section. With a null section the title is set to
 * null and the icon is left as it was.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.quanetia.magtapp.R;
import com.quanetia.magtapp.data.db.model.NewTopSiteSection;

/**
 * Binding the mapper creates for layout/row_news_sections: the views of TopSiteSectionBinding, found by id.
 */
public class TopSiteSectionBinding2 extends TopSiteSectionBinding {
  /**
   * Slots 1 to 5 here must match the casts in the constructor below.
   */
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.card, 1);
    sViewsWithIds.put(R.id.icon, 2);
    sViewsWithIds.put(R.id.linearLayout, 3);
    sViewsWithIds.put(R.id.sectionList, 4);
    sViewsWithIds.put(R.id.titleText, 5);
  }

  /**
   * -1 keeps the binding pending until the constructor's invalidateAll runs.
   */
  private long dirtyFlags = -1L;

  public TopSiteSectionBinding2(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }

  private TopSiteSectionBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (MaterialCardView) bindings[1]
        , (AppCompatImageView) bindings[2]
        , (LinearLayout) bindings[3]
        , (RecyclerView) bindings[4]
        , (MaterialTextView) bindings[5]
        );
    root.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Returns false for every id, so the section reaches this binding only through setSection.
    return false;
  }

  @Override
  public void setSection(NewTopSiteSection section) {
    // Stored before the flag and the rebind request, so the scheduled pass reads the new section.
    this.mSection = section;
    synchronized (this) {
      // ORed into the mask so a pending 0x2 from invalidateAll survives.
      dirtyFlags |= 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return dirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x2 is the all-fields bit. It replaces the mask because a full pass covers the section as
      // well.
      dirtyFlags = 0x2L;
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
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    // Tests both bits. After only setSection the mask is 0x1, and 0x1 & 0x3 = 0x1, so the views
    // update. After the constructor's invalidateAll it is 0x2, which also passes.
    if ((dirtyFlags & 0x3L) != 0) {
      NewTopSiteSection section = this.mSection;
      TextViewBindingAdapter.setText(this.titleText, section != null ? section.getSectionName() : null);
      // If the section or its icon is missing, the image view keeps whatever image it already had
      // instead of being cleared.
      if (section != null && section.getSectionIcon() != null) {
        this.icon.setImageResource(section.getSectionIcon());
      }
    }
  }
}
