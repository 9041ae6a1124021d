package com.quanetia.magtapp

import app.push.DefaultPushMapper
import s40.y_2

/**
 * Marker class fixing the y_2 type argument to DefaultPushMapper.
 */
class DefaultPushMapperType : y_2<DefaultPushMapper>()
