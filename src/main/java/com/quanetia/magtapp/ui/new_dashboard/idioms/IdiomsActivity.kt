/*
 * Shows a paged list of idioms that can be filtered by category chips and searched from the
 * toolbar. onCreate starts a remote config fetch, builds the toolbar, installs a fallback category
 * set and the list adapter, then creates the view model, whose status stream drives the progress
 * row and whose paged stream fills the list. When the fetch completes, the category chips are
 * rebuilt from a JSON array held in remote config. Category taps, search submits and search focus
 * loss all go to the view model, and isSearchFocused decides between searching and plain category
 * loading.
 */
package com.quanetia.magtapp.ui.new_dashboard.idioms

import adapter.CategoryAdapter
import adapter.MixedFeedAdapter
import app.ads.VeVeDomainAd
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.Menu
import android.view.View
import android.widget.EditText
import androidx.appcompat.widget.SearchView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import androidx.paging.PagedList
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.BaseActivity
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.quanetia.magtapp.MagtappApplication
import com.quanetia.magtapp.R
import com.quanetia.magtapp.data.db.entity.OtherWord
import app.quiz.wrapper.WordItem
import com.quanetia.magtapp.ui.new_dashboard.main.MainDashboardActivity
import com.xiaofeng.flowlayoutmanager.FlowLayoutManager
import app.databinding.ToolbarRecyclerBinding2
import app.helpers.ViewUtils
import helpers.logDebug
import app.helpers.showToastMessage
import org.json.JSONArray
import org.kodein.di.KodeinAware
import org.kodein.di.android.kodein
import org.kodein.di.generic.instance
import app.idioms.IdiomsViewModel
import app.idioms.IdiomsViewModelFactory
import java.util.Locale
import com.quanetia.magtapp.ui.new_dashboard.idioms.SingleIdiomActivity

