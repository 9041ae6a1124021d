/*
 * Abstract binding for a dashboard card whose constructor receives the card, its layouts, seven
 * icon views and eight label views, but stores only the root layout and the bottom divider, so
 * those two are the only views callers can reach through this class's fields.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class DashboardCardBinding extends ViewDataBinding {
  public final ConstraintLayout rootLayout;

  public final View bottomDivider;

  protected DashboardCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, ConstraintLayout rootLayout, ConstraintLayout contentLayout,
      AppCompatImageView docsIcon, AppCompatImageView dalleTecIcon, AppCompatImageView onlineQuizIcon,
      AppCompatImageView libraryIcon, AppCompatImageView plusIcon, AppCompatImageView booksIcon,
      AppCompatImageView todayGkIcon, MaterialTextView docsTextView,
      MaterialTextView dalleTecTextView, MaterialTextView onlineQuizTextView,
      MaterialTextView libraryTextView, MaterialTextView addMegTextView,
      MaterialTextView booksTextView, MaterialTextView amazingFactTextView,
      MaterialTextView todayGkTextView, View bottomDivider) {
    // Arguments are matched by position and long runs of them share a type, so a caller that swaps
    // two icons or two labels still compiles but passes the wrong view.
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.bottomDivider = bottomDivider;
  }
}
