/*
 * Shows the books of one online subcategory, which arrives in the launching Intent as a CatItem.
 * onCreate reads that item, inflates the layout and fills in the title and subtitle. It then picks
 * a book source on the view model and passes every list that source emits to the books adapter.
 * The companion's launchers build the Intent, and openAsShopCategory adds a flag that switches the
 * screen to the paged shop source and shows the subtitle view. Opening the screen logs an
 * analytics event with the subcategory's id and name.
 */
package com.quanetia.magtapp.ui.dashboard.mag_docs.newui

import app.lanvara.list.BooksAdapter as DalreVoBooksAdapter
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import app.base.BaseActivity
import com.quanetia.magtapp.MagtappApplication
import com.quanetia.magtapp.R
import com.quanetia.magtapp.data.data_source.network.response.mag_doc_online.CatItem
import app.databinding.ToolbarBinding7 as ActivityMacDocOnlineSubCategoryNewBinding
import app.helpers.ViewUtils
import helpers.showToast
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import lanvalix.DalreVoOViewModel
import lanvalix.DalreVoOViewModelFactory
import org.kodein.di.Kodein
import org.kodein.di.KodeinAware
import org.kodein.di.android.closestKodein
import org.kodein.di.generic.instance

class DalreVoOnlineSubCategoryNewActivity : BaseActivity(), KodeinAware {
    override val kodein: Kodein by closestKodein()

    private val viewModelFactory: DalreVoOViewModelFactory by instance()

    private lateinit var binding: ActivityMacDocOnlineSubCategoryNewBinding
    private lateinit var viewModel: DalreVoOViewModel
    /**
     * Set only in onCreate from the arg_subcategory extra. The view binding, view model and
     * analytics steps all read it, so it must be assigned before they run.
     */
    private lateinit var subCategory: CatItem
    private lateinit var booksAdapter: DalreVoBooksAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        // Without the extra, the activity shows a toast and finishes without building any views.
        if (intent.hasExtra("arg_subcategory")) {
            val category = intent.getParcelableExtra<CatItem>("arg_subcategory") ?: return
            this.subCategory = category
        } else {
            this.showToast("No Subcategory Passed")
            finish()
            return
        }

        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_mac_doc_online_sub_category_new)
        setSupportToolbar(binding.toolbar)

        // Order matters here. bindSubCategoryViews and setUpViewModel need both subCategory and
        // binding. The LiveData observers only deliver once the activity is started, and by then
        // setUpRecyclerView has created booksAdapter.
        bindSubCategoryViews()
        setUpViewModel()
        setUpRecyclerView()
        setUpEmptyStep()
        setUpEmptyStepLate()

        // Track
        MagtappApplication.logEvent("dalrevo_sub_category_open", Bundle().apply {
            putString("category_id", subCategory.id)
            putString("category_name", subCategory.category_name)
        })
    }

    private fun bindSubCategoryViews() {
        binding.logoImage.setOnClickListener {
            finish()
        }

        binding.titleText.text = subCategory.category_name

        val subMessage = subCategory.subtitle ?: ""
        // A null or blank subtitle falls back to the name. For example, subtitle "  " with name
        // "Fiction" shows "Books For Fiction".
        val finalSubMessage = if (subMessage.isBlank()) {
            "Books For ${subCategory.category_name}"
        } else {
            subCategory.subtitle
        }
        binding.tvSubCategorySubtitle.text = finalSubMessage
    }

    private fun setUpViewModel() {
        viewModel = ViewModelProviders.of(
            this, viewModelFactory).get(DalreVoOViewModel::class.java)

        // Only the presence of this key is checked, not its value. Both branches require
        // subCategory.id to be non-null, because !! throws otherwise.
        if (this.intent.hasExtra("arg_is_shop_category")) {
            ViewUtils.show(binding.tvSubCategorySubtitle)
            viewModel.getCategoryBooksPaged(subCategory.id!!).observe(this, Observer {
                booksAdapter.submitList(it)
            })
        } else {
            // In this branch, the LiveData is fetched and observed from a coroutine on the Main
            // dispatcher rather than directly.
            launch(Dispatchers.Main) {
                viewModel.getBooksInCategory(subCategory.id!!).observe(this@DalreVoOnlineSubCategoryNewActivity, Observer {
                    booksAdapter.submitList(it)
                })
            }
        }
    }

    private fun setUpRecyclerView() {
        booksAdapter = DalreVoBooksAdapter()
        binding.appBarBinding.recyclerView.adapter = booksAdapter
    }

    private fun setUpEmptyStep() {
    }

    private fun setUpEmptyStepLate() {
    }

    companion object Launcher {
        // The deep-link routes call the two launchers under these names.
        val launcher get() = this
        fun launch(category: CatItem, context: Context) = openSubCategory(category, context)
        fun startSubCategory(category: CatItem, context: Context) = openSubCategory(category, context)
        fun startStoreSubCategory(category: CatItem, context: Context) = openAsShopCategory(category, context)

        /**
         * Puts the subcategory under arg_subcategory, the only extra that onCreate requires.
         */
        fun openSubCategory(category: CatItem, context: Context) {
            val intent = Intent(context, DalreVoOnlineSubCategoryNewActivity::class.java)
            intent.putExtra("arg_subcategory", category)
            context.startActivity(intent)
        }

        /**
         * Adds arg_is_shop_category on top of the subcategory, so setUpViewModel takes the paged
         * branch.
         */
        fun openAsShopCategory(category: CatItem, context: Context) {
            val intent = Intent(context, DalreVoOnlineSubCategoryNewActivity::class.java)
            intent.putExtra("arg_subcategory", category)
                .putExtra("arg_is_shop_category", true)

            context.startActivity(intent)
        }
    }
}
