package com.quanetia.magtapp

import s40.c0_2
import user.UserDao
import v40.m_2

// Singleton binding: the DAO comes from the bound MagTappDb.
internal object MagTappDbRepositoryProvider : (m_2) -> UserDao {
    /**
     * Returns MagTappDb.genericDao(), typed here as UserDao, from the MagTappDbTypeRefForRepo
     * lookup.
     */
    override fun invoke(scope: m_2): UserDao =
        scope.c().a(c0_2.c(MagTappDbTypeRefForRepo), null).genericDao()
}
