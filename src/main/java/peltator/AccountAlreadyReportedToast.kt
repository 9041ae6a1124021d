/*
 * Shows the "Account already reported" toast using the repository's context when invoked.
 */
package peltator

import app.helpers.showToastMessage

class AccountAlreadyReportedToast(private val repository: PeltaTorRepositoryImpl) {
    operator fun invoke() {
        showToastMessage(repository.context, "Account already reported")
    }
}
