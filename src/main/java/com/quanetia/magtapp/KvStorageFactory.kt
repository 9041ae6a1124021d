package com.quanetia.magtapp

import idioms.IdiomsViewModelFactory
import s40.c
import v40.j_2

/**
 * Despite its name, this builds IdiomsViewModelFactory from the repository and then the
 * KvStorageDao.
 */
internal object KvStorageFactory : (j_2<out Any>) -> IdiomsViewModelFactory {
    override fun invoke(provider: j_2<out Any>): IdiomsViewModelFactory =
        IdiomsViewModelFactory(
            provider.c().a(c(OtherWordRepositoryTypeToken()), null),
            provider.c().a(c(KvStorageDaoTypeToken()), null)
        )
}
