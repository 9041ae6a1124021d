// Stand-in for com.pdftron.pdf.utils.ToolbarActionMode of the PDF SDK (not in the tree and
// not served): shows the contextual menu on an anchor toolbar in place of the main toolbar until finished.
package com.pdftron.pdf.utils;

import android.content.Context;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

public class ToolbarActionMode {

    public interface Callback {
        boolean onCreateActionMode(ToolbarActionMode mode, Menu menu);

        boolean onPrepareActionMode(ToolbarActionMode mode, Menu menu);

        boolean onActionItemClicked(ToolbarActionMode mode, MenuItem item);

        void onDestroyActionMode(ToolbarActionMode mode);
    }

    private final Context context;
    private final Toolbar toolbar;
    private Toolbar mainToolbar;
    private Callback callback;

    public ToolbarActionMode(Context context, Toolbar toolbar) {
        this.context = context;
        this.toolbar = toolbar;
    }

    public void setMainToolbar(Toolbar mainToolbar) {
        this.mainToolbar = mainToolbar;
    }

    public void startActionMode(Callback callback) {
        this.callback = callback;
        toolbar.getMenu().clear();
        toolbar.setOnMenuItemClickListener(item -> this.callback != null && this.callback.onActionItemClicked(this, item));
        if (callback.onCreateActionMode(this, toolbar.getMenu())) {
            callback.onPrepareActionMode(this, toolbar.getMenu());
            toolbar.setVisibility(View.VISIBLE);
            if (mainToolbar != null) mainToolbar.setVisibility(View.GONE);
        }
    }

    public void inflateMenu(int menuRes) {
        toolbar.inflateMenu(menuRes);
    }

    public void setTitle(CharSequence title) {
        toolbar.setTitle(title);
    }

    public void invalidateMenu() {
        if (callback != null) callback.onPrepareActionMode(this, toolbar.getMenu());
    }

    public void finish() {
        Callback cb = callback;
        callback = null;
        toolbar.setVisibility(View.GONE);
        if (mainToolbar != null) mainToolbar.setVisibility(View.VISIBLE);
        if (cb != null) cb.onDestroyActionMode(this);
    }

    public Context getContext() {
        return context;
    }
}
