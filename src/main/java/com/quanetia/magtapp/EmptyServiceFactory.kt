package com.quanetia.magtapp

import dalrevo.DalreVoComponent
import v40.j_2

object EmptyServiceFactory : (j_2<*>) -> DalreVoComponent {
    override fun invoke(provider: j_2<*>): DalreVoComponent {
        // The provider is ignored, and every call builds a new DalreVoComponent with no arguments.
        return DalreVoComponent()
    }
}
