/*
 * Abstract binding base for a top-site card with its card, icon and title. It also holds a
 * selected flag and a NewTopSiteSection, which subclasses set through abstract setters and any
 * caller can read back through the getters.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.quanetia.magtapp.data.db.model.NewTopSiteSection;

public abstract class TopSiteCardBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView card;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final MaterialTextView title;

  /**
   * The getters return these fields as they are, so each is null until something stores a value.
   */
  protected Boolean selected;

  protected NewTopSiteSection section;

  protected TopSiteCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView card, AppCompatImageView icon, MaterialTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.card = card;
    this.icon = icon;
    this.title = title;
  }

  public abstract void setSelected(@Nullable Boolean selected);

  @Nullable
  public Boolean getSelected() {
    return selected;
  }

  public abstract void setSection(@Nullable NewTopSiteSection section);

  @Nullable
  public NewTopSiteSection getSection() {
    return section;
  }
}
