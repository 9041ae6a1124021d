package com.quanetia.magtapp

import app.repository.DranoRioRepositoryImpl
import s40.c0_2
import v40.m_2

/**
 * Builds the concrete DranoRioRepositoryImpl, with the online repository first and the offline
 * source second.
 */
internal val dranoRioRepositoryBinding : m_2.() -> DranoRioRepositoryImpl =
    {
        DranoRioRepositoryImpl(
            c().a(c0_2.c(MagTappRepositoryTypeToken()), null),
            c().a(c0_2.c(DranoRioOfflineDataSourceTypeToken()), null)
        )
    }
