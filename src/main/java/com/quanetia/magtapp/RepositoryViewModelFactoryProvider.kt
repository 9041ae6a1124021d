package com.quanetia.magtapp

import android.app.Application
import app.repository.BookRepository
import app.repository.LanvaRaRepository
import lanvalix.RepositoryViewModelFactory
import s40.y_2
import v40.j_2

// Each dependency is looked up in the container by its type, without a tag.
val repositoryViewModelFactoryProvider: j_2<out Any>.() -> RepositoryViewModelFactory = {

    val lanvaRaRepository: LanvaRaRepository = c().a(s40.c(object : y_2<LanvaRaRepository>() {}), null)

    val bookRepository: BookRepository = c().a(s40.c(object : y_2<BookRepository>() {}), null)

    val application: Application = c().a(s40.c(object : y_2<Application>() {}), null)

    RepositoryViewModelFactory(lanvaRaRepository,bookRepository,application)
}
