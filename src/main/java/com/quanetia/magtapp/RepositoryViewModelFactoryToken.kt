package com.quanetia.magtapp

import lanvalix.RepositoryViewModelFactory
import s40.y_2

/**
 * An empty subclass that fixes the type argument to RepositoryViewModelFactory and declares no
 * members.
 */
class RepositoryViewModelFactoryToken : y_2<RepositoryViewModelFactory>()
