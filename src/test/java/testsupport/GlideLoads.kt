package testsupport

import android.graphics.Bitmap
import android.graphics.Color
import com.bumptech.glide.Glide
import com.bumptech.glide.GlideBuilder
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import org.robolectric.RuntimeEnvironment
import java.io.File

/** Runs [block] on a Glide started anew that keeps the model of each image it hands to a target; Glide is ended after. */
fun <T> withGlideLoads(block: (loaded: List<Any?>) -> T): T {
    val loaded = ArrayList<Any?>()
    Glide.tearDown()
    Glide.init(RuntimeEnvironment.getApplication(), GlideBuilder().addGlobalRequestListener(object : RequestListener<Any> {
        override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Any>?, isFirstResource: Boolean) = false
        override fun onResourceReady(resource: Any?, model: Any?, target: Target<Any>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
            loaded.add(model)
            return false
        }
    }))
    try {
        return block(loaded)
    } finally {
        Glide.tearDown()
    }
}

/** A small one-colour PNG in the app's files; its path. */
fun imageFile(name: String): String {
    val file = File(RuntimeEnvironment.getApplication().filesDir, name)
    val bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }
    file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    return file.path
}
