/*
 * Shows the same failed-interest-update toast text as the error variant.
 */
package peltator

import app.helpers.showToastMessage

internal fun PeltaTorRepositoryImpl.updateInterestFailedCoroutine() {
    showToastMessage(getContext(), "Fail to updating your interest")
}
