package com.quanetia.magtapp

import app.network.UploadService
import s40.y_2

/**
 * Subclassing fixes UploadService as a superclass type argument that reflection can read.
 */
class UploadServiceTypeToken : y_2<UploadService>()
