/*
 * Builds display strings from URLs, sizes, counts, dictionary entries and share messages, many as
 * small HTML fragments with font and b tags. Every helper lives in the companion object and keeps
 * no state. highlightWordInText reads the global night mode, and the share method needs a Context
 * to start an activity. URL helpers parse with java.net.URL; on a parse error they return the
 * original string, an empty string or null. specialChars, getSpecialCharList and isValidWord
 * describe the same set of disallowed characters.
 */
package app.util3

import android.content.Context
import android.content.Intent
import androidx.appcompat.app.AppCompatDelegate
import com.quanetia.magtapp.data.data_source.network.response.mag_doc_online.BookCreatorInfo
import com.quanetia.magtapp.data.db.entity.DalreVoBook
import com.quanetia.magtapp.data.db.entity.DalreVoBookPurchased
import com.quanetia.magtapp.data.db.entity.Translation
import app.helpers.showToastMessage
import org.apache.commons.lang3.StringUtils
import java.net.URL
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.regex.Pattern
import kotlin.math.pow

class TextFormatter {

    companion object helpers {

        /**
         * Single-character strings that getSpecialCharList hands out; isValidWord rejects the same
         * characters and also rejects a backslash.
         */
        private val specialChars = listOf("$", "&", "+", ":", ";", "=", "?", "@", "#", "|", "/", "'", "<" , ">" , "^", "*", "%", "!")

        /**
         * A title made safe to put inside an HTML snippet: markup characters are escaped, so
         * "Q&A <live>" shows as written.
         */
        fun formatText(text: String): String = android.text.TextUtils.htmlEncode(text)

        /**
         * The bundled top-site icon name for a site's address: its registered name ("amazon" for
         * https://www.amazon.in/..., "bbc" for https://news.bbc.co.uk/...); null when the address
         * has no host, so the icon is fetched from the site itself.
         */
        fun iconNameFromUrl(url: String?): String? {
            // A null or malformed address makes the URL constructor throw, and that is treated
            // like a missing host.
            val host = try { URL(url).host } catch (e: Exception) { null }
            if (host.isNullOrBlank()) return null
            val labels = host.lowercase().split(".").filter { it.isNotEmpty() }
            // A one-label host such as localhost is returned as is.
            if (labels.size < 2) return labels.firstOrNull()
            val secondLevel = listOf("co", "com", "org", "net", "gov", "ac", "edu")
            // A two-letter last label after a common second-level label marks a country suffix
            // such as com.au, so the name sits three labels from the end: shop.example.com.au
            // gives example, while shop.example.org takes the second-to-last label, example.
            return if (labels.size >= 3 && labels.last().length == 2 && labels[labels.size - 2] in secondLevel) {
                labels[labels.size - 3]
            } else {
                labels[labels.size - 2]
            }
        }

        fun formatUrlForDisplay(url: String, isDarkMode:Boolean) : String{
            return try {
                val parsedUrl = URL(url)
                val domain = parsedUrl.host
                val color = if(isDarkMode) "#ffffff" else "#000000"

                var output = url

                output = if(url.startsWith("https://www.")){
                    url.substring(12).replace(domain.substring(4), "<font color=\"$color\">${domain.substring(4)}</font>", ignoreCase = true)
                }else if(url.startsWith("https://")){
                    url.substring(8).replace(domain, "<font color=\"$color\">$domain</font>", ignoreCase = true)
                }else if(url.startsWith("http://www.")){
                    url.substring(11).replace(domain.substring(4), "<font color=\"$color\">${domain.substring(4)}</font>", ignoreCase = true)
                }else if(url.startsWith("http://")){
                    url.substring(7).replace(domain, "<font color=\"$color\">$domain</font>", ignoreCase = true)
                }else{
                    url
                }

                if(output.endsWith("/")){
                    output = output.substring(0, output.length - 1)
                }
                output
            }catch (e:Exception){
                e.printStackTrace()
                url
            }
        }

        /**
         * Divides by 1024 at each step and picks the largest unit whose value is strictly above 1,
         * with two decimals: 1536 gives 1.50 KB, while exactly 1024 stays in bytes as 1024.00 B.
         */
        fun formatFileSize(size : Long) : String{
            val kb: Double = size.toDouble() / 1024
            val mb: Double = kb / 1024
            val gb: Double = mb / 1024
            val tb: Double = gb / 1024

            val formatter = DecimalFormat("0.00")
            return when {
                tb > 1 -> {
                    formatter.format(tb) + " TB"
                }
                gb > 1 -> {
                    formatter.format(gb) + " GB"
                }
                mb > 1 -> {
                    formatter.format(mb) + " MB"
                }
                kb > 1 -> {
                    formatter.format(kb) + " KB"
                }
                else -> {
                    formatter.format(size.toDouble()) + " B"
                }
            }
        }

        fun formatCount(count: Long): String? {
            var output = ""
            // Below 1000 the plain number is returned, negatives included.
            if (count < 1000) return "" + count
            // exp is the number of thousands groups: 1500 gives exp 1, 1.5 after scaling and
            // 1.5K+. Counts of 1000 and up give exp of at least 1, so the letter index starts at K
            // and the + is added. Long's range ends within E, so the index stays inside KMBTPE.
            val exp = (Math.log(count.toDouble()) / Math.log(1000.0)).toInt()
            output = DecimalFormat("0.#").format(count / 1000.0.pow(exp.toDouble()))
            output =  String.format("%s%c", output, "KMBTPE"[exp - 1])
            if(exp > 0)
                output = "$output+"

            return output
        }

        fun hasUppercase(text : String) : Boolean{
            // Matches when at least one ASCII A–Z letter appears; letters such as É don't count,
            // and because . stops at line breaks, text containing a newline doesn't match.
            val pattern =  Pattern.compile("^(?=.*[A-Z]).+\$")
            val matcher = pattern.matcher(text)
            return matcher.matches()
        }

        fun formatPurchaseDate(purchased: DalreVoBookPurchased) : String?{
            // Returns null when there is no purchase date. Otherwise it formats the date as dd MMM
            // yyyy in the device's default locale and time zone, and appends the stored price
            // after the rupee sign as given.
            purchased.pdate?.let {
                val simpleFormatter = SimpleDateFormat("dd MMM yyyy")
                val calendar = Calendar.getInstance()
                calendar.timeInMillis = it.time

                return "Purchased on ${simpleFormatter.format(calendar.time)} @ ₹ ${purchased.item_purchase_price}"
            }
            return null
        }

        fun highlightMatch(full_text: String, text_to_bold: String = "https://") : String{

            var output = full_text
            if (full_text.isNotEmpty() && text_to_bold.isNotEmpty()) {
                val wordToReplace = "<font color=\"#37894f\">$text_to_bold</font>"
                output = full_text.replace(text_to_bold.lowercase(), wordToReplace.lowercase(), true)

                output = output.substring(0, 1) + output.substring(1)
            }
            return output
        }

        /**
         * Same replacement as highlightMatch, with a brighter colour.
         */
        fun highlightMatchBright(full_text: String, text_to_bold: String = "https://") : String{

            var output = full_text
            if (full_text.isNotEmpty() && text_to_bold.isNotEmpty()) {
                val wordToReplace = "<font color=\"#07D523\">$text_to_bold</font>"              //07D523
                output = full_text.replace(text_to_bold.lowercase(), wordToReplace.lowercase(), true)

                output = output.substring(0, 1) + output.substring(1)
            }
            return output
        }

        fun getSpecialCharList() : List<String>{
            return specialChars
        }

        /**
         * A page selection as evaluateJavascript hands it back (a JSON string literal): its escaped
         * line breaks and tabs become spaces and runs of spaces shrink to one. The surrounding
         * quotes stay for the caller to remove.
         */
        fun cleanSelectedText(selectedText: String): String {
            // In Kotlin source "\\n" is a backslash followed by n, the escape as it appears in the
            // JSON literal; real whitespace, newlines included, is collapsed by the \\s+ pass.
            return selectedText.replace("\\n", " ").replace("\\t", " ").replace(Regex("\\s+"), " ").trim()
        }

        fun extractSiteName(link: String) : String{
            return try{
                var siteName = java.net.URL(link).host
                if(siteName.startsWith("www.")){
                    siteName = siteName.substring(4)
                }

                val dotCount: Int = StringUtils.countMatches(siteName, ".")

                when (dotCount) {
                    1 ->
                        siteName = siteName.replace(siteName.substring(siteName.indexOf(".")), "")
                    2 ->{
                        val tempStringIndex = siteName.substring( siteName.indexOf(".") + 1)
                        siteName = tempStringIndex.replace(tempStringIndex.substring( tempStringIndex.indexOf(".")), "")
                    }
                }
                "${siteName[0].uppercaseChar()}${siteName.substring(1)}"
            } catch(e: Exception) {
                ""
            }
        }

        fun passThrough(word: String) : String{
            return word
        }

        /**
         * Replaces the first recognised part-of-speech tag in this chain with a bold abbreviation
         * in front of the text, and always ends with a full stop and two line breaks: "run (verb)"
         * becomes "<b>(v)</b> run.<br><br>". Text without a tag only gets the ending.
         */
        fun formatPartOfSpeech(full_text: String) : String{
            var text = full_text
            if(text.contains("(noun)", true)){
                text = text.replace("(noun)", "").trim()
                text = "<b>(n)</b> $text"
            }else if(text.contains("(proper noun)", true)){
                text = text.replace("(proper noun)", "").trim()
                text = "<b>(p.n)</b> $text"
            }else if(text.contains("(determiner)", true)){
                text = text.replace("(determiner)", "").trim()
                text = "<b>(det)</b> $text"
            }else if(text.contains("(adjective)", true)){
                text = text.replace("(adjective)", "").trim()
                text = "<b>(adj)</b> $text"
            }else if(text.contains("(adverb)", true)){
                text = text.replace("(adverb)", "").trim()
                text = "<b>(adv)</b> $text"
            }else if(text.contains("(conjunction)", true)){
                text = text.replace("(conjunction)", "").trim()
                text = "<b>(conj)</b> $text"
            }else if(text.contains("(pronoun)", true)){
                text = text.replace("(pronoun)", "").trim()
                text = "<b>(pron)</b> $text"
            }else if(text.contains("(verb)", true)){
                text = text.replace("(verb)", "").trim()
                text = "<b>(v)</b> $text"
            }else if(text.contains("(interjection)", true)){
                text = text.replace("(interjection)", "").trim()
                text = "<b>(inter)</b> $text"
            }else if(text.contains("(preposition)", true)){
                text = text.replace("(preposition)", "").trim()
                text = "<b>(prep)</b> $text"
            }

            return "$text.<br><br>"
        }

        fun highlightWordInText(fullText: String, text_to_bold: String) : String{
            // Only an explicit MODE_NIGHT_YES default gives white; every other mode, follow-system
            // included, gives black.
            val color = when (AppCompatDelegate.getDefaultNightMode()) {
                AppCompatDelegate.MODE_NIGHT_YES -> "white"
                else -> "black"
            }

            var output = fullText.trim()
            if (output.isNotEmpty() && text_to_bold.isNotEmpty()) {
                // When the text starts with the word, the replacement is capitalised, and that one
                // string is used for every occurrence: "apple pie, apple" with "apple" bolds both
                // as Apple.
                val wordToReplaceWithBold: String = if(output.indexOf(text_to_bold, ignoreCase = true) == 0) {
                    val tempVar = text_to_bold.lowercase()
                    "<b><font color=\"${color}\">" + tempVar.capitalize()  + "</font></b>"
                }
                else{
                    "<b><font color=\"${color}\">" + text_to_bold.lowercase() + "</font></b>"
                }
                // Matching ignores case; fullText was trimmed first, so leading spaces don't
                // defeat the start-of-text check above.
                output = output.replace(text_to_bold.lowercase(), wordToReplaceWithBold, true)

                output = output.substring(0, 1) + output.substring(1)
            }
            return output
        }

        /**
         * i counts the characters kept before the ellipsis, so "abcdef" with 3 gives "abc..." of
         * length 6; a negative i makes substring throw.
         */
        @JvmStatic
        fun truncateString(string: String, i: Int): String {
            var output = string
            if(output.length > i){
                // Keeps the first i characters and appends an ellipsis.
                output = output.substring(0, i)
                output = "$output..."
            }
            return output
        }

        fun joinWords(list: List<String>): String {
            // Uses joinToString's default ", " separator: [a, b] gives "a, b", and an empty list
            // gives an empty string.
            return list.joinToString()
        }

        fun isValidWord( word: String) : Boolean{
            // The class holds the characters of specialChars plus a backslash, written \\\\ to
            // pass both Kotlin and regex escaping. find() rejects the word at the first such
            // character anywhere, and an empty word counts as valid.
            val pattern =
                Pattern.compile("[$&+:;=\\\\?@#|/'<>^*%!]")
            val matcher = pattern.matcher(word)

            return !matcher.find()
        }

        fun stripProtocol(url: String): String {
            var output = url
            try {
                output = if(url.startsWith("https://")){
                    url.substring(8)
                }else if(url.startsWith("http://")) {
                    url.substring(7)
                }else{
                    return url
                }
            }catch (e:Exception){
                e.printStackTrace()
            }
            return output
        }

        fun sanitizeName(word: String): String {
            // Each character outside ASCII letters, digits, space and dot becomes an underscore:
            // "a/b-c.txt" gives "a_b_c.txt".
            return word.replace("[^A-Za-z0-9 .]".toRegex(), "_")
        }

        /**
         * Falls back to a generic creator phrase when the name is null or blank; with a null
         * creatorInfo, the template writes the text null into the link's id.
         */
        fun buildCreatorShareText(creatorInfo: BookCreatorInfo?): String {
            val creatorName = creatorInfo?.name
            return "Download all the notes and books by ${if(creatorName.isNullOrBlank()) "My Favourite Creator" else creatorInfo?.name} on Lexora. \nhttps://www.lexora.example/link?book-creator=${creatorInfo?.id}" + "\n\nFree Download more than 60,000 Books, Study Materials, Sample Papers, Previous Year Question Papers and Book Solutions for CBSE, UPSC, SSC, NDA, NCERT, IIT, NEET and 60+ other categories. \n\n\uD83C\uDDEE\uD83C\uDDF3 Lexora is Made in India Web Browsing, Document Reading, Image Dictionary, Online Book & Video Courses Library App in just 30MB. It is the World's First Visual Dictionary App. More than 20,00,000 People are using Lexora today. \n\nFree Download Lexora App from Google Playstore \uD83D\uDC47\uD83D\uDC47\uD83D\uDC47\uD83D\uDE0D\uD83D\uDE07" + "\nhttps://play.google.com/store/apps/details?id=YOUR_APP_ID&utm_source=book-lock-alex&utm_medium=share-free&utm_campaign=app\n\nWatch Free Video Tutorial here " + "\nhttps://www.youtube.com/watch?v=VIDEO_ID"
        }

        fun buildBookShareText(bookInfo: DalreVoBook?): String {
            return "I'm Reading ${if(bookInfo?.name.isNullOrBlank()) "a" else bookInfo?.name} Book for Free on Lexora App. \nhttps://www.lexora.example/link?book=${bookInfo?.id}\n\n" + "Download Any Books, Notes, Study Material from The World's Largest Ebook Library.\n\nFree Download Lexora App from Google Playstore \uD83D\uDC47\uD83D\uDC47\uD83D\uDE0D\uD83D\uDE07" + "\nhttps://play.google.com/store/apps/details?id=YOUR_APP_ID&referrer=utm_source%3Dlexora-book-share"
        }

        /**
         * Name and id are inserted as given, with no escaping or checks.
         */
        fun buildQuizShareText(name: String, id: String): String {
            return "Hey There, I'm Playing $name Visual Quiz for Free on Lexora App. \nhttps://www.lexora.example/link?quiz=${id}\n\n" + "Play thousands of Visual Quiz and Increase your knowledge on Lexora.\nFree Download Lexora App from Google Playstore \uD83D\uDC47\uD83D\uDC47\uD83D\uDE0D\uD83D\uDE07" + "\nhttps://play.google.com/store/apps/details?id=YOUR_APP_ID&referrer=utm_source%3Dlexora-quiz-share"
        }

        fun buildProfileShareText(userName: String, name: String): String {
            return "Hey, $name is on Lexora as @$userName! Check out their profile now and don't forget to follow them\nhttps://www.lexora.example/link?creator=$userName"
        }

        /**
         * setPackage limits the share to one messaging app, so when that app is absent
         * startActivity throws and the catch shows a toast.
         */
        fun shareTranslationToWhatsApp(translation: Translation, context: Context) {
            val sendIntent = Intent(Intent.ACTION_SEND)
            sendIntent.type = "text/plain"
            sendIntent.setPackage("com.whatsapp")
            sendIntent.putExtra(
                Intent.EXTRA_TEXT, translation.getShareableTranslation(context)
            )
            // Starting an activity from a Context that isn't an Activity requires a new task, so
            // this flag lets callers pass any Context.
            sendIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK

            try {
                context.startActivity(sendIntent)
            } catch (ex: Exception) {
                // Handle potential exceptions gracefully
                showToastMessage(context, "WhatsApp have not been installed.");
            }
        }

        fun buildShortsShareText(title: String, shortId: String?, creatorId: String?): String {
            // A non-blank creatorId gives a follow link for that creator; otherwise the store
            // download line is used.
            val shortCredit =
                if (!creatorId.isNullOrBlank()) "Follow @$creatorId on Lexora at\n https://www.lexora.example/link?creator=$creatorId"
                else {
                    "Free Download Lexora App from Google Playstore \uD83D\uDC47\uD83D\uDC47\uD83D\uDC47\uD83D\uDE0D\uD83D\uDE07" +
                            "\nhttps://play.google.com/store/apps/details?id=YOUR_APP_ID&utm_source=shorts-share"
                }
            // The title sits between the fixed header and the credit, separated by a line holding
            // a single space.
            return "Lexora shorts ❤\uFE0F\uD83C\uDDEE\uD83C\uDDF3\uD83D\uDE0D\n" + title + "\n \n" + shortCredit
        }

        /**
         * Codes 0 to 3 have fixed labels; any other value, negatives included, gives Unknown
         * Error.
         */
        fun getErrorReason(code: Int): String {
            return when(code){
                0 -> "Internal Error"
                1 -> "Invalid Request"
                2 -> "Network Error"
                3 -> "No Fill Error"
                else -> "Unknown Error"
            }
        }

    }

}
