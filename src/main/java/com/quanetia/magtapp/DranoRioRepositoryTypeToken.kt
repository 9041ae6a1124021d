package com.quanetia.magtapp

import app.repository.DranoRioRepository
import s40.y_2

/**
 * An anonymous subclass is needed; a plain instance would lose the type argument.
 */
val dranoRioRepositoryTypeToken = object : y_2<DranoRioRepository>() {}
