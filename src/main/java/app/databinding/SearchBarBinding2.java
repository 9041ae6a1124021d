/*
 * Abstract binding base for a search screen, keeping the search input, the clear and back icons, a
 * ListView and a RecyclerView; the app bar and toolbar passed in are dropped.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

public abstract class SearchBarBinding2 extends ViewDataBinding {
  @Nullable
  public final EditText searchInput;

  @Nullable
  public final ImageView clearIcon;

  @Nullable
  public final ListView listView;

  @NonNull
  public final RecyclerView recyclerView;

  @Nullable
  public final ImageView backIcon;

  protected SearchBarBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, EditText searchInput, ImageView clearIcon, ListView listView,
      RecyclerView recyclerView, ImageView backIcon, Toolbar searchToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    // Every kept view except recyclerView is nullable, so code using them must check for null.
    this.searchInput = searchInput;
    this.clearIcon = clearIcon;
    this.listView = listView;
    this.recyclerView = recyclerView;
    this.backIcon = backIcon;
  }
}
