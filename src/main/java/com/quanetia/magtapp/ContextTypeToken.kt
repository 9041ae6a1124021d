package com.quanetia.magtapp

import android.content.Context
import s40.y_2

/**
 * Type key whose generic argument Context names the binding looked up.
 */
class ContextTypeToken : y_2<Context>()
