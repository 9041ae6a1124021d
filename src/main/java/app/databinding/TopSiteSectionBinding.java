/*
 * Holds a top-sites section block as public final fields: an icon, a title and a RecyclerView. The
 * section model is set through the abstract setSection and read back through getSection.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.quanetia.magtapp.data.db.model.NewTopSiteSection;

public abstract class TopSiteSectionBinding extends ViewDataBinding {
  public final AppCompatImageView icon;

  public final RecyclerView sectionList;

  public final MaterialTextView titleText;

  protected NewTopSiteSection mSection;

  protected TopSiteSectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView card, AppCompatImageView icon, LinearLayout linearLayout,
      RecyclerView sectionList, MaterialTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.sectionList = sectionList;
    this.titleText = titleText;
  }

  public abstract void setSection(NewTopSiteSection section);

  // Read by Kotlin callers as the `section` property.
  public NewTopSiteSection getSection() {
    // Returns mSection as it stands, which is null until something assigns it; the constructor
    // does not.
    return mSection;
  }
}
