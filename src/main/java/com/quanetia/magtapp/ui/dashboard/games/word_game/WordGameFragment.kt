/*
 * A ten-question word-meaning quiz screen. The fragment observes two view-model streams: one gives
 * the question word and the other gives distractor words. Their meanings collect in one buffer,
 * and four option buttons are filled only after both streams have arrived. A click records right
 * or wrong in GameViewModel and marks the buttons with icons, and the next question follows 800 ms
 * later. After the tenth question the score is uploaded and a result dialog appears, unless a
 * timeout dialog came first. A CountDownTimer runs from viewModel.timeLimit. The remaining time is
 * written back on pause and the timer restarts on resume, while viewModel.timerExpired makes sure
 * only one result dialog is shown.
 */
package com.quanetia.magtapp.ui.dashboard.games.word_game

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import app.ui.base.CoroutineFragment
import com.google.firebase.analytics.FirebaseAnalytics
import com.quanetia.magtapp.MagtappApplication
import com.quanetia.magtapp.R
import com.quanetia.magtapp.data.db.entity.WordObject
import databinding.GameResultDialogBinding
import databinding.WordGameBinding
import app.docs.dialog.DialogHelper
import kotlinx.coroutines.Dispatchers
import app.dashboard.games.GameViewModel
import app.dashboard.games.GameViewModelFactory
import app.helpers.dpToPx
import kotlinx.coroutines.launch
import org.kodein.di.Kodein
import org.kodein.di.KodeinAware
import org.kodein.di.android.x.closestKodein
import org.kodein.di.generic.instance
import sound.SoundPlayer

/**
 * Gets its view-model factory through Kodein, and receives the exit confirmation result through
 * the DialogHelper listener callbacks.
 */
class WordGameFragment() : CoroutineFragment(), KodeinAware, DialogHelper.ConfirmDialogListener {

    override val kodein: Kodein by closestKodein()

    private lateinit var viewModel: GameViewModel
    private lateinit var binding: WordGameBinding

    /**
     * Holds the word whose meaning is the correct answer; validateAnswer compares button text
     * against its wordMeaningForQuiz.
     */
    private var currentWord: WordObject? = null
    /**
     * Passed to DialogHelper and checked again in onYesClicked, so that only the exit dialog's
     * confirmation finishes the activity.
     */
    private val exitRequestCode = 3
    /**
     * Once true, any option click only shows the result dialog instead of scoring.
     */
    private var quizComplete = false

    private val viewModelFactory: GameViewModelFactory by instance()


    /**
     * Shared buffer that receives the correct meaning and the distractor meanings; showOptions
     * trims it to four entries, displays them and then empties it.
     */
    private val options = ArrayList<String>()
    /**
     * English words already asked while this fragment instance lives, used to reject repeats from
     * the view model.
     */
    private val seenWords = ArrayList<String>()

    /**
     * The word and the options can arrive in either order, so each loader sets its own flag and
     * showOptions runs when both are set; showOptions then clears both flags.
     */
    private var wordLoaded = false
    private var optionsLoaded = false


    private var countDownTimer: CountDownTimer? = null
    /**
     * Updated on every tick and copied into viewModel.timeLimit on pause; the starting value is
     * what gets copied if a pause comes before the first tick.
     */
    var timeRemaining: Long = 61000
    private val tickInterval: Long = 1000

    /**
     * Sets the progress bar from the question number before advancing, so moving from question 3
     * shows 30% while the label reads "4 of 10"; at 10 the round ends instead.
     */
    private fun nextQuestion()

    {
        viewModel.answerRevealed = false
        resetOptionButtons();
        if (viewModel.getQuestionNumber() < 10) {
            binding.progressBar.progress = viewModel.getQuestionNumber().times(10)
            viewModel.nextQuestion();
            binding.tvQuestionCount.text = (viewModel.getQuestionNumber().toString() + " of 10")
        } else {
            quizComplete = true
            binding.progressBar.setProgress(100);
            viewModel.uploadScore()

            // If the timer already ended the round, its timeout dialog is the one on screen, so no
            // second dialog is shown.
            if (!viewModel.timerExpired)
                showResultDialog(false);

        }

    }


