/*
 * Signals missing internet as an IOException with a fixed localized message.
 */
package com.quanetia.magtapp.data.remote.interceptors

import java.io.IOException

class NoInternetException : IOException() {
    override fun getLocalizedMessage(): String = "No Internet Available."
}
