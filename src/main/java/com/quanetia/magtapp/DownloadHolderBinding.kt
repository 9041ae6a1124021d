package com.quanetia.magtapp

import downloads.DownloadRepository
import s40.c0_2
import v40.j_2

/**
 * Takes a single dependency, the DownloadDao that downloadDaoBinding produces.
 */
internal val downloadRepositoryBinding : j_2<out Any>.() -> DownloadRepository =
    {
        DownloadRepository(
            c().a(c0_2.c(DownloadDaoTypeToken()), null)
        )
    }