    // Called when a new question word arrives
    private fun onWordLoaded(word: WordObject?) {
        word?.let {
            // A repeated word is dropped without touching the buffer or the flags, and a new one
            // is requested; it comes back into this method through currentWordLiveData.
            if(!seenWords.contains(word.wordEnglish)){
                Log.d("Word Data : Single",it.toString())
                // Capitalises only the first letter, so "apple" is shown as "Apple".
                binding.tvWord.text = it.wordEnglish.substring(0,1).uppercase()+it.wordEnglish.substring(1)
                currentWord = it
                seenWords.add(it.wordEnglish)

                // The correct meaning joins the distractor buffer here; showOptions later moves it
                // to the front so that trimming never drops it.
                options.add(it.wordMeaningForQuiz)
                wordLoaded = true

                if (optionsLoaded)
                    showOptions()



                viewModel.markWordDone(it.wordEnglish);
            }else{
//                Word was already used, request another one
                viewModel.loadQuestion()
            }

        }
    }

    /**
     * optionsLoaded is set inside the loop, so a null or empty list leaves the flag false and the
     * options are not shown.
     */
    private fun onOptionsLoaded(list: List<WordObject>?) {
        list?.let {
            for (w in it) {
                Log.d("Word Data : Options",w.toString())
                options.add(w.wordMeaningForQuiz)
                optionsLoaded = true

            }
            if (optionsLoaded && wordLoaded)
                showOptions()

        }
    }


    /**
     * Clears the previous question's icons and re-enables all four buttons, because validateAnswer
     * disabled the clicked one.
     */
    private fun resetOptionButtons() {
        // Clear all(4) result icons

        binding.ivResult1.setImageDrawable(null);
        binding.ivResult2.setImageDrawable(null);
        binding.ivResult3.setImageDrawable(null);
        binding.ivResult4.setImageDrawable(null);

        // Reset option backgrounds
        binding.tvOption1.setBackgroundResource(R.drawable.text_stroke_normal)
        binding.tvOption2.setBackgroundResource(R.drawable.text_stroke_normal)
        binding.tvOption3.setBackgroundResource(R.drawable.text_stroke_normal)
        binding.tvOption4.setBackgroundResource(R.drawable.text_stroke_normal)

        // Re-enable buttons
        binding.tvOption1.setEnabled(true);
        binding.tvOption1.setClickable(true);

        binding.tvOption2.setEnabled(true);
        binding.tvOption2.setClickable(true);

        binding.tvOption3.setEnabled(true);
        binding.tvOption3.setClickable(true);

        binding.tvOption4.setEnabled(true);
        binding.tvOption4.setClickable(true);
    }

