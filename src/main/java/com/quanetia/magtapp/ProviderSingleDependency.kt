package com.quanetia.magtapp

import holder.SingleDependencyHolder
import s40.y_2
import v40.j_2
import dependency.DependencyService

// The dependency is looked up in the container by its type, without a tag.
val dependencyServiceHolderProvider: j_2<out Any>.() -> SingleDependencyHolder = {

    val dependencyService: DependencyService = c().a(s40.c(object : y_2<DependencyService>() {}), null)

    SingleDependencyHolder(dependencyService)

}
