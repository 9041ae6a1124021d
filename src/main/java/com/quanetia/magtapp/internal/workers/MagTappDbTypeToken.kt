package com.quanetia.magtapp.internal.workers

import com.quanetia.magtapp.data.db.MagTappDb
import org.kodein.di.TypeReference

// Keeps the generic type argument MagTappDb available at runtime.
class MagTappDbTypeToken : TypeReference<MagTappDb>()
