package com.quanetia.magtapp

import app.video.playlist.VideoCourseViewModelFactory
import s40.c0_2
import v40.j_2

// Provider binding: builds a new factory on each request.
internal object UseCaseBundleProvider : (j_2<out Any>) -> VideoCourseViewModelFactory {
    /**
     * Arguments are positional, in this order: course repository, verify purchase, watch history
     * repository, check purchase, watch history use case.
     */
    override fun invoke(scope: j_2<out Any>): VideoCourseViewModelFactory =
        VideoCourseViewModelFactory(
            scope.c().a(c0_2.c(VideoCourseRepositoryTypeRef), null),
            scope.c().a(c0_2.c(VerifyPurchaseUseCaseTypeRef), null),
            scope.c().a(c0_2.c(WatchVideoCourseHistoryRepositoryTypeRef), null),
            scope.c().a(c0_2.c(CheckPurchaseUseCaseTypeRef), null),
            scope.c().a(c0_2.c(WatchHistoryUseCaseTypeRef), null)
        )
}
