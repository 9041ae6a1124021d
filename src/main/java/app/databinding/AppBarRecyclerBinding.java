/*
 * Abstract data-binding base for a screen with an app bar, toolbar, two images, a title and a
 * list; its constructor accepts those views but passes only the binding component, root and local
 * field count to ViewDataBinding, and keeps no fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

public abstract class AppBarRecyclerBinding extends ViewDataBinding {

    protected AppBarRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppBarLayout appBar, ImageView offerImage, RecyclerView recyclerView,
        ImageView logoImage, Toolbar toolbar, TextView titleView) {
        super(_bindingComponent, _root, _localFieldCount);

    }

}
