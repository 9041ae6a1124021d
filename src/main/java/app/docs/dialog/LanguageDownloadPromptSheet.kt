/*
 * Presents a bottom sheet asking whether to download a language's offline packages and reports the
 * choice through OnDownloadPromptListener. The language and the offline-note flag live in the
 * fragment arguments and are read back through getters. The listener comes from the constructor
 * or, after recreation, from the host in onAttach. onCreateView fills the layout from the Language
 * and hides the sections not offered offline. On download it passes one flag per package, then
 * dismisses.
 */
package app.docs.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import app.helpers.ViewUtils
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.quanetia.magtapp.R
import com.quanetia.magtapp.data.db.model.Language

/**
 * The empty constructor is the one the fragment framework calls when it recreates the sheet.
 */
class LanguageDownloadPromptSheet(): BottomSheetDialogFragment()
{

    /**
     * The language and the offline note flag are kept in the arguments, so a sheet the system
     * recreates shows them again; the listener is then its host activity.
     */
    constructor(listener: OnDownloadPromptListener, language: Language, showOfflineNote: Boolean = false): this()
    {
        this.listener = listener
        arguments = Bundle().apply {
            putParcelable(ARG_LANGUAGE, language)
            putBoolean(ARG_SHOW_OFFLINE_NOTE, showOfflineNote)
        }
    }

    private lateinit var listener: OnDownloadPromptListener
    /**
     * This reads the arguments on every access, and the !! throws if the sheet was added without a
     * language argument.
     */
    private val language: Language get() = requireArguments().getParcelable(ARG_LANGUAGE)!!
    private val showOfflineNote: Boolean get() = requireArguments().getBoolean(ARG_SHOW_OFFLINE_NOTE)


    override fun onAttach(context: Context)
    {
        super.onAttach(context)
        // After recreation this field is unset, so the host context must implement
        // OnDownloadPromptListener or the cast throws ClassCastException.
        if (!::listener.isInitialized) listener = context as OnDownloadPromptListener
    }

    /**
     * The dialog built here uses the style returned by `getTheme`.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog = BottomSheetDialog(requireContext(), theme)


    override fun getTheme(): Int
    {
        return R.style.Theme_Design_BottomSheetDialog
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View?
    {
        // The language is read once, so the click listener below captures this same instance
        // instead of reading the arguments again.
        val language = this.language
        val view = inflater.inflate(
            R.layout.layout_language_download_prompt, container, false
        )

        val closeButton: AppCompatImageView = view.findViewById(R.id.ivClosePrompt)
        closeButton?.setOnClickListener(object : View.OnClickListener
        {
            override fun onClick(v: View?)
            {
                dismiss()
            }

        })

        val languageName: TextView = view.findViewById(R.id.tvLanguageName)
        languageName.text = language.name

        // The offline note and its illustration are shown only when the caller asked for them.
        // Otherwise the layout's own state is left as it is.
        if (showOfflineNote)
        {
            val akronDownload: ImageView = view.findViewById(R.id.ivOfflineDownload)
            val context = view.context
            Glide.with(context).load(R.drawable.download_translation_package_offline).into(akronDownload)
            val offlineNote = view.findViewById<TextView>(R.id.noteTranslationOffline)
            ViewUtils.showView(offlineNote)
        }

        val clDictionaryDownload: ConstraintLayout = view.findViewById(R.id.clDictionaryDownload)
        // A section shows only when the language offers that package offline. GONE also removes
        // the section's space from the sheet.
        clDictionaryDownload?.setVisibility(
            if (language.isDictionaryAvailableOffline) View.VISIBLE else View.GONE)


        val clTranslationDownload: ConstraintLayout = view.findViewById(R.id.clTranslationDownload)
        clTranslationDownload?.setVisibility(
            if (language.isTranslationAvailableOffline) View.VISIBLE else View.GONE)


        val downloadButton: TextView = view.findViewById(R.id.tvDownload)
        downloadButton?.setOnClickListener(object : View.OnClickListener
        {
            override fun onClick(v: View?)
            {
                // Each flag is true only if the package is offered offline, is not yet downloaded,
                // and its checkbox is ticked. Example: the dictionary is offered, not downloaded
                // and ticked, and the translation is already downloaded. The call is then
                // (language, true, false), whatever the translation checkbox says.
                listener.onDownloadRequested(
                    language,
                    (language.isDictionaryAvailableOffline
                            && !language.isDictionaryDownloaded
                            && view.findViewById<CheckBox>(R.id.cbDictionary).isChecked),
                    (language.isTranslationAvailableOffline
                            && !language.isTranslationDownloaded
                            && view.findViewById<CheckBox>(R.id.cbTranslation).isChecked)
                )

                dismiss()
            }

        })

        return view
    }


    interface OnDownloadPromptListener
    {
        fun onDownloadRequested(
            language: Language, downloadDictionary: Boolean, downloadTranslation: Boolean)
    }


    companion object
    {
        private const val ARG_LANGUAGE = "arg_language"
        private const val ARG_SHOW_OFFLINE_NOTE = "arg_show_offline_note"
    }
}
