package app.notification

import android.app.Notification
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import androidx.core.app.NotificationCompat
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.quanetia.magtapp.components.notification.MagTappPush

/**
 * Finishes a book notification once its image bitmap is ready; it is only created for
 * MagTappPush.Books, which the cast relies on.
 */
class BannerImageTarget(
    private val magTappPush: MagTappPush,
    private val builder: NotificationCompat.Builder,
    private val notify: (Notification) -> Unit,
) :
    SimpleTarget<Bitmap>() {
    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        val notification: Notification
        // Banner books show the image expanded under the text; other books show it as the small
        // side icon.
        if ((magTappPush as MagTappPush.Books).isBanner) {
            val bigPictureStyle =
                NotificationCompat.BigPictureStyle().bigPicture(resource)
            builder.setStyle(bigPictureStyle)
            notification = builder.build()
        } else {
            builder.setLargeIcon(resource)
            notification = builder.build()
        }
        notify(notification)
    }

    override fun onLoadFailed(errorDrawable: Drawable?) {
        // Without its image the book is still posted, as a plain notification.
        notify(builder.build())
    }

    override fun onLoadCleared(placeholder: Drawable?) {
        // this is called by Glide when a load is cancelled and reclaimed e.g. by recycling the view.
        // This is helpful if you want to display a placeholder image, else this method can be left empty.
    }
}
