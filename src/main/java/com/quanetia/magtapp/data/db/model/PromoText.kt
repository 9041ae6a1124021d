/*
 * Promo content that counts as valid only when all three fields hold non-blank text.
 */
package com.quanetia.magtapp.data.db.model

data class PromoText(
    val text: String?,
    val toShowLogo: String?,
    val clickUrl: String?
) {
    val isValid: Boolean
        get() = !text.isNullOrBlank() && !toShowLogo.isNullOrBlank() && !clickUrl.isNullOrBlank()
}
