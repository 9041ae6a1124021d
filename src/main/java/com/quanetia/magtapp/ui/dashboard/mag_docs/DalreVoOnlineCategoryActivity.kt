package com.quanetia.magtapp.ui.dashboard.mag_docs

import android.content.Intent
import android.os.Bundle

import app.base.BaseActivity
import helpers.showToast

import com.quanetia.magtapp.data.data_source.network.response.mag_doc_online.CatItem
import com.quanetia.magtapp.ui.dashboard.mag_docs.newui.DalreVoOnlineCategoryNewActivity

import lanvalix.DalreVoOViewModelFactory as MagDocOViewModelFactory

import org.kodein.di.KodeinAware
import org.kodein.di.android.closestKodein
import org.kodein.di.generic.instance

/**
 * This screen only forwards the category to DalreVoOnlineCategoryNewActivity and then finishes.
 */
class DalreVoOnlineCategoryActivity : BaseActivity(), KodeinAware {

    override val kodein by closestKodein()
    private val viewModelFactory: MagDocOViewModelFactory by instance()

    private lateinit var category: CatItem

    companion object {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The key is shared with DalreVoOnlineCategoryBooksActivity, so callers must put the
        // category under that ARG_CATEGORY.
        if (intent.hasExtra(DalreVoOnlineCategoryBooksActivity.ARG_CATEGORY)) {
            // If the extra is present but null, onCreate returns without forwarding or finishing.
            category = intent.getParcelableExtra(DalreVoOnlineCategoryBooksActivity.ARG_CATEGORY)
                ?: return

            // Forwards the category to the new UI.
            val categoryIntent = Intent(this, DalreVoOnlineCategoryNewActivity::class.java)
            categoryIntent.putExtra(DalreVoOnlineCategoryBooksActivity.ARG_CATEGORY, category)
            startActivity(categoryIntent)
            finish()
        } else {
            showToast("No Book Id Passed")
            finish()
        }
    }
}
