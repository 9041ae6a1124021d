/*
 * Declares the thumbnail, title and date views of a news item, plus protected news and headline
 * fields. The constructor passes the base arguments to ViewDataBinding and stores each view as
 * given. Nothing in this class assigns news or headline, so both start null.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.quanetia.magtapp.data.db.entity.News;

public abstract class NewsItemBinding2 extends ViewDataBinding {
    @NonNull
    public final ImageView thumbnail;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView dateView;
    protected News news;
    protected String headline;

    protected NewsItemBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView thumbnail
        , TextView titleView
        , TextView dateView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.thumbnail = thumbnail;
        this.titleView = titleView;
        this.dateView = dateView;
    }
}
