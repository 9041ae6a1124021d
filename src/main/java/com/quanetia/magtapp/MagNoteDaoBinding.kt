package com.quanetia.magtapp

import app.data.offline.DranoRioDaoSource
import s40.c0_2
import v40.m_2

/**
 * Arguments follow DranoRioDaoSource's parameter order: note DAO first, category DAO second.
 */
internal val dranoRioDaoSourceBinding : m_2.() -> DranoRioDaoSource =
    {
        DranoRioDaoSource(
            c().a(c0_2.c(MagNoteDaoTypeToken()), null),
            c().a(c0_2.c(MagNoteCategoryDaoTypeToken()), null)
        )
    }
