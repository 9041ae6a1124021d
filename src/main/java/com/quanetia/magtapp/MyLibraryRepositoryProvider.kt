package com.quanetia.magtapp

import android.app.Application
import org.kodein.di.bindings.NoArgBindingKodein
import com.quanetia.magtapp.data.data_source.network.response.video_course.data_source.MyLibraryDataSource
import kotlin.jvm.internal.Lambda
import library.MyLibraryRepository
import org.kodein.di.TT

/**
 * Builds a new MyLibraryRepository per NoArgBindingKodein call from the container's data source and
 * application bindings.
 */
internal class MyLibraryRepositoryProvider internal constructor() : Lambda<MyLibraryRepository>(1), (NoArgBindingKodein<*>) -> MyLibraryRepository {
    /**
     * Arguments are passed by name, so reordering constructor parameters does not change which
     * dependency goes where.
     */
    override fun invoke(provider: NoArgBindingKodein<*>): MyLibraryRepository {
        return MyLibraryRepository(
            myLibraryDataSource = provider.dkodein.Instance(TT(com.quanetia.magtapp.MyLibraryDataSourceToken()), null) as MyLibraryDataSource,
            application = provider.dkodein.Instance(TT(com.quanetia.magtapp.MyLibraryApplicationToken()), null) as Application,
        )
    }

    /**
     * Shared stateless instance reused for every registration of this provider.
     */
    companion object {
        val instance = MyLibraryRepositoryProvider()
    }
}
