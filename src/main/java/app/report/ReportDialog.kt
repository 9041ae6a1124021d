/*
 * Builds and shows a report dialog for a book, news article or word, keeping the AlertDialog and
 * the chosen reason in object-level state shared across calls. showReportDialog sets the heading
 * texts by reportType, fills name and email from preferences for users who are not logged in, and
 * lists the reasons in a flexbox RecyclerView whose taps update selectedPosition and the
 * highlighted item. The submit button checks the fields in a fixed order, shows a toast for the
 * first one that fails, and calls ReportListener only when all checks pass. Submitting does not
 * close the dialog; dismissDialog closes the one most recently created.
 */
package app.report

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.InsetDrawable
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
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
import kv.toArrayList
import dalrevo.adapter.BookReportTypeAdapter

object ReportDialog {
    /**
     * Holds only the most recent dialog; each show overwrites it, so dismissDialog cannot reach an
     * earlier one still on screen.
     */
    private var dialog: AlertDialog? = null
    /**
     * Shared by every dialog and reset on each show, so a selection from an earlier dialog
     * does not carry over into the next one; -1 means no reason chosen.
     */
    var selectedPosition: Int = -1

    interface ReportListener {
        /**
         * type is the text of the chosen reason, and itemText is the itemText passed to
         * showReportDialog converted with toString, which gives the text null when it was null.
         */
        fun onReportSubmit(name: String, email: String, phone: String, type: String, content: String, itemText : String)
    }

    fun dismissDialog() {
        // Does nothing before the first dialog has been created.
        dialog?.dismiss()
    }

