/*
 * Stand-in for the GIF library's native decoder "pl_droidsonroids_gif" (libpl_droidsonroids_gif.so of
 * pl.droidsonroids.gif:android-gif-drawable), which the AAR ships for Android ABIs only. It is built by
 * tools/android-prep.sh with the machine's C compiler so that GifInfoHandle's natives link on the JVM host.
 * Only the natives that a GifDrawable opened from an asset calls are here (its finalizer frees the handle): the
 * GIF's size is read from its logical screen descriptor; a frame is rendered as a plain fill of the background
 * colour (no LZW decoding), and it is shown still.
 */
#include <jni.h>
#include <stdio.h>
#include <stdlib.h>
#include <string.h>
#include <fcntl.h>
#include <unistd.h>

typedef struct { jint width, height, color; } Gif;

#define NATIVE(type, name, ...) \
    JNIEXPORT type JNICALL Java_pl_droidsonroids_gif_GifInfoHandle_##name(JNIEnv *env, jclass cls, ##__VA_ARGS__)

NATIVE(jint, createTempNativeFileDescriptor) { return open("/dev/null", O_RDONLY | O_CLOEXEC); }

NATIVE(jlong, openNativeFileDescriptor, jint fd, jlong offset) {
    FILE *f = lseek(fd, offset, SEEK_SET) < 0 ? NULL : fdopen(fd, "rb");
    unsigned char h[13], table[768];
    if (f == NULL || fread(h, 1, 13, f) != 13 || memcmp(h, "GIF", 3) != 0) {
        if (f != NULL) fclose(f); else close(fd);
        jclass error = (*env)->FindClass(env, "pl/droidsonroids/gif/GifIOException");
        (*env)->Throw(env, (*env)->NewObject(env, error,
                (*env)->GetMethodID(env, error, "<init>", "(ILjava/lang/String;)V"), 103, NULL));
        return 0;
    }
    Gif *gif = calloc(1, sizeof(Gif));
    gif->width = h[6] | h[7] << 8;
    gif->height = h[8] | h[9] << 8;
    if ((h[10] & 0x80) && fread(table, 3, 2 << (h[10] & 7), f) > h[11])
        gif->color = 0xFF000000u | table[3 * h[11]] << 16 | table[3 * h[11] + 1] << 8 | table[3 * h[11] + 2];
    fclose(f);
    return (jlong) (intptr_t) gif;
}

NATIVE(jint, getWidth, jlong gif) { return ((Gif *) (intptr_t) gif)->width; }
NATIVE(jint, getHeight, jlong gif) { return ((Gif *) (intptr_t) gif)->height; }
NATIVE(jboolean, isOpaque, jlong gif) { return ((Gif *) (intptr_t) gif)->color != 0; }
NATIVE(void, free, jlong gif) { free((Gif *) (intptr_t) gif); }

/* Fills the bitmap with the background colour; -1: no next frame is scheduled. */
NATIVE(jlong, renderFrame, jlong gif, jobject bitmap) {
    jmethodID erase = (*env)->GetMethodID(env, (*env)->GetObjectClass(env, bitmap), "eraseColor", "(I)V");
    (*env)->CallVoidMethod(env, bitmap, erase, ((Gif *) (intptr_t) gif)->color);
    return -1;
}

/* The host's dup2 for testsupport.ShadowForwardingOs: Robolectric gives libcore's Os.dup2, through which the
 * library hands the asset's descriptor to openNativeFileDescriptor, no body. */
JNIEXPORT jobject JNICALL Java_testsupport_ShadowForwardingOs_hostDup2(JNIEnv *env, jclass cls, jobject oldFd, jint newFd) {
    jclass type = (*env)->GetObjectClass(env, oldFd);
    jfieldID fd = (*env)->GetFieldID(env, type, "fd", "I");
    jobject result = (*env)->NewObject(env, type, (*env)->GetMethodID(env, type, "<init>", "()V"));
    (*env)->SetIntField(env, result, fd, dup2((*env)->GetIntField(env, oldFd, fd), newFd));
    return result;
}
