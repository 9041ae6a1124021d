/*
 * Shows one quiz category as a paged, stacked card list and opens a detail screen when a card is
 * tapped. onCreate inflates the layout, then setupRecyclerView builds the stacking layout manager
 * and adapter. setupData must run after it, because the loading skeleton wraps that adapter. The
 * view model gives two LiveData streams: a status code that hides the skeleton, shows the empty
 * view or closes the screen, and a paged list that feeds the adapter. Leaving with back asks the
 * view model to refresh first.
 */
package com.quanetia.magtapp.ui.new_dashboard.main.quiz

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.cardview.widget.CardView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import androidx.paging.PagedList
import quiz.adapter.PagedQuizItemAdapter
import app.base.BaseActivity
import com.quanetia.magtapp.MagtappApplication
import com.quanetia.magtapp.R
import com.quanetia.magtapp.data.db.model.quiz_zone.QuizItem
import com.quanetia.magtapp.util.ui.stacklayout_manager.FocusLayoutManagerTransitions
import app.databinding.ListHeaderBinding
import org.kodein.di.KodeinAware
import org.kodein.di.generic.instance
import org.kodein.di.android.kodein
import app.dalletec.ui.DalleTecViewModel
import app.dalletec.ui.DalleTecViewModelFactory
import ru.tinkoff.scrollingpagerindicator.staklayoutmanager.FocusLayoutManager
import com.ethanhua.skeleton.RecyclerViewSkeletonScreen
import com.ethanhua.skeleton.Skeleton
import app.helpers.dpToPx
import helpers.hide
import helpers.show
import app.helpers.showToastMessage

/**
 * The activity is its own item click listener and hands itself to the adapter in
 * setupRecyclerView.
 */
