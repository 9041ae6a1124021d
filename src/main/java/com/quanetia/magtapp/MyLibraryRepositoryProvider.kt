/*
 * Returns the LibraryRepository interface while building LibraryRepositoryImpl, so whatever uses
 * this function sees only the interface type.
 */
package com.quanetia.magtapp

import org.kodein.di.bindings.NoArgBindingKodein
import kotlin.jvm.internal.Lambda
import library.repository.LibraryRepository
import library.repository.LibraryRepositoryImpl
import org.kodein.di.TT

/**
 * Builds a new MyLibraryRepository per NoArgBindingKodein call from the container's data source and
 * application bindings.
 */
internal class MyLibraryRepositoryProvider internal constructor() : Lambda<LibraryRepository>(1), (NoArgBindingKodein<*>) -> LibraryRepository {
    override fun invoke(provider: NoArgBindingKodein<*>): LibraryRepository {
        // The Application resolved through MyLibraryApplicationToken is passed as appContext; the
        // data source lookup runs first, so a failure there is raised before the application
        // lookup.
        return LibraryRepositoryImpl(
            dataSource = provider.dkodein.Instance(TT(com.quanetia.magtapp.MyLibraryDataSourceToken()), null),
            appContext = provider.dkodein.Instance(TT(com.quanetia.magtapp.MyLibraryApplicationToken()), null),
        )
    }

    companion object {
        val instance = MyLibraryRepositoryProvider()
    }
}
