/*
 * Lists news sites grouped by section in a vertical list and keeps a horizontal section strip in
 * step with it. Both adapters are built from the same section list, so a position in one list
 * names the same section in the other. Scrolling the site list selects the matching strip item.
 * Tapping a strip item selects it, then smooth-scrolls the site list while the enableScroll flag
 * keeps the scroll listener quiet. Tapping a site either sends a deep-link action or returns the
 * site URL as the activity result.
 */
package com.quanetia.magtapp.ui.new_dashboard.main.news_site

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseActivity
import com.quanetia.magtapp.R
import com.quanetia.magtapp.data.db.model.NewTopSiteSection
import com.quanetia.magtapp.data.db.model.NewsSite
import app.databinding.ReviewListBinding
import kv.ListUtils
import app.news.NewsSectionsAdapter as NewsSectionAdapter
import app.news.IxnoRaAdapter as NewsSectionTopAdapter
import org.kodein.di.Kodein
import org.kodein.di.KodeinAware
import org.kodein.di.android.closestKodein
import app.ixnora.TopSiteCatalog
import app.util3.DeepLinkHandler

/**
 * Lists news sites grouped by section. The section strip follows the scroll
 * position of the site list, and tapping a section scrolls the list to it.
 */
class SiteListActivity : BaseActivity(), KodeinAware,
    NewsSectionTopAdapter.OnTopSiteClickListener,
    NewsSectionAdapter.OnSiteClickListener {

    override val kodein: Kodein by closestKodein()

    private lateinit var binding: ReviewListBinding
    private lateinit var newsSectionTopAdapter: NewsSectionTopAdapter
    private lateinit var newsSectionAdapter: NewsSectionAdapter

    /**
     * Source of both adapters' data; only its size matters after setup, since the last index is
     * picked when the list reaches the bottom.
     */
    private var subcategoryList: List<NewTopSiteSection> = ArrayList()
    /**
     * False while a strip tap drives the site list, so onScrolled does not move the selection back
     * during the animated scroll; it is reset 600 ms after the tap.
     */
    private var enableScroll = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_news_site_list)

        setupAdapters()
        setupListeners()
    }

    private fun setupAdapters() {
        subcategoryList = TopSiteCatalog.defaultSections()
        newsSectionTopAdapter = NewsSectionTopAdapter(ListUtils.copyList(subcategoryList), this)
        binding.secondaryList.adapter = newsSectionTopAdapter
        newsSectionAdapter = NewsSectionAdapter(ListUtils.copyList(subcategoryList), this)
        binding.listView.adapter = newsSectionAdapter
    }

    private fun setupListeners() {
        binding.backIcon.setOnClickListener(BackClickListener(binding.backIcon, this))

        binding.listView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                if (enableScroll) {
                    // At the bottom, the last sections can never become the first visible row, so
                    // the last index is chosen. For example, with 10 sections and the final three
                    // fitting on screen, the first visible row stops at 7, but 9 is selected.
                    if (!recyclerView.canScrollVertically(1)) {
                        selectAndScroll(ListUtils.lastIndex(subcategoryList))
                    } else {
                        val lm = recyclerView.layoutManager as LinearLayoutManager?
                        val position = lm!!.findFirstVisibleItemPosition()
                        // NO_POSITION comes back when no row is laid out, such as with an empty
                        // list, and no selection is made then.
                        if (position != RecyclerView.NO_POSITION) selectAndScroll(position)
                    }
                }
            }
        })
    }

    override fun onTopSiteClick(position: Int) {
        // Cleared before scrolling; otherwise each onScrolled call would select the section
        // passing the top.
        enableScroll = false
        selectAndScroll(position)
        // The strip position is used directly as a site-list position, which relies on both
        // adapters having one row per section in the same order.
        binding.listView.smoothScrollToPosition(position)
        // Let the programmatic scroll settle before the list drives the selection again
        Handler(Looper.getMainLooper()).postDelayed({ enableScroll = true }, 600)
    }

    private fun selectAndScroll(position: Int) {
        // The previously selected strip position, still unchanged here so its row can be cleared.
        val selectedPosition = newsSectionTopAdapter.selectedPosition
        // findViewHolderForAdapterPosition returns null for rows not on screen, so each row is either updated in place through
        // its binding or rebound by notifyItemChanged.
        val currentVH = binding.secondaryList.findViewHolderForAdapterPosition(selectedPosition)
        val newVH = binding.secondaryList.findViewHolderForAdapterPosition(position)
        if (currentVH is NewsSectionTopAdapter.TopSiteViewHolder) currentVH.binding.selected = false
        else newsSectionTopAdapter.notifyItemChanged(selectedPosition)

        if (newVH is NewsSectionTopAdapter.TopSiteViewHolder) {
            newVH.binding.selected = true
        } else {
            newsSectionTopAdapter.notifyItemChanged(position)
        }
        (binding.secondaryList.layoutManager as LinearLayoutManager?)
            ?.scrollToPositionWithOffset(position, 0)
        // Stored last so the next call clears this row. If position equals the old selection, the
        // row is set false and then true, so it ends up selected.
        newsSectionTopAdapter.selectedPosition = position
    }

    override fun onSiteClick(item: NewsSite) {
        // This site opens through DeepLinkHandler instead of returning a URL. With no setResult
        // call, the caller receives RESULT_CANCELED.
        if (item.iconName == "image dictionary") {
            val intent = Intent()
            intent.putExtra("action", "image_dictionary")
            DeepLinkHandler.handleIntentAction(intent, this)
            finish()
        } else {
            // Return the chosen site's URL to the caller
            val result = Intent().apply { putExtra("siteUrl", item.siteUrl) }
            // The caller reads the chosen URL from the "siteUrl" extra.
            setResult(Activity.RESULT_OK, result)
            finish()
        }
    }

    /**
     * Sends a tap on the back icon to the activity's onBackPressed.
     */
    class BackClickListener(private val anchor: View, private val activity: SiteListActivity) :
        View.OnClickListener {
        override fun onClick(view: View?) {
            anchor as AppCompatImageView
            activity.onBackPressed()
        }
    }
}
