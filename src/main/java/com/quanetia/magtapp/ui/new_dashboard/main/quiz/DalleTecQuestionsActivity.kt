/*
 * Runs one quiz session from a QuizDetail passed as JSON in the "data" extra, one question at a
 * time. questionPosition indexes the sorted questionList; showQuestion rebuilds the four options
 * and the adapter for that index. Tapping an option records a 1-based answer, plays a sound and
 * shows a numbered GIF. Tapping Next advances the index and opens QuizResultDialog after the last
 * question. The dialog callbacks then open the next quiz, open the review screen, or restart the
 * same questions in place.
 */
package com.quanetia.magtapp.ui.new_dashboard.main.quiz

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.TranslateAnimation
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.app.ActivityCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.google.gson.Gson
import com.quanetia.magtapp.MagtappApplication
import com.quanetia.magtapp.R
import com.quanetia.magtapp.data.db.entity.quiz_zone.RecentPlayedQuiz
import com.quanetia.magtapp.data.db.model.quiz_zone.QuizDetail
import com.quanetia.magtapp.data.db.model.quiz_zone.QuizOptionList
import com.quanetia.magtapp.data.db.model.quiz_zone.QuizQuestionList
import app.databinding.QuizDetailBinding5
import com.quanetia.magtapp.util.ui.text.TextSelectionCallback
import com.quanetia.magtapp.util.ui.text.TextSelectionListener
import ads.AdsProvider
import app.dalletec.ui.DalleTecViewModel
import app.dalletec.ui.DalleTecViewModelFactory
import quiz.adapter.QuizOptionsAdapter
import app.base.BaseActivity
import app.quiz.dialog.QuizLeftDialog
import app.quiz.dialog.QuizResultDialog
import app.helpers.hasPermission
import helpers.hide
import app.helpers.isCollectionNotEmpty
import app.helpers.searchText
import extensions.shareMeaningImage
import helpers.show
import app.helpers.showToastMessage
import extensions.vibrate2
import app.util3.TextFormatter
import sound.SoundPlayer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.kodein.di.Kodein
import org.kodein.di.KodeinAware
import org.kodein.di.android.kodein
import org.kodein.di.generic.instance
import java.util.Date

