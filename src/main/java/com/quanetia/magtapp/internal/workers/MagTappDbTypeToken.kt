package com.quanetia.magtapp.internal.workers

import com.quanetia.magtapp.data.db.MagTappDb
import s40.y_2

// Keeps the generic type argument MagTappDb available at runtime.
class MagTappDbTypeToken : y_2<MagTappDb>()
