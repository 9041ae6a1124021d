package com.quanetia.magtapp

import dalrevo.DalreVoHelper
import org.kodein.di.TypeReference

/**
 * Subclass that keeps DalreVoHelper as its type argument at runtime.
 */
class DalreVoHelperArg : TypeReference<DalreVoHelper>()
