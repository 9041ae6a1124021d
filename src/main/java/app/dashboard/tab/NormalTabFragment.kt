/*
 * Shows the browser's non-incognito tabs as a deck, backed by a local list kept in step with a
 * BrowserViewModel shared through the activity. onCreateView must run first: it inflates the
 * binding, fetches the view model, seeds the list, and wires the deck callbacks that read that
 * list. After that, observed tab-change events patch the list one entry at a time, and syncDeck
 * reloads it wholesale whenever its size differs from the view model's tab count. Clicks,
 * dismissals and add requests go back to the activity or the view model.
 */
package app.dashboard.tab

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import app.databinding.DeckOnlyBinding
import app.ui.base.CoroutineFragment
import app.webview.callbacks.BrowserViewModel
import app.webview.callbacks.WebTabFragment
import app.webview.callbacks.TabMovableData
import com.quanetia.magtapp.R
import com.quanetia.magtapp.ui.new_dashboard.main.ListAction
import com.quanetia.magtapp.ui.new_dashboard.main.MainDashboardActivity
import com.quanetia.magtapp.ui.views.tab.views.DeckChildView
import com.quanetia.magtapp.ui.views.tab.views.DeckView
import java.lang.ref.WeakReference

class NormalTabFragment : CoroutineFragment() {

    /**
     * Backs the deck directly, because getData returns this same list, so every change made here
     * is what the deck shows after its next refresh.
     */
    private val items = ArrayList<WebTabFragment>()
    private lateinit var viewModel: BrowserViewModel
    private lateinit var binding: DeckOnlyBinding


    /**
     * Rebuilds the list only when the counts differ, then refreshes and scrolls to tabIndex unless
     * it is -1, which is what indexOf gives for an item no longer in the list.
     */
    private fun syncDeck(tabIndex: Int) {
        if (items.size != viewModel.tabCount() && this::viewModel.isInitialized && this::binding.isInitialized) {

            items.clear()
            items.addAll(viewModel.tabs())

            binding.deckView.refresh()
            if (tabIndex != -1) {
                binding.deckView.scrollTo(tabIndex)
            }
        }
    }

    private fun onDeckEvent(data: TabMovableData?) {
        // Incognito tabs belong to the other pager page, so their events are ignored here.
        if (data == null || data.tab.isIncognito) {
            return
        }

        when (data.action) {
            ListAction.ADD -> {
                items.add(data.tab)
            }

            ListAction.REMOVE -> {
                items.remove(data.tab)
            }

            ListAction.UPDATE -> {

                // Out-of-range indexes are dropped silently; e.g. with three items, an index of 3
                // or -1 updates nothing, though the deck is still refreshed below.
                if (data.index != -1 && data.index < items.size) {
                    items[data.index] = data.tab
                    binding.deckView.updateAt(data.index)
                }
            }

            else -> {
            }
        }

        binding.deckView.refresh()
    }

    /**
     * Scroll the deck view to given position.
     *
     * @param selectedTabPosition the tab position to scroll to.
     *
     */
    fun scrollDeckTo(selectedTabPosition: Int) {
        if (this::binding.isInitialized) {
            binding.deckView.scrollTo(selectedTabPosition)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_normal_tab_list, container, false)

        viewModel = ViewModelProviders.of(requireActivity()).get(BrowserViewModel::class.java)

        items.clear()
        items.addAll(viewModel.tabs())
        viewModel.loadTabs()


        binding.deckView.setCallbacks(object : DeckView.DeckCallbacks<WebTabFragment> {
            override fun getData(): ArrayList<WebTabFragment> = items

            override fun bindItem(holder: WeakReference<DeckChildView<WebTabFragment>>?, item: WebTabFragment?) {
                // Configure the deck view child.
                if (holder != null && item != null) {
                    holder.get()?.bind(item)
                }

                // Every bind re-checks the list against the view model, so a count change not yet
                // delivered as an event is caught while the deck draws.
                syncDeck(items.indexOf(item))
            }

            override fun onItemClick(item: WebTabFragment?) {
                if (item != null && activity is MainDashboardActivity) {

                    (activity as MainDashboardActivity).switchToTab(item)
                }
            }

            override fun onItemDismissed(item: WebTabFragment?) {
                /*To close the tab*/
                if (item != null) {
                    viewModel.closeTab(item)
                }
            }

            override fun onTabMoved(item: WebTabFragment?) {
                // Nothing to do here.
            }

            override fun onAddClicked() {
                /*Open a new tab.*/

                (activity as MainDashboardActivity).openNewTab()
            }

        })


        // Observe the tab changes.
        viewModel.tabChanges().observe(viewLifecycleOwner, { event: TabMovableData? ->
            onDeckEvent(event)
        })

        return binding.root
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }

}