class DalleTecCategoryActivity : BaseActivity(), KodeinAware,
    PagedQuizItemAdapter.PagedQuizItemListeners.PagedQuizItemClickListener {

    override val kodein by kodein()
    private val viewModelFactory by instance<DalleTecViewModelFactory>()

    private lateinit var viewModel: DalleTecViewModel
    private lateinit var binding: ListHeaderBinding
    private lateinit var quizItemAdapter: PagedQuizItemAdapter
    private lateinit var quizSkeleton: RecyclerViewSkeletonScreen

    private fun setupRecyclerView() {
        // Stacks up to three layered cards toward the left, 10dp apart, with no gap between normal
        // cards. Each card state is styled by the transition listener below.
        val layoutManager = FocusLayoutManager.Builder()
            .layerPadding(dpToPx(10))
            .normalViewGap(dpToPx(0))
            .maxLayerCount(3)
            .isAutoSelect(true)
            .focusOrientation(FocusLayoutManager.FOCUS_LEFT)
            .setOnFocusChangeListener(null)
            .addTrasitionListener(object : FocusLayoutManager.TrasitionListener {
                // Called for the card moving into focus; fraction gives its progress, which drives
                // the scale.
                override fun handleFocusingView(
                    focusLayoutManager: FocusLayoutManager,
                    view: View,
                    position: Int,
                    fraction: Float,
                    offset: Float
                ) {
                    // CardView draws a shadow from its elevation; all three handlers set it to 0,
                    // so stacked cards show no shadow in any state.
                    if(view is CardView){
                        view.cardElevation = 0f
                    }
                    // Scale runs linearly from 0.85 to 1.0 with fraction; for example 0 gives
                    // 0.85, 0.5 gives 0.925 and 1 gives 1.0.
                    view.scaleX = 0.85f + fraction * (1f - 0.85f)
                    view.scaleY = 0.85f + fraction * (1f - 0.85f)
                    // Alpha and rotation are reset, so a card leaving the layer state keeps none
                    // of the values the layer transition may have set.
                    view.alpha = 1f
                    view.rotationY = 0f

                }

                // Normal cards stay at 0.85, the same scale a focusing card has at fraction 0, so
                // a card does not jump in size when it starts to gain focus.
                override fun handleNormalView(
                    focusLayoutManager: FocusLayoutManager,
                    view: View,
                    position: Int,
                    fraction: Float,
                    offset: Float
                ) {
                    if(view is CardView) {
                        view.cardElevation = 0f
                    }
                    view.scaleX = 0.85f
                    view.scaleY = 0.85f
                    view.alpha = 1f
                    view.rotationY = 0f
                }

                // Layered cards pass all their arguments to the shared helper, which does the
                // stacking animation.
                override fun handleLayerView(
                    focusLayoutManager: FocusLayoutManager,
                    view: View,
                    viewLayer: Int,
                    maxLayerCount: Int,
                    position: Int,
                    fraction: Float,
                    offset: Float
                ) {
                    if(view is CardView) {
                        view.cardElevation = 0f
                    }
                    FocusLayoutManagerTransitions.viewAnimation(
                        this@DalleTecCategoryActivity,
                        focusLayoutManager,
                        view,
                        viewLayer,
                        maxLayerCount,
                        position,
                        fraction,
                        offset
                    )
                }

            })
            .build()
        binding.recyclerView.layoutManager = layoutManager
        quizItemAdapter = PagedQuizItemAdapter(this)
        binding.recyclerView.adapter = quizItemAdapter

    }

    private fun setupData() {
        // Shows three shimmering placeholder rows over the list until handleStatus hides them. It
        // needs quizItemAdapter, so it fails if setupRecyclerView has not run.
        quizSkeleton = Skeleton.bind(binding.recyclerView)
            .adapter(quizItemAdapter)
            .shimmer(true)
            .angle(30)
            .color(R.color.only_dark_gray)
            .frozen(false)
            .duration(1000)
            .count(3)
            .load(R.layout.item_skeleton_quiz_by_category)
            .show()
        viewModel = ViewModelProviders.of(
            this,
            viewModelFactory
        ).get(DalleTecViewModel::class.java)
        viewModel.completedCount.observe(this, { handleStatus(it) })

        // If the launching intent has no "id" extra, this is null, no list is observed, and the
        // skeleton stays until a status arrives.
        val reqBody2 = intent.getStringExtra("id")?.let {
            viewModel.getQuizItems(
                it
            )
        }

        reqBody2?.observe(this, {
            submitQuizItems(it)
        })
        binding.titleText.text = intent.getStringExtra("title")
        binding.ivBack.setOnClickListener {
            onBackPressed()
        }
    }

    // Load status codes reported by the view model
    private fun handleStatus(status: Int?) {
        // Any other code, including null, changes nothing.
        when (status) {
            // Only hides the skeleton and leaves the list on screen.
            60007 -> {
                quizSkeleton.hide()
            }
            // Nothing to list: show the empty view instead of the list
            60009 -> {
                quizSkeleton.hide()
                binding.llContainer.show()
                binding.recyclerView.hide()
            }

            // Shows a toast and closes the screen.
            60008 -> {
                quizSkeleton.hide()
                showToastMessage(this, "Some thing went wrong, please try again.")
                finish()
            }
        }
    }

    private fun submitQuizItems(items: PagedList<QuizItem>) {
        quizItemAdapter.submitList(items)
    }


    /**
     * nextQuizId is not used. Only quizId is forwarded, and the detail screen closes at once
     * without it.
     */
    override fun onPagedQuizItemClick(data: QuizItem, nextQuizId: String) {
        startActivity(
            Intent(
                this,
                DalleTecDetailActivity::class.java
            ).putExtra("quizId", data.quizId)
        )
    }

    /**
     * Refresh is called before the default back handling finishes the activity.
     */
    override fun onBackPressed() {
        viewModel.refresh()
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView<ListHeaderBinding>(
            this,
            R.layout.activity_quiz_zone_category
        )
        // Order matters: binding must exist before both setup calls, and the adapter must exist
        // before setupData.
        setupRecyclerView()
        setupData()
        MagtappApplication.logEvent("quiz_category")

    }


}
