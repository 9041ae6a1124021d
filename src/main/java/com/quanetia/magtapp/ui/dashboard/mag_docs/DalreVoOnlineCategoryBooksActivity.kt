/*
 * Takes a CatItem from start, or from any caller that puts it under ARG_CATEGORY, and reads it
 * back in onCreate. It stores the item in category and passes it to
 * DalreVoOnlineCategoryNewActivity.launch before finishing. Without the extra, a toast is shown
 * and the activity finishes with nothing forwarded.
 */
package com.quanetia.magtapp.ui.dashboard.mag_docs

import android.content.Context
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

class DalreVoOnlineCategoryBooksActivity : BaseActivity(), KodeinAware {

    override val kodein by closestKodein()
    private val viewModelFactory: MagDocOViewModelFactory by instance()

    private var category: CatItem? = null

    companion object {
        /**
         * DalreVoOnlineCategoryActivity reads the category under this same key, so renaming it
         * affects both screens.
         */
        const val ARG_CATEGORY = "arg_category"

        /**
         * The category is put on the intent under ARG_CATEGORY, which onCreate reads back.
         */
        fun start(category: CatItem, context: Context) {
            context.startActivity(
                Intent(context, DalreVoOnlineCategoryBooksActivity::class.java)
                    .also {
                        it.putExtra(ARG_CATEGORY, category)
                    }
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        if (intent.hasExtra(ARG_CATEGORY)) {
            // If the key exists but holds null, the early return skips both the forward and
            // finish().
            val item: CatItem = intent.getParcelableExtra(ARG_CATEGORY) ?: return
            category = item

            // Forwards the category to the new UI.
            DalreVoOnlineCategoryNewActivity.launch(item, this@DalreVoOnlineCategoryBooksActivity)
            finish()
        } else {
            showToast("No category Passed")
            finish()
        }
    }
}
