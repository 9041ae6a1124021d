package com.quanetia.magtapp

import app.dalletec.DalleTecRepositoryImpl
import s40.y_2

/**
 * Names the DalleTecRepositoryImpl implementation class itself as the generic argument.
 */
val DalleTecRepositoryImplTypeRef = object : y_2<DalleTecRepositoryImpl>() {}
