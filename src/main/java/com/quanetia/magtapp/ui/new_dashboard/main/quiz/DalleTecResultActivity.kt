/*
 * Shows a finished quiz one question at a time from a QuizDetail passed as JSON in the "data"
 * intent extra. The activity closes at once if that extra does not parse to an object. onCreate
 * inflates the layout and then runs initViews, which takes the question list and shows the first
 * question. After that it calls setupClickListeners and makes the first banner request.
 * currentIndex is the shared cursor: showQuestion reads it to rebuild the options, title, progress
 * and image, and onClick advances it, finishing after the last question.
 */
package com.quanetia.magtapp.ui.new_dashboard.main.quiz

import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.TranslateAnimation
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.google.android.material.card.MaterialCardView
import com.google.gson.Gson
import com.greedygame.core.adview.general.AdLoadCallback
import com.greedygame.core.models.general.AdErrors
import com.quanetia.magtapp.MagtappApplication
import com.quanetia.magtapp.R
import com.quanetia.magtapp.data.db.model.quiz_zone.QuizDetail
import com.quanetia.magtapp.data.db.model.quiz_zone.QuizOptionList
import com.quanetia.magtapp.data.db.model.quiz_zone.QuizQuestionList
import com.quanetia.magtapp.util.ui.text.TextSelectionCallback
import com.quanetia.magtapp.util.ui.text.TextSelectionListener
import org.kodein.di.KodeinAware
import org.kodein.di.android.closestKodein
import org.kodein.di.generic.instance
import quiz.adapter.ResultOptionsAdapter
import app.base.BaseActivity
import app.databinding.QuizBinding2
import app.helpers.dpToPx
import helpers.hide
import app.helpers.isCollectionNotEmpty
import app.helpers.logMessage
import helpers.show
import app.helpers.searchText
import app.dalletec.ui.DalleTecViewModel
import app.dalletec.ui.DalleTecViewModelFactory
import app.util3.TextFormatter
import app.util3.AdConfigProvider
import app.util3.AppPreferences

class DalleTecResultActivity : BaseActivity(), KodeinAware, View.OnClickListener, TextSelectionListener {

    override val kodein by closestKodein()

    private lateinit var binding: QuizBinding2

    private var quizDetail: QuizDetail? = null
    private lateinit var optionsAdapter: ResultOptionsAdapter

    /**
     * After initViews this is the same list object as quizDetail.questionList, so edits made
     * through it also change quizDetail.
     */
    private var questionList: ArrayList<QuizQuestionList> = arrayListOf()
    /**
     * A reused buffer for the current question's four options, cleared and refilled on every
     * showQuestion call.
     */
    private var optionList: ArrayList<QuizOptionList> = arrayListOf()
    /**
     * The zero-based position of the shown question; onClick may push it to questionList.size just
     * before calling finish.
     */
    private var currentIndex = 0

    private val viewModelFactory: DalleTecViewModelFactory by instance()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Gson returns null for a null or empty string, and the check below turns that into an
        // immediate finish.
        quizDetail = Gson().fromJson(
                intent.getStringExtra("data"),
                QuizDetail::class.java
        )

