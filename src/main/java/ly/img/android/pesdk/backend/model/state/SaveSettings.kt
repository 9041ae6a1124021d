package ly.img.android.pesdk.backend.model.state

import android.net.Uri
import android.os.Environment
import android.os.Parcel

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import ly.img.android.EditorProduct
import ly.img.android.pesdk.backend.model.constant.OutputFormat
import ly.img.android.pesdk.backend.model.constant.ExportPolicy
import ly.img.android.pesdk.backend.model.constant.OutputMode
import ly.img.android.pesdk.backend.model.constant.RevertStrategy
import ly.img.android.pesdk.backend.model.state.manager.ImglySettings

abstract class SaveSettings(parcel: Parcel? = null) : ImglySettings(parcel) {

    /**
     * Returns the folder where the file will be saved to.
     */
    var outputFolder: String? by ImglySettings.DefaultSettingProperty<String?>(null, String::class.java, RevertStrategy.NONE, useUiStateAsTransaction = true)

    /**
     * Returns the file name of the exported file. You can use templates to add a dynamic date of the export time.
     * Template pattern is for example &lt;yyyy_MM_dd_h_m_ss&gt; which be rendered to the current date in this format
     * https://docs.oracle.com/javase/8/docs/api/java/text/SimpleDateFormat.html
     */
    var outputName: String? by ImglySettings.DefaultSettingProperty<String?>(null, String::class.java, RevertStrategy.NONE, useUiStateAsTransaction = true)

    var outputUri: Uri? by ImglySettings.DefaultSettingProperty<Uri?>(null, Uri::class.java, RevertStrategy.NONE, useUiStateAsTransaction = true, arguments = *arrayOf("AbstractSaveSettings.OUTPUT_URI"))
        private set

    var outputMode: ExportPolicy by ImglySettings.DefaultSettingProperty<ExportPolicy>(ExportPolicy.EXPORT_ALWAYS, ExportPolicy::class.java, RevertStrategy.NONE, useUiStateAsTransaction = true)

    /**
     * Returns the format of the exported file.
     */
    val exportFormat: OutputFormat by ImglySettings.DefaultSettingProperty<OutputFormat>(OutputFormat.AUTO, OutputFormat::class.java, RevertStrategy.NONE, useUiStateAsTransaction = true)

    /**
     * Output goes to a temporary target unless a setter such as setOutputToGallery changes it.
     */
    private var outputTypeValue: OutputMode by ImglySettings.DefaultSettingProperty<OutputMode>(OutputMode.TEMP, OutputMode::class.java, RevertStrategy.NONE, useUiStateAsTransaction = true)

    // ---- create output

    fun setOutputToGallery(folder: String = Environment.DIRECTORY_DCIM, name: String? = null) {
        // An explicit name wins; otherwise the template is prefixed "vid_" for VESDK and "img_"
        // for other products, and the date part is filled in by templateResolver.
        val nameTemplate = name ?: if (product == EditorProduct.VESDK) {
            "vid_<yyyy_MM_dd_HH_mm_ss>"
        } else {
            "img_<yyyy_MM_dd_HH_mm_ss>"
        }
        outputFolder = folder
        outputName = nameTemplate
        outputTypeValue = OutputMode.GALLERY_URI
        // A gallery export sets its URI itself, so any earlier outputUri is cleared to avoid
        // writing to a stale target.
        outputUri = null
    }

    val outputType: OutputMode
        get() = outputTypeValue

    /**
     * These settings never require storage.
     */
    override fun requiresStorage(): Boolean {
        return false
    }

    companion object {

        /**
         * Override this function to customize template parsing
         */
        var templateResolver: (String) -> String = { fileNameTemplate: String ->
            Regex("[<]([^<]*)[>]").replace(fileNameTemplate) {
                // groupValues[0] is the whole match, so the pattern text is at index 1.
                if (it.groupValues.size > 1) {
                    val format = SimpleDateFormat(it.groupValues[1], defaultLocale)
                    format.format(Date())
                } else {
                    ""
                }
            }
        }

        /**
         * Locale used to format the dates in file name templates
         */
        var defaultLocale: Locale = Locale.US
    }

}
