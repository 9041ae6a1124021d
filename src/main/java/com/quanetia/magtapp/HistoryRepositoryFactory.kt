/*
 * Creates an MNotesViewModelFactory over the NotesLocalDataSource resolved from the container.
 * HistoryTypeToken mentions history, but its type argument is NotesLocalDataSource, and the lookup
 * fails unless a binding for that type exists.
 */
package com.quanetia.magtapp

import app.ui.notes.MNotesViewModelFactory
import app.repository.NotesLocalDataSource
import org.kodein.di.TT
import org.kodein.di.TypeReference
import org.kodein.di.bindings.NoArgBindingKodein

object HistoryRepositoryFactory : (NoArgBindingKodein<*>) -> MNotesViewModelFactory {
    override fun invoke(provider: NoArgBindingKodein<*>): MNotesViewModelFactory {
        return MNotesViewModelFactory(
            provider.dkodein.Instance(TT(HistoryTypeToken()), null)
        )
    }

    class HistoryTypeToken : TypeReference<NotesLocalDataSource>()
}
