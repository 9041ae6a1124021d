/*
 * Declares the binding for a quiz category block: a title, a RecyclerView and a scrolling pager
 * indicator. Callers hand it a DalleTecCategoryItem and a click listener through the abstract
 * setters, which the concrete subclass implements.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.quanetia.magtapp.data.db.model.quiz_zone.DalleTecCategoryItem;

import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

public abstract class DalleTecCategoryBinding5 extends ViewDataBinding {
  public final RecyclerView categoryList;

  public final ScrollingPagerIndicator pageIndicator;

  public final MaterialTextView titleText;

  /**
   * Protected so the concrete subclass can read it when binding; it is null until that subclass
   * assigns it.
   */
  protected DalleTecCategoryItem mCategoryItem;

  protected View.OnClickListener mClickListener;

  protected DalleTecCategoryBinding5(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView categoryList, ScrollingPagerIndicator pageIndicator, MaterialTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.categoryList = categoryList;
    this.pageIndicator = pageIndicator;
    this.titleText = titleText;
  }

  public abstract void setCategoryItem(DalleTecCategoryItem categoryItem);

  public abstract void setClickListener(View.OnClickListener clickListener);
}
