/*
 * Makes the superclass's chained calls return this subtype: each override calls the same method on
 * super and casts the result, and the class adds no field or logic, so all state and behaviour
 * stay in the superclass. IxvaRenRequestManager creates these builders, and its typed entry points
 * hand them out for Bitmap, Drawable and b4.c_2, so a caller can chain calls without losing the
 * type.
 */
package com.quanetia.magtapp.util.ixvaren;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.bumptech.glide.i_2;
import com.bumptech.glide.j_2;
import com.bumptech.glide.k_2;
import com.bumptech.glide.load.resource.bitmap.l_2;

import g4.g_2;

import java.io.File;

import o3.f_2;

/**
 * Request builder created by {@link IxvaRenRequestManager}; every chained call
 * returns this type.
 */
public class IxvaRenRequestBuilder<TranscodeType> extends i_2<TranscodeType> {

    /**
     * Package-private, so only code in this package creates builders; IxvaRenRequestManager.c is
     * the place that does.
     */
    IxvaRenRequestBuilder(com.bumptech.glide.c_2 glide, j_2 requestManager, Class<TranscodeType> transcodeClass, Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    

    /**
     * Every override below calls super and narrows the result to this type, so chains keep access
     * to the subtype. A cast throws ClassCastException if super returns an object that is not a
     * IxvaRenRequestBuilder.
     */
    @Override
    public IxvaRenRequestBuilder<TranscodeType> l0(g_2<TranscodeType> transcodeClass) {
        // The cast is unchecked. TranscodeType is erased at run time, so only the raw class
        // IxvaRenRequestBuilder is tested here, and a mismatched type argument would surface only
        // where a result is later used.
        return (IxvaRenRequestBuilder<TranscodeType>) super.l0(transcodeClass);
    }


    /**
     * Accepts options of any type parameter, and also takes IxvaRenRequestOptions built
     * elsewhere.
     */
    @Override
    public IxvaRenRequestBuilder<TranscodeType> a(g4.a_2<?> o) {
        return (IxvaRenRequestBuilder<TranscodeType>) super.a(o);
    }


    @Override
    public IxvaRenRequestBuilder<TranscodeType> c() {
        return (IxvaRenRequestBuilder<TranscodeType>) super.c();
    }


    @Override
    public IxvaRenRequestBuilder<TranscodeType> clone() {
        // The copy comes from super.clone, and the cast needs its run-time class to be
        // IxvaRenRequestBuilder. This class declares no fields, so nothing beyond what super
        // copies has to be copied after it.
        return (IxvaRenRequestBuilder<TranscodeType>) super.clone();
    }


    @Override
    public IxvaRenRequestBuilder<TranscodeType> f(Class<?> resourceClass) {
        return (IxvaRenRequestBuilder<TranscodeType>) super.f(resourceClass);
    }


    @Override
    public IxvaRenRequestBuilder<TranscodeType> g(r3.a_2 strategy) {
        return (IxvaRenRequestBuilder<TranscodeType>) super.g(strategy);
    }


    @Override
    public IxvaRenRequestBuilder<TranscodeType> h(l_2 downsampleStrategy) {
        return (IxvaRenRequestBuilder<TranscodeType>) super.h(downsampleStrategy);
    }


    @Override
    public IxvaRenRequestBuilder<TranscodeType> i(int quality) {
        // The int reaches super unchanged; this class does no range check.
        return (IxvaRenRequestBuilder<TranscodeType>) super.i(quality);
    }


    @Override
    public IxvaRenRequestBuilder<TranscodeType> j(com.bumptech.glide.load.b_2 signature) {
        return (IxvaRenRequestBuilder<TranscodeType>) super.j(signature);
    }

    @Override
    public IxvaRenRequestBuilder<TranscodeType> z0(g_2<TranscodeType> requestListener) {
        // Takes the same parameter type as l0 but calls super.z0 instead. Both only delegate here,
        // so what separates them is decided in the superclass.
        return (IxvaRenRequestBuilder<TranscodeType>) super.z0(requestListener);
    }


    @Override
    public IxvaRenRequestBuilder<TranscodeType> A0(Bitmap resource) {
        return (IxvaRenRequestBuilder<TranscodeType>) super.A0(resource);
    }


    @Override
    public IxvaRenRequestBuilder<TranscodeType> B0(Drawable resource) {
        return (IxvaRenRequestBuilder<TranscodeType>) super.B0(resource);
    }


    @Override
    public IxvaRenRequestBuilder<TranscodeType> C0(Uri resource) {
        return (IxvaRenRequestBuilder<TranscodeType>) super.C0(resource);
    }


    @Override
    public IxvaRenRequestBuilder<TranscodeType> D0(File resource) {
        return (IxvaRenRequestBuilder<TranscodeType>) super.D0(resource);
    }


    @Override
    public IxvaRenRequestBuilder<TranscodeType> E0(Integer resource) {
        return (IxvaRenRequestBuilder<TranscodeType>) super.E0(resource);
    }

    @Override
    public IxvaRenRequestBuilder<TranscodeType> F0(Object model) {
        // Takes any Object, while A0 to E0 and G0 each take one concrete type. These methods have
        // different names, so overload resolution does not choose between them: the method the
        // caller names decides which super method gets the value.
        return (IxvaRenRequestBuilder<TranscodeType>) super.F0(model);
    }


    @Override
    public IxvaRenRequestBuilder<TranscodeType> G0(String string) {
        return (IxvaRenRequestBuilder<TranscodeType>) super.G0(string);
    }


    @Override
    public IxvaRenRequestBuilder<TranscodeType> P() {
        return (IxvaRenRequestBuilder<TranscodeType>) super.P();
    }


    @Override
    public IxvaRenRequestBuilder<TranscodeType> Q() {
        return (IxvaRenRequestBuilder<TranscodeType>) super.Q();
    }


    @Override
    public IxvaRenRequestBuilder<TranscodeType> R() {
        return (IxvaRenRequestBuilder<TranscodeType>) super.R();
    }


    @Override
    public IxvaRenRequestBuilder<TranscodeType> U(int overrideWidth, int overrideHeight) {
        // Both ints go to super as given, in the order overrideWidth then overrideHeight, with no
        // range check here.
        return (IxvaRenRequestBuilder<TranscodeType>) super.U(overrideWidth, overrideHeight);
    }


    @Override
    public IxvaRenRequestBuilder<TranscodeType> W(int resourceId) {
        return (IxvaRenRequestBuilder<TranscodeType>) super.W(resourceId);
    }


    @Override
    public IxvaRenRequestBuilder<TranscodeType> X(Drawable placeholderDrawable) {
        return (IxvaRenRequestBuilder<TranscodeType>) super.X(placeholderDrawable);
    }


    @Override
    public IxvaRenRequestBuilder<TranscodeType> Y(com.bumptech.glide.g_2 priority) {
        return (IxvaRenRequestBuilder<TranscodeType>) super.Y(priority);
    }


    @Override
    public <Y> IxvaRenRequestBuilder<TranscodeType> c0(o3.c_2<Y> option, Y value) {
        // The shared type parameter Y makes the compiler reject a value whose type does not match
        // the option's, for example an Integer value for an o3.c_2<Boolean>.
        return (IxvaRenRequestBuilder<TranscodeType>) super.c0(option, value);
    }


    @Override
    public IxvaRenRequestBuilder<TranscodeType> d0(o3.b_2 key) {
        return (IxvaRenRequestBuilder<TranscodeType>) super.d0(key);
    }


    @Override
    public IxvaRenRequestBuilder<TranscodeType> e0(float sizeMultiplier) {
        // The float is passed on unchecked, so any handling of zero, negative or NaN values
        // happens in super, not here.
        return (IxvaRenRequestBuilder<TranscodeType>) super.e0(sizeMultiplier);
    }


    @Override
    public IxvaRenRequestBuilder<TranscodeType> f0(boolean skipMemoryCache) {
        return (IxvaRenRequestBuilder<TranscodeType>) super.f0(skipMemoryCache);
    }


    @Override
    public IxvaRenRequestBuilder<TranscodeType> i0(f_2<Bitmap> transformation) {
        // The parameter stays f_2<Bitmap> whatever TranscodeType is, so an
        // IxvaRenRequestBuilder<Drawable> also takes an f_2<Bitmap>.
        return (IxvaRenRequestBuilder<TranscodeType>) super.i0(transformation);
    }


    @Override
    public IxvaRenRequestBuilder<TranscodeType> O0(k_2<?, ? super TranscodeType> transitionOptions) {
        // The wildcard ? super TranscodeType accepts options typed for a supertype, for example a
        // k_2<?, Object> on an IxvaRenRequestBuilder<Drawable>. Options for an unrelated type fail
        // to compile.
        return (IxvaRenRequestBuilder<TranscodeType>) super.O0(transitionOptions);
    }


    @Override
    public IxvaRenRequestBuilder<TranscodeType> k0(boolean isTransformationRequired) {
        return (IxvaRenRequestBuilder<TranscodeType>) super.k0(isTransformationRequired);
    }
}
