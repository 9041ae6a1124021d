/*
 * Runs the quiz home screen, which shows two lists: listA holds the category list, and listB holds
 * a paged list of category items that sits under a shimmer skeleton until loading finishes.
 * onCreate builds both adapters first, then creates the view model, binds the skeleton and
 * registers observers, because the skeleton and all observers use the lateinit adapters. The view
 * model drives the screen through three LiveData streams, and each stream is routed to a companion
 * helper. Tapping a category, an item, a quiz or the avatar starts another activity and passes the
 * tapped entry's values as extras.
 */
package com.quanetia.magtapp.ui.new_dashboard.main.quiz

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.paging.PagedList
import com.ethanhua.skeleton.RecyclerViewSkeletonScreen
import com.ethanhua.skeleton.Skeleton
import com.quanetia.magtapp.R
import com.quanetia.magtapp.data.db.model.quiz_zone.QuizItem
import com.quanetia.magtapp.data.db.model.quiz_zone.DalleTecCategory
import com.quanetia.magtapp.data.db.model.quiz_zone.DalleTecCategoryItem
import app.databinding.ListScreenBinding3
import org.kodein.di.KodeinAware
import org.kodein.di.android.kodein
import org.kodein.di.generic.instance
import app.base.BaseActivity
import app.dalletec.ui.DalleTecViewModel
import app.dalletec.ui.DalleTecViewModelFactory
import quiz.adapter.CategoryAdapter
import quiz.adapter.QuizItemAdapter
import quiz.adapter.DalleTecCategoryAdapter
import app.helpers.isCollectionNotEmpty
import app.helpers.showToastMessage

class DalleTecHomeActivity : BaseActivity(), KodeinAware,
        CategoryAdapter.Companion.CategoryClickListener,
        DalleTecCategoryAdapter.Companion.ItemClickListener,
        QuizItemAdapter.QuizItemAdapterCompanion.QuizItemClickListener {


    private lateinit var binding: ListScreenBinding3
    override val kodein by kodein()
    private val viewModelFactory: DalleTecViewModelFactory by instance()
    private lateinit var viewModel: DalleTecViewModel
    private lateinit var dalleTecCategoryAdapter: CategoryAdapter
    private lateinit var dalleTecCategoryItemAdapter: DalleTecCategoryAdapter

    private lateinit var categorySkeleton: RecyclerViewSkeletonScreen

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_quiz_zone_home)
        // Must run before setupViewModelAndObservers, because the skeleton binding and the
        // observers read these adapters and would throw on an uninitialized lateinit.
        setupRecyclerViews()
        setupViewModelAndObservers()
    }

    private fun setupRecyclerViews() {
        dalleTecCategoryAdapter = CategoryAdapter(ArrayList(), this)
        binding.listA.adapter = dalleTecCategoryAdapter

        dalleTecCategoryItemAdapter = DalleTecCategoryAdapter(this, this)
        binding.listB.adapter = dalleTecCategoryItemAdapter
    }

    /**
     * The avatar tap opens the recently played screen through the nested listener, which is wired
     * here.
     */
    private fun setupViewModelAndObservers() {
        binding.userAvatar.setOnClickListener(
                RecentPlayedClickListener(
                        binding.userAvatar,
                        this
                )
        )
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(DalleTecViewModel::class.java)

        // Shows three placeholder rows over listB straight away; categorySkeleton is assigned
        // before any observer is registered, so handleCategorySkeletonState can always reach it.
        categorySkeleton = Skeleton.bind(binding.listB)
                .adapter(dalleTecCategoryItemAdapter)
                .shimmer(true)
                .angle(30)
                .color(R.color.only_dark_gray)
                .frozen(false)
                .duration(1000)
                .count(3)
                .load(R.layout.item_skeleton_quiz_categorized)
                .show()

        // Each observer is tied to this activity's lifecycle, and each forwards the emitted value,
        // possibly null, to a companion helper together with this activity.
        viewModel.completedCount.observe(this, Observer { handleCategorySkeletonState(this, it) })
        viewModel.categoryItems.observe(this, Observer { submitCategoryItems(this, it) })
        viewModel.categoryOptions.observe(this, Observer { updateCategories(this, it) })
    }

    override fun onQuizItemClick(data: QuizItem) {
        val intent = Intent(this, DalleTecDetailActivity::class.java)
        // The detail screen receives only the quiz id, under the key "quizId".
        intent.putExtra("quizId", data.quizId)
        startActivity(intent)
    }

    /**
     * Holds the activity so that a tap can start RecentPlayedQuizActivity from it; the clicked
     * view argument is ignored.
     */
    class RecentPlayedClickListener(
           private val view: View,
           private val activity: DalleTecHomeActivity
    ) : View.OnClickListener {


        override fun onClick(v: View?) {
            view as AppCompatImageView
            val intent = Intent(activity, RecentPlayedQuizActivity::class.java)
            activity.startActivity(intent)
        }

    }

    /**
     * Both category clicks and item clicks open DalleTecCategoryActivity with the same "title" and
     * "id" keys; here they come from categoryName and categoryId.
     */
    override fun onCategorySelected(data: DalleTecCategory) {
        val intent = Intent(this, DalleTecCategoryActivity::class.java)
        intent.putExtra("title", data.categoryName)
        intent.putExtra("id", data.categoryId)
        startActivity(intent)
    }

    /**
     * For an item, the title comes from type and the id comes from id.
     */
    override fun onItemSelected(data: DalleTecCategoryItem) {
        val intent = Intent(this, DalleTecCategoryActivity::class.java)
        intent.putExtra("title",data.type)
        intent.putExtra("id", data.id)
        startActivity(intent)
    }

    /**
     * The helpers take the activity explicitly so they can reach its private binding and adapters.
     */
    companion object {
        // 60005 only hides the skeleton; 60006 also reports an error and closes the screen
        private fun handleCategorySkeletonState(activity: DalleTecHomeActivity, integer: Int?) {
            // Any other code, including null, is ignored and leaves the skeleton showing.
            when(integer){
                60005 -> activity.categorySkeleton.hide()
                60006 -> {
                    activity.categorySkeleton.hide()
                    activity.showToastMessage("Some thing went wrong, please try again.")
                    activity.finish()
                }
            }
        }

        private fun submitCategoryItems(
                activity: DalleTecHomeActivity,
                pagedList: PagedList<DalleTecCategoryItem>?
        ) {
            activity.dalleTecCategoryItemAdapter.submitList(pagedList)
        }

        private fun updateCategories(activity: DalleTecHomeActivity, list: List<DalleTecCategory>?) {
            // The list!! below depends on this check being false for null; for example, an empty
            // list collapses the section, while a list of three categories expands it and hands
            // the adapter a mutable copy.
            if (list.isCollectionNotEmpty()) {
                activity.binding.setExpanded(true)
                activity.dalleTecCategoryAdapter.updateCategories(list!!.toMutableList())
            } else {
                activity.binding.setExpanded(false)
            }
        }
    }
}
