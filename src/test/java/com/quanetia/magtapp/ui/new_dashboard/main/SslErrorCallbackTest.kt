/*
 * Checks that SslErrorCallback turns a confirmation into proceed and a cancellation into cancel on
 * the SslErrorHandler it wraps.
 */
package com.quanetia.magtapp.ui.new_dashboard.main

import android.webkit.SslErrorHandler
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SslErrorCallbackTest {

    /**
     * Overrides proceed and cancel to record each call in order.
     */
    private class RecordingHandler : SslErrorHandler() {
        val answers = mutableListOf<String>()
        override fun proceed() { answers.add("proceed") }
        override fun cancel() { answers.add("cancel") }
    }

    // Going on to the page lets the page load past the certificate error; leaving cancels it.
    @Test
    fun answerGoesToTheHandler() {
        val handler = RecordingHandler()
        val callback = SslErrorCallback(handler)

        callback.onConfirmed()
        callback.onCancelled()

        // The order of the calls matches the order of the answers given.
        assertEquals(listOf("proceed", "cancel"), handler.answers)
    }
}
