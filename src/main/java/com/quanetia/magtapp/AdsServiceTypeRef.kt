/*
 * Empty subclass whose AdsService type argument is its only content.
 */
package com.quanetia.magtapp

import network.AdsService
import org.kodein.di.TypeReference

class AdsServiceTypeRef : TypeReference<AdsService>() {
}
