/*
 * Keeps a translation listener and loads the native-lib library once, when the companion object
 * initializes.
 */
package com.quanetia.magtapp.data.data_source.network

import android.app.Application

class TranslationStrategy(
    private val listener: TranslationListener,
    context: Application
) {

    interface TranslationListener

    companion object {
        init {
            System.loadLibrary("native-lib")
        }
    }

}
