/*
 * Base binding for a layout with article and video lists, a view-all image and several text views;
 * none of the views passed to the constructor are stored, and only the root reaches the
 * superclass.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class HomeSectionsBinding extends ViewDataBinding {
  protected HomeSectionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView articleList, RecyclerView videoList, ImageView viewAll, TextView categoryName,
      TextView lastSubTopicName, TextView articleTitle, TextView videoTitle, TextView pimFile,
      TextView pdfFile, TextView mcq) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
