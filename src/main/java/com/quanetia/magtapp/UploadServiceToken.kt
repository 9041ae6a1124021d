/*
 * Captures UploadService as a runtime type key for container lookups.
 */
package com.quanetia.magtapp

import app.network.UploadService
import org.kodein.di.TypeReference

class UploadServiceToken : TypeReference<UploadService>()
