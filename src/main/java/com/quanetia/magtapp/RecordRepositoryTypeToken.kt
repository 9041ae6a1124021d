/*
 * Kodein type key whose generic argument RecordRepository selects the binding.
 */
package com.quanetia.magtapp

import records.RecordRepository
import org.kodein.di.TypeReference

class RecordRepositoryTypeToken : TypeReference<RecordRepository>()
