package com.quanetia.magtapp

import android.app.Application
import typetoken.TypeToken2

/**
 * Resolves Application for DalreVoRepository's application argument.
 */
class DalreVoApplicationToken : TypeToken2<Application>()
