/*
 * Data-binding base for a screen whose header comes from an included layout. includedHeader is the
 * ToolbarBinding11 passed as toolbarCommon, so callers reach the header's views through that
 * binding rather than through this class.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class HeaderIncludeBinding extends ViewDataBinding {
    @NonNull
    public final ToolbarBinding11 includedHeader;

    protected HeaderIncludeBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   ToolbarBinding11 toolbarCommon, ImageView imageBack, RecyclerView imagesRecycler, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);

        this.includedHeader = toolbarCommon;

    }
}