class DalleTecQuestionsActivity : BaseActivity(), KodeinAware, View.OnClickListener,
    QuizResultDialog.ResultListener, QuizLeftDialog.ConfirmDialogListener,
    QuizOptionsAdapter.Companion.OptionClickListener, TextSelectionListener {
    /**
     * Bound only when the "data" extra parses to a QuizDetail, so no method below runs before
     * onCreate has taken that branch.
     */
    private lateinit var binding: QuizDetailBinding5
    private lateinit var viewModel: DalleTecViewModel
    private var quizDetail: QuizDetail? = null
    private lateinit var optionsAdapter: QuizOptionsAdapter
    /**
     * Zero-based index into questionList. The title and progress bar show it plus one, so index 0
     * is displayed as question 1.
     */
    private var questionPosition = 0
    private var correctCount = 0
    private var wrongCount = 0
    private var questionList = ArrayList<QuizQuestionList>()
    /**
     * One list reused for every question: it is cleared and refilled with four entries in
     * showQuestion, then handed to a new adapter.
     */
    private var optionList = ArrayList<QuizOptionList>()
    /**
     * Holds the id returned by getNextQuizId, not the current quiz's id, so onNextQuiz and the
     * result dialog point at the following quiz.
     */
    private var quizId: String = ""

    override val kodein: Kodein by kodein()
    private val viewModelFactory: DalleTecViewModelFactory by instance()
    private val adsProvider: AdsProvider by instance()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Gson yields null for a missing or empty extra, which sends control to the run block and
        // closes the screen.
        quizDetail = Gson().fromJson(intent.getStringExtra("data"), QuizDetail::class.java)
        quizDetail?.let {
            // setUpViews and setClickListeners both touch binding, so the layout must be inflated
            // before either runs.
            binding = DataBindingUtil.setContentView(this, R.layout.activity_quiz_zone_questions_veve_ad)
            binding.setLifecycleOwner(this)
            setUpViews()
            setClickListeners()
            MagtappApplication.logEvent("quiz_question_screen")
        } ?: run {
            finish()
        }
    }

    private fun setClickListeners() {
        binding.tvNext.setOnClickListener(this)
        // Runs after setUpViews, so this replaces the BackButtonClickListener attached there as
        // ivBack's listener.
        binding.ivBack.setOnClickListener(this)
    }

    private fun setUpViews() {
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(DalleTecViewModel::class.java)

        // The recent-quiz record is written on the IO dispatcher so the database insert stays off
        // the main thread; missing fields fall back to empty strings.
        launch(Dispatchers.IO) {
            viewModel.saveRecentQuiz(
                RecentPlayedQuiz(
                    quizDetail?.quizId ?: "",
                    quizDetail?.quizTitle ?: "",
                    quizDetail?.quizImage ?: "",
                    Date()
                )
            )
        }

        quizId = viewModel.getNextQuizId(quizDetail?.quizId ?: "")
        binding.setQuizDetail(quizDetail)
        binding.tvScore.customSelectionActionModeCallback =
            TextSelectionCallback(binding.tvScore, this)
        // The count is formatted by TextFormatter; appending an empty string just forces a String
        // for the TextView.
        binding.tvLiveCount.text = TextFormatter.formatCount(quizDetail?.liveCount ?: 0L) + ""
        binding.ivBack.setOnClickListener(BackButtonClickListener(binding.ivBack, this))
        if (quizDetail?.questionList.isCollectionNotEmpty()) {
            binding.pbLoading.max = quizDetail?.questionList?.size ?: 0
            // questionList becomes the same list object held by quizDetail. Sorting it in place
            // also reorders quizDetail's list, which onHomeClick and onReviewClick rely on.
            questionList = quizDetail?.questionList as ArrayList<QuizQuestionList>
            questionList.sortBy { it.index }
            showQuestion()
        }

        // The live indicator fades between full and 20% opacity every 700 ms and reverses forever,
        // giving a steady blink.
        var alphaAnimation: Animation = AlphaAnimation(1.0f, 0.2f)
        alphaAnimation.duration = 700
        alphaAnimation.interpolator = LinearInterpolator()
        alphaAnimation.repeatCount = Animation.INFINITE
        alphaAnimation.repeatMode = Animation.REVERSE
        binding.linLive.startAnimation(alphaAnimation)
    }

    private fun showQuestion() {
        // Guards against an index past the end, for example when onHomeClick is called with an
        // empty list.
        if (questionPosition < questionList.size) {
            binding.ivGIFAnim.hide()
            binding.setQuizTitle((questionPosition + 1).toString())
            binding.pbLoading.progress = questionPosition + 1
            // Clearing userAnswer marks the question unanswered each time it is shown, including
            // on a restart.
            questionList[questionPosition].userAnswer = ""
            questionList[questionPosition].question = questionList[questionPosition].question?.trim()
            optionList.clear()
            optionList.add(
                QuizOptionList(
                    questionList[questionPosition].option_image_1,
                    questionList[questionPosition].option1?.trim()
                )
            )
            optionList.add(
                QuizOptionList(
                    questionList[questionPosition].option_image_2,
                    questionList[questionPosition].option2?.trim()
                )
            )
            optionList.add(
                QuizOptionList(
                    questionList[questionPosition].option_image_3,
                    questionList[questionPosition].option3?.trim()
                )
            )
            optionList.add(
                QuizOptionList(
                    questionList[questionPosition].option_image_4,
                    questionList[questionPosition].option4?.trim()
                )
            )
            // A fresh adapter per question drops any highlighted state left over from the previous
            // question.
            optionsAdapter = QuizOptionsAdapter(optionList, questionList[questionPosition], this)
            binding.rvOptions.adapter = optionsAdapter

            // Bring the content back to the top once the new options are laid out
            binding.nsvContent.postDelayed({
                binding.nsvContent.fullScroll(View.FOCUS_UP)
                binding.nsvContent.scrollTo(0, 0)
            }, 10)

            binding.setQuizQuestions(questionList[questionPosition])
            // Questions without an image hide the card entirely instead of showing the placeholder
            // drawable.
            if (questionList[questionPosition].questionImage.isNullOrEmpty()) {
                binding.cardImage.hide()
            } else {
                binding.cardImage.show()
                Glide.with(this)
                    .load(questionList[questionPosition].questionImage)
                    .placeholder(R.drawable.bg_top_sites)
                    .error(R.drawable.bg_top_sites)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(binding.ivImage)
            }
            // The content slides in from the right by its own width to zero over 400 ms. fillAfter
            // keeps it at the final position.
            val animation = TranslateAnimation(
                binding.nsvContent.width.toFloat(), 0f, 0f, 0f
            )
            animation.duration = 400
            animation.fillAfter = true
            binding.nsvContent.startAnimation(animation)
        }
    }


    override fun onOptionSelected(position: Int) {
        // Stored 1-based as text to match correctAnswer(): tapping the third option (position 2)
        // stores "3".
        questionList[questionPosition].userAnswer = "${position + 1}"
        binding.setQuizQuestions(questionList[questionPosition])
        playAnswerSound()
        // Runs before the coroutine in playAnswerSound, because Dispatchers.Main queues that block
        // instead of running it inline. The selected option is therefore marked first.
        optionsAdapter.updateQuestion(questionList[questionPosition], position)
    }

    private fun playAnswerSound() {
        launch(Dispatchers.Main) {
            // The answer is right when the stored text equals correctAnswer() as text, e.g. "3"
            // against 3.
            if (questionList[questionPosition].userAnswer == questionList[questionPosition].correctAnswer()
                .toString()
            ) {
                SoundPlayer.play(this@DalleTecQuestionsActivity, R.raw.quiz_correct_answer)
                // The running count picks the GIF file, so the third right answer loads
                // correct_3.gif.
                correctCount++
                loadAnswerGif("correct_$correctCount.gif")
            } else {
                SoundPlayer.play(this@DalleTecQuestionsActivity, R.raw.quiz_wrong_answer)
                wrongCount++
                loadAnswerGif("wrong_$wrongCount.gif")
                // On a wrong answer the adapter is updated again with the correct option's
                // zero-based position, e.g. correctAnswer() 4 gives position 3.
                optionsAdapter.updateQuestion(
                    questionList[questionPosition],
                    questionList[questionPosition].correctAnswer() - 1
                )
            }
        }
    }

    private fun loadAnswerGif(name: String) {
        val urlToGet =
            "https://assets.example/quiz_answer_animations/${name}"
        // submit() loads without a view target; the listener alone puts the GIF on screen.
        // Returning true in both callbacks tells Glide the result has been handled.
        Glide.with(this).asGif().load(urlToGet).listener(object : RequestListener<GifDrawable> {
            override fun onResourceReady(
                resource: GifDrawable?,
                model: Any?,
                target: Target<GifDrawable>?,
                dataSource: DataSource?,
                isFirstResource: Boolean
            ): Boolean {
                // View changes are wrapped in runOnUiThread so they happen on the main thread
                // whatever thread Glide calls back on.
                runOnUiThread {
                    binding.ivGIFAnim.show()
                    resource?.start()
                    binding.ivGIFAnim.setImageDrawable(resource)
                }
                return true
            }

            override fun onLoadFailed(
                e: GlideException?,
                model: Any?,
                target: Target<GifDrawable>?,
                isFirstResource: Boolean
            ): Boolean {
                runOnUiThread {
                    binding.ivGIFAnim.hide()
                }
                return true
            }
        }).submit()
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.tvNext -> {
                // The index grows before the check: with 10 questions, tapping Next on index 9
                // makes it 10, which equals the size and opens the result dialog.
                questionPosition++
                if (questionPosition < questionList.size) {
                    showQuestion()
                } else {
                    QuizResultDialog.show(this, this, questionList, quizId)
                    // Disabling Next stops further taps from opening the result dialog again;
                    // onHomeClick re-enables it.
                    binding.tvNext.isEnabled = false
                }
            }
            R.id.goBack -> {
                onBackPressed()
            }
        }
    }

    override fun onNextQuiz() {
        val i = Intent(this, DalleTecDetailActivity::class.java)
        i.putExtra("quizId", quizId)
        startActivity(i)
        finish()
    }

    override fun onReviewClick() {
        // Writes the answered list back so the serialized QuizDetail carries each userAnswer to
        // the review screen.
        quizDetail?.questionList = questionList
        val i = Intent(this, DalleTecResultActivity::class.java)
        i.putExtra("data", Gson().toJson(quizDetail))
        startActivity(i)
        finish()
    }

    override fun onConfirm() {
        finish()
    }

    override fun onHomeClick() {
        // Restarts on the same questions: answers are cleared on quizDetail's list, which is the
        // list object questionList already points to.
        questionPosition = 0
        quizDetail?.questionList?.forEach {
            it.userAnswer = ""
        }
        questionList = quizDetail?.questionList as ArrayList<QuizQuestionList>
        questionList.sortBy { it.index }
        binding.tvNext.isEnabled = true
        showQuestion()
    }

    override fun onBackPressed() {
        // Passes 10 minus the current index as the remaining count, e.g. 7 when index 3 is on
        // screen.
        QuizLeftDialog.show(this, this, 10 - questionPosition)
    }

    override fun onQuizShareClick(conResult: View) {
        // Without the write permission the request is made with code 1090 and the method returns
        // without sharing; the user has to tap share again after granting.
        if (!hasPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            ActivityCompat.requestPermissions(
                this,
                arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                1090
            )
            return
        }
        shareMeaningImage(
            this,
            conResult,
            "",
            TextFormatter.buildQuizShareText(
                quizDetail?.quizTitle ?: "", quizDetail?.quizId ?: ""
            ),
            "Share Quiz Result with your Friends"
        )
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Each request code is handled only when the first result is a grant: 4334 triggers a
        // vibration and 1090 a toast.
        if (requestCode == 4334 && grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            vibrate2(this)
        } else if (requestCode == 1090 && grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            showToastMessage(this, "Now you can share your result.")
        }
    }

    override fun onSelectText(string: String) {
        // Text selected in tvScore through TextSelectionCallback is passed to searchText.
        this.searchText(string)
    }

    /**
     * Listener that routes a back-icon tap to the activity's onBackPressed, which shows the
     * leave-quiz dialog.
     */
    class BackButtonClickListener(private val view: View, private val activity: DalleTecQuestionsActivity) : View.OnClickListener {
        override fun onClick(v: View?) {
            // The cast throws ClassCastException if the stored view is not an AppCompatImageView.
            view as AppCompatImageView
            activity.onBackPressed()
        }
    }

    companion object
}
