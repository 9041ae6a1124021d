package com.quanetia.magtapp

import org.kodein.di.TT
import holder.SingleDependencyHolder
import org.kodein.di.TypeReference
import org.kodein.di.bindings.NoArgBindingKodein
import dependency.DependencyService

// The dependency is looked up in the container by its type, without a tag.
val dependencyServiceHolderProvider: NoArgBindingKodein<*>.() -> SingleDependencyHolder = {

    val dependencyService: DependencyService = dkodein.Instance(TT(object : TypeReference<DependencyService>() {}), null)

    SingleDependencyHolder(dependencyService)

}
