/*
 * Builds an UpdateUsernameModelFactory from the container's IxvaRenDataSource and Application,
 * both looked up without tags and passed in that order.
 */
package com.quanetia.magtapp

import app.ui.username.UpdateUsernameModelFactory
import org.kodein.di.TT
import org.kodein.di.bindings.NoArgBindingKodein

internal val updateUsernameModelFactoryBinding : NoArgBindingKodein<*>.() -> UpdateUsernameModelFactory =
    {
        UpdateUsernameModelFactory(
            dkodein.Instance(TT(UsernameIxvaRenDataSourceTypeToken()), null),
            dkodein.Instance(TT(UsernameApplicationTypeToken()), null)
        )
    }
