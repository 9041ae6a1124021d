/*
 * Shows a toast on the repository context asking the user to retry later.
 */
package peltator

import app.helpers.showToastMessage

fun PeltaTorRepositoryImpl.tryAgainLaterMessage() {
    context.showToastMessage("Please try after some time")
}
