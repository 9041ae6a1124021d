/*
 * Despite its name, this builds a VideoCourseViewModelFactory from five dependencies it resolves
 * from the container.
 */
package com.quanetia.magtapp

import app.video.playlist.VideoCourseViewModelFactory
import org.kodein.di.TT
import org.kodein.di.bindings.NoArgBindingKodein

// Provider binding: builds a new factory on each request.
internal object UseCaseBundleProvider : (NoArgBindingKodein<*>) -> VideoCourseViewModelFactory {
    /**
     * A fresh set of lookups runs on every invocation. Each argument is resolved untagged, in
     * constructor order: the video course repository, the verify-purchase use case, the
     * watch-history repository, the check-purchase use case, and the watch-history use case.
     */
    override fun invoke(scope: NoArgBindingKodein<*>): VideoCourseViewModelFactory =
        VideoCourseViewModelFactory(
            scope.dkodein.Instance(TT(VideoCourseRepositoryTypeRef), null),
            scope.dkodein.Instance(TT(VerifyPurchaseUseCaseTypeRef), null),
            scope.dkodein.Instance(TT(WatchVideoCourseHistoryRepositoryTypeRef), null),
            scope.dkodein.Instance(TT(CheckPurchaseUseCaseTypeRef), null),
            scope.dkodein.Instance(TT(WatchHistoryUseCaseTypeRef), null)
        )
}
