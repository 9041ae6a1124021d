package com.quanetia.magtapp

import history.MagHistoryRepository
import s40.c
import v40.j_2

/**
 * Each invocation wraps one resolved MagHistoryDao in a new MagHistoryRepository.
 */
internal object CompatDaoFactory : (j_2<out Any>) -> MagHistoryRepository {
    override fun invoke(provider: j_2<out Any>): MagHistoryRepository =
        MagHistoryRepository(provider.c().a(c(MagHistoryDaoTypeToken3()), null))
}
