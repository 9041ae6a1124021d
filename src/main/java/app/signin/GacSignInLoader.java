/*
 * Background loader that calls l(this) on each client and counts how many return true. It then
 * waits for that many semaphore permits. Each a() callback releases one permit. onStartLoading
 * drains leftover permits before forcing a load, so releases from an earlier run are not counted.
 * The result is always null.
 */
package app.signin;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.common.api.internal.r_2;

import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.Semaphore;
import java.util.concurrent.TimeUnit;

import loader.BackgroundTaskLoader;

public final class GacSignInLoader extends BackgroundTaskLoader implements r_2 {

    private final Set clients;
    private final Semaphore semaphore = new Semaphore(0);

    public GacSignInLoader(Context context, Set clients) {
        super(context);
        this.clients = clients;
    }

    public final Object loadInBackground() {
        int count = 0;
        Iterator iterator = this.clients.iterator();
        while (iterator.hasNext()) {
            // The raw Set must contain only d_2 instances. Any other element throws
            // ClassCastException.
            if (((com.google.android.gms.common.api.d_2) iterator.next()).l(this)) {
                count++;
            }
        }
        // Wait up to 5 seconds for every client that started signing in to report back.
        try {
            // With a count of zero this returns at once. The timeout result is ignored, so loading
            // finishes after 5 seconds even if some clients never call a().
            this.semaphore.tryAcquire(count, 5, TimeUnit.SECONDS);
        } catch (InterruptedException e) {
            Log.i("GACSignInLoader", "Unexpected InterruptedException", e);
            // Restores the interrupt flag, which catching the exception had cleared.
            Thread.currentThread().interrupt();
        }
        return null;
    }

    public final void a() {
        this.semaphore.release();
    }

    protected final void onStartLoading() {
        this.semaphore.drainPermits();
        forceLoad();
    }

}
