package com.quanetia.magtapp

import app.network.TappService
import typetoken.TypeToken2

/**
 * Resolves TappService, passed to VideoCourseRepositoryImpl as postCountService.
 */
class TappServiceToken : TypeToken2<TappService>()
