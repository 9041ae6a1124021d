package com.quanetia.magtapp

import android.content.Context
import s40.y_2

/**
 * A second Context reference, a distinct object from ContextTypeRef, read by
 * VeVeAdManagerProvider.
 */
val ContextTypeRefSecond = object : y_2<Context>() {}