        if (quizDetail == null) {
            finish()
        } else {
            binding = DataBindingUtil.setContentView(this,R.layout.activity_quiz_zone_result)
            initViews()
            setupClickListeners()
            loadBannerAd(binding.resultCard)
            MagtappApplication.logEvent("quiz_result_screen")
        }

    }


    private fun loadBannerAd(view: MaterialCardView) {
        // The banner is only requested when AppPreferences reports dark mode; otherwise the card
        // stays as the layout left it.
        if (AppPreferences.isAppDarkMode(this@DalleTecResultActivity)) {
            val adModel = AdConfigProvider.getAd(
                    "quiz_result_activity_banner",
                    this@DalleTecResultActivity
            )
            adModel?.let {
                val layoutParams = binding.adView.layoutParams
                // The configured height is in dp and is converted to pixels here; a config with no
                // height throws at this line.
                layoutParams.height = it.height!!.dpToPx()
                binding.adView.layoutParams = layoutParams
                binding.adView.unitId = it.id
                binding.adView.loadAd(object : AdLoadCallback {
                    override fun onAdLoadFailed(cause: AdErrors) {
                        logMessage("GGAds: Ad Loaded fail. ${cause.name}")
                    }

                    override fun onAdLoaded() {
                        // The card is shown only after an ad actually loads; a failed load is just
                        // logged.
                        view.show()
                    }

                    override fun onReadyForRefresh() {
                    }

                    override fun onUiiClosed() {
                    }

                    override fun onUiiOpened() {
                    }
                })
            }
        }
    }

    private fun setupClickListeners() {
        // A view keeps a single click listener, so this replaces the lambda that initViews set on
        // iconImage, and its taps go through onClick.
        binding.timerView.setOnClickListener(this@DalleTecResultActivity)
        binding.iconImage.setOnClickListener(this@DalleTecResultActivity)
    }

    private fun showQuestion() {
        if (currentIndex < questionList.size) {

            // With 5 questions, index 4 is the last, so the button label becomes "Back" there.
            if (currentIndex == (questionList.lastIndex)) {
                binding.timerView.text = "Back"
            }

            // The title and progress are one-based: index 0 shows "1" and fills 1 step of the bar.
            binding.setTitle("${currentIndex + 1}")
            binding.progressBar.progress = (currentIndex + 1)
            // The trimmed text is written back into the shared question object, so quizDetail sees
            // it too.
            questionList[currentIndex].question = questionList[currentIndex].question?.trim()

            optionList.clear()
            optionList.add(
                    QuizOptionList(
                            questionList[currentIndex].option_image_1,
                            questionList[currentIndex].option1?.trim()
                    )
            )
            optionList.add(
                    QuizOptionList(
                            questionList[currentIndex].option_image_2,
                            questionList[currentIndex].option2?.trim()
                    )
            )
            optionList.add(
                    QuizOptionList(
                            questionList[currentIndex].option_image_3,
                            questionList[currentIndex].option3?.trim()
                    )
            )
            optionList.add(
                    QuizOptionList(
                            questionList[currentIndex].option_image_4,
                            questionList[currentIndex].option4?.trim()
                    )
            )

            // Each question gets a new adapter, and every adapter is given the same optionList
            // instance.
            optionsAdapter = ResultOptionsAdapter(
                    optionList,
                    questionList[currentIndex]
            )
            binding.questionList.adapter = optionsAdapter

            with(binding) {
                // The scroll reset is posted to run 10 ms later, after the new content has been
                // set.
                scrollView.postDelayed({
                    scrollToTop()
                }, 10)

                setQuizQuestions(this@DalleTecResultActivity.questionList[currentIndex])

                // The image card is hidden when the question has no image URL. Otherwise Glide
                // loads the image, with bg_top_sites as both the placeholder and the error image.
                if (this@DalleTecResultActivity.questionList[currentIndex].questionImage.isNullOrEmpty()) {
                    quizCard.hide()
                } else {
                    quizCard.show()
                    Glide.with(this@DalleTecResultActivity)
                        .load(this@DalleTecResultActivity.questionList[currentIndex].questionImage)
                        .placeholder(R.drawable.bg_top_sites)
                        .error(R.drawable.bg_top_sites)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(coverImage)
                }
            }


            // The content slides in from the right by the scroll view's current width over 400 ms,
            // and fillAfter keeps the end position. On the first call from onCreate the view is
            // not laid out yet, so its width is 0 and nothing visibly moves.
            TranslateAnimation(
                    this@DalleTecResultActivity.binding.scrollView.width.toFloat(),
                    0f,
                    0f,
                    0f
            )
                .apply {
                    duration = 400
                    this.fillAfter = true
                }
                .run {
                    binding.scrollView.startAnimation(this)
                }
        }
    }

    private fun scrollToTop() {
        // Calls fullScroll first, then scrollTo(0, 0) places the view at its origin.
        binding.scrollView.fullScroll(33)
        //setting the scroll position at the x=0 and y=0 positions.
        binding.scrollView.scrollTo(0, 0)
    }




    private fun initViews() {
        val viewModel = ViewModelProvider(this, viewModelFactory).get(DalleTecViewModel::class.java)

        binding.iconImage.setOnClickListener {
            onBackPressed()
        }

        binding.setQuizDetail(quizDetail)
        binding.scoreView.setCustomSelectionActionModeCallback(TextSelectionCallback(binding.scoreView, this))
        // A missing liveCount is treated as 0 before it is formatted.
        binding.questionCountView.text = "${TextFormatter.formatCount((quizDetail?.liveCount ?: 0L))}"

        if (quizDetail?.questionList.isCollectionNotEmpty()) {
            // The bar's max equals the question count, so the last question fills it completely.
            binding.progressBar.max = (quizDetail?.questionList?.size ?: 0)
            // showQuestion only runs inside this check, so an empty or missing list leaves no
            // question on screen.
            questionList = quizDetail?.questionList as ArrayList<QuizQuestionList>

            showQuestion()
        }

        // Pulses optionsLayout's alpha between 1 and 0.2 every 700 ms, reversing direction
        // forever.
        val blinkAnimation = AlphaAnimation(1f, 0.2f)
        blinkAnimation.duration = 700
        blinkAnimation.
        interpolator = LinearInterpolator()
        blinkAnimation.repeatCount = Animation.INFINITE
        blinkAnimation.repeatMode = Animation.REVERSE
        binding.optionsLayout.startAnimation(blinkAnimation)
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.tvNext -> {
                // Advancing past the last question finishes the activity: at index 4 of 5 the
                // cursor becomes 5 and finish() runs.
                currentIndex += 1
                if (currentIndex < questionList.size) {
                    // The banner is requested again on every question change, not just once.
                    loadBannerAd(binding.resultCard)
                    showQuestion()
                } else {
                    finish()
                }
            }

            R.id.goBack -> {
                onBackPressed()
            }
        }
    }

    /**
     * Receives text selected in scoreView through TextSelectionCallback and passes it to
     * searchText.
     */
    override fun onSelectText(string: String) {
        searchText(string)
    }
}
