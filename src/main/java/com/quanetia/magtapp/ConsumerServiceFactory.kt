package com.quanetia.magtapp

import android.app.Application
import s40.c0_2
import s40.y_2
import search.repository.SearchHistoryRepository
import v40.j_2

object ConsumerServiceFactory : (j_2<*>) -> SearchHistoryRepository {
    override fun invoke(provider: j_2<*>): SearchHistoryRepository {
        // The repository receives only the Application, looked up through this object's own nested
        // ApplicationTypeToken.
        return SearchHistoryRepository(
            provider.c().a(c0_2.c(ApplicationTypeToken()), null)
        )
    }

    class ApplicationTypeToken : y_2<Application>()
}
