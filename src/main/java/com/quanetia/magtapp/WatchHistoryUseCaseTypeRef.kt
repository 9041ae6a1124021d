package com.quanetia.magtapp

import s40.y_2
import app.usecase.WatchHistoryUseCase

/**
 * Carries WatchHistoryUseCase as its generic argument, for the factory's fifth constructor
 * argument.
 */
val WatchHistoryUseCaseTypeRef = object : y_2<WatchHistoryUseCase>() {}
