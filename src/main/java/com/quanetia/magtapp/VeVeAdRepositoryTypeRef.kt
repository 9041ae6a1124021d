/*
 * VeVeAdRepository type token, which VeVeAdManagerProvider resolves its first argument through.
 */
package com.quanetia.magtapp

import org.kodein.di.TypeReference
import app.quanero.VeVeAdRepository

val VeVeAdRepositoryTypeRef = object : TypeReference<VeVeAdRepository>() {}
