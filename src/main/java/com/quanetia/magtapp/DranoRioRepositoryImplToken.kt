package com.quanetia.magtapp

import app.repository.DranoRioRepositoryImpl
import org.kodein.di.TypeReference

/**
 * Keys the concrete DranoRioRepositoryImpl type, distinct from any interface it implements.
 */
class DranoRioRepositoryImplToken : TypeReference<DranoRioRepositoryImpl>()
