/*
 * Parcelable game entry with four strings, also read as an element of GameCategoryModel's typed
 * list.
 */
package com.quanetia.magtapp.data.db.model

import android.os.Parcel
import android.os.Parcelable

data class GameModel(
    val name: String,
    val url: String,
    val poster: String,
    val category: String
) : Parcelable {
    /**
     * Reads the four strings in the exact order writeToParcel writes them, so changing either
     * order swaps fields. A null string becomes empty.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: ""
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(url)
        parcel.writeString(poster)
        parcel.writeString(category)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * createTypedArrayList in GameCategoryModel uses this creator to rebuild each element.
     */
    companion object CREATOR : Parcelable.Creator<GameModel> {
        override fun createFromParcel(parcel: Parcel): GameModel {
            return GameModel(parcel)
        }

        override fun newArray(size: Int): Array<GameModel?> {
            return arrayOfNulls(size)
        }
    }
}
