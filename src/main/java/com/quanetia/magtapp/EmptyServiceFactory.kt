package com.quanetia.magtapp

import dalrevo.DalreVoComponent
import org.kodein.di.bindings.NoArgBindingKodein

object EmptyServiceFactory : (NoArgBindingKodein<*>) -> DalreVoComponent {
    override fun invoke(provider: NoArgBindingKodein<*>): DalreVoComponent {
        // The provider is ignored, and every call builds a new DalreVoComponent with no arguments.
        return DalreVoComponent()
    }
}
