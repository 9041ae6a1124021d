/*
 * Picks one follow-up after a purchase: verify when pay has a payment id and signature, else show
 * the password dialog if asked to, or for a purchased book.
 */
package com.quanetia.magtapp.ui.dashboard.mag_docs.newui

import com.quanetia.magtapp.data.db.entity.DalreVoBookPurchasedRazorPay

class PaymentVerificationCoroutine(
    private val pay: DalreVoBookPurchasedRazorPay?,
    private val activity: DalreVoBookNewActivity,
    private val promptPassword: Boolean
) {


    fun invokeSuspend() {
        if (pay != null && pay.paymentId.isNotEmpty() && pay.signature.isNotEmpty())
            activity.verifyPayment(pay.transactionId, pay.orderId, pay.paymentId, pay.signature, pay.userContact)
        else if (promptPassword) activity.showPasswordDialog()
        else if (activity.getBook()!!.is_book_purchased) {
            if (activity.getBook()!!.item_password.isNullOrEmpty())
                activity.showPasswordDialog()
        }
    }
}
