/*
 * Shows a full-screen quiz result dialog with the score and, when AppPreferences.isGuestUser
 * returns false, the stored profile picture and name. Each call to show builds a new dialog and
 * keeps it in one shared field, so the public dismiss closes only the latest one. The score counts
 * the questions whose correct answer, turned into a string, equals the user's answer. Each button
 * dismisses the dialog and then calls its own listener method, except share, which leaves the
 * dialog open and passes the listener the user section view.
 */
package app.quiz.dialog

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import app.helpers.ContextUtils
import app.helpers.ViewUtils
import app.transform.RoundedCornersTransform
import app.util3.AppPreferences
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.textview.MaterialTextView
import com.quanetia.magtapp.R
import com.quanetia.magtapp.data.db.model.quiz_zone.QuizQuestionList

object QuizResultDialog {

    private var dialog: AlertDialog? = null

    interface ResultListener {
        fun onNextQuiz()
        fun onReviewClick()
        fun onHomeClick()
        fun onConfirm()
        fun onQuizShareClick(capturedView:View)

    }

    fun dismiss() {
        dialog?.dismiss()
    }
    fun show(
        context: Context,
        listener: ResultListener,
        questionList: ArrayList<QuizQuestionList>,
        nextQuizId:String
    ) {
        val builder: AlertDialog.Builder = AlertDialog.Builder(context)

        val inflater = ContextUtils.getLayoutInflater(context)
        val view = inflater.inflate(R.layout.quiz_result_dialog, null)
        // The profile views are filled only when this returns false; otherwise they stay as
        // inflated.
        val isProfileSet = AppPreferences.isGuestUser(context)
        if (!isProfileSet){


            val imgUrl = AppPreferences.getString(
                "pref_key_profike_image","",context
            )
            // Glide shows the avatar drawable while loading, rounds the image and caches it on
            // disk.
            Glide.with(context)
                .load(imgUrl)
                .placeholder(R.drawable.ic_avatar_user)
                .apply(RequestOptions.bitmapTransform(RoundedCornersTransform(30, 0)))
                .diskCacheStrategy(
            DiskCacheStrategy.ALL).into(
                view.findViewById<AppCompatImageView>(
                    R.id.ivUserImage
                )
            )


            val name = AppPreferences.getString(
                "pref_key_profike_name","",context
            )
            view.findViewById<MaterialTextView>(
                R.id.tvUserName
            ).text=name
        }

        // An empty id means there is no next quiz, so that button is hidden.
        if (nextQuizId.isEmpty()){
            ViewUtils.hide(view.findViewById<AppCompatImageView>(R.id.imgNextQuiz))
        }else{
            ViewUtils.show(view.findViewById<AppCompatImageView>(R.id.imgNextQuiz))
        }

        val cancelView = view.findViewById<AppCompatImageView>(R.id.imgHome)
        cancelView.setOnClickListener { dismiss();listener.onConfirm() }
        val shareView = view.findViewById<AppCompatImageView>(R.id.imgShare)
        // Share does not dismiss, so the section passed to the listener is still on screen.
        shareView.setOnClickListener { listener.onQuizShareClick(view.findViewById<ConstraintLayout>(R.id.conUser)) }
        val homeView = view.findViewById<AppCompatImageView>(R.id.imgPlayAgain)
        homeView.setOnClickListener { dismiss();listener.onHomeClick() }
        val nextQuiz = view.findViewById<AppCompatImageView>(R.id.imgNextQuiz)
        nextQuiz.setOnClickListener {  dismiss();listener.onNextQuiz() }
        val reviewAns = view.findViewById<MaterialTextView>(R.id.tvCheckCorrectResult)
        reviewAns.setOnClickListener {dismiss();listener.onReviewClick()  }
        var realAns= 0
        questionList.forEach {
            // The comparison is on text: if correctAnswer() gives 2 and userAnswer is "2", it
            // counts. For example, 5 questions with 3 matches show 3 out of 5.
            if (it.correctAnswer().toString()==it.userAnswer){
                realAns+=1
            }
        }

        view.findViewById<MaterialTextView>(R.id.tvCurrentAns).text = realAns.toString()
        view.findViewById<MaterialTextView>(R.id.tvTotalQuestion).text = questionList.size.toString()

        builder.setView(view)

        // The dialog can be cancelled; a back press or an outside tap calls onConfirm through the
        // cancel listener, the same as the home image, while dismiss() alone never triggers it.
        builder.setCancelable(true)

        dialog = builder.show()
        dialog?.setOnCancelListener {
            listener.onConfirm() }
        val window: Window? = dialog?.window

        window?.setBackgroundDrawable(
            ColorDrawable(
                ContextCompat.getColor(
                    context,
                    R.color.quiz_result_bg
                )
            )
        )
        window?.attributes?.windowAnimations = R.style.DialogAppearFromCenter
        val params = window?.attributes
        // Both dimensions fill the screen, over the quiz_result_bg colour set above.
        params?.width = WindowManager.LayoutParams.MATCH_PARENT
        params?.height = WindowManager.LayoutParams.MATCH_PARENT
        window?.attributes = params


        dialog?.show()
    }
}
