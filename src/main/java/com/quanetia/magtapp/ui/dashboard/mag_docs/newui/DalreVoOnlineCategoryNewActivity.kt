/*
 * Shows the CatItem entries returned for one category, which is passed in the intent as a
 * parcelable CatItem, and opens the subcategory screen when an entry is tapped. onCreate stores
 * the category, inflates the layout, runs the setup steps in order and then logs an analytics
 * event. The view model's paged LiveData feeds submitBooks, which passes each PagedList to
 * CategoryAdapter. The activity hands itself to that adapter and implements its click interface in
 * onCategoryClicked.
 */
package com.quanetia.magtapp.ui.dashboard.mag_docs.newui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.paging.PagedList
import app.base.BaseActivity
import app.databinding.AppBarBinding
import helpers.showToast
import com.quanetia.magtapp.MagtappApplication
import com.quanetia.magtapp.R
import com.quanetia.magtapp.data.data_source.network.response.mag_doc_online.CatItem
import dalrevo.adapter.CategoryAdapter
import lanvalix.DalreVoOViewModel
import lanvalix.DalreVoOViewModelFactory
import org.kodein.di.Kodein
import org.kodein.di.KodeinAware
import org.kodein.di.android.closestKodein
import org.kodein.di.generic.instance

class DalreVoOnlineCategoryNewActivity : BaseActivity(), KodeinAware, CategoryAdapter.OnCategoryClickListener {

    override val kodein: Kodein by closestKodein()

    private val viewModelFactory: DalreVoOViewModelFactory by instance()

    private lateinit var binding: AppBarBinding

    private lateinit var viewModel: DalreVoOViewModel

    private lateinit var categoryBooksAdapter: CategoryAdapter

    private lateinit var category: CatItem

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        // The extra is checked and stored before the setup steps so that every setup step below can
        // read category.
        if (!intent.hasExtra(ARG_CATEGORY)) {
            showToast("No Book Id Passed")
            finish()
            return
        }

        // If the extra is present but reads as null, the screen closes without a toast; the return
        // exits onCreate from inside the inline run block.
        val passedCategoryItem = intent.getParcelableExtra<CatItem>(ARG_CATEGORY) ?: run {
            finish()
            return
        }
        category = passedCategoryItem

        binding = DataBindingUtil.setContentView(this, R.layout.activity_mac_doc_online_category_new)
        setToolbar(binding.toolbar)

        setUpViews()
        setUpViewModel()
        setUpBooksAdapter()
        setUpObservers()
        setUpAnalytics()


        MagtappApplication.trackEvent("dalrevo_category_open", Bundle().apply {
            putString("category_id", category.id)
            putString("category_name", category.category_name)
        })
    }

    private fun setUpBooksAdapter() {
        binding.toolbarLayout.recyclerView
                .run {
                    categoryBooksAdapter = CategoryAdapter(this@DalreVoOnlineCategoryNewActivity,true)
                    this.adapter = categoryBooksAdapter
                }
    }

    private fun setUpViewModel() {
        viewModel = ViewModelProviders.of(
                this,
                viewModelFactory
        ).get(DalreVoOViewModel::class.java)

        // The category id must be non-null because of !!. This observer is registered before
        // setUpBooksAdapter creates categoryBooksAdapter, and LiveData holds back values until the
        // activity is STARTED, so submitBooks only runs once the adapter exists.
        viewModel.getCatItemsByCategory(category.id!!).observe(this@DalreVoOnlineCategoryNewActivity, Observer { submitBooks(it) })
    }

    private fun setUpViews() {
        binding.logo.setOnClickListener {
            finish()
        }

        binding.tvTitle.setText(category.category_name)

    }

    private fun setUpObservers() {
    }

    private fun setUpAnalytics() {

    }

    private fun submitBooks(books: PagedList<CatItem>) = categoryBooksAdapter.submitList(books)

    companion object {
        const val ARG_CATEGORY = "arg_category"

        // Builds the intent with the category stored under ARG_CATEGORY, which is the key onCreate
        // checks, and starts it from the given context.
        fun launch(category: CatItem, context: Context) = context.startActivity(
                Intent(context, DalreVoOnlineCategoryNewActivity::class.java)
                        .run {
                            putExtra(ARG_CATEGORY, category)
                            this
                        }
        )
    }

    override fun onCategoryClicked(category: CatItem) {
        Intent(this, DalreVoOnlineSubCategoryNewActivity::class.java).run {
            // A fresh CatItem is sent carrying only the name, subtitle and id, with books set to
            // an empty list, so the next screen gets none of the tapped item's books. The key is
            // the literal arg_subcategory rather than a constant here, so any screen that reads it
            // must use that exact string.
            this.putExtra("arg_subcategory", CatItem(
                    category_name = category.category_name,
                    books = emptyList(),
                    subtitle = category.subtitle,
                    id = category.id
            ))
            startActivity(this)
        }
    }
}