    fun showReportDialog(
        context: Context,
        reportDialogInterface: ReportListener,
        itemText: String?,
        reportType:String
    ) {
        selectedPosition = -1
        val builder = AlertDialog.Builder(context)
        val inflater: LayoutInflater = context.layoutInflater

        // Inflated with no parent, so the root's layout params are not applied; the window's width
        // is set further down.
        val view: View = inflater.inflate(R.layout.book_report_new_dialog, null)
        // Values missing from preferences leave the fields empty.
        if (!AppPreferences.isLoggedIn(context)) {
            val name = AppPreferences.getString("pref_key_profike_name", "", context) ?: ""
            val email = AppPreferences.getString("pref_key_profike_email", "", context) ?: ""
            view.findViewById<TextInputEditText>(R.id.et_input_name).setText(name)
            view.findViewById<TextInputEditText>(R.id.et_input_email).setText(email)
        }
        // A reportType other than book, news or word keeps the layout's own texts.
        if (reportType=="book"){
            view.findViewById<TextView>(R.id.nameOfDialog).text="Report Book"
            view.findViewById<TextView>(R.id.description).text="This book contains"
            view.findViewById<TextView>(R.id.bookName).text = HtmlCompat.fromHtml("I want to report <font color=\"#1754DD\">“$itemText”</font> book", HtmlCompat.FROM_HTML_MODE_COMPACT)
        }else if (reportType=="news"){
            view.findViewById<TextView>(R.id.nameOfDialog).text="Report News"
            view.findViewById<TextView>(R.id.description).text="This content contains"
            // itemText.toString() turns a null item into the text null before formatting.
            view.findViewById<TextView>(R.id.bookName).text =
                HtmlCompat.fromHtml("I have found this article" +" <font color=\"#1754DD\">${TextFormatter.formatText(itemText.toString())}</font> on the newsfeed of PageDeck.", HtmlCompat.FROM_HTML_MODE_COMPACT)

        }else if (reportType=="word"){
            view.findViewById<TextView>(R.id.nameOfDialog).text="Report Word"
            view.findViewById<TextView>(R.id.description).text="This word contains"
            view.findViewById<TextView>(R.id.bookName).text = HtmlCompat.fromHtml("I want to report <font color=\"#1754DD\">“$itemText”</font> word", HtmlCompat.FROM_HTML_MODE_COMPACT)
        }
        // Only news uses getReportReasons; book, word and any other type get the alternate list,
        // and submit later reads the reason text from this same list.
        val typeList: List<String> = if(reportType == "news"){
            ReportReasons().getReportReasons()
        }else{
            ReportReasons().getAlternateReportReasons()
        }

        val layoutManager = FlexboxLayoutManager(context)
        layoutManager.setFlexDirection(0)
        layoutManager.setJustifyContent(0)
        layoutManager.setAlignItems(0)
        view.findViewById<RecyclerView>(R.id.rv_type).layoutManager = layoutManager

        val typeAdapter = BookReportTypeAdapter(object : BookReportTypeAdapter.Companion.OnReportTypeClickListener{
            override fun onItemClick(position: Int) {
                val temp = selectedPosition
                selectedPosition = position
                (view.findViewById<RecyclerView>(R.id.rv_type).findViewHolderForAdapterPosition(selectedPosition) as BookReportTypeAdapter.BookReportTypeViewHolder).binding.setSelected(true)
                if(temp != -1){
                    (view.findViewById<RecyclerView>(R.id.rv_type).findViewHolderForAdapterPosition(temp) as? BookReportTypeAdapter.BookReportTypeViewHolder)?.binding?.setSelected(false)
                }
            }

        })

        view.findViewById<RecyclerView>(R.id.rv_type).adapter = typeAdapter
        // The list set here is the same typeList that submit reads with selectedPosition.
        typeAdapter.setItems(typeList.toArrayList())

        val closeLayout: TextView = view.findViewById(R.id.tv_close)
        closeLayout.setOnClickListener {
            dismissDialog()
        }

        val submitBtn: Button = view.findViewById(R.id.submitBtn)
        submitBtn.setOnClickListener{
            // Fields are read when submit is tapped, so edits made after the prefill are used.
            val name = view.findViewById<TextInputEditText>(R.id.et_input_name).text.toString()
            val email = view.findViewById<TextInputEditText>(R.id.et_input_email).text.toString()
            val phone = view.findViewById<TextInputEditText>(R.id.et_input_phone).text.toString()
            val content = view.findViewById<TextInputEditText>(R.id.et_input_message).text.toString()
            // Checks stop at the first failure, in this order: name, email present, email format,
            // phone format, reason chosen, message. For example, an empty name together with a bad
            // email shows only the name toast.
            if(name.isEmpty()) {
                context.showToastMessage("Please enter your name")
            }else if (email.isEmpty()) {
                context.showToastMessage("Please enter your email id")
            } else if (Patterns.EMAIL_ADDRESS.matcher(email).matches() == false) {
                context.showToastMessage("Enter valid email id")
            }else if (phone.isNotEmpty() && Patterns.PHONE.matcher(phone).matches() == false){
                context.showToastMessage("Enter valid phone number")
            }else if (selectedPosition == -1) {
                context.showToastMessage("Please select report type")
            }else if(content.isEmpty()){
                context.showToastMessage("Please enter message")
            }else {
                // Nothing here closes or resets the dialog, so another tap submits the same values
                // again.
                reportDialogInterface.onReportSubmit(name, email, phone, typeList[selectedPosition], content, itemText.toString())
            }
        }

        builder.setView(view)
        builder.setCancelable(true)
        // Stored before the window is styled so dismissDialog can reach it.
        dialog = builder.create()
        val window = dialog?.window
        val back = ColorDrawable(Color.TRANSPARENT)
        // InsetDrawable insets take pixels, not dp: the transparent background keeps the content
        // 40 px from the left and right edges of the window.
        val margin = 40
        val inset = InsetDrawable(back, margin, 0, margin, 0)

        window?.setBackgroundDrawable(inset)
        window?.attributes?.windowAnimations = R.style.DialogAppearFromCenter

        window?.attributes?.width = WindowManager.LayoutParams.WRAP_CONTENT
        // Writing the attributes object back to the window is what applies the animation and width
        // changes made to its fields.
        window?.attributes = window?.attributes
        // Shown after the window setup so the inset, animation and width take effect on the first
        // display.
        dialog?.show()
    }
}
