/*
 * Stand-in for the Fetch2 OkHttp downloader (com.tonyodev.fetch2okhttp), which no registry serves: it hands
 * the HTTP work to OkHttp.
 */
package com.tonyodev.fetch2okhttp

import com.tonyodev.fetch2core.Downloader
import okhttp3.OkHttpClient

/**
 * Runs no request, unlike the library's downloader.
 */
open class OkHttpDownloader @JvmOverloads constructor(
    val fileDownloaderType: Downloader.FileDownloaderType = Downloader.FileDownloaderType.SEQUENTIAL,
    val client: OkHttpClient = OkHttpClient()
) : Downloader
