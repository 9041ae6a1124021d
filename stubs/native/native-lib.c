/*
 * Stand-in for the app's native library "native-lib" (libnative-lib.so), which is not in the tree.
 * It is built by tools/android-prep.sh with the machine's C compiler so that System.loadLibrary("native-lib")
 * succeeds on the JVM host. Each function the Kotlin code declares `external` answers an empty string:
 * it gives no key and no address. The app's own settings (the stored base URL) are what point it anywhere.
 */
#include <jni.h>

#define EMPTY(name) \
    JNIEXPORT jstring JNICALL Java_com_quanetia_magtapp_data_provider_GenericDataProviderImpl_##name( \
        JNIEnv *env, jobject self) { return (*env)->NewStringUTF(env, ""); }

EMPTY(getDataEncKey)
EMPTY(getDataEncSalt)
EMPTY(getNativeApiKey)
EMPTY(getNativeAdPassword)
EMPTY(getNativemagTappDBKey)
EMPTY(getPassForGuestLogin)
EMPTY(getBaseUrlN)
EMPTY(getVeVeUrlPrefix)
EMPTY(getVeveCustomerKey)
EMPTY(getVeveSiteId)
EMPTY(getVeVeUrlSuffix)
EMPTY(getSourceImageUrlN)
EMPTY(getNativemagTappDBKeyNew)
