package app.webview.callbacks

// Body of a coroutine launched from onYesClicked
internal suspend fun onYesClickedReading(
    fragment: TopNewsFragment,
    url: String?
) {
    // A null url makes this a no-op, so nothing is deleted.
    url?.let {
        val viewModel = fragment.viewModel
        viewModel.deleteHistoryByUrl(url)
    }
}
