/*
 * Abstract base for a toolbar layout binding; it keeps only the Toolbar as a public field and
 * passes the rest of the setup to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public abstract class ToolbarBinding11 extends ViewDataBinding {

    public final Toolbar toolbar;

    protected ToolbarBinding11(Object bindingComponent, View root, int localFieldCount,
                               ImageView goBack
        , Toolbar toolbar
        , TextView toolbarMainTitle
    ) {
        super(bindingComponent, root, localFieldCount);
        this.toolbar = toolbar;
    }

}
