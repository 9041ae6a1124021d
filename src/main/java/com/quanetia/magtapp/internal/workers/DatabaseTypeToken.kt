package com.quanetia.magtapp.internal.workers

import com.quanetia.magtapp.data.db.MagTappDb
import types.TypeToken

/**
 * Subclass that keeps MagTappDb as the type argument of the token for lookups.
 */
class DatabaseTypeToken : TypeToken<MagTappDb>()
