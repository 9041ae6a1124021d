package com.quanetia.magtapp

import app.explore.ExploreRepository
import s40.y_2

/**
 * Carries ExploreRepository as the generic argument of an anonymous subclass.
 */
val ExploreRepositoryTypeRef = object : y_2<ExploreRepository>() {}
