package com.quanetia.magtapp

import app.network.UploadService
import typetoken.TypeToken2

/**
 * Subclass keeps UploadService as a runtime type argument for container lookups.
 */
class UploadServiceToken : TypeToken2<UploadService>()
