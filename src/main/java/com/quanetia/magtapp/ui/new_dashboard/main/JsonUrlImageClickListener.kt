/*
 * Sends a tap on the image to the deep-link router with the "url" string of the given JSON object.
 * JSONObject.getString throws if that key is missing.
 */
package com.quanetia.magtapp.ui.new_dashboard.main

import android.view.View

import androidx.appcompat.widget.AppCompatImageView

import org.json.JSONObject

import app.util3.DeepLinkRouter

class JsonUrlImageClickListener(private val view: View, private val jsonObject: JSONObject,private val activity: NewHomeActivity) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        val imageView = view as AppCompatImageView
        DeepLinkRouter
            .handleDeepLink(jsonObject.getString("url"), activity)
    }
}
