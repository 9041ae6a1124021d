package com.quanetia.magtapp

import app.ui.notes.MNotesViewModelFactory
import app.repository.NotesLocalDataSource
import s40.c0_2
import s40.y_2
import v40.j_2

object HistoryRepositoryFactory : (j_2<*>) -> MNotesViewModelFactory {
    override fun invoke(provider: j_2<*>): MNotesViewModelFactory {
        // The lookup asks for the type NotesLocalDataSource, whereas NoteCategoryRepositoryFactory
        // produces NotesLocalDataSourceImpl.
        return MNotesViewModelFactory(
            provider.c().a(c0_2.c(HistoryTypeToken()), null)
        )
    }

    class HistoryTypeToken : y_2<NotesLocalDataSource>()
}
