package app.helpers

import android.content.Context
import android.widget.Toast

fun Context.showToastMessage(message: String) {
    Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
}

@JvmName("showToastMessageIn")
fun showToastMessage(context: Context, message: String) = context.showToastMessage(message)
