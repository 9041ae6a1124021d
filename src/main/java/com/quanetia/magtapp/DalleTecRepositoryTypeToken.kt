package com.quanetia.magtapp

import app.dalletec.DalleTecRepository
import s40.y_2

/**
 * Type key whose generic argument DalleTecRepository names the binding looked up.
 */
class DalleTecRepositoryTypeToken : y_2<DalleTecRepository>()
