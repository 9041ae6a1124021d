package com.quanetia.magtapp

import app.network.MagTappRepositoryImpl
import app.network.TappService
import s40.c0_2
import s40.y_2
import v40.m_2

object NoteServiceFactory : (m_2) -> MagTappRepositoryImpl {
    override fun invoke(singleton: m_2): MagTappRepositoryImpl {
        // The only dependency is the TappService looked up through NoteDependencyTypeToken.
        return MagTappRepositoryImpl(
            singleton.c().a(c0_2.c(NoteDependencyTypeToken()), null)
        )
    }

    class NoteDependencyTypeToken : y_2<TappService>()
}
