/*
 * Shows a confirmation dialog that asks whether to leave a quiz and fills it with a randomly
 * chosen exit reason. Each call to show builds a new dialog and stores it in one shared field,
 * which the private dismiss uses, so only the latest dialog can be reached. The close text
 * dismisses the dialog and then calls onConfirm, while the continue button only dismisses.
 */
package app.quiz.dialog

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.InsetDrawable
import android.view.WindowManager
import android.view.Window
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import app.helpers.ContextUtils
import app.ixnora.QuizExitReasons
import com.google.android.material.textview.MaterialTextView
import com.quanetia.magtapp.R

object QuizLeftDialog {

    interface ConfirmDialogListener {
        fun onConfirm()
    }


    private var dialog: AlertDialog? = null

    private fun dismiss() {
        dialog?.dismiss()
    }
    fun show(
        context: Context,
        listener: ConfirmDialogListener,
        dimAmount: Int
    ) {
        val builder: AlertDialog.Builder = AlertDialog.Builder(context)

        val inflater = ContextUtils.getLayoutInflater(context)
        val view = inflater.inflate(R.layout.quiz_left_dialog, null)
        val cancelView = view.findViewById<MaterialTextView>(R.id.tvClose)
        cancelView.setOnClickListener { dismiss();listener.onConfirm() }
        val tryAgainView = view.findViewById<AppCompatButton>(R.id.btnContinue)
        tryAgainView.setOnClickListener{dismiss()}

        val reason = QuizExitReasons.randomReason()
        view.findViewById<MaterialTextView>(R.id.tvLeftQue).text = reason.title
        view.findViewById<MaterialTextView>(R.id.tvMsg).text = reason.subtitle
        view.findViewById<AppCompatImageView>(R.id.imgIcon).setBackgroundResource(reason.image)

        builder.setView(view)
        // Back presses and outside taps do nothing, so the dialog closes only through its two
        // controls.
        builder.setCancelable(false)


        dialog = builder.show()
        val window: Window? = dialog?.window
        // A transparent background that leaves an inset of 40 px on the left and right and 5 px on
        // the top and bottom.
        val inset = InsetDrawable(ColorDrawable(Color.TRANSPARENT), 40, 5, 40, 5)
        window?.setBackgroundDrawable(inset)
        // The window is changed only after builder.show(), because the dialog and its window exist
        // only once that call has created them.
        window?.attributes?.windowAnimations = R.style.DialogAppearFromCenter
        val params = window?.attributes
        params?.width = WindowManager.LayoutParams.WRAP_CONTENT
        window?.attributes = params

        dialog?.show()
    }
}
