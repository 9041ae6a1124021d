package com.quanetia.magtapp

import android.app.Application
import app.ui.profile.ProfileViewModelFactory
import org.kodein.di.TT
import org.kodein.di.TypeReference
import org.kodein.di.bindings.NoArgBindingKodein

/**
 * The shorts profile screens' factory (MyShortsUserProfileActivity): shorts repository, then the
 * application.
 */
internal val profileViewModelFactoryBinding: NoArgBindingKodein<*>.() -> ProfileViewModelFactory = {
    ProfileViewModelFactory(
        dkodein.Instance(TT(IxvaRenDataSourceTypeToken()), null),
        dkodein.Instance(TT(object : TypeReference<Application>() {}), null)
    )
}
