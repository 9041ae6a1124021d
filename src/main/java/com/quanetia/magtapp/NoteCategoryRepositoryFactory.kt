/*
 * Builds a NotesLocalDataSourceImpl from two DAOs, MNotesDao first and CategoryDao second, each
 * taken from the container by its exact type with a null tag. A new instance is constructed every
 * time invoke runs.
 */
package com.quanetia.magtapp

import com.quanetia.magtapp.data.db.dao.CategoryDao
import com.quanetia.magtapp.data.db.dao.MNotesDao
import app.repository.NotesLocalDataSourceImpl
import org.kodein.di.TT
import org.kodein.di.TypeReference
import org.kodein.di.bindings.NoArgSimpleBindingKodein

object NoteCategoryRepositoryFactory : (NoArgSimpleBindingKodein<*>) -> NotesLocalDataSourceImpl {
    override fun invoke(singleton: NoArgSimpleBindingKodein<*>): NotesLocalDataSourceImpl {
        return NotesLocalDataSourceImpl(
            singleton.dkodein.Instance(TT(MNotesDaoTypeToken()), null),
            singleton.dkodein.Instance(TT(CategoryDaoTypeToken()), null)
        )
    }

    /**
     * The two tokens differ only in their type arguments, and that difference alone keeps the two
     * DAO lookups apart.
     */
    class MNotesDaoTypeToken : TypeReference<MNotesDao>()
    class CategoryDaoTypeToken : TypeReference<CategoryDao>()
}
