// Stand-in for Razorpay's PaymentData (com.razorpay:checkout, not served here): what a payment
// result carries.
package com.razorpay

class PaymentData(
    var orderId: String = "",
    var paymentId: String = "",
    var signature: String = "",
    var userContact: String = "",
    var userEmail: String = ""
)
