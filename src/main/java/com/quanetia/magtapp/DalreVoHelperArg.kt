package com.quanetia.magtapp

import dalrevo.DalreVoHelper
import s40.y_2

/**
 * Subclass that keeps DalreVoHelper as its type argument at runtime.
 */
class DalreVoHelperArg : y_2<DalreVoHelper>()
