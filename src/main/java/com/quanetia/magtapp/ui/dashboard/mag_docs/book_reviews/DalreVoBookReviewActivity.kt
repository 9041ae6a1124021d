/*
 * Shows a book's review screen. It reads the book id, metadata JSON and purchase flag from the
 * launching intent, fills the form from that metadata, lists existing reviews in a paged adapter
 * and lets the user post a rating with text. setupRecyclerView runs before setupViewModel because
 * the reviews observer writes into the lateinit adapter. View model results come back through
 * companion functions that receive the activity explicitly. A posted review or a tap on the review
 * image closes the screen with RESULT_OK.
 */
package com.quanetia.magtapp.ui.dashboard.mag_docs.book_reviews

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.paging.PagedList
import com.google.gson.Gson
import com.quanetia.magtapp.MagtappApplication
import com.quanetia.magtapp.R
import com.quanetia.magtapp.data.data_source.network.response.mag_doc_online.review.BookMetaData
import com.quanetia.magtapp.data.data_source.network.response.mag_doc_online.review.BookReviewItem
import app.lanvara.list.BookReviewsAdapter
import app.base.BaseActivity
import app.databinding.ReviewFormBinding
import helpers.hide
import helpers.show
import app.helpers.showToastMessage
import lanvalix.DalreVoOViewModel
import lanvalix.DalreVoOViewModelFactory
import me.zhanghai.android.materialratingbar.MaterialRatingBar
import org.kodein.di.Kodein
import org.kodein.di.KodeinAware
import org.kodein.di.android.closestKodein
import org.kodein.di.generic.instance

class DalreVoBookReviewActivity : BaseActivity(), KodeinAware,  MaterialRatingBar.OnRatingChangeListener {

    override val kodein: Kodein by closestKodein()
    private val viewModelFactory: DalreVoOViewModelFactory by instance()
    private lateinit var viewModel: DalreVoOViewModel
    private lateinit var binding: ReviewFormBinding
    /**
     * These defaults hold only until onCreate reads the intent extras.
     */
    private var bookId: String = ""
    /**
     * Holds BookMetaData as a JSON string; an empty value skips all metadata handling in
     * setupViews.
     */
    private var bookMetadata: String = ""
    private var isPurchased: Boolean = false
    private lateinit var booksReviewAdapter : BookReviewsAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        // Without a book id there is nothing to show, so the else branch calls super.onCreate
        // before finish, as an Activity must.
        if (intent.hasExtra("arg_book_id")) {
            bookId = intent.getStringExtra("arg_book_id") ?: return
            bookMetadata = intent.getStringExtra("arg_book_metadata") ?: return
            isPurchased = intent.getBooleanExtra("arg_book_isPurchased", false)
        }else{
            super.onCreate(savedInstanceState)
            finish()
            return
        }
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_mag_doc_book_review)

        setupToolbar(binding.toolbar)
        setupViews()
        setupRecyclerView()
        setupViewModel()
        afterViewsSetup()
        MagtappApplication.logEvent("dalrevo_book_review_open", null)

    }

    private fun setupRecyclerView() {
        booksReviewAdapter = BookReviewsAdapter()
        binding.reviewList.adapter = booksReviewAdapter
    }

    private fun setupViewModel() {
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(DalreVoOViewModel::class.java)
        // Each new paged list replaces the adapter's contents through submitList.
        viewModel.getBookReviews(bookId).observe(this, Observer {
            onReviewsLoaded(this,it)
        })
        // Values from this source are passed on as error codes: null is ignored and only 8005
        // resets the form.
        viewModel.getDownloadCount().observe(this, Observer {
            onReviewError(this,it)
        })

    }

    private fun afterViewsSetup() {

    }

    private fun setupViews() {
        // The form starts with no spinner, submit disabled and read-only input; metadata below may
        // enable submit.
        binding.loading = false
        binding.isSubmitEnabled = false
        binding.isEditable = false

        if (bookMetadata.isNotEmpty()) {
            val metaData = Gson().fromJson(bookMetadata,
                    BookMetaData::class.java)
            // The count goes into reviewText and the average into reviewTitle as plain text; a
            // rating_count of 12 shows "12".
            binding.reviewText = metaData.rating_count.toString()
            binding.reviewTitle = metaData.average_rating.toString()
            binding.isSubmitEnabled = true
            // loading turns true only for a purchased book with no user review, and also for a
            // purchased book with no metadata at all.
            if (metaData.user_review != null) {
                binding.loading = false
            } else if (isPurchased) {
                binding.loading = true
            }
        } else if (isPurchased) {
            binding.loading = true
        }
        // Tapping the description shows the post button and makes the input editable.
        binding.descriptionView.setOnClickListener {
            binding.tvReviewPost.show()
            binding.isEditable = true

        }

        binding.mcvLoading.hide()
        // Closes with RESULT_OK and an empty intent, the same result a successful post returns.
        binding.reviewImage.setOnClickListener {
          val intent= Intent()
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
        binding.tvReviewPost.setOnClickListener {
            submitReviewFromButton(this)
        }
    }

    private fun submitReview() {
        // A zero rating is refused. toInt truncates the rating, so 3.5 stars is sent as 3.
        if (binding.ratingBar.rating > 0) {
            binding.progressLoading.show()
            viewModel.submitReview(binding.ratingBar.rating.toInt(),
                    binding.reviewInput.text.toString(), bookId).observe(this, Observer {
                onReviewPosted(this,it)
            })
        }
        else{
            showToastMessage(getString(R.string.cannot_give_empty_review))
        }
    }

    override fun onRatingChanged(ratingBar: MaterialRatingBar?, rating: Float) {
       // The button is only shown here and is never hidden when the rating returns to 0.
       if(rating > 0)
           binding.tvReviewPost.show()
    }

    /**
     * The companion has no activity instance, so each function takes one. Being nested in the
     * class lets it reach private members.
     */
    companion object{
        private fun onReviewPosted(activity: DalreVoBookReviewActivity,reviewPosted: Boolean?) {
            activity.binding.progressLoading.hide()
            // A null value throws at the !!. False only hides the progress and keeps the screen
            // open.
            if (reviewPosted!!) {
                activity.showToastMessage(activity.getString(R.string.review_post_success))
                val intent= Intent()
                activity.setResult(Activity.RESULT_OK, intent)
                activity.finish()
            }
        }
        private fun onReviewsLoaded(activity: DalreVoBookReviewActivity,reviews: PagedList<BookReviewItem>) {
            activity.booksReviewAdapter.submitList(reviews)
        }
        /**
         * The post button's click listener calls this.
         */
        fun submitReviewFromButton(activity: DalreVoBookReviewActivity){
            activity.submitReview()
        }
        private fun onReviewError(activity: DalreVoBookReviewActivity,errorCode:Int?){
            // Codes other than 8005 leave the form unchanged.
            if (errorCode == null) {
                return
            }
            // 8005: posting the review failed, reset the form
            if (errorCode == 8005){
                activity.showToastMessage("Failed to give a review.")
                activity.binding.reviewInput.setText("")
                // After the reset the rating is 0, so submitReview refuses to post until a new
                // rating is chosen.
                activity.binding.ratingBar.rating = 0f
                activity.binding.progressLoading.hide()
            }
        }
    }
}
