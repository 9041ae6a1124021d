/*
 * Calls the manager's ten sync steps in fixed first-to-tenth order; run is not suspending, so
 * plain code can call it.
 */
package com.quanetia.magtapp.internal.workers

class DoWorkJobsSync(private val manager: SyncWorkManager) {

    fun run() {
        manager.runFirstSync()
        manager.runSecondSync()
        manager.runThirdSync()
        manager.runFourthSync()
        manager.runFifthSync()
        manager.runSixthSync()
        manager.runSeventhSync()
        manager.runEighthSync()
        manager.runNinthSync()
        manager.runTenthSync()
    }
}
