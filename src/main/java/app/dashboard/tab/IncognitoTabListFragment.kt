/*
 * Shows the activity's incognito browser tabs in a deck view and keeps them in step with the
 * activity-scoped BrowserViewModel. onCreateView fills a local list from the view model and hands
 * that same list to the deck through its callbacks. It then edits the list in place as tab-change
 * events arrive and tells the deck to redraw. Taps switch the dashboard to a tab, dismissals ask
 * the view model to close it, and the deck's callbacks show or hide the empty-state container.
 */
package app.dashboard.tab

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import app.databinding.DeckBinding
import app.helpers.ViewUtils
import app.ui.base.CoroutineFragment
import app.webview.callbacks.BrowserViewModel
import app.webview.callbacks.WebTabFragment
import com.quanetia.magtapp.R
import com.quanetia.magtapp.ui.new_dashboard.main.ListAction
import com.quanetia.magtapp.ui.new_dashboard.main.MainDashboardActivity
import com.quanetia.magtapp.ui.views.tab.views.DeckChildView
import com.quanetia.magtapp.ui.views.tab.views.DeckView
import java.lang.ref.WeakReference
import java.util.ArrayList

class IncognitoTabListFragment : CoroutineFragment() {

    private lateinit var viewModel: BrowserViewModel
    private lateinit var binding: DeckBinding
    /**
     * The deck reads this list by reference through getData, so edits here appear once the deck is
     * notified.
     */
    private val items: ArrayList<WebTabFragment> = ArrayList()

    fun refreshItem(index: Int) {
        // binding is only assigned in onCreateView, so an earlier call does nothing instead of
        // throwing.
        if (::binding.isInitialized) {
            binding.deckView.refreshItem(index)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_incognito_tab_list, container, false)
        viewModel = ViewModelProviders.of(requireActivity()).get(BrowserViewModel::class.java)
        // Cleared first because the view can be recreated while this fragment, and its list,
        // survive.
        items.clear()
        items.addAll(viewModel.getIncognitoTabs())
        viewModel.refreshTabs()

        val callbacks = object : DeckView.DeckCallbacks<WebTabFragment> {

            override fun onEmpty() {
                ViewUtils.show(binding.container)
            }

            override fun unbindItem(item: WebTabFragment?) = Unit

            override fun getData(): ArrayList<WebTabFragment> = items

            override fun bindItem(reference: WeakReference<DeckChildView<WebTabFragment>>?, item: WebTabFragment?) {
                if (reference != null && item != null) {
                    ViewUtils.hide(binding.container)
                    // The child view is held weakly and may already be gone, in which case nothing
                    // is bound.
                    reference.get()?.let { view ->
                        view.bind(item)
                    }
                }
            }

            override fun onItemDismissed(item: WebTabFragment?) {
                // The local list isn't changed here; only the change observer below edits it.
                item?.let { viewModel.closeTab(it) }
            }

            override fun onItemClick(item: WebTabFragment?) {
                (activity as? MainDashboardActivity)?.let { activity ->
                    item?.let { currentTab -> activity.switchToTab(currentTab) }
                }
            }
        }

        binding.deckView.setCallbacks(callbacks)
        viewModel.getTabChanges().observe(viewLifecycleOwner) {
            it?.let {
                // Changes to normal tabs are ignored and never redraw this deck.
                if (it.tab.isIncognito) {
                    when (it.action) {
                        ListAction.ADD -> {
                            if (!items.contains(it.tab)) items.add(it.tab)
                        }

                        ListAction.REMOVE -> {
                            items.remove(it.tab)
                        }

                        ListAction.UPDATE -> {
                            // Out-of-range indexes are dropped: with 3 items, index 3 or -1
                            // changes nothing, while index 2 replaces the last tab.
                            if (it.index != -1 && it.index < items.size) {
                                items[it.index] = it.tab
                                binding.deckView.notifyItemChanged(it.index)
                            }
                        }
                    }
                    // This runs for every incognito change, so an UPDATE redraws the deck twice,
                    // once for the item and once in full.
                    binding.deckView.notifyDataSetChanged()
                }
            }
        }
        return binding.root
    }

}
