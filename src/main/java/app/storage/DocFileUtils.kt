/*
 * Static helpers that describe a File for a LanvaRaFile record (size text, extension, formatted
 * modified date), join the text of a PDF TextExtractor line, and check strings for question or
 * exclamation marks.
 */
package app.storage

import com.quanetia.magtapp.data.db.model.LanvaRaFile
import com.pdftron.pdf.TextExtractor
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class DocFileUtils {
    companion object {

        fun formatSize(docFile: File): String {
            val size = docFile.length()
            // Integer division at both steps: 5,000,000 bytes gives 4882 KB, which is above 1024
            // and so prints as 4 MB with the fraction dropped; exactly 1024 KB still prints as KB.
            val sizeInKb = size / 1024
            return when {
                sizeInKb > 1024 -> "${sizeInKb / 1024} MB"
                else -> "$sizeInKb KB"
            }
        }

        fun createDocsFile(docFile: File, isDocument: Boolean): LanvaRaFile {
            return LanvaRaFile(
                fileName = docFile.name,
                filePath = docFile.path,
                fileSize = formatSize(docFile),
                fileImage = docFile.extension,
                lastModified = formatDate(docFile.lastModified()),
                downloadedFile = isDocument,
            )
        }

        fun extractLineText(line: TextExtractor.Line): String {
            val lineText = StringBuilder()
            var word = line.firstWord

            // Concatenate all the words in the current line
            while (word.isValid) {
                // Each word gets a trailing space, which the final trim removes after the last
                // word.
                lineText.append(word.string + " ")
                word = word.nextWord
            }

            // Remove leading and trailing whitespaces
            return lineText.toString().trim()
        }

        fun containsSentenceEnd(currentLine: String): Boolean {
            // Periods are not counted; only question and exclamation marks anywhere in the line
            // match.
            return currentLine.contains("?") || currentLine.contains("!")
        }

        fun endsWithSentenceMark(string: String): Boolean {
            // An empty string has no last character, so this index throws.
            val lastChar = string[string.length - 1]
            val finalChar = lastChar.toString()
            return finalChar.contains("?") || finalChar.contains("!")
        }

        fun formatDate(lastModifiedDateTime: Long): String {
            val date = Date(lastModifiedDateTime)
            // Month names follow the device locale and hours use the 24-hour clock.
            val df2 = SimpleDateFormat("dd MMMM yyyy HH:mm", Locale.getDefault())
            return df2.format(date)
        }
    }
}
