/*
 * Shows a paged notification list and serves as the listener the list adapter is built with.
 * onCreateView builds the list first, then creates the view model and feeds its paged data into
 * the adapter, then wires the header. Among the listener callbacks only two do anything.
 * hideProgress hides the progress bar, and openUrl navigates to the web view destination with the
 * given URL. The header's back arrow pops the navigation stack.
 */
package com.quanetia.magtapp.ui.new_dashboard.notifications

import adapter.NotificationListAdapter
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.findNavController
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.quanetia.magtapp.R
import com.quanetia.magtapp.data.db.entity.News
import app.ui.base.CoroutineFragment
import databinding.NotificationFragmentBinding
import helpers.hide
import helpers.navigateUp
import listeners.ActionListener
import listeners.NotificationActionListener
import notifications.NotificationFragmentDirections
import notifications.NotificationViewModel
import notifications.NotificationViewModelFactory
import org.kodein.di.Kodein
import org.kodein.di.KodeinAware
import org.kodein.di.android.x.kodein
import org.kodein.di.generic.instance

class NotificationFragment : CoroutineFragment(), KodeinAware, NotificationActionListener, ActionListener {
    private lateinit var binding: NotificationFragmentBinding
    private lateinit var viewModel: NotificationViewModel

    override val kodein: Kodein by kodein()

    private val viewModelFactory: NotificationViewModelFactory by instance<NotificationViewModelFactory>()

    /**
     * Assigned in setupList, which must run before observeData because the bound reference
     * adapter::submitList reads it when the observer is built.
     */
    lateinit var adapter: NotificationListAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.notification_fragment, container, false)
        setupList()
        observeData()
        setupToolbar()
        return binding.root
    }

    private fun setupList() {
        // The same layout manager is handed to both the RecyclerView and the adapter.
        val layoutManager = LinearLayoutManager(context)
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.itemAnimator = DefaultItemAnimator()
        // Not fixed size, so the RecyclerView re-measures itself as paged items change its
        // content.
        binding.recyclerView.setHasFixedSize(false)
        adapter = NotificationListAdapter(context as Context, layoutManager, this)
        binding.recyclerView.adapter = adapter
        binding.recyclerView.isNestedScrollingEnabled = false
    }

    private fun setupToolbar() {
        binding.header.tvTitle.text = getString(R.string.notifications)
        binding.header.ivBack.setOnClickListener {
            onBackPressed()
        }
    }

    private fun observeData() {
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(NotificationViewModel::class.java)
        // Observed with viewLifecycleOwner, so the observer is removed when the view is destroyed
        // and the next onCreateView does not add a duplicate; each emitted list goes to
        // submitList.
        viewModel.getPagedData().observe(viewLifecycleOwner, Observer(adapter::submitList))
    }

    override fun hideProgress() {
        binding.progressBarNotifications.hide()
    }

    override fun openUrl(url: String) {
        // The NavController is found from the RecyclerView's view hierarchy, so this needs the
        // view to sit inside a navigation host.
        binding.recyclerView.findNavController().navigate(NotificationFragmentDirections.actionToWebView(false, url))
    }


    override fun onArticleClicked(url: String) {
    }

    override fun onAudioClicked(url: String) {
    }

    override fun onBookClicked(url: String) {
    }

    override fun onCourseClicked(url: String) {
    }

    override fun onDeepLinkClicked(url: String) {
    }

    override fun onImageClicked(url: String) {
    }

    override fun onPdfClicked(url: String) {
    }

    override fun onQuizClicked(url: String) {
    }

    override fun onVideoClicked(url: String) {
    }

    override fun onNewsItemClicked(news: News) {
    }

    override fun onNewsLinkClicked(url: String, title: String) {
    }

    /**
     * Always reports the back press as handled after navigating up.
     */
    fun onBackPressed(): Boolean {
        navigateUp()
        return true
    }
}
