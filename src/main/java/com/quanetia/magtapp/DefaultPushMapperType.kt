package com.quanetia.magtapp

import app.push.DefaultPushMapper
import org.kodein.di.TypeReference

/**
 * Marker class fixing the TypeReference type argument to DefaultPushMapper.
 */
class DefaultPushMapperType : TypeReference<DefaultPushMapper>()
