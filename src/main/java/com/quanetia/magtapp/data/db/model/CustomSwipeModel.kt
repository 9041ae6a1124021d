/*
 * Mutable holder pairing type and position strings with a float value.
 */
package com.quanetia.magtapp.data.db.model

class CustomSwipeModel(
    var type: String,
    var value: Float,
    var position: String
)
