package app.util

import java.io.File
import java.util.Locale

/**
 * A document's type as the document screens compare it with AppDirectories' DocumentFormat names
 * ("pdf", "docx", ...): the file's extension, lowercased, so "REPORT.PDF" is a pdf too.
 */
object FileTypeUtils {
    fun getFileType(file: File): String = file.extension.lowercase(Locale.ROOT)
}
