package com.quanetia.magtapp

import android.content.Context
import s40.y_2

/**
 * An empty subclass that fixes the type argument to Context and declares no members.
 */
class ContextToken : y_2<Context>()
