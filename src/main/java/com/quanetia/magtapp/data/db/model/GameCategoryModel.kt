/*
 * A named group of games that can travel through an Android Parcel. The constructor reads the
 * fields in the same order that writeToParcel writes them.
 */
package com.quanetia.magtapp.data.db.model

import android.os.Parcel
import android.os.Parcelable

data class GameCategoryModel(
    val name: String,
    val games: List<GameModel>
) : Parcelable {
    /**
     * A missing name becomes empty and a missing list becomes emptyList, so reading never yields
     * null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString() ?: "",
        parcel.createTypedArrayList(GameModel.CREATOR) ?: emptyList()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeTypedList(games)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GameCategoryModel> {
        override fun createFromParcel(parcel: Parcel): GameCategoryModel {
            return GameCategoryModel(parcel)
        }

        override fun newArray(size: Int): Array<GameCategoryModel?> {
            return arrayOfNulls(size)
        }
    }
}
