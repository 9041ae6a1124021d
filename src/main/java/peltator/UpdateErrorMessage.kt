/*
 * Shows a toast on the repository context saying the post update failed.
 */
package peltator

import app.helpers.showToastMessage

fun PeltaTorRepositoryImpl.updateErrorMessage() {
    context.showToastMessage("Fail to updating your post")
}
