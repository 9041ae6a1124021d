/*
 * Exposes a search screen's content LinearLayout and two nested bindings, one for each included
 * layout. Views inside the included layouts are reached through includeSearch and includeEmpty
 * rather than as direct fields of this class.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class SearchBinding2 extends ViewDataBinding {
    @NonNull
    public final LabelRowBinding includeSearch;

    @NonNull
    public final ItemRelativeBinding includeEmpty;

    @NonNull
    public final LinearLayout contentLayout;

    protected SearchBinding2(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageView, EditText editText, ImageView searchIcon, @NonNull AppCompatImageView closeIcon, @NonNull LabelRowBinding includeSearch, @NonNull ItemRelativeBinding emptyInclude, @NonNull LinearLayout contentLayout, ConstraintLayout parent, LinearLayout linearLayout, LinearLayout emptyLayout, RecyclerView classList1, RecyclerView classList4, RecyclerView list, Toolbar toolbar, TextView textView, ImageView imageView5) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includeSearch = includeSearch;
        this.includeEmpty = emptyInclude;
        this.contentLayout = contentLayout;
    }
}
