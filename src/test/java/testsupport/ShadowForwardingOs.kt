/*
 * Replaces ForwardingOs.dup2 under Robolectric with a JNI call into the host, so the descriptor
 * really is duplicated.
 */
package testsupport

import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import java.io.FileDescriptor

/**
 * Robolectric gives libcore's `dup2` (`android.system.Os.dup2`) no body: it duplicates nothing. The GIF library
 * (pl.droidsonroids.gif) hands an asset's descriptor to its native decoder through it on Android 9+, so here it
 * is the host's `dup2`, in the stand-in of that decoder (stubs/native/pl_droidsonroids_gif.c).
 */
@Implements(className = "libcore.io.ForwardingOs", isInAndroidSdk = false)
class ShadowForwardingOs {
    // Static: the receiver (Libcore.os, a BlockGuardOs) has Robolectric's own shadow, not this one.
    companion object {
        /**
         * Every dup2 through ForwardingOs goes to hostDup2 with the same arguments.
         */
        @JvmStatic @Implementation
        fun dup2(oldFd: FileDescriptor, newFd: Int): FileDescriptor = hostDup2(oldFd, newFd)

        /**
         * A JNI method, so the library that provides it must be loaded before the first dup2, or
         * the call throws UnsatisfiedLinkError.
         */
        @JvmStatic external fun hostDup2(oldFd: FileDescriptor, newFd: Int): FileDescriptor
    }
}
