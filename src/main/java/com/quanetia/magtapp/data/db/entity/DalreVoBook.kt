/*
 * Holds one book's catalogue metadata, local state and pricing, and lets it pass between Android
 * components as a Parcelable. The primary constructor builds it from values. The Parcel
 * constructor rebuilds it by reading the constructor fields in the order writeToParcel writes
 * them, and CREATOR routes Android's unparcelling to that constructor. The two Bundle properties
 * build fresh event payloads on each read. The two host checks decide from url or sample_url
 * whether the item links out to an outside store.
 */
package com.quanetia.magtapp.data.db.entity

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import java.net.URL
import java.util.Date

/**
 * Ids, names and category strings are required. The save, download and purchase flags default to
 * false, and creator_id, sourceType and extensionType default to empty strings.
 */
data class DalreVoBook(
    val id: String,
    var name: String,
    var description: String,
    var poster: String,
    var author: String,
    var category: String,
    var categoryId: String,
    var subCategory: String,
    var subCategoryId: String,
    var url: String? = null,
    var localPath: String? = null,
    val addedOn: Date = Date(),
    var lastOpened: Date? = null,
    var isSaved: Boolean = false,
    var isDownloaded: Boolean = false,
    var createdTime: Date? = null,
    var sample_url: String? = null,
    var orig_price: Int,
    var discounted_price: Int,
    var book_author: String,
    var book_publisher: String,
    var is_book_free: Boolean = false,
    var is_audible: Boolean = false,
    var item_format: String,
    var pages: Int,
    var item_password: String? = null,
    var isDownloadedForShare: Boolean = false,
    var chapter_count: Int,
    var solution_count: Int,
    var is_book_purchased: Boolean = false,
    var creator_id: String = "",
    var sourceType: String = "",
    var extensionType: String = "",

) : Parcelable {

    /**
     * These four are declared outside the constructor, so the data class's equals, hashCode, copy
     * and toString ignore them.
     */
    var externalPurchase_favicon: String? = null
    var externalPurchase_link: String? = null
    var externalPurchase_original_price: Int? = null
    var externalPurchase_discounted_price: Int? = null

    /**
     * Builds a new Bundle on every read holding only id and name, so edits to a returned Bundle
     * don't affect this object.
     */
    val eventPacket: Bundle
        get() {
            val bundle = Bundle()
            bundle.putString("id", this.id)
            bundle.putString("name", this.name)

            return bundle
        }

    /**
     * Builds a purchase-shaped Bundle in which id serves as both item_id and product_id. Quantity
     * is fixed at 1 and currency at INR, and price is discounted_price widened to Double, so 499
     * becomes 499.0.
     */
    val eventPurchaseData: Bundle
        get() {
            val bundle = Bundle()
            bundle.putString("item_id", this.id)
            bundle.putString("item_name", this.name)

            bundle.putString("product_id", this.id)
            bundle.putDouble("price", this.discounted_price.toDouble())
            bundle.putLong("quantity", 1)
            bundle.putString("currency", "INR")

            return bundle
        }

    /**
     * Parses url and checks whether its host contains any of the three listed strings. A null url
     * gives false, and a malformed one throws, which the catch turns into false. The match is a
     * substring test on the host, and the URL is parsed again for each alternative tried.
     */
    fun isBookForBuying(): Boolean {
        return try {
            if (this.url != null && (URL(this.url!!).host
                    .contains("amzn.to") || URL(this.url!!).host
                    .contains("amazon.in") || URL(this.url!!).host
                    .contains("amazon.com"))
            ) {
                true
            } else false
        } catch (e: Exception) {
            false
        }
    }

    /**
     * A blank value counts as absent, which matters because the Parcel constructor turns a null
     * sample_url into an empty string.
     */
    fun isBookSampleAvailable(): Boolean {
        return !this.sample_url.isNullOrBlank()
    }

    /**
     * Same host test as isBookForBuying but on sample_url. An empty string left by unparcelling
     * has no protocol, so parsing throws and the result is false.
     */
    fun isBookSampleForBuying(): Boolean {
        return try {
            if (this.sample_url != null && (URL(this.sample_url!!).host
                    .contains("amzn.to") || URL(this.sample_url!!).host
                    .contains("amazon.in") || URL(this.sample_url!!).host
                    .contains("amazon.com"))
            ) {
                true
            } else false
        } catch (e: Exception) {
            false
        }
    }

    /**
     * Argument order must match writeToParcel step by step. The ?: "" fallbacks turn null strings,
     * item_password included, into empty strings, while url and localPath stay nullable. addedOn
     * is cast to a non-null Date.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString(),
        parcel.readString(),
        parcel.readSerializable() as Date,
        parcel.readSerializable() as Date?,
        parcel.readByte() != 0.toByte(),
        parcel.readByte() != 0.toByte(),
        parcel.readSerializable() as Date?,
        parcel.readString() ?: "",
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readByte() != 0.toByte(),
        parcel.readByte() != 0.toByte(),
        parcel.readString() ?: "",
        parcel.readInt(),
        parcel.readString() ?: "",
        parcel.readByte() != 0.toByte(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readByte() != 0.toByte(),
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeString(description)
        parcel.writeString(poster)
        parcel.writeString(author)
        parcel.writeString(category)
        parcel.writeString(categoryId)
        parcel.writeString(subCategory)
        parcel.writeString(subCategoryId)
        parcel.writeString(url)
        parcel.writeString(localPath)
        // Dates travel as Serializable values, and for the nullable ones a written null is cast
        // back to Date? on reading.
        parcel.writeSerializable(addedOn)
        parcel.writeSerializable(lastOpened)
        // Each Boolean is written as one byte, 1 or 0, and read back as true for any non-zero
        // byte.
        parcel.writeByte(if (isSaved) 1 else 0)
        parcel.writeByte(if (isDownloaded) 1 else 0)
        parcel.writeSerializable(createdTime)
        parcel.writeString(sample_url)
        parcel.writeInt(orig_price)
        parcel.writeInt(discounted_price)
        parcel.writeString(book_author)
        parcel.writeString(book_publisher)
        parcel.writeByte(if (is_book_free) 1 else 0)
        parcel.writeByte(if (is_audible) 1 else 0)
        parcel.writeString(item_format)
        parcel.writeInt(pages)
        parcel.writeString(item_password)
        parcel.writeByte(if (isDownloadedForShare) 1 else 0)
        parcel.writeInt(chapter_count)
        parcel.writeInt(solution_count)
        parcel.writeByte(if (is_book_purchased) 1 else 0)
        parcel.writeString(creator_id)
        parcel.writeString(sourceType)
        parcel.writeString(extensionType)
        // These four are written after all constructor fields, and a null price is written as 0.
        parcel.writeString(externalPurchase_favicon)
        parcel.writeString(externalPurchase_link)
        parcel.writeInt(externalPurchase_original_price ?: 0)
        parcel.writeInt(externalPurchase_discounted_price ?: 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up this object by the CREATOR name to rebuild instances, and newArray only
     * allocates empty slots.
     */
    companion object CREATOR : Parcelable.Creator<DalreVoBook> {
        override fun createFromParcel(parcel: Parcel): DalreVoBook {
            return DalreVoBook(parcel)
        }

        override fun newArray(size: Int): Array<DalreVoBook?> {
            return arrayOfNulls(size)
        }
    }

}
