/*
 * Accepts names like error_log_42.json, meaning the prefix, then digits, then the json ending. The
 * directory argument is ignored.
 */
package app.errorreport

import java.io.File
import java.io.FilenameFilter

internal object ErrorLogFileFilter : FilenameFilter {
    override fun accept(dir: File?, name: String): Boolean {
        return name.matches(String.format("^%s[0-9]+.json$", "error_log_").toRegex())
    }
}
