// Stand-in for Razorpay's checkout SDK (com.razorpay:checkout, not served here): the members the app
// calls. No payment gateway is reachable, so every checkout that is opened answers "unpaid": the
// activity, when it listens for payment results, gets onPaymentError.
package com.razorpay

import android.app.Activity
import android.content.Context
import org.json.JSONObject

class Checkout {
    private var keyId: String? = null

    fun setKeyID(keyId: String?) {
        this.keyId = keyId
    }

    fun open(activity: Activity, options: JSONObject) {
        (activity as? PaymentResultWithDataListener)?.onPaymentError(PAYMENT_CANCELED, "unpaid", PaymentData())
    }

    companion object {
        const val PAYMENT_CANCELED = 0

        /**
         * Does nothing here; the real SDK preloads checkout resources.
         */
        fun preload(context: Context) {}
    }
}