    /**
     * Each option listener goes through a handler that ignores clicks while the answer is
     * revealed.
     */
    private fun setupListeners() {//this Called Only when the view is created

        // Ripple background for the back button
        binding.ivBack.setBackground(context?.getDrawable(R.drawable.ripple_effect))


        binding.tvOption1.setOnClickListener {
            onOption1Clicked(
                it
            )
        }
        binding.tvOption2.setOnClickListener{
            onOption2Clicked(
                it
            )
        }
        binding.tvOption3.setOnClickListener {
            onOption3Clicked(
                it
            )
        }
        binding.tvOption4.setOnClickListener {
            onOption4Clicked(
                it
            )
        }
        binding.ivBack.setOnClickListener {
            onBackClicked(
                it
            )
        }
    }
    private fun onOption1Clicked(view: View) {
        // answerRevealed stays true from the first click until nextQuestion, so extra clicks
        // during the 800 ms delay are ignored.
        if (!viewModel.answerRevealed)
            validateAnswer(view)
    }
    private fun onOption2Clicked(view: View) {
        if (!viewModel.answerRevealed)
            validateAnswer(view)

    }
    private fun onOption3Clicked(view: View) {
        if (!viewModel.answerRevealed)
            validateAnswer(view)

    }
    private fun onOption4Clicked(view: View) {
        if (!viewModel.answerRevealed)
            validateAnswer(view)

    }private fun onBackClicked(view: View?) {
        onBackPressed()

    }
    /**
     * Hides the loading view. With fewer than four meanings it returns and keeps the buffer and
     * flags, so a later call can finish the job.
     */
    private fun showOptions() {
        //        Manage Status
        setOptionsVisible(false);

        //        check the word status

        if (options.size < 4)
            return;

        // The timer is started here only when none exists yet; onResume restarts it regardless.
        if (countDownTimer == null)
            startTimer();


        //   Move the current word's meaning to the front of the list
        options.remove(currentWord?.wordMeaningForQuiz.toString())
        options.add(0,currentWord?.wordMeaningForQuiz.toString());

        //        Limit the Options to 4 only
        val l = ArrayList<String>()
        for(i in 0 .. 4-1)
        {
            l.add(options.get(i));
        }
        options.clear();
        options.addAll(l);

//        Shuffle the List
        options.shuffle()



//        Show all options on the textView
        binding.tvOption1.text = options[0]
        binding.tvOption2.text = options[1]
        binding.tvOption3.text = options[2]
        binding.tvOption4.text = options[3]
        // Emptying the buffer and clearing both flags makes the next question wait for a fresh
        // word and a fresh option list.
        options.clear()

        optionsLoaded = false
        wordLoaded = false

    }



    /**
     * validateAnswer stores the correct meaning in selectedAnswer, so this finds the button
     * showing that text and gives it the right icon; if two buttons share the text, the first one
     * wins.
     */
    private fun highlightCorrectOption() {

        var mBtn: TextView? = null

        when (viewModel.selectedAnswer) {
            binding.tvOption1.getText() -> mBtn = binding.tvOption1
            binding.tvOption2.getText() -> mBtn = binding.tvOption2
            binding.tvOption3.getText() -> mBtn = binding.tvOption3
            binding.tvOption4.getText() -> mBtn = binding.tvOption4
        }

        mBtn?.let {
            setAnswerIcon(true, it)
        }


    }

    /**
     * Pairs each option text view with its result icon view by view id; any other view gets no
     * icon.
     */
    private fun setAnswerIcon(status: Boolean, mBtn: TextView) {
        val image = if (status) R.drawable.ic_game_right else R.drawable.ic_game_wrong
        
        when (mBtn.id) {
            binding.tvOption1.id -> binding.ivResult1.setImageResource(image)
            binding.tvOption2.id -> binding.ivResult2.setImageResource(image)
            binding.tvOption3.id -> binding.ivResult3.setImageResource(image)
            binding.tvOption4.id -> binding.ivResult4.setImageResource(image)
        }

    }

    private fun showExitDialog() {
        DialogHelper.showConfirmDialog(
            context!!,
            this,
            exitRequestCode,Bundle().apply {  },getString(R.string.popup_exit_game_pop))
    }

    /**
     * True shows the loading view and false hides it; the option buttons themselves are left as
     * they are.
     */
    private fun setOptionsVisible(status: Boolean) {
        if(status)
            binding.loadingView.setVisibility(View.VISIBLE);
        else
            binding.loadingView.setVisibility(View.GONE);

    }

