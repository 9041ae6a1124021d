/*
 * Shows a report form as an AlertDialog for a word, news article or book, and hands the completed
 * form to a ReportAndShareCallbacks. show() fills in the name and email of a signed-in user, sets
 * the heading and description for the item type, and lists the report reasons as selectable chips
 * whose picked index is kept in selectedType. Tapping submit checks the fields in a fixed order
 * and shows a toast for the first problem it finds. Only when every check passes does it call
 * onReportSubmitted with the chosen reason's text. The dialog reference and selectedType live on
 * the object, so only one form is tracked at a time.
 */
package app.docs.dialog

import adapter.ReportTypeAdapter
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.InsetDrawable
import android.util.Patterns
import android.view.WindowManager
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.RecyclerView
import app.helpers.layoutInflater
import app.helpers.showToastMessage
import app.util3.AppPreferences
import app.util3.ReportReasons
import app.util3.TextFormatter
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.material.textfield.TextInputEditText
import com.quanetia.magtapp.R

object ReportAndShareHelper {

    private var dialog: AlertDialog? = null
    /**
     * Index into the current reportTypes list, or -1 when nothing is picked. It lives on the
     * object and is reset each time show() opens a dialog.
     */
    var selectedType: Int = -1

    /**
     * Receives the raw field texts; phone may be empty because the form treats it as optional.
     */
    interface ReportAndShareCallbacks {
        fun onReportSubmitted(
            name: String,
            email: String,
            phone: String,
            selectedType: String,
            message: String,
            itemTitle: String
        )
    }

