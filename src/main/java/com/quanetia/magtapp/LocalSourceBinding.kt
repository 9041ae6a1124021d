package com.quanetia.magtapp

import local.LocalSource
import v40.j_2

/**
 * Takes no dependencies, so a new LocalSource is built on each invocation.
 */
internal val localSourceBinding : j_2<out Any>.() -> LocalSource =
    {
        LocalSource()
    }
