/*
 * Shows a toast telling the user the interest update failed.
 */
package peltator

import app.helpers.showToastMessage

internal fun PeltaTorRepositoryImpl.updateInterestErrorCoroutine() {
    showToastMessage(getContext(), "Fail to updating your interest")
}
