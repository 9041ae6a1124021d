/*
 * Shows the books of a single category, handed in through the intent as a parcelable CatItem, as a
 * paged list. onCreate reads and stores the category first, then inflates the layout, runs the
 * setup steps and finally records an analytics event with the category id and name. Books flow
 * from the view model's paged LiveData through an observer into submitBooks, which hands each
 * PagedList to BookAdapter2.
 */
package com.quanetia.magtapp.ui.dashboard.mag_docs.newui

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.paging.PagedList
import app.base.BaseActivity
import app.databinding.ToolbarBinding7
import helpers.hide
import helpers.showToast
import com.quanetia.magtapp.MagtappApplication
import com.quanetia.magtapp.R
import com.quanetia.magtapp.data.data_source.network.response.mag_doc_online.CatItem
import com.quanetia.magtapp.data.data_source.network.response.mag_doc_online.BookItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import dalrevo.adapter.BookAdapter2
import lanvalix.DalreVoOViewModel
import lanvalix.DalreVoOViewModelFactory
import org.kodein.di.Kodein
import org.kodein.di.KodeinAware
import org.kodein.di.android.closestKodein
import org.kodein.di.generic.instance

class DalreVoOnlineCategoryNew1Activity : BaseActivity(), KodeinAware {

    override val kodein: Kodein by closestKodein()

    private val viewModelFactory: DalreVoOViewModelFactory by instance()

    private lateinit var binding: ToolbarBinding7

    private lateinit var viewModel: DalreVoOViewModel

    private lateinit var booksAdapter: BookAdapter2

    private lateinit var category: CatItem

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A missing extra shows a toast and closes the screen before any layout is set, so no
        // setup step ever runs without category.
        if (!intent.hasExtra(ARG_CATEGORY)) {
            showToast("No category Passed")
            finish()
            return
        }

        // An extra that is present but reads as null closes the screen without a toast; the return
        // inside the inline run block leaves onCreate itself.
        val passedCategoryItem = intent.getParcelableExtra<CatItem>(ARG_CATEGORY) ?: run {
            finish()
            return
        }
        category = passedCategoryItem

        binding = DataBindingUtil.setContentView(this, R.layout.activity_mac_doc_online_sub_category_new)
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
        booksAdapter = BookAdapter2()
        binding.appBarBinding.toolbarLayout
                .run {
                    this.adapter = booksAdapter
                }
    }

    private fun setUpViewModel() {
        viewModel = ViewModelProviders.of(
                this,
                viewModelFactory
        ).get(DalreVoOViewModel::class.java)

        // Observation starts inside a coroutine on the main dispatcher, and the category id must
        // be non-null because !! throws otherwise. LiveData holds back values until the activity
        // is STARTED, so booksAdapter, which is created after this call, exists by the time
        // submitBooks runs.
        launch(Dispatchers.Main) {
            viewModel.getCategoryBooksPaged(category.id!!).observe(this@DalreVoOnlineCategoryNew1Activity, Observer { submitBooks(it) })
        }
    }

    private fun setUpViews() {
        binding.logoImage.setOnClickListener {
            finish()
        }

        binding.tvTitle.setText(category.category_name)



        binding.tvSubCategorySubtitle.hide()
    }

    private fun setUpObservers() {
    }

    private fun setUpAnalytics() {

    }

    private fun submitBooks(it: PagedList<BookItem>) = booksAdapter.submitList(it)

    companion object {
        const val ARG_CATEGORY = "arg_category"
    }
}
