package com.quanetia.magtapp

import org.kodein.di.TT
import app.data.user.UserDao
import org.kodein.di.bindings.NoArgSimpleBindingKodein

// Singleton binding: the DAO comes from the bound MagTappDb.
internal object MagTappDbRepositoryProvider : (NoArgSimpleBindingKodein<*>) -> UserDao {
    /**
     * Returns MagTappDb.userDao() from the MagTappDbTypeRefForRepo
     * lookup.
     */
    override fun invoke(scope: NoArgSimpleBindingKodein<*>): UserDao =
        scope.dkodein.Instance(TT(MagTappDbTypeRefForRepo), null).userDao()
}
