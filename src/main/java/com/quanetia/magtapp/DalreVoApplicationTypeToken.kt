package com.quanetia.magtapp

import android.app.Application
import s40.y_2

/**
 * Type key for Application used only by the DalreVo factory provider.
 */
class DalreVoApplicationTypeToken : y_2<Application>()
