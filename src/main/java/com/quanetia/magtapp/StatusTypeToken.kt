package com.quanetia.magtapp

import app.network.TappService
import s40.y_2

/**
 * Despite its name, this token's type argument is TappService, not a status type.
 */
class StatusTypeToken : y_2<TappService>()
