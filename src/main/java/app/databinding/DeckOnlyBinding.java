/*
 * Abstract data-binding base holding a single DeckView as a public final field, with no bound
 * variables, so callers configure the view themselves.
 */
package app.databinding;

import android.view.View;

public abstract class DeckOnlyBinding extends androidx.databinding.ViewDataBinding {

    public final com.quanetia.magtapp.ui.views.tab.views.DeckView deckView;

    protected DeckOnlyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.quanetia.magtapp.ui.views.tab.views.DeckView deckView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.deckView = deckView;
    }
}
