/*
 * Captures UploadService, the second value DalreVoOnlineDataSourceFactory resolves for its
 * constructor.
 */
package com.quanetia.magtapp

import app.network.UploadService
import org.kodein.di.TypeReference

class UploadServiceTypeToken : TypeReference<UploadService>()
