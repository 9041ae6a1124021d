/*
 * Lists inbox notifications from a view model and turns a tapped one into a MagTappPush that is
 * handed to MainDashboardActivity. onCreate runs in a fixed order: it inflates the binding,
 * installs the NotificationAdapter, gets the view model from the injected factory, and only then
 * observes its notifications. Each emission then reaches updateList. The toolbar arrow and the
 * system back key both go through onBackPressed, which restarts the dashboard when this screen is
 * alone in its task.
 */
package com.quanetia.magtapp.ui.new_dashboard.notification_moengage

import android.content.Intent
import android.os.Bundle
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.base.BaseActivity
import com.quanetia.magtapp.MagtappApplication
import com.quanetia.magtapp.R
import com.quanetia.magtapp.components.notification.MagTappPush
import com.quanetia.magtapp.data.data_source.network.response.notification.entity.NotificationItem
import com.quanetia.magtapp.ui.new_dashboard.main.MainDashboardActivity
import app.databinding.ListBinding4
import app.notification.moengage.MoEngageNotificationViewModel
import app.notification.moengage.MoEngageNotificationViewModelFactory
import app.notification.moengage.NotificationAdapter
import org.kodein.di.Kodein
import org.kodein.di.KodeinAware
import org.kodein.di.android.kodein
import org.kodein.di.generic.instance

class MoengageNotificationActivity: BaseActivity(), KodeinAware {
    private lateinit var viewModel: MoEngageNotificationViewModel

    override val kodein: Kodein by kodein()
    private val factory: MoEngageNotificationViewModelFactory by instance<MoEngageNotificationViewModelFactory>()

    private lateinit var binding: ListBinding4

    /**
     * Reads the adapter back from the RecyclerView and casts it, so it is only valid after
     * setupRecyclerView has installed a NotificationAdapter.
     */
    private val adapter: NotificationAdapter
        get() = binding.rvNotification.adapter as NotificationAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_moengage_notification)
        setupRecyclerView()
        initViewModel()
        setupBackButton()
        // Must follow initViewModel, since viewModel is lateinit and reading it earlier would
        // throw.
        observeNotifications()
        // Runs on every onCreate, so a recreated activity logs the open event again.
        MagtappApplication.logEvent("moengage_notification_list_open", null)
    }

    private fun setupRecyclerView() {
        binding.rvNotification.adapter = NotificationAdapter(
            object : NotificationAdapter.OnNotificationClickListener {
                override fun onNotificationClick(inboxMessage: NotificationItem) {
                    this@MoengageNotificationActivity.openPush(inboxMessage)
                }
            }
        )
    }

    private fun initViewModel() {
        viewModel = ViewModelProvider(this, factory).get(MoEngageNotificationViewModel::class.java)
    }

    private fun observeNotifications() {
        viewModel.notifications.observe(this, Observer { notifications ->
            updateList(notifications)
        })
    }

    private fun updateList(list: List<NotificationItem>) {
        // An empty list shows the no-data view and hides the list, and a non-empty one does the
        // reverse, so exactly one of them is visible; the adapter receives the list in both cases.
        binding.noDataView.isVisible = list.isEmpty()
        binding.rvNotification.isVisible = list.isNotEmpty()
        adapter.setMessages(list)
    }

    // Builds the push payload for the tapped message and hands it to the dashboard
    private fun openPush(item: NotificationItem) {
        // Items without metaData are ignored, even of type "default" which does not use it, so the
        // tap does nothing.
        val metaData = item.details.metaData ?: return
        // The type string picks the push variant, e.g. "quiz_detail" with metaData.value v gives
        // MagTappPush.Quiz(quizId = v); any unmatched type falls back to MagTappPush.Unknown.
        val push: MagTappPush = when (item.details.type) {
            "default" -> {
                MagTappPush.Default()
            }
            "online_book_detail" -> {
                MagTappPush.Books(
                    bookId = metaData.value,
                    imageUrl = metaData.imageUrl,
                    isBanner = metaData.isBanner
                )
            }
            "video_course_detail" -> {
                MagTappPush.Video(packageId = metaData.value)
            }
            "quiz_detail" -> {
                MagTappPush.Quiz(quizId = metaData.value)
            }
            "one_tap_visual_meaning_screen" -> {
                MagTappPush.VisualMeaning(
                    keyword = metaData.value
                )
            }
            "news" -> {
                MagTappPush.DashBoardNews(formId = metaData.value)
            }
            else -> {
                MagTappPush.Unknown()
            }
        }
        // FLAG_ACTIVITY_REORDER_TO_FRONT brings a dashboard already in the task forward instead of
        // stacking a second one, and the push travels in the ARG_PUSH_BUNDLE extra.
        val intent = Intent(this, MainDashboardActivity::class.java).apply {
            putExtra("ARG_PUSH_BUNDLE", push)
            putExtra("FINISH_FROM_BROWSER", true)
            addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
        }
        startActivity(intent)
    }

    private fun setupBackButton() {
        binding.ivBack.setOnClickListener {
            onBackPressed()
        }
    }

    // When this screen is the only one in the task, open the dashboard before leaving
    override fun onBackPressed() {
        if(isTaskRoot){
            // Without this start, finishing the task root would leave no screen of the app behind
            // it.
            startActivity(Intent(this, MainDashboardActivity::class.java))
        }
        super.onBackPressed()
    }
}
