package com.quanetia.magtapp

import app.network.UploadService
import s40.y_2

/**
 * An empty subclass that fixes the type argument to UploadService and declares no members.
 */
class UploadServiceToken : y_2<UploadService>()
