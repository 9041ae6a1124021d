/*
 * Creates a new LocalSource with no arguments, so nothing is looked up from the container.
 */
package com.quanetia.magtapp

import local.LocalSource
import org.kodein.di.bindings.NoArgBindingKodein

internal val localSourceBinding : NoArgBindingKodein<*>.() -> LocalSource =
    {
        LocalSource()
    }
