/*
 * Abstract binding base for a category row. It keeps an icon and a name label, plus a nullable
 * RemoteConfigCategoryItem for a subclass to bind from.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.quanetia.magtapp.data.data_source.network.response.mag_doc_online.RemoteConfigCategoryItem;

public abstract class BookItemBinding14 extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.ImageView icon;
    @NonNull
    public final MaterialTextView name;
    // variables
    @Nullable
    protected RemoteConfigCategoryItem item;

    protected BookItemBinding14(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.ImageView imageView
            , ConstraintLayout root
            , com.google.android.material.textview.MaterialTextView text
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // icon and name come from the imageView and text arguments; the root layout argument is
        // not retained, so it is reached through the binding's root view.
        this.icon = imageView;
        this.name = text;
    }

}
