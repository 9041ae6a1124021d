/*
 * Each kind of push is a subclass that carries its own values beside the shared title and body.
 * writeToParcel always writes title and body first, then the subclass's fields through
 * writeFields. Each CREATOR reads the values back in exactly that order, so a new field must be
 * added to writeFields and to the matching CREATOR together. Default and Unknown carry only the
 * two texts.
 */
package com.quanetia.magtapp.components.notification

import android.os.Parcel
import android.os.Parcelable

/**
 * A push the app shows as a notification: PushMapper builds it from a push message,
 * NotificationBuilder posts it and NotificationRouter sends a tapped one to its screen (it travels
 * in the intent extra "ARG_PUSH_BUNDLE", so it is Parcelable).
 */
sealed class MagTappPush : Parcelable {

    var title: String = ""
    var body: String = ""

    /**
     * Subclasses write only their own values here, after title and body, in the order their
     * CREATOR reads them.
     */
    protected abstract fun writeFields(dest: Parcel)

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(body)
        writeFields(dest)
    }

    /**
     * 0 means no file descriptors are carried.
     */
    override fun describeContents(): Int = 0

    /**
     * Fills title and body from the parcel and returns this, so a CREATOR can build and fill an
     * object in one expression.
     */
    protected fun readTexts(parcel: Parcel): MagTappPush {
        title = parcel.readString() ?: ""
        body = parcel.readString() ?: ""
        return this
    }

    class Books(val bookId: String, val imageUrl: String?, val isBanner: Boolean) : MagTappPush() {
        override fun writeFields(dest: Parcel) {
            dest.writeString(bookId)
            dest.writeString(imageUrl)
            // The flag is written as 1 or 0 and reads back as true only for 1.
            dest.writeInt(if (isBanner) 1 else 0)
        }

        companion object {
            @JvmField
            val CREATOR = creator { p ->
                val title = p.readString() ?: ""
                val body = p.readString() ?: ""
                // Reads bookId, imageUrl and the flag after the two texts, in the order they were
                // written; a null bookId becomes "", while imageUrl stays nullable.
                Books(p.readString() ?: "", p.readString(), p.readInt() == 1).also {
                    it.title = title
                    it.body = body
                }
            }
        }
    }

    class Video(val packageId: String) : MagTappPush() {
        /**
         * A Video with title "Hi", body "" and packageId "p1" is parcelled as "Hi", "", "p1", and
         * readOne reads the same three back.
         */
        override fun writeFields(dest: Parcel) = dest.writeString(packageId)

        companion object {
            @JvmField
            val CREATOR = creator { p -> readOne(p) { Video(it) } }
        }
    }

    class VisualMeaning(val keyword: String) : MagTappPush() {
        override fun writeFields(dest: Parcel) = dest.writeString(keyword)

        companion object {
            @JvmField
            val CREATOR = creator { p -> readOne(p) { VisualMeaning(it) } }
        }
    }

    class Quiz(val quizId: String) : MagTappPush() {
        override fun writeFields(dest: Parcel) = dest.writeString(quizId)

        companion object {
            @JvmField
            val CREATOR = creator { p -> readOne(p) { Quiz(it) } }
        }
    }

    class DashBoardNews(val formId: String) : MagTappPush() {
        override fun writeFields(dest: Parcel) = dest.writeString(formId)

        companion object {
            @JvmField
            val CREATOR = creator { p -> readOne(p) { DashBoardNews(it) } }
        }
    }

    class Default : MagTappPush() {
        override fun writeFields(dest: Parcel) {}

        companion object {
            /**
             * The cast is needed because readTexts returns the base type.
             */
            @JvmField
            val CREATOR = creator { p -> Default().readTexts(p) as Default }
        }
    }

    class Unknown : MagTappPush() {
        override fun writeFields(dest: Parcel) {}

        companion object {
            @JvmField
            val CREATOR = creator { p -> Unknown().readTexts(p) as Unknown }
        }
    }

    companion object {
        /**
         * Inline and reified, so each subclass gets a typed Creator whose newArray builds an
         * Array<T?> with the right element type.
         */
        private inline fun <reified T : MagTappPush> creator(crossinline read: (Parcel) -> T) =
            object : Parcelable.Creator<T> {
                override fun createFromParcel(source: Parcel): T = read(source)
                override fun newArray(size: Int): Array<T?> = arrayOfNulls(size)
            }

        // title and body come first in the parcel, then the one value of the push.
        private fun <T : MagTappPush> readOne(p: Parcel, build: (String) -> T): T {
            // Both texts are read before building, because the subclass's value follows them in
            // the parcel; a null text becomes "".
            val title = p.readString() ?: ""
            val body = p.readString() ?: ""
            return build(p.readString() ?: "").also {
                it.title = title
                it.body = body
            }
        }
    }
}
