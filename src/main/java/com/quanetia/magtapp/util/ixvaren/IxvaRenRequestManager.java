/*
 * Keeps the superclass's request handling but makes it produce this package's types. c creates
 * IxvaRenRequestBuilder instances, the typed entry points cast what super returns to that builder,
 * and B converts any options object into IxvaRenRequestOptions before passing it to super.B. The
 * casts hold only when the superclass builds through c, the one place here that creates builders.
 */
package com.quanetia.magtapp.util.ixvaren;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.bumptech.glide.j_2;

import app.lifecycle.h_2;
import app.lifecycle.m_2;

import g4.g_2;

import java.io.File;

/**
 * Request manager that hands out {@link IxvaRenRequestBuilder}s and keeps its
 * request options as {@link IxvaRenRequestOptions}.
 */
public class IxvaRenRequestManager extends j_2 {
    public IxvaRenRequestManager(com.bumptech.glide.c_2 glide, h_2 lifecycle, m_2 treeNode, Context context) {
        super(glide, lifecycle, treeNode, context);
    }


    @Override
    protected void B(g4.h_2 toSet) {
        // Null fails instanceof and so takes the wrapping branch. An IxvaRenRequestOptions is
        // passed on as is, without a copy. Any other type, such as a plain g4.h_2, is merged into
        // a fresh IxvaRenRequestOptions, so super.B only ever receives that subtype from this
        // method.
        if (toSet instanceof IxvaRenRequestOptions) {
            super.B(toSet);
        } else {
            super.B(new IxvaRenRequestOptions().a(toSet));
        }
    }

    
    @Override
    public IxvaRenRequestManager b(g_2<Object> listener) {
        return (IxvaRenRequestManager) super.b(listener);
    }

    @Override
    public <ResourceType> IxvaRenRequestBuilder<ResourceType> c(Class<ResourceType> resourceClass) {
        // Passes this manager as the builder's manager, along with the inherited a and b, so each
        // builder is tied to the manager that made it.
        return new IxvaRenRequestBuilder<>(a,this, resourceClass, b);
    }

    @Override
    public IxvaRenRequestBuilder<Bitmap> j() {
        // Like the casts below, this succeeds only if super.j produced its builder through the
        // override of c above; any other builder class would throw ClassCastException.
        return (IxvaRenRequestBuilder<Bitmap>) super.j();
    }

    @Override
    public IxvaRenRequestBuilder<Drawable> k() {
        return (IxvaRenRequestBuilder<Drawable>) super.k();
    }

    @Override
    public IxvaRenRequestBuilder<b4.c_2> l() {
        return (IxvaRenRequestBuilder<b4.c_2>) super.l();
    }


    @Override
    public IxvaRenRequestBuilder<Drawable> q(Bitmap bitmap) {
        return (IxvaRenRequestBuilder<Drawable>) super.q(bitmap);
    }


    @Override
    public IxvaRenRequestBuilder<Drawable> r(Drawable drawable) {
        return (IxvaRenRequestBuilder<Drawable>) super.r(drawable);
    }


    @Override
    public IxvaRenRequestBuilder<Drawable> s(Uri uri) {
        return (IxvaRenRequestBuilder<Drawable>) super.s(uri);
    }


    @Override
    public IxvaRenRequestBuilder<Drawable> t(File file) {
        return (IxvaRenRequestBuilder<Drawable>) super.t(file);
    }


    @Override
    public IxvaRenRequestBuilder<Drawable> u(Integer resourceId) {
        return (IxvaRenRequestBuilder<Drawable>) super.u(resourceId);
    }


    @Override
    public IxvaRenRequestBuilder<Drawable> v(Object model) {
        return (IxvaRenRequestBuilder<Drawable>) super.v(model);
    }


    @Override
    public IxvaRenRequestBuilder<Drawable> w(String string) {
        return (IxvaRenRequestBuilder<Drawable>) super.w(string);
    }

}
