/*
 * Builds a report form for a news item. It prefills name and email for signed-in users, lists the
 * reasons from ReportReasons as selectable items in a flexbox RecyclerView, validates the fields,
 * and passes them to ReportDialogListener.onSubmit. Selection state lives in the shared
 * selectedIndex, which each show resets to -1 and the adapter callback updates. The submit handler
 * reads it to pick the reason from the same list given to the adapter. Only the latest dialog is
 * kept, so dismiss closes that one.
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
import app.collections.ListUtils
import app.helpers.ContextUtils
import app.helpers.showToastMessage
import app.util3.AppPreferences
import app.util3.ReportReasons
import app.util3.TextFormatter
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.material.textfield.TextInputEditText
import com.quanetia.magtapp.R

object DashboardListenerHost {

    interface ReportDialogListener {
        fun onSubmit(
            name: String,
            email: String,
            mobile: String,
            reportType: String,
            reason: String,
            title: String?,
            image: String?,
            category: String
        )
    }

    /**
     * Index into the reason list of the current choice; -1 means nothing is selected and blocks
     * submission.
     */
    var selectedIndex = -1
    private var dialog: AlertDialog? = null

    fun dismiss() {
        dialog?.dismiss()
    }

    fun showReportDialog(
        context: Context,
        reportDialogInterface: ReportDialogListener,
        title: String?,
        image: String?,
        category: String
    ) {
        // Reset here so a choice from an earlier showing cannot carry over into this form.
        selectedIndex = -1
        val builder = AlertDialog.Builder(context)
        val layoutInflater = ContextUtils.layoutInflater(context)
        val reportDialog = layoutInflater
            .inflate(R.layout.content_word_book_report_dialog, null)

        // Guests get empty name and email fields. Other users see the stored profile values, with
        // a null read as an empty string.
        if(!AppPreferences.isGuestUser(context)){
            val name = AppPreferences.getString("pref_key_profike_name","",context) ?: ""
            val email = AppPreferences.getString("pref_key_profike_email","",context) ?: ""
            reportDialog.findViewById<TextInputEditText>(R.id.reportYourName).setText(name)
            reportDialog.findViewById<TextInputEditText>(R.id.reportYourEmail).setText(email)
        }

        reportDialog.findViewById<TextView>(R.id.exchange_sub_title).text = "Report News"
        reportDialog
            .findViewById<TextView>(R.id.txt_ques_set_value)
            .text = "This content contains"

        // The title goes through stripProtocol, is wrapped in a colored font tag, and is then
        // parsed as HTML in compact mode.
        reportDialog
            .findViewById<TextView>(R.id.txt_ques_set_name)
            .text = HtmlCompat.fromHtml(
            "I have found this article " +
                    "<font color=\"#3f74e8\">" +
                    TextFormatter.stripProtocol(title.toString()) +
                    "</font> on the newsfeed of Readora.",
            HtmlCompat.FROM_HTML_MODE_COMPACT
        )

        val reportWords = ReportReasons().getReportReasons()
        // Flexbox layout options, each set to 0
        val layoutManager = FlexboxLayoutManager(context).apply {
            l0(0)
            n0(0)
            k0(0)
        }

        reportDialog
            .findViewById<RecyclerView>(R.id.rvReportType)
            .layoutManager = layoutManager

        val adapter = ReportTypeAdapter(
            object : ReportTypeAdapter.Companion.OnTypeSelectedListener {
                override fun onTypeSelected(pos: Int) {
                    // The previous index is kept first so its row can be cleared after the new row
                    // is marked.
                    val pre = selectedIndex
                    selectedIndex = pos

                    // Mark the new selection and clear the previous one
                    var holder = reportDialog
                        .findViewById<RecyclerView>(R.id.rvReportType)
                        .Z(selectedIndex)
                            as ReportTypeAdapter.ViewHolder
                    holder.binding.setIsSelected(true)

                    // With no previous choice, only the new row is marked.
                    if (pre != -1) {
                        holder = reportDialog
                            .findViewById<RecyclerView>(R.id.rvReportType)
                            .Z(pre)
                                as ReportTypeAdapter.ViewHolder
                        holder.binding.setIsSelected(false)
                    }
                }
            }
        )

        reportDialog.findViewById<RecyclerView>(R.id.rvReportType).adapter = adapter
        // The adapter is fed a list built from the same reasons that submit indexes into, so a
        // position maps to the same reason in both.
        adapter.setItems(ListUtils.toMutableList(reportWords))

        reportDialog
            .findViewById<TextView>(R.id.txt_dismiss_dlg)
            .setOnClickListener { dismiss() }

        reportDialog
            .findViewById<Button>(R.id.buttonSubmit)
            .setOnClickListener {

                val name  = reportDialog.findViewById<TextInputEditText>(R.id.reportYourName).text.toString()
                val email = reportDialog.findViewById<TextInputEditText>(R.id.reportYourEmail).text.toString()
                val phone = reportDialog.findViewById<TextInputEditText>(R.id.reportYourMobile).text.toString()
                val reason = reportDialog.findViewById<TextInputEditText>(R.id.reportYourReason).text.toString()

                // Checks run in this order and stop at the first failure with a toast: name, email
                // present, email format, phone format only when a phone is entered, a selected
                // type, then a message. The dialog stays open after onSubmit, since this handler
                // does not dismiss it.
                when {
                    name.isEmpty() -> showToastMessage(context, "Please enter your name")
                    email.isEmpty() -> showToastMessage(context, "Please enter your email id")
                    !Patterns.EMAIL_ADDRESS.matcher(email).matches() ->
                        showToastMessage(context, "Enter valid email id")
                    phone.isNotEmpty() && !Patterns.PHONE.matcher(phone).matches() ->
                        showToastMessage(context, "Enter valid phone number")
                    selectedIndex == -1 ->
                        showToastMessage(context, "Please select report type")
                    reason.isEmpty() ->
                        showToastMessage(context, "Please enter message")
                    else -> reportDialogInterface.onSubmit(
                        name,
                        email,
                        phone,
                        reportWords[selectedIndex],
                        reason,
                        title,
                        image,
                        category
                    )
                }
            }

        builder.setView(reportDialog)
        builder.setCancelable(true)

        this.dialog = builder.create()

        val window = dialog?.window
        // An inset of 40 pixels on the left and right keeps the wrap-content window off the screen
        // edges.
        window?.setBackgroundDrawable(
            InsetDrawable(ColorDrawable(Color.TRANSPARENT), 40, 0, 40, 0)
        )
        window?.attributes?.windowAnimations = R.style.DialogAppearFromCenter

        window?.attributes = window?.attributes?.apply {
            width = WindowManager.LayoutParams.WRAP_CONTENT
        }

        dialog?.show()
    }
}
