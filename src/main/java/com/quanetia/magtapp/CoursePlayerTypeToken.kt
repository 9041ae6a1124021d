package com.quanetia.magtapp

import s40.y_2
import app.usecase.WatchHistoryUseCase

/**
 * This is a subclass of y_2 with its type argument fixed to WatchHistoryUseCase.
 */
class CoursePlayerTypeToken : y_2<WatchHistoryUseCase>()
