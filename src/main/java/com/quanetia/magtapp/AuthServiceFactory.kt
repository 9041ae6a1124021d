package com.quanetia.magtapp

import android.app.Application
import ui.video.category.CategoryVideoViewModelFactory
import s40.c0_2
import s40.y_2
import peltator.IxvaRenDataSource
import v40.j_2

object AuthServiceFactory : (j_2<*>) -> CategoryVideoViewModelFactory {
    override fun invoke(provider: j_2<*>): CategoryVideoViewModelFactory {
        // AuthTypeToken requests a IxvaRenDataSource and is passed first. The Application lookup
        // is passed second.
        return CategoryVideoViewModelFactory(
            provider.c().a(c0_2.c(AuthTypeToken()), null),
            provider.c().a(c0_2.c(ApplicationTypeToken()), null)
        )
    }

    class AuthTypeToken : y_2<IxvaRenDataSource>()
    class ApplicationTypeToken : y_2<Application>()
}
