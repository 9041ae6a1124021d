package app.util3

import android.content.Context
import android.content.Intent

// Screens and services of parts that are not in the build yet are started by class name, with the
// extras their own starters put, so the deep-link routes open them once they are declared.
internal fun screen(context: Context, className: String): Intent =
    Intent().setClassName(context, "com.quanetia.magtapp.$className")

internal fun startScreen(className: String, key: String, value: Any?, context: Context, vararg more: Pair<String, Any?>) {
    val intent = screen(context, className)
    (listOf(key to value) + more).forEach { (k, v) ->
        when (v) {
            is Boolean -> intent.putExtra(k, v)
            is android.os.Parcelable -> intent.putExtra(k, v)
            else -> intent.putExtra(k, v as String?)
        }
    }
    context.startActivity(intent)
}
