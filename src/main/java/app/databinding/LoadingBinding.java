/*
 * Holds final references to a loading screen's views and a nullable Boolean loading variable whose
 * setter a concrete subclass must supply. The protected constructor keeps eight of the views it
 * receives as fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.textview.MaterialTextView;

public abstract class LoadingBinding extends ViewDataBinding {
    public final ImageView backIcon;

    public final ProgressBar progressBar;

    public final ProgressBar loadingBar;

    public final RecyclerView firstRecycler;

    public final RecyclerView secondRecycler;

    public final MaterialTextView messageText;

    public final TextView subtitleView;

    public final View divider;

    /**
     * This stays null until setLoading is first called, and getLoading returns it unchanged, so
     * callers must handle null before unboxing.
     */
    protected Boolean loading;

    protected LoadingBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppBarLayout appBar, TextView titleView, ImageView backIcon, ProgressBar progressBar,
        ProgressBar loadingBar, RecyclerView firstRecycler, RecyclerView secondRecycler,
        Toolbar toolbar, CollapsingToolbarLayout collapsingToolbar, MaterialTextView messageText,
        TextView subtitleView, View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backIcon = backIcon;
        this.progressBar = progressBar;
        this.loadingBar = loadingBar;
        this.firstRecycler = firstRecycler;
        this.secondRecycler = secondRecycler;
        this.messageText = messageText;
        this.subtitleView = subtitleView;
        this.divider = divider;
    }

    public Boolean getLoading() {
        return loading;
    }

    /**
     * Each subclass decides how the value is stored and when views are rebound; this class only
     * offers the getter.
     */
    public abstract void setLoading(Boolean loading);
}
