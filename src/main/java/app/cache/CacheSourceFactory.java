/*
 * Holds a c_2.a_2 factory, passed in once and never changed, as a SourceFactory.
 */
package app.cache;

import com.google.android.exoplayer2.upstream.c_2;

public final class CacheSourceFactory implements SourceFactory {

    private final c_2.a_2 factory;

    public CacheSourceFactory(c_2.a_2 factory) {
        this.factory = factory;
    }

}
