package com.quanetia.magtapp

import s40.y_2
import app.quanero.VeVeAdRepository

/**
 * Names the VeVeAdRepository type, not VeVeAdRepositoryImpl, for VeVeAdManagerProvider.
 */
val VeVeAdRepositoryTypeRef = object : y_2<VeVeAdRepository>() {}
