/*
 * In-memory form of one browser tab, holding its URL, title, home flag, saved WebView state bundle
 * and favicon bitmap, and able to pass through a Parcel. createBrowserTab rebuilds a
 * WebTabFragment from it: a home tab gets only its favicon, while any other tab also gets its
 * saved state, URL and title. writeToParcel and the Parcel constructor must read and write the
 * fields in the same order, or values land in the wrong fields.
 */
package com.quanetia.magtapp.ui.new_dashboard.main

import android.content.Context
import android.graphics.Bitmap
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import app.webview.callbacks.WebTabFragment
import app.webview.callbacks.WebViewCallbacks

data class ResumableAbleTab(val tabUrl : String, val tabTitle : String, val isHomeTab : Boolean, var tabState : Bundle?, var tabBitmap : Bitmap?) : Parcelable{
   fun createBrowserTab(context: Context, browserController: WebViewCallbacks): WebTabFragment {
        val tab =
            if(isHomeTab){
                val newTab = WebTabFragment(context, browserController, false)
                newTab.favicon = tabBitmap
                newTab
            }else{
                val newTab = WebTabFragment(context, browserController, false)
                // restore the saved WebView state only when the bundle holds one
                tabState?.let{
                    // State is restored only when the bundle is non-null, non-empty and holds the
                    // Chromium WebView key; otherwise the tab keeps only the favicon, URL and
                    // title set below.
                    if(!tabState!!.isEmpty){
                        if (it.containsKey("WEBVIEW_CHROMIUM_STATE")) {
                            newTab.restoreState(tabState!!, false)
                        }
                    }
                }
                newTab.isHome = false
                newTab.favicon = tabBitmap
                newTab.setUrl(tabUrl)
                newTab.setTitle(tabTitle)
                newTab
            }

        return tab
    }

   /**
    * Reads the fields in the order writeToParcel writes them; a null URL or title becomes an empty
    * string, and any non-zero flag byte means a home tab.
    */
   constructor(source: Parcel) : this(
       source.readString() ?: "",
       source.readString() ?: "",
       source.readByte().toInt() != 0,
       source.readBundle(Bundle::class.java.classLoader),
       source.readParcelable<Bitmap>(Bitmap::class.java.classLoader)
   )

   override fun describeContents() = 0

   override fun writeToParcel(dest: Parcel, flags: Int) =
       with(dest) {
           writeString(tabUrl)
           writeString(tabTitle)
           writeByte((if (isHomeTab) 1 else 0).toByte())
           writeBundle(tabState)
           writeParcelable(tabBitmap, flags)
       }

   companion object {
       @JvmField
       val CREATOR: Parcelable.Creator<ResumableAbleTab> = object:Parcelable.Creator<ResumableAbleTab> {
           override fun createFromParcel(source: Parcel): ResumableAbleTab = ResumableAbleTab(source)
           override fun newArray(size: Int): Array<ResumableAbleTab?> = arrayOfNulls(size)
       }
   }
}
