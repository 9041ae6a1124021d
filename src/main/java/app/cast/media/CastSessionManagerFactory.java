/*
 * Session provider configured from CastOptions. The category passed to the superclass is built
 * from options.S3() alone when options.V3() is empty, and from both otherwise. Because isEmpty is
 * called on it, V3() must not return null. createSession builds a CastSessionImpl for each given
 * id and passes it the same options and a MeaningPagerAdapter that wraps the shared
 * MediaSessionStub. isSessionRecoverable simply reports the options' T3() flag.
 */
package app.cast.media;

import android.content.Context;

import com.google.android.gms.cast.framework.CastOptions;

import castframework.AbstractSession;
import castframework.AbstractSessionProvider;
import castframework.CastSessionImpl;

public final class CastSessionManagerFactory extends AbstractSessionProvider {

    private final CastOptions castOptions;
    private final MediaSessionStub sessionListener;

    public CastSessionManagerFactory(Context context,
                                     CastOptions options,
                                     MediaSessionStub sessionListener) {
        super(
                context,
                options.V3().isEmpty()
                        ? com.google.android.gms.cast.b_2.a(options.S3())
                        : com.google.android.gms.cast.b_2.b(
                                options.S3(),
                                options.V3()));
        this.castOptions = options;
        this.sessionListener = sessionListener;
    }

    public final boolean isSessionRecoverable() {
        return this.castOptions.T3();
    }

    public final AbstractSession createSession(String str) {
        return new CastSessionImpl(
                getContext(),
                getCategory(),
                str,
                this.castOptions,
                com.google.android.gms.cast.a_2.c,
                new SessionClientFactory(),
                new MeaningPagerAdapter(getContext(), this.castOptions, this.sessionListener));
    }

}
