/*
 * Stored form of a browser tab that keeps file paths to its saved state bundle and favicon, not
 * the objects, and can pass through a Parcel. The suspend function toResumableTab reads those
 * files back through ThemeHelper.loadBundle and StorageUtils.loadBitmap and builds a
 * ResumableAbleTab from them.
 */
package com.quanetia.magtapp.ui.new_dashboard.main

import android.os.Parcel
import android.os.Parcelable
import state.ThemeHelper
import app.storage.StorageUtils

data class SaveAbleTab(val tabUrl: String, val tabTitle: String, val isHomeTab: Boolean, var tabStatePath: String?, var tabBitmapPath: String?) :
    Parcelable {

    constructor(source: Parcel) : this(
        source.readString() ?: "",
        source.readString() ?: "",
        source.readByte().toInt() != 0,
        source.readString(),
        source.readString()
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(tabUrl)
        writeString(tabTitle)
        writeByte((if (isHomeTab) 1 else 0).toByte())
        writeString(tabStatePath)
        writeString(tabBitmapPath)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SaveAbleTab> = object : Parcelable.Creator<SaveAbleTab> {
            override fun createFromParcel(source: Parcel): SaveAbleTab = SaveAbleTab(source)
            override fun newArray(size: Int): Array<SaveAbleTab?> = arrayOfNulls(size)
        }
    }

    suspend fun toResumableTab(): ResumableAbleTab {
        // A home tab never gets a state bundle, even when a state path is set, but its favicon is
        // still loaded when a bitmap path exists.
        val state = if(isHomeTab){
            null
        } else{
            // Copying the var into a local val lets Kotlin smart-cast it to non-null after the
            // check.
            val statePath = tabStatePath
            if (statePath != null)
                ThemeHelper.loadBundle(statePath)
            else
                null
        }

        val bitmapPath = tabBitmapPath
        val bitmap = if (bitmapPath != null)
            StorageUtils.loadBitmap(bitmapPath)
        else
            null
        return ResumableAbleTab(this.tabUrl, this.tabTitle, this.isHomeTab, state, bitmap)
    }
}
