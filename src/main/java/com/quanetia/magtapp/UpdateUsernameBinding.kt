package com.quanetia.magtapp

import app.ui.username.UpdateUsernameModelFactory
import s40.c0_2
import v40.j_2

/**
 * Arguments follow UpdateUsernameModelFactory's parameter order; swapping them fails to compile,
 * since the types differ.
 */
internal val updateUsernameModelFactoryBinding : j_2<out Any>.() -> UpdateUsernameModelFactory =
    {
        UpdateUsernameModelFactory(
            c().a(c0_2.c(UsernameIxvaRenDataSourceTypeToken()), null),
            c().a(c0_2.c(UsernameApplicationTypeToken()), null)
        )
    }