    /**
     * Used for both the timeout and the normal finish; timerExpired is set inside the guard, so
     * later calls do nothing.
     */
    private fun showResultDialog(isTimeout: Boolean)
    {
        try {
            countDownTimer?.cancel()
        }catch (e: Exception)
        {
            e.printStackTrace()
        }
        if(!viewModel.timerExpired)
        {
            // Hides the game behind the dialog so no further answers can be given.
            binding.gameLayout.visibility = View.INVISIBLE

//          Set the game status
            viewModel.timerExpired = true

            val dialog = Dialog(context!!)


            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialog.setCancelable(false)

            val dialogView: GameResultDialogBinding =
                DataBindingUtil.inflate(
                    LayoutInflater.from(context),
                    R.layout.game_result_dialog,
                    null,
                    false
                )

            dialog.setContentView(dialogView.getRoot())

            val window = dialog.window!!
            window.setBackgroundDrawableResource(R.color.transparent_bg)

            val params = window.attributes
            // The dialog is a fixed 300 dp wide, converted to pixels, and wraps its height.
            params?.width = 300.dpToPx()
            params?.height = WindowManager.LayoutParams.WRAP_CONTENT
            params?.gravity = Gravity.CENTER

            val  tv_title = dialog.findViewById<View>(R.id.tv_title) as TextView
            val  tv_score = dialog.findViewById<View>(R.id.tv_score) as TextView

            val  ll_back_to_home= dialog.findViewById<View>(R.id.tv_back_to_home) as ImageView
            val  ll_play_again = dialog.findViewById<View>(R.id.btn_play_again) as ImageView


//            get the correct answer count
            val countCorrectAnswers: Int = viewModel.correctCount;

            var title = "Result";
            var score = "0/10";

            // Score bands: 0–3 is "try again", 4–6 is "good", 7–9 is "very good" and 10 is
            // "excellent" with the medal shown; for example 5 correct gives the "good" title and
            // "5/10".
            if (countCorrectAnswers <= 3) {
                title = getString(R.string.try_again_quiz);
                score = "$countCorrectAnswers/10";
            } else if (countCorrectAnswers <= 6) {
                title = getString(R.string.good_quiz);
                score = "$countCorrectAnswers/10";
            } else if (countCorrectAnswers <= 9) {
                title = getString(R.string.very_good_quiz);
                score = "$countCorrectAnswers/10";
            } else if (countCorrectAnswers == 10) {
                title = getString(R.string.excellent_quiz);
                score = "$countCorrectAnswers/10";

                dialogView.ivWinMedal.setVisibility(View.VISIBLE);

            }


            // A timeout replaces only the title; the score still shows the count reached.
            if (isTimeout) {

                title = getString(R.string.time_out);
            }

            tv_title.setText(title);

            tv_score.setText(score);


            ll_back_to_home.setOnClickListener{
                onResultHomeClicked(dialog,it);
            }
            ll_play_again.setOnClickListener{
                onPlayAgainClicked(dialog,it);
            }



            dialog.show()

        }

    }

    /**
     * The home and play-again buttons behave the same: both dismiss the dialog and finish the
     * hosting activity.
     */
    private fun onResultHomeClicked(dialog: Dialog, view: View)
    {
        dialog.dismiss();
        activity?.finish();

    }
    private fun onPlayAgainClicked(dialog: Dialog, view: View)
    {
        dialog.dismiss()
        activity?.finish();
    }


    /**
     * Cancels any running timer first, so only one countdown ever runs, and starts again from
     * viewModel.timeLimit, which onPause updates.
     */
    private fun startTimer()
    {
        countDownTimer?.cancel()
        countDownTimer = null;
        countDownTimer = object : CountDownTimer(viewModel.timeLimit, tickInterval) {
            override fun onTick(millisUntilFinished: Long) {
                timeRemaining = millisUntilFinished;
                // Shows whole seconds rounded down: 45999 ms remaining shows as "45".
                binding.tvTimer.text = (timeRemaining / 1000).toString()
            }

            override fun onFinish() {
                binding.tvTimer.text = "0"
                    // Ends the round as a timeout; the timerExpired guard in showResultDialog
                    // keeps this from showing a second dialog.
                    showResultDialog(true);

            }
        }.start()


    }