    fun show(
        context: Context,
        callbacks: ReportAndShareCallbacks,
        itemTitle: String?,
        itemType: String
    ) {

        // Clears the pick left over from an earlier dialog, since the submit check relies on -1
        // meaning nothing is chosen.
        selectedType = -1
        val builder = AlertDialog.Builder(context)
        val inflater = context.layoutInflater
        val view = inflater.inflate(R.layout.content_word_book_report_dialog, null)

        // Guest users get empty name and email fields; other users get their stored profile
        // values, or empty text when none is stored.
        if (!AppPreferences.isGuestUser(context)) {
            val userName =
                AppPreferences.getString("pref_key_profike_name", "", context) ?: ""
            val userEmail =
                AppPreferences.getString("pref_key_profike_email", "", context) ?: ""
            view.findViewById<TextInputEditText>(R.id.user_name).setText(userName)
            view.findViewById<TextInputEditText>(R.id.user_email_id).setText(userEmail)
        }

        // Any other itemType leaves the layout's default texts. A null itemTitle is turned into
        // the text "null" by the string template and by toString().
        when (itemType) {
            "word" -> {
                view.findViewById<TextView>(R.id.report_heading).text = "Report Word"
                view.findViewById<TextView>(R.id.report_info).text = "This word contains"
                view.findViewById<TextView>(R.id.report_description).text = HtmlCompat.fromHtml(
                    "I want to report <font color=\"#3f74e8\">“$itemTitle”</font> word",
                    HtmlCompat.FROM_HTML_MODE_COMPACT
                )
            }
            "news" -> {
                view.findViewById<TextView>(R.id.report_heading).text = "Report News"
                view.findViewById<TextView>(R.id.report_info).text = "This content contains"
                view.findViewById<TextView>(R.id.report_description).text = HtmlCompat.fromHtml(
                    "I have found this article <font color=\"#3f74e8\">" +
                            TextFormatter.formatText(itemTitle.toString()) +
                            "</font> on the newsfeed of MagTapp.",
                    HtmlCompat.FROM_HTML_MODE_COMPACT
                )
            }
            "book" -> {
                view.findViewById<TextView>(R.id.report_heading).text = "Report Book"
                view.findViewById<TextView>(R.id.report_info).text = "This book contains"
                view.findViewById<TextView>(R.id.report_description).text = HtmlCompat.fromHtml(
                    "I want to report <font color=\"#3f74e8\">“$itemTitle”</font> book",
                    HtmlCompat.FROM_HTML_MODE_COMPACT
                )
            }
        }

        // Both the chips and the submit handler read this same list, which keeps selectedType a
        // valid index into it.
        val reportTypes = if (itemType == "news")
            ReportReasons().getReportReasons()
        else
            ReportReasons().getAlternateReportReasons()

        // Arranges the reason chips with a flexbox layout instead of a fixed grid.
        val layoutManager = FlexboxLayoutManager(context).apply {
            setFlexDirection(0)
            setJustifyContent(0)
            setAlignItems(0)
        }

        view.findViewById<RecyclerView>(R.id.report_type_recyclerview).apply {
            this.layoutManager = layoutManager

            // Only the newly picked and the previous chip are redrawn; a holder that is scrolled
            // off screen is null, so its highlight is not touched here.
            adapter = ReportTypeAdapter(object : ReportTypeAdapter.Companion.OnTypeSelectedListener {
                override fun onTypeSelected(position: Int) {

                    // For example, if chip 2 was picked and the user taps chip 5, chip 5 is
                    // highlighted, chip 2 is cleared, and selectedType becomes 5.
                    val previous = selectedType
                    selectedType = position

                    (findViewHolderForAdapterPosition(selectedType) as? ReportTypeAdapter.ReportTypeViewHolder)?.binding?.setVisible(
                        true)

                    if (previous != -1) {
                        (findViewHolderForAdapterPosition(previous) as? ReportTypeAdapter.ReportTypeViewHolder)?.binding?.setVisible(
                            false)
                    }
                }
            }).apply {
                setItems(reportTypes.toMutableList())
            }
        }

        view.findViewById<TextView>(R.id.cancel).setOnClickListener {
            dismiss()
        }

        // The submit handler never closes the dialog itself, so after a successful report the
        // dialog stays open until dismiss() is called or the user cancels it.
        view.findViewById<Button>(R.id.submit).setOnClickListener {

            val userName =
                view.findViewById<TextInputEditText>(R.id.user_name).text.toString()
            val emailId =
                view.findViewById<TextInputEditText>(R.id.user_email_id).text.toString()
            val phoneNumber =
                view.findViewById<TextInputEditText>(R.id.phone).text.toString()
            val message =
                view.findViewById<TextInputEditText>(R.id.message).text.toString()

            // The checks run top to bottom and only the first failing check shows a toast, so a
            // user with a blank name sees nothing about the other fields.
            when {
                userName.isEmpty() ->
                    showToastMessage(context, "Please enter your name")

                emailId.isEmpty() ->
                    showToastMessage(context, "Please enter your email id")

                !Patterns.EMAIL_ADDRESS.matcher(emailId).matches() ->
                    showToastMessage(context, "Enter valid email id")

                // An empty phone number passes this check; a number that is entered must match the
                // platform phone pattern.
                phoneNumber.isNotEmpty() &&
                        !Patterns.PHONE.matcher(phoneNumber).matches() ->
                    showToastMessage(context, "Enter valid phone number")

                selectedType == -1 ->
                    showToastMessage(context, "Please select report type")

                message.isEmpty() ->
                    showToastMessage(context, "Please enter message")

                else -> {
                    // The earlier -1 check means selectedType is a valid index here, and the
                    // callback receives the reason's text rather than its position.
                    callbacks.onReportSubmitted(
                        name = userName,
                        email = emailId,
                        phone = phoneNumber,
                        selectedType = reportTypes[selectedType],
                        message = message,
                        itemTitle = itemTitle.toString()
                    )
                }
            }
        }

        builder.setView(view)
        builder.setCancelable(true)

        dialog = builder.show().also {
            // The 40-pixel left and right insets on a transparent background leave a gap between
            // the form and the screen edges.
            it.window?.setBackgroundDrawable(
                InsetDrawable(ColorDrawable(Color.TRANSPARENT), 40, 0, 40, 0)
            )
            it.window?.attributes?.windowAnimations =
                R.style.DialogAppearFromCenter
            // Assigning the attributes again applies the width change to the window that is
            // already showing.
            it.window?.attributes = it.window?.attributes?.apply {
                width = WindowManager.LayoutParams.WRAP_CONTENT
            }

        }
        dialog?.show()
    }

    /**
     * Public so that callers, such as the submit callback, can close the form; it does nothing
     * when no dialog has been shown.
     */
    fun dismiss() {
        dialog?.dismiss()
    }
}
