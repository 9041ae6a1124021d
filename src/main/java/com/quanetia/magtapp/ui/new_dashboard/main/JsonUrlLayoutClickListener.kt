/*
 * Sends a tap on the layout to the deep-link router with the "url" string of the given JSON
 * object. getString throws if that key is missing.
 */
package com.quanetia.magtapp.ui.new_dashboard.main

import android.view.View
import android.widget.LinearLayout

import org.json.JSONObject

import app.util3.DeepLinkRouter

class JsonUrlLayoutClickListener(private val view: View, private val jsonObject: JSONObject,private val activity: NewHomeActivity) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        val linearLayout = view as LinearLayout
        DeepLinkRouter
            .handleDeepLink(jsonObject.getString("url"), activity)
    }
}
