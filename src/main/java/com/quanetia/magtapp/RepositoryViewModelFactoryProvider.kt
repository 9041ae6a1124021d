package com.quanetia.magtapp

import org.kodein.di.TT
import android.app.Application
import app.repository.BookRepository
import app.repository.LanvaRaRepository
import lanvalix.DalreVoOViewModelFactory as RepositoryViewModelFactory
import org.kodein.di.TypeReference
import org.kodein.di.bindings.NoArgBindingKodein

// Each dependency is looked up in the container by its type, without a tag.
val repositoryViewModelFactoryProvider: NoArgBindingKodein<*>.() -> RepositoryViewModelFactory = {

    val lanvaRaRepository: LanvaRaRepository = dkodein.Instance(TT(object : TypeReference<LanvaRaRepository>() {}), null)

    val bookRepository: BookRepository = dkodein.Instance(TT(object : TypeReference<BookRepository>() {}), null)

    val application: Application = dkodein.Instance(TT(object : TypeReference<Application>() {}), null)

    RepositoryViewModelFactory(lanvaRaRepository,bookRepository,application)
}
