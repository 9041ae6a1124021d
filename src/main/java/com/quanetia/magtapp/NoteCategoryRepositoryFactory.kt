package com.quanetia.magtapp

import com.quanetia.magtapp.data.db.dao.CategoryDao
import com.quanetia.magtapp.data.db.dao.MNotesDao
import app.repository.NotesLocalDataSourceImpl
import s40.c0_2
import s40.y_2
import v40.m_2

/**
 * The declared return type is the concrete NotesLocalDataSourceImpl.
 */
object NoteCategoryRepositoryFactory : (m_2) -> NotesLocalDataSourceImpl {
    override fun invoke(singleton: m_2): NotesLocalDataSourceImpl {
        // MNotesDao goes first and CategoryDao second, in constructor parameter order.
        return NotesLocalDataSourceImpl(
            singleton.c().a(c0_2.c(MNotesDaoTypeToken()), null),
            singleton.c().a(c0_2.c(CategoryDaoTypeToken()), null)
        )
    }

    class MNotesDaoTypeToken : y_2<MNotesDao>()
    class CategoryDaoTypeToken : y_2<CategoryDao>()
}
