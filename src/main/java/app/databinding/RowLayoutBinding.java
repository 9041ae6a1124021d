/*
 * Data-binding base for a row layout with an icon and two text views. Its one public field,
 * rootLayout, is the ConstraintLayout passed as relativeLayout; no bindable variables are
 * declared.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class RowLayoutBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    protected RowLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout relativeLayout,
                               ImageView ivIcon, TextView tvTxt1, TextView tvTxt2) {
        super(_bindingComponent, _root, _localFieldCount);

        this.rootLayout = relativeLayout;

    }
}
