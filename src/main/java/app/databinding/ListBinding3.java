/*
 * Holds four views of a list layout: the empty-state container and its message, the content
 * container and the RecyclerView. A subclass's constructor supplies them, and they stay fixed for
 * the binding's lifetime.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

public abstract class ListBinding3 extends ViewDataBinding {

  public final LinearLayoutCompat emptyLayout;
  public final LinearLayout contentLayout;
  public final RecyclerView recyclerView;
  public final MaterialTextView tvEmptyMessage;

  protected ListBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView emptyImage, LinearLayoutCompat emptyLayout, LinearLayout contentLayout,
      RecyclerView recyclerView, MaterialTextView tvEmptyMessage) {
    // _localFieldCount tells ViewDataBinding how many observable fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyLayout = emptyLayout;
    this.contentLayout = contentLayout;
    this.recyclerView = recyclerView;
    this.tvEmptyMessage = tvEmptyMessage;
  }
}
