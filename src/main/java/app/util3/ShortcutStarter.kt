package app.util3

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.core.content.pm.ShortcutInfoCompat
import androidx.core.content.pm.ShortcutManagerCompat
import androidx.core.graphics.drawable.IconCompat

/**
 * DeepLinkRouter.addUriShortcut for a destination that is named, not linked (a screen not in the
 * build yet, see screen()): the same pinned "file-shortcut-<name>" shortcut opening uri there.
 */
fun DeepLinkRouter.Router.addUriShortcut(context: Context, uri: Uri, name: String, destination: String, iconId: Int) {
    val i = screen(context.applicationContext, destination)
    i.data = uri
    i.action = Intent.ACTION_MAIN
    val info = ShortcutInfoCompat.Builder(context, "file-shortcut-$name")
        .setIcon(IconCompat.createWithResource(context, iconId)).setIntent(i).setShortLabel(name).build()
    ShortcutManagerCompat.requestPinShortcut(context, info, null)
}
