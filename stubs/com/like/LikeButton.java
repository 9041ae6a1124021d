/*
 * Stand-in for the LikeButton library's view (com.like.LikeButton), which no registry serves: a small working
 * replacement. A tap toggles the liked state, shows the like or unlike drawable and tells the listener; no
 * animation. Until the app hands it drawables it shows two plain dots (green liked, slate not), where the library
 * draws its default icon.
 */
package com.like;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;

public class LikeButton extends AppCompatImageView implements View.OnClickListener {
    private boolean liked;
    private Drawable likeDrawable;
    private Drawable unlikeDrawable;
    private OnLikeListener listener;

    public LikeButton(Context context) {
        this(context, null);
    }

    public LikeButton(Context context, AttributeSet attrs) {
        // The library's own XML attributes, such as liked and the like and unlike drawables, are
        // not read here, so a layout's values for them have no effect.
        super(context, attrs);
        likeDrawable = dot(0xFF43A047);
        unlikeDrawable = dot(0xFF546E7A);
        setLiked(false);
        setOnClickListener(this);
    }

    private Drawable dot(int color) {
        GradientDrawable dot = new GradientDrawable();
        dot.setShape(GradientDrawable.OVAL);
        dot.setColor(color);
        int size = Math.round(24 * getResources().getDisplayMetrics().density);
        dot.setSize(size, size);
        return dot;
    }

    @Override
    public void onClick(View v) {
        if (!isEnabled()) return;
        setLiked(!liked);
        if (listener != null) {
            if (liked) listener.liked(this);
            else listener.unLiked(this);
        }
    }

    public boolean isLiked() {
        return liked;
    }

    public void setLiked(boolean liked) {
        this.liked = liked;
        setImageDrawable(liked ? likeDrawable : unlikeDrawable);
    }

    public void setOnLikeListener(OnLikeListener listener) {
        this.listener = listener;
    }

    public void setLikeDrawable(Drawable drawable) {
        likeDrawable = drawable;
        setLiked(liked);
    }

    public void setUnlikeDrawable(Drawable drawable) {
        unlikeDrawable = drawable;
        setLiked(liked);
    }

    public void setLikeDrawableRes(int resId) {
        setLikeDrawable(ContextCompat.getDrawable(getContext(), resId));
    }

    public void setUnlikeDrawableRes(int resId) {
        setUnlikeDrawable(ContextCompat.getDrawable(getContext(), resId));
    }
}
