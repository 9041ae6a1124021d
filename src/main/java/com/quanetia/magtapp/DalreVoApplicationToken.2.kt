package com.quanetia.magtapp

import android.app.Application
import s40.y_2

/**
 * An empty subclass that fixes the type argument to Application and declares no members.
 */
class DalreVoApplicationToken : y_2<Application>()
