package com.quanetia.magtapp

import app.repository.DranoRioRepositoryImpl
import typetoken.TypeToken2

/**
 * Keys the concrete DranoRioRepositoryImpl type, distinct from any interface it implements.
 */
class DranoRioRepositoryImplToken : TypeToken2<DranoRioRepositoryImpl>()
