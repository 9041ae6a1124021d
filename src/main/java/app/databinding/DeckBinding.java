/*
 * Abstract data-binding base that exposes a DeckView and its LinearLayout container as public
 * final fields for callers to drive directly; it declares no bound variables.
 */
package app.databinding;

import android.view.View;

public abstract class DeckBinding extends androidx.databinding.ViewDataBinding {

    public final com.quanetia.magtapp.ui.views.tab.views.DeckView deckView;
    public final android.widget.LinearLayout container;

    protected DeckBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.quanetia.magtapp.ui.views.tab.views.DeckView deckView
        , android.widget.LinearLayout container
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.deckView = deckView;
        this.container = container;
    }
}
