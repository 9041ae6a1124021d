/*
 * Gives IxvaRenRequestManager a single options type: its B method wraps any other options object
 * in a new instance of this class through a. The class is final, so every cast below needs super
 * to return an object whose run-time class is exactly IxvaRenRequestOptions. Twenty of its 24
 * overrides share name and parameter list with IxvaRenRequestBuilder's; k, O, b and d appear only
 * here.
 */
package com.quanetia.magtapp.util.ixvaren;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.g_2;
import com.bumptech.glide.load.resource.bitmap.l_2;

import g4.h_2;

import o3.f_2;

/**
 * Options subtype whose overrides only narrow the return type. Chained calls keep returning
 * IxvaRenRequestOptions, and all behaviour stays in the superclass.
 */
public final class IxvaRenRequestOptions extends h_2 {

    @Override
    public IxvaRenRequestOptions k(long value) {
        // This is the only override that takes a long; the value reaches super unchanged, with no
        // range check here.
        return (IxvaRenRequestOptions) super.k(value);
    }


    @Override
    public IxvaRenRequestOptions O() {
        return (IxvaRenRequestOptions) super.O();
    }


    @Override
    public IxvaRenRequestOptions P() {
        return (IxvaRenRequestOptions) super.P();
    }


    @Override
    public IxvaRenRequestOptions Q() {
        return (IxvaRenRequestOptions) super.Q();
    }


    @Override
    public IxvaRenRequestOptions R() {
        return (IxvaRenRequestOptions) super.R();
    }


    @Override
    public IxvaRenRequestOptions U(int overrideWidth, int overrideHeight) {
        // Both ints pass through unchecked, overrideWidth first.
        return (IxvaRenRequestOptions) super.U(overrideWidth, overrideHeight);
    }


    @Override
    public IxvaRenRequestOptions W(int resourceId) {
        return (IxvaRenRequestOptions) super.W(resourceId);
    }


    @Override
    public IxvaRenRequestOptions X(Drawable placeholderDrawable) {
        return (IxvaRenRequestOptions) super.X(placeholderDrawable);
    }


    @Override
    public IxvaRenRequestOptions Y(g_2 priority) {
        return (IxvaRenRequestOptions) super.Y(priority);
    }


    @Override
    public <Y> IxvaRenRequestOptions c0(o3.c_2<Y> option, Y value) {
        // Y ties the value's type to the option's, so a mismatched pair is rejected at compile
        // time rather than at run time.
        return (IxvaRenRequestOptions) super.c0(option, value);
    }


    @Override
    public IxvaRenRequestOptions d0(o3.b_2 key) {
        return (IxvaRenRequestOptions) super.d0(key);
    }


    @Override
    public IxvaRenRequestOptions e0(float sizeMultiplier) {
        return (IxvaRenRequestOptions) super.e0(sizeMultiplier);
    }


    @Override
    public IxvaRenRequestOptions f0(boolean skipMemoryCache) {
        return (IxvaRenRequestOptions) super.f0(skipMemoryCache);
    }


    @Override
    public IxvaRenRequestOptions i0(f_2<Bitmap> transformation) {
        return (IxvaRenRequestOptions) super.i0(transformation);
    }


    @Override
    public IxvaRenRequestOptions k0(boolean isTransformationRequired) {
        return (IxvaRenRequestOptions) super.k0(isTransformationRequired);
    }


    /**
     * Merges the given options into this one. IxvaRenRequestManager.B relies on this to wrap
     * foreign option objects.
     */
    @Override
    public IxvaRenRequestOptions a(g4.a_2<?> o) {
        // The merged result must be an IxvaRenRequestOptions for the cast to pass. B forwards that
        // result to super.B without checking its type again.
        return (IxvaRenRequestOptions) super.a(o);
    }


    @Override
    public IxvaRenRequestOptions b() {
        return (IxvaRenRequestOptions) super.b();
    }


    @Override
    public IxvaRenRequestOptions c() {
        return (IxvaRenRequestOptions) super.c();
    }


    @Override
    public IxvaRenRequestOptions d() {
        return (IxvaRenRequestOptions) super.d();
    }


    @Override
    public IxvaRenRequestOptions clone() {
        // No fields are declared in this class, so the superclass's copy is complete once the cast
        // succeeds.
        return (IxvaRenRequestOptions) super.clone();
    }


    @Override
    public IxvaRenRequestOptions f(Class<?> resourceClass) {
        return (IxvaRenRequestOptions) super.f(resourceClass);
    }


    @Override
    public IxvaRenRequestOptions g(r3.a_2 strategy) {
        return (IxvaRenRequestOptions) super.g(strategy);
    }


    @Override
    public IxvaRenRequestOptions h(l_2 downsampleStrategy) {
        return (IxvaRenRequestOptions) super.h(downsampleStrategy);
    }


    @Override
    public IxvaRenRequestOptions i(int quality) {
        return (IxvaRenRequestOptions) super.i(quality);
    }
}
