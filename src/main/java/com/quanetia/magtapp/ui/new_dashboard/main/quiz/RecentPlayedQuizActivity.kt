/*
 * Shows the quizzes the user recently played, read from DalleTecViewModel's recentPlayedQuizzes
 * LiveData, in a RecyclerView, and swaps in a placeholder layout when there are none. onCreate
 * inflates the binding, then builds the adapter, then starts observing. Every emitted list goes
 * through updateListVisibility to the adapter. Tapping a row opens DalleTecDetailActivity with
 * that quiz's id.
 */
package com.quanetia.magtapp.ui.new_dashboard.main.quiz

import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import app.base.BaseActivity
import app.databinding.ToolbarRecyclerBinding
import helpers.hide
import helpers.show
import app.dalletec.ui.DalleTecViewModel
import app.dalletec.ui.DalleTecViewModelFactory
import com.quanetia.magtapp.MagtappApplication
import com.quanetia.magtapp.R
import com.quanetia.magtapp.data.db.entity.quiz_zone.RecentPlayedQuiz
import org.kodein.di.KodeinAware
import org.kodein.di.android.closestKodein
import org.kodein.di.generic.instance
import quiz.adapter.RecentPlayedQuizAdapter

class  RecentPlayedQuizActivity: BaseActivity(), KodeinAware,
    RecentPlayedQuizAdapter.OnQuizClickListener {
    override val kodein by closestKodein()
    private val viewModelFactory: DalleTecViewModelFactory by instance()
    private lateinit var viewModel: DalleTecViewModel
    private lateinit var adapter: RecentPlayedQuizAdapter
    private lateinit var binding: ToolbarRecyclerBinding

    private fun initViewModel() {
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(DalleTecViewModel::class.java)

        viewModel.recentPlayedQuizzes.observe(this, Observer {
            updateListVisibility(it)
        })
    }

    /**
     * A null or empty list shows contentLayout and hides the list; the adapter is then left
     * untouched, so it keeps whatever it last held. Any other list hides contentLayout and is
     * handed to the adapter.
     */
    private fun updateListVisibility(list: List<RecentPlayedQuiz>?) {
        val isEmpty = list.isNullOrEmpty()
        if (isEmpty) {
            binding.contentLayout.show()
            binding.recyclerView.hide()
        } else {
            binding.contentLayout.hide()
            binding.recyclerView.show()
            // The elvis only satisfies nullability, since list is non-null in this branch.
            adapter.setQuizzes(list ?: emptyList())
        }
    }

    private fun setupRecyclerView() {
        binding.imageView.setOnClickListener {
            onBackPressed()
        }

        // The adapter starts with no items and reports row taps back to this activity through
        // onQuizClick.
        adapter = RecentPlayedQuizAdapter(arrayListOf(), this)
        binding.recyclerView.adapter = adapter

    }

    override fun onQuizClick(quiz: RecentPlayedQuiz) {
        val intent = Intent(this, DalleTecDetailActivity::class.java)
        // The detail screen must read the id under this same "quizId" key.
        intent.putExtra("quizId", quiz.quizId)
        startActivity(intent)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_quiz_zone_recently_played)

        // The adapter must exist before observing starts, because the observer may call
        // adapter.setQuizzes right away.
        setupRecyclerView()
        initViewModel()
        // Logged on every onCreate, including when the activity is recreated.
        MagtappApplication.logEvent("quiz_recently_played")
    }
}
