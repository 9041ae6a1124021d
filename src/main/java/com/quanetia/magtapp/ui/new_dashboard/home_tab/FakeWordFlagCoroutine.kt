/*
 * Stores true in a boolean preference; the fragment must be attached.
 */
package com.quanetia.magtapp.ui.new_dashboard.home_tab

import app.util3.AppPreferences

fun HomeTabFragment.setFakeWordFlag() {
    AppPreferences.setBoolean(
        "pref_key_fack_word",
        true,
        context!!
    )
}
