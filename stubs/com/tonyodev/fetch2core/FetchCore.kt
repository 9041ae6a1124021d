/*
 * Stand-in for the core types of the Fetch2 download manager (com.tonyodev.fetch2core), which no registry
 * serves: the members the app calls. See com.tonyodev.fetch2.Fetch.
 */
package com.tonyodev.fetch2core

/** A callback that receives one result. */
fun interface Func<R> {
    fun call(result: R)
}

interface Downloader {
    enum class FileDownloaderType { SEQUENTIAL, PARALLEL }
}

/** Why a group of downloads changed. */
enum class Reason {
    DOWNLOAD_ADDED, DOWNLOAD_QUEUED, DOWNLOAD_STARTED, DOWNLOAD_PROGRESS_CHANGED, DOWNLOAD_COMPLETED,
    DOWNLOAD_ERROR, DOWNLOAD_PAUSED, DOWNLOAD_RESUMED, DOWNLOAD_CANCELLED, DOWNLOAD_REMOVED, DOWNLOAD_DELETED,
    DOWNLOAD_BLOCK_UPDATED
}

/** Told when the data of an object Fetch produces (a FetchGroup's downloads) changes, and why. */
interface FetchObserver<T> {
    fun onChanged(data: T, reason: Reason)
}

/** One block of a download split into parts; this stand-in downloads each file as one block. */
interface DownloadBlock
