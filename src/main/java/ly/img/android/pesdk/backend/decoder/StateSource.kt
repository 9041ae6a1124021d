/*
 * Pairs a DrawableState with a Uri so the pair can travel through a Parcel. writeToParcel writes
 * the uri first and then the state's ordinal. The Parcel constructor reads them back in that same
 * order, and CREATOR sends createFromParcel to that constructor. A second public constructor
 * builds the Uri from a resource id.
 */
package ly.img.android.pesdk.backend.decoder

import android.content.res.Resources
import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import ly.img.android.pesdk.backend.model.constant.DrawableState

open class StateSource(drawableState: DrawableState, uri: Uri) : Parcelable {

    /**
     * Turns the resource id into a Uri through Decoder.resourceToUri, then delegates to the
     * primary constructor.
     */
    constructor(drawableState: DrawableState, resources: Resources, resourceId: Int) :
            this(drawableState, Decoder.resourceToUri(resources, resourceId))

    @JvmField
    val uri: Uri
    @JvmField
    val drawableState: DrawableState

    init {
        this.uri = uri
        this.drawableState = drawableState
    }

    // The uri is read before the state, in the order it was written.
    protected constructor(`in`: Parcel) : this(
            uri = `in`.readParcelable<Uri>(Uri::class.java.classLoader)!!,
            drawableState = `in`.readInt().let { if (it == -1) null else DrawableState.values()[it] }!!)

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(uri, flags)
        // On read, the ordinal indexes DrawableState.values(), so reordering the enum constants
        // changes which state a stored parcel restores.
        dest.writeInt(drawableState.ordinal)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StateSource> = object : Parcelable.Creator<StateSource> {
            override fun createFromParcel(`in`: Parcel): StateSource {
                return StateSource(`in`)
            }

            override fun newArray(size: Int): Array<StateSource?> {
                return arrayOfNulls(size)
            }
        }
    }

}
