/*
 * Adapts a MediaRouterController to the d0_2 interface, turning each incoming Bundle into a
 * MediaSessionKey. Q2 stores RouteCallbackBridge wrappers per key in listenersByKey. a1 attaches
 * every stored callback for a key to the router with the given int. s detaches them but leaves
 * them stored. w detaches them all and empties the map. The remaining methods query routes, or
 * select them by id.
 */
package app.cast.media;

import android.os.Bundle;
import android.support.v4.media.session.MediaSessionCompat;

import mediarouter.MediaRouterController;
import mediarouter.MediaSessionKey;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public final class MediaSessionStub extends com.google.android.gms.internal.cast.d0_2 {

    /**
     * A key can collect many callbacks. Entries leave this map only in w.
     */
    private final Map<MediaSessionKey, Set<MediaRouterController.RouteCallback>> listenersByKey = new HashMap<>();
    private final MediaRouterController router;

    public MediaSessionStub(MediaRouterController router) {
        this.router = router;
    }

    public final String B6() {
        return this.router.getSelectedRoute().getId();
    }

    public final boolean F() {
        // Route identity is decided by id, not by object equality.
        return this.router.getSelectedRoute().getId().equals(this.router.getDefaultRoute().getId());
    }

    public final void P0(String str) {
        // Linear search that selects the first route whose id matches. An unknown id leaves the
        // selection unchanged.
        for (MediaRouterController.MediaRoute route : this.router.getRoutes()) {
            if (route.getId().equals(str)) {
                this.router.selectRoute(route);
                return;
            }
        }
    }

    public final void Q2(Bundle bundle, com.google.android.gms.internal.cast.e0_2 callback) {
        MediaSessionKey key = MediaSessionKey.fromBundle(bundle);
        // The set is created on first registration for a key. Later calls add to it.
        if (!this.listenersByKey.containsKey(key)) {
            this.listenersByKey.put(key, new HashSet());
        }
        this.listenersByKey.get(key).add(new RouteCallbackBridge(callback));
    }

    public final void a1(Bundle bundle, int i) {
        MediaSessionKey key = MediaSessionKey.fromBundle(bundle);
        // The key must already have been registered through Q2. Otherwise get returns null and the
        // loop throws NullPointerException.
        for (MediaRouterController.RouteCallback callback : this.listenersByKey.get(key)) {
            this.router.addCallback(key, callback, i);
        }
    }

    public final void setMediaSession(MediaSessionCompat mediaSession) {
        this.router.setMediaSessionCompat(mediaSession);
    }

    public final boolean o0(Bundle bundle, int i) {
        return this.router.isRouteAvailable(MediaSessionKey.fromBundle(bundle), i);
    }

    public final void q7() {
        this.router.selectRoute(this.router.getDefaultRoute());
    }

    public final void s(Bundle bundle) {
        MediaSessionKey key = MediaSessionKey.fromBundle(bundle);
        for (MediaRouterController.RouteCallback callback : this.listenersByKey.get(key)) {
            // The callbacks stay in the map, so a later a1 with the same key attaches them again.
            this.router.removeCallback(callback);
        }
    }

    public final void w() {
        for (Set<MediaRouterController.RouteCallback> callbacks : this.listenersByKey.values()) {
            for (MediaRouterController.RouteCallback callback : callbacks) {
                this.router.removeCallback(callback);
            }
        }
        // Cleared only after every callback has been removed from the router, so none stays
        // attached without a record.
        this.listenersByKey.clear();
    }

    public final Bundle zzm(String str) {
        for (MediaRouterController.MediaRoute mediaRoute : this.router.getRoutes()) {
            if (mediaRoute.getId().equals(str)) {
                return mediaRoute.getExtras();
            }
        }
        // Returns null when no route has the given id.
        return null;
    }

    public final int zzs() {
        // Fixed constant, the same value ProgressCallbackAdapter.zzs returns.
        return 12451009;
    }
}
