/*
 * Shows the detail of one quiz, whose id arrives as the "quizId" extra, and then hands the loaded
 * detail to the questions screen. onCreate closes at once when the id is missing. Otherwise it
 * inflates the layout, and setupViews gets the view model, observes the detail, wires the button
 * and starts a blinking image. bindQuizDetail stores the detail in quizDetail, which the button
 * handler reads, so a tap before any detail arrives does nothing.
 */
package com.quanetia.magtapp.ui.new_dashboard.main.quiz

import android.content.Intent
import android.os.Bundle
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import ads.AdsProvider
import app.base.BaseActivity
import com.google.gson.Gson
import com.quanetia.magtapp.MagtappApplication
import com.quanetia.magtapp.R
import com.quanetia.magtapp.data.db.model.quiz_zone.QuizDetail
import app.databinding.QuizDetailBinding3
import org.kodein.di.KodeinAware
import org.kodein.di.generic.instance
import org.kodein.di.android.kodein
import app.dalletec.ui.DalleTecViewModel
import app.dalletec.ui.DalleTecViewModelFactory
import app.util3.TextFormatter
import helpers.hide
import helpers.show
import app.helpers.showToastMessage

class DalleTecDetailActivity : BaseActivity(), KodeinAware
{
    override val kodein by kodein()
    private val viewModelFactory: DalleTecViewModelFactory by instance()
    private val adsProvider: AdsProvider by instance()

    private lateinit var viewModel: DalleTecViewModel
    private lateinit var binding: QuizDetailBinding3
    private var quizId: String? = null
    // Null until a non-null detail is bound.
    private var quizDetail : QuizDetail? = null


    private fun setupViews() {

        viewModel = ViewModelProviders.of(this, viewModelFactory).get(DalleTecViewModel::class.java)

        quizId?.let {
            viewModel.getQuizDetail(it).observe(this, { details: QuizDetail? ->
                bindQuizDetail( details )
            })
        }


        // Passes the whole detail as a Gson JSON string under "data", then finishes, so going back
        // from the questions screen does not return here.
        binding.closeButton.setOnClickListener {
            quizDetail?.let {
                startActivity(Intent(this, DalleTecQuestionsActivity::class.java).apply {
                    putExtra( "data", Gson().toJson(quizDetail))
                })
                finish()
            }
        }

        // Fades the image from full to 0.2 alpha in 700ms and back again, repeating forever: one
        // full blink takes 1400ms.
        val anim = AlphaAnimation(1.0f, 0.2f)
        anim.duration = 700
        anim.interpolator = LinearInterpolator()
        anim.repeatCount = Animation.INFINITE
        anim.repeatMode = Animation.REVERSE
        binding.quizImage.startAnimation(anim)


    }

    // The loading bar is hidden in both cases. On null a toast is shown and the content is never
    // made visible.
    private fun bindQuizDetail(details: QuizDetail?) {
        binding.loadingBar.hide()
        if ( details != null ) {
            binding.contentScroll.show()
            quizDetail = details
            binding.quiz = details
            // A null count shows as 0.
            binding.optionAText.text = TextFormatter.formatCount( quizDetail?.liveCount ?: 0) + " Playing Now"
            binding.optionBText.text = TextFormatter.formatCount( quizDetail?.playedTimes ?: 0) + " Times Played"

        } else {
            showToastMessage(this, "Coming Soon")
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        quizId = intent.getStringExtra( "quizId" )
        // Finishing here skips setContentView, so binding stays uninitialised and must not be
        // touched on this path.
        if ( quizId == null ) finish()
        else {
            binding = DataBindingUtil.setContentView(
                this,
                R.layout.activity_quiz_zone_detail_veve_ads
            )
            setupViews()
            binding.lifecycleOwner = this
            MagtappApplication.logEvent("quiz_start_page")

        }
    }
}
