/*
 * Holds two LiveData lists that the editor and its host fragment both observe. Both start as empty
 * lists, never null. onItemsChanged replaces the pinned list with a copy, so observers don't hold
 * the editor's own mutable list.
 */
package app.menueditor;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.ArrayList;
import java.util.List;

import app.menuitems.MenuEntry;

/**
 * The menu editor's lists, shared with the fragment that hosts the editor: every item that can be
 * pinned, and the pinned items, which the editor replaces whenever the user changes them.
 */
public class MenuEditorViewModel extends ViewModel {
    private final MutableLiveData<ArrayList<MenuEntry>> allItems = new MutableLiveData<>(new ArrayList<>());
    private final MutableLiveData<ArrayList<MenuEntry>> pinnedItems = new MutableLiveData<>(new ArrayList<>());

    public MutableLiveData<ArrayList<MenuEntry>> getAllItems() {
        return allItems;
    }

    public MutableLiveData<ArrayList<MenuEntry>> getPinnedItems() {
        return pinnedItems;
    }

    public void onItemsChanged(List<MenuEntry> items) {
        // setValue must run on the main thread and notifies active observers right away.
        pinnedItems.setValue(new ArrayList<>(items));
    }
}
