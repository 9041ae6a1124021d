/*
 * Abstract binding for a home screen. The constructor takes many views (app bar, bottom
 * navigation, toolbars, image buttons, lists and texts) but keeps only six, some under different
 * names: layout becomes rootContainer, rvText becomes recyclerView and userName becomes subtitle.
 * The class also holds a boxed isLoading flag and has two accessors that return the drawer content
 * binding and the root container.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.textview.MaterialTextView;

import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

public abstract class HomeBinding2 extends ViewDataBinding {
  public final View allowPermission;

  /**
   * This is a nested binding, so the drawer's own views are reached through its fields rather than
   * through this class.
   */
  public final VideoPlayerBinding5 drawerContent;

  public final ConstraintLayout rootContainer;

  public final RecyclerView recyclerView;

  public final MaterialTextView title;

  public final TextView subtitle;

  /**
   * It is boxed, so it remains null until a subclass assigns it.
   */
  protected Boolean isLoading;

  protected HomeBinding2(Object _bindingComponent, View _root, int _localFieldCount, View allowPermission,
      AppBarLayout appBar, BottomNavigationView bottomNavigation, ConstraintLayout content,
      VideoPlayerBinding5 drawerContent, Guideline drawerContentGuideline, ImageView footer,
      ImageView header, ImageView ivShare, ImageView ivSource, ImageView ivSpeaker,
      ImageView ivTarget, ConstraintLayout layout, RecyclerView rvText, RecyclerView rvWords,
      ScrollingPagerIndicator scrollingPagerIndicator, RecyclerView selectGameList, ImageView share,
      TextView status, Toolbar toolbar, CollapsingToolbarLayout toolbarLayout,
      TextView tvInstructions, MaterialTextView title, TextView userName, LinearLayout userWelcome,
      ImageView voiceTranslationBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allowPermission = allowPermission;
    this.drawerContent = drawerContent;
    this.rootContainer = layout;
    this.recyclerView = rvText;
    this.title = title;
    this.subtitle = userName;
  }

  /** The documents list (content_mag_doc) and the permission card as DalreVoActivity names them. */
  public VideoPlayerBinding5 getDocuments() { return drawerContent; }

  /**
   * Returns the same ConstraintLayout as rootContainer. That is the layout argument, not the
   * content argument.
   */
  public ConstraintLayout getDalreVoPermissionLayout() { return rootContainer; }

}
