/*
 * Abstract binding for a list layout that exposes a back image, a no-data container and the list's
 * RecyclerView. The heading, toolbar and a second text are passed to the constructor but not kept.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListBinding4 extends ViewDataBinding {
    public final ImageView ivBack;
    public final LinearLayout noDataView;
    public final RecyclerView rvNotification;

    protected ListBinding4(Object _bindingComponent, View root, int localFieldCount
        , ImageView imageView
        , TextView headingText
        , LinearLayout container
        , RecyclerView listRecycler
        , Toolbar listToolbar
        , TextView textView4
        ) {
        super(_bindingComponent, root, localFieldCount);
        // The field names differ from the parameter names: ivBack comes from imageView, noDataView
        // from container and rvNotification from listRecycler.
        this.ivBack = imageView;
        this.noDataView = container;
        this.rvNotification = listRecycler;
    }
}
