package com.quanetia.magtapp

import org.kodein.di.TypeReference
import app.usecase.WatchHistoryUseCase

/**
 * This is a subclass of TypeReference with its type argument fixed to WatchHistoryUseCase.
 */
class CoursePlayerTypeToken : TypeReference<WatchHistoryUseCase>()
