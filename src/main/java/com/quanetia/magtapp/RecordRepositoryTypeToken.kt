package com.quanetia.magtapp

import records.RecordRepository
import s40.y_2

/**
 * Type key whose generic argument RecordRepository names the binding looked up.
 */
class RecordRepositoryTypeToken : y_2<RecordRepository>()
