/*
 * Base binding for a collapsing-toolbar screen. It keeps the header image, the toolbar, title and
 * subtitle texts, and a nested binding for its included content. Accessor methods return those
 * same references under other names.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public abstract class ToolbarBinding7 extends ViewDataBinding {

  /**
   * Nested binding for an included layout; its views are reached through its own fields.
   */
  public final RecyclerBinding2 content;
  public final ImageView headerImage;
  public final Toolbar toolbar;
  public final TextView tvTitle;
  public final TextView tvSubtitle;

  protected ToolbarBinding7(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, RecyclerBinding2 content, ImageView headerImage,
      Toolbar toolbar, CollapsingToolbarLayout collapsingToolbar, TextView tvTitle,
      TextView tvSubtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.headerImage = headerImage;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
    this.tvSubtitle = tvSubtitle;
  }

  // DalreVoOnlineSubCategoryNewActivity names the views of activity_mac_doc_online_sub_category_new
  // by their roles: the back icon (goBack), the title, the subtitle and the included list.
  public ImageView getLogoImage() { return headerImage; }

  /**
   * Each accessor returns the same object as the public field it reads, so changes through either
   * name affect one view.
   */
  public TextView getTitleText() { return tvTitle; }

  public TextView getTvSubCategorySubtitle() { return tvSubtitle; }

  public RecyclerBinding2 getAppBarBinding() { return content; }
}
