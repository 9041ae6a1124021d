/*
 * Pairs a news site's logo and name views with the NewsSite they display. A subclass implements
 * setNewsSite, and the newsSite field holds the value it binds, which is null before then.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.quanetia.magtapp.data.db.model.NewsSite;

public abstract class NewsSiteBinding extends ViewDataBinding {

    public final AppCompatImageView logo;

    public final MaterialTextView siteName;

    protected NewsSite newsSite;

    protected NewsSiteBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView logo,
                              MaterialTextView siteName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.logo = logo;
        this.siteName = siteName;
    }

    public abstract void setNewsSite(NewsSite newsSite);

}
