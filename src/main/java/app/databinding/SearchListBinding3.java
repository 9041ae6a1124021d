package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Abstract binding for a search list layout; the constructor receives the back button, search
 * field, container, list and toolbar but stores only the list, as recyclerView.
 */
public abstract class SearchListBinding3 extends ViewDataBinding {
  public final RecyclerView recyclerView;

  protected SearchListBinding3(Object bindingComponent, View root, int localFieldCount,
      ImageView goBack, EditText searchET, ConstraintLayout layout,
      RecyclerView recyclerViewss, Toolbar toolbar) {
    super(bindingComponent, root, localFieldCount);
    this.recyclerView = recyclerViewss;
  }
}
