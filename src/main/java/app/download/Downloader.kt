/*
 * The nested handler interface declares no methods, so any object may serve as a handler.
 */
package app.download

/**
 * The browser's download side. A tab host hands its [DownloadHandler] out through
 * WebViewCallbacks.getDownloadHandler; no caller asks anything of it yet.
 */
class Downloader {
    interface DownloadHandler
}
