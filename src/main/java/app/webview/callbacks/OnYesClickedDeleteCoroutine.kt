package app.webview.callbacks

// Body of a coroutine launched from onYesClicked
internal suspend fun onYesClickedDelete(
    fragment: TopNewsFragment,
    url: String?
) {
    // A null url makes this a no-op, so nothing is removed.
    url?.let {
        val viewModel = fragment.viewModel
        viewModel.removeQuickAccessFile(url)
    }
}
