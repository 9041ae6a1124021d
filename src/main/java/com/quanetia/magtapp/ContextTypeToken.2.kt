package com.quanetia.magtapp

import android.content.Context
import s40.y_2

/**
 * Fixes Context as the type argument recorded in this supertype.
 */
internal class ContextTypeToken : y_2<Context>()