    private fun validateAnswer(view: View) {

        // After the tenth question the buttons can still be clicked, and such a click only shows
        // the result if no dialog has been shown yet.
        if(quizComplete) {
            // Quiz is completed already
            if (!viewModel.timerExpired)
                showResultDialog(false);

            return;
        }

        viewModel.answerRevealed = true
        // Stores the correct meaning rather than the clicked text, because highlightCorrectOption
        // searches for the right answer.
        viewModel.selectedAnswer = currentWord?.wordMeaningForQuiz.toString()
        val clickedButton = view as TextView
        val strClicked = clickedButton.getText()

        Log.d("Status","The button string is '"+strClicked.trim()+"' and the current is '"+(currentWord?.wordMeaningForQuiz.toString()).trim()+"' ")

        if (strClicked == (currentWord?.wordMeaningForQuiz.toString())) {

            // Feedback sounds play on the IO dispatcher of the fragment's coroutine scope.
            launch(Dispatchers.IO) {
                SoundPlayer.play(
                    context!!,
                    R.raw.beep_46
                );
            }
            setAnswerIcon(true, clickedButton);
            viewModel.recordAnswer(true);
        } else {

            // On a wrong answer the correct button gets the right icon and the clicked button gets
            // the wrong icon.
            highlightCorrectOption();
            launch(Dispatchers.IO) {
                SoundPlayer.play(context!!, R.raw.beep_10);
            }
            setAnswerIcon(false, clickedButton);
            viewModel.recordAnswer(false);
        }
        clickedButton.setEnabled(false);
        clickedButton.setClickable(false);


        // The delay keeps the icons visible before nextQuestion calls resetOptionButtons, which
        // clears them.
        Handler().postDelayed(Runnable {
            advanceAfterDelay();
        }, 800);

    }

    private fun advanceAfterDelay() {
        nextQuestion();
    }

    private fun initViewModel() {
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(GameViewModel::class.java)
    }


    /**
     * The loading view stays visible until the first call to showOptions. The observers use the
     * fragment as their lifecycle owner, so updates stop when the fragment is destroyed.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setOptionsVisible(true)

        viewModel.currentWordLiveData.observe(this, {
            onWordLoaded(it)
        })

        viewModel.wordListLiveData.observe(this, {
            onOptionsLoaded(it)
        })
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The view model must exist before the listeners are set up, because every listener reads
        // viewModel.answerRevealed.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_word_game, container, false);
        initViewModel()
        setupListeners()



        // Analytics failures are only printed, so they never stop the screen from being created.
        try {
            //log event
            MagtappApplication.logEvent("wordgame_open",null)

            val firebaseAnalytics = FirebaseAnalytics.getInstance(context!!)
            firebaseAnalytics.setCurrentScreen(activity as Activity,"WordGame","WordGame")
        }
        catch (e:Exception){
            e.printStackTrace()
        }

        return binding.getRoot()
    }

    /**
     * Cancels the timer so its callbacks no longer update this view, then asks the view model to
     * reset the round.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        try {
            countDownTimer?.cancel()
        }catch (e: Exception){
            e.printStackTrace()
        }
        viewModel.resetRound()
    }


    /**
     * Always returns true, meaning the back press is taken over by the exit confirmation.
     */
    fun onBackPressed() : Boolean{
        showExitDialog()
        return true
    }

    override fun onYesClicked(requestCode: Int, args: Bundle) {
        if(requestCode == exitRequestCode ){
            MagtappApplication.logEvent("wordgame_close",null)
            activity?.finish()
        }
    }

    override fun onNoClicked(requestCode: Int, args: Bundle) {
    }

    /**
     * Saves the remaining milliseconds so that startTimer in onResume continues the countdown
     * instead of restarting the full limit.
     */
    override fun onPause() {
        super.onPause()
        try {
            viewModel.timeLimit = timeRemaining
            countDownTimer?.cancel()
        }catch (e: Exception){
            e.printStackTrace()
        }
    }

    override fun onResume() {
        super.onResume()
        startTimer()
    }

}
