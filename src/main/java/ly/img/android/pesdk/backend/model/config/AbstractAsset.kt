/*
 * Base for parcelable assets identified by an id string. Equality and hashCode use only the
 * concrete class and id, so group, lock state and version are ignored. The parcel holds group, id
 * and a lock byte in that order, and subclasses write these through super first, then append their
 * own fields.
 */
package ly.img.android.pesdk.backend.model.config

import android.os.Parcel
import android.os.Parcelable

@SuppressWarnings("unused")
abstract class AbstractAsset : Parcelable {
    interface AssetIndexer {
        operator fun get(i: Int): AbstractAsset?

        fun size(): Int
    }

    var group: String? = null
    val id: String

    private var locked: Boolean = false

    constructor(id: String) {
        this.id = id
    }

    fun isLocked() = locked

    open val version: SemVersion?
        get() = null

    protected fun lock() {
        this.locked = true
    }

    abstract val assetClass: Class<out AbstractAsset>

    /**
     * For example, id "a" with version 1.2.3 gives "a-v1_2_3", and with no version it is just "a".
     */
    val versionedId get() = version?.let { "$id-v${it.major}_${it.minor}_${it.patch}" } ?: id

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other?.javaClass != javaClass) return false

        other as AbstractAsset

        return this.id == other.id
    }

    override fun hashCode(): Int {
        return id.hashCode()
    }


    /*############ Parcelable ############*/

    protected constructor(parcel: Parcel) {
        group = parcel.readString()
        // A null string read here throws, so id is never null after unparceling.
        id = parcel.readString()!!
        locked = parcel.readByte() == 1.toByte()
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(group)
        dest.writeString(id)
        dest.writeByte((if (locked) 1 else 0).toByte())
    }

    override fun describeContents(): Int {
        return 0
    }


}