class IdiomsActivity : BaseActivity(), KodeinAware, CategoryAdapter.CategoryClickListener,
    MixedFeedAdapter.MixedFeedListener {

    override val kodein by kodein()
    private val viewModelFactory by instance<IdiomsViewModelFactory>()
    private lateinit var viewModel: IdiomsViewModel
    private lateinit var binding: ToolbarRecyclerBinding2

    private lateinit var firebaseRemoteConfig: FirebaseRemoteConfig

    private lateinit var categoryAdapter: CategoryAdapter
    private lateinit var idiomsAdapter: MixedFeedAdapter

    /**
     * Set only by the SearchView focus listener; it decides whether a category tap re-runs the
     * search and whether reaching the list end loads more.
     */
    private var isSearchFocused: Boolean = false
    /**
     * Last submitted query, reused when the category changes while the search box has focus;
     * typing alone does not update it.
     */
    private var searchQuery: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must exist before the setup calls below, since each of them reaches into its
        // views.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_idioms)
        // The completion callback is registered with this activity and runs on the main thread, so
        // it runs only after onCreate returns; it then replaces the fallback categories set up two
        // calls later.
        initRemoteConfig()
        setupToolbar()
        setupPlaceholder()
        setupDefaultCategories()
        setupIdiomsList()
        setupViewModel()
    }

    private fun setupPlaceholder() {
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.toolbar_search_only, menu)
        val searchItem = menu.findItem(R.id.action_search)
        val searchView = searchItem.actionView as SearchView
        searchView.queryHint = "Search idioms"

        // search_src_text is the SearchView's inner text field; its hint and typed text are both
        // coloured black.
        val editText = searchView.findViewById<EditText>(R.id.search_src_text)
        editText.setHintTextColor(ContextCompat.getColor(this, R.color.black))
        editText.setTextColor(ContextCompat.getColor(this, R.color.black))

        //set the listeners
        searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                // Lowercased with the default locale so "Recent" and "Saved" match the two
                // categories that cannot be searched.
                val category = categoryAdapter.getSelectedCategoryParam().lowercase(Locale.getDefault())
                // The three view model calls run in this order: store the params, run the search,
                // then switch to the search category.
                if (query != null && (category != "recent" && category != "saved")) {
                    searchQuery = query
                    viewModel.setSearchParams(searchQuery, category)
                    viewModel.searchInCategory(searchQuery, category)
                    viewModel.selectSearchCategory()
                } else if (query != null && (category == "recent" || category == "saved")) {
                    showToastMessage(this@IdiomsActivity, "Cannot search in these categories.")
                    // Keeps the SearchView expanded after the refusal toast, so the user can pick
                    // another category and submit again.
                    searchView.isIconified = false
                }
                // Returning false leaves the default submit handling to the SearchView.
                return false
            }

            override fun onQueryTextChange(newText: String?): Boolean {
                return false
            }
        })
        searchView.setOnQueryTextFocusChangeListener { _, hasFocus ->
            onSearchFocusChanged(hasFocus)
        }
        return true
    }


    /**
     * Losing focus clears the stored search params with empty strings and reloads the selected
     * category, so the list returns to plain browsing; searchQuery itself is kept.
     */
    private fun onSearchFocusChanged(hasFocus: Boolean) {
        if (hasFocus) {
            isSearchFocused = true
        } else {
            isSearchFocused = false
            viewModel.setSearchParams("", "")
            viewModel.changeCategory(categoryAdapter.getSelectedCategoryParam())
        }
    }


    /**
     * Fallback chips shown until the remote config callback swaps in its own adapter.
     */
    private fun setupDefaultCategories() {
        categoryAdapter = CategoryAdapter(
            listOf("All", "Recent", "Saved"), this
        )
        categoryAdapter.setSelectedCategory("All", false)
        binding.categoryRv.layoutManager = FlowLayoutManager().apply { isAutoMeasureEnabled = true }
        binding.categoryRv.adapter = categoryAdapter
        ViewUtils.show(
            binding.idiomCategoryBox
        )
    }


    private fun initRemoteConfig() {
        //initialize the Firebase Remote Config
        firebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
        val remoteConfigSettings = FirebaseRemoteConfigSettings.Builder()
            .setMinimumFetchIntervalInSeconds(600)
            .build()
        firebaseRemoteConfig.setConfigSettingsAsync(remoteConfigSettings)
        firebaseRemoteConfig.setDefaultsAsync(R.xml.firebase_defaults)

        //fetch and activate the firebase config
        firebaseRemoteConfig.fetchAndActivate()
            .addOnCompleteListener(this) { task ->
                if (task.isSuccessful) {
                    logDebug("Firebase Config Updated.")
                }
                // Runs whether or not the fetch succeeded, so a failed fetch still builds chips
                // from the last activated values or the firebase_defaults XML.
                setupRemoteCategories()
            }
    }

    /**
     * The category value must be a JSON array string; for example ["All","Idioms A"] yields two
     * chips. The JSONArray constructor throws if the string is not an array.
     */
    private fun setupRemoteCategories() {
        //setup the category
        val categories = firebaseRemoteConfig.getString("magtapp_idioms_category")
        val selectedCategory = firebaseRemoteConfig.getString("magtapp_idioms_selected_category")

        //create the categories list
        val categoryList = mutableListOf<String>()
        val categoryListArray = JSONArray(categories)
        for (a in 0 until categoryListArray.length()) {
            categoryList.add(categoryListArray.optString(a))
        }

        //setup the list of categories
        categoryAdapter = CategoryAdapter(categoryList, this)
        categoryAdapter.setSelectedCategory(selectedCategory, false)
        binding.categoryRv.layoutManager = FlowLayoutManager().apply { isAutoMeasureEnabled = true }
        binding.categoryRv.adapter = categoryAdapter
        ViewUtils.show(binding.idiomCategoryBox)
    }

    /**
     * Paging runs only while not searching. "all" loads with a null filter, "recent" and "saved"
     * make the return inside the when leave onEndReached without loading, and any other category
     * is passed in its original case, e.g. "Business" becomes loadMoreIdioms("Business").
     */
    override fun onEndReached() {
        if (!isSearchFocused) {
            val selectedCategory = categoryAdapter.getSelectedCategoryParam()!!
            viewModel.loadMoreIdioms(
                when (selectedCategory.lowercase(Locale.getDefault())) {
                    "all" -> {
                        null
                    }
                    "recent" -> {
                        return
                    }
                    "saved" -> {
                        return
                    }
                    else -> {
                        selectedCategory
                    }
                }
            )
        }
    }

    private fun setupIdiomsList() {
        idiomsAdapter = MixedFeedAdapter(this)
        binding.listContent.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.listContent.recyclerView.adapter = idiomsAdapter
    }

    private fun setupToolbar() {
        binding.emptyState.titleTv.text = "Idioms"
        // The back image goes through onBackPressed, so it also cancels view model jobs and logs
        // the close event.
        binding.emptyState.progressBackImv.setOnClickListener(::onBackClicked)
        setSupportActionBar(
            binding.toolbar
        )
    }

    private fun onBackClicked(@Suppress("UNUSED_PARAMETER") view: View) {
        onBackPressed()
    }

    private fun setupViewModel() {
        // The injected factory builds the view model; both LiveData streams are observed with this
        // activity as lifecycle owner.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(IdiomsViewModel::class.java)
        viewModel.getIdiomCount().observe(this, ::onErrorStatus)
        viewModel.getIdioms().observe(this, ::submitPagedList)
        MagtappApplication.logEvent("idioms_open", null)
    }

    // status codes posted by the view model
    private fun onErrorStatus(status: Int?) {
        // 7776 shows the progress row and 7777 hides it; the other listed codes show a toast and
        // hide it. A null or unlisted code changes nothing.
        when(status) {
            7773 -> {
                showToastMessage(this, "Something went wrong.")
                hideProgress()
            }
            7772 -> {
                showToastMessage(this, "No More idioms left.")
                hideProgress()
            }
            7771 -> {
                showToastMessage(this, "No Internet.")
                hideProgress()
            }
            7778 -> {
                showToastMessage(this, "No Idioms found.")
                hideProgress()
            }
            7776 -> {
                showProgress()
            }
            7777 -> {
                hideProgress()
            }
        }
    }

    private fun submitPagedList(pagedList: PagedList<WordItem>?) {
        idiomsAdapter.submitList(pagedList)
    }

    /**
     * Pending view model work is cancelled and the progress row hidden before the single idiom
     * screen opens; the word travels as the "idiom" extra, so OtherWord must be Parcelable or
     * Serializable for putExtra to accept it.
     */
    override fun onWordClick(otherWord: OtherWord) {
        viewModel.cancelJobs()
        hideProgress()
        startActivity(Intent(this, SingleIdiomActivity::class.java).apply {
            putExtra("idiom", otherWord)
        })
    }

    /**
     * Cancels view model jobs and logs the close event before the activity finishes.
     */
    override fun onBackPressed() {
        viewModel.cancelJobs()
        MagtappApplication.logEvent("idioms_close", null)
        super.onBackPressed()
    }

    /**
     * With the search box focused, the last submitted query is re-run in the newly chosen
     * category; otherwise the category is loaded plainly.
     */
    override fun onCategorySelected() {
        if(isSearchFocused) {
            viewModel.setSearchParams(searchQuery, categoryAdapter.getSelectedCategoryParam())
            viewModel.searchInCategory(searchQuery, categoryAdapter.getSelectedCategoryParam())
            viewModel.selectSearchCategory()
        } else {
            viewModel.changeCategory(categoryAdapter.getSelectedCategoryParam())
        }
    }

    override fun onAdClick(ad: VeVeDomainAd) {
        // Opens the main dashboard with the ad URL as intent data and NO_QUERY_EXIT set to true.
        startActivity(Intent(this, MainDashboardActivity::class.java).apply {
            data = Uri.parse(ad.url)
            putExtra("NO_QUERY_EXIT", true)
        })
    }

    private fun hideProgress() {
        ViewUtils.hide(binding.llProgress)
    }

    private fun showProgress() {
        ViewUtils.show(binding.llProgress)
    }
}
