/*
 * Kodein type token that keeps the MagTappDb generic type despite erasure.
 */
package com.quanetia.magtapp.internal.workers

import com.quanetia.magtapp.data.db.MagTappDb
import org.kodein.di.TypeReference

class DatabaseTypeToken : TypeReference<MagTappDb>()
