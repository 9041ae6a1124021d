/*
 * Abstract data-binding base for a media layout holding a GIF view, an image, a video view with a
 * buffering spinner, three rows and three cards. Three boxed playback flags are written by
 * subclass setters and read back by public getters.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import pl.droidsonroids.gif.GifImageView;

public abstract class MediaBinding extends ViewDataBinding {

    public final TextView label;

    public final GifImageView gifImageView;

    public final ProgressBar pbVideoBuffering;

    public final MaterialCardView thirdCard;

    public final LinearLayout secondRow;

    public final LinearLayout firstRow;

    public final MaterialCardView secondCard;

    public final MaterialCardView firstCard;

    public final LinearLayout thirdRow;

    public final VideoView videoView;

    public final ImageView imageView;

    /**
     * isPlaying, isMuted and isLooping start as null, so getPlaying, getMuted and getLooping
     * return null rather than false until a value is stored. Unboxing the result without a check
     * throws NullPointerException.
     */
    protected Boolean isPlaying;

    protected Boolean isMuted;

    protected Boolean isLooping;

    /**
     * Arguments are matched to fields by role, not by name: progressBar becomes pbVideoBuffering,
     * imageLabel becomes label, and cardOne to cardThree become firstCard to thirdCard.
     * middleDivider, container, cardContainer and titleText are not kept.
     */
    protected MediaBinding(Object _bindingComponent, View _root, int _localFieldCount,
        GifImageView gifImage, ImageView imageView, Guideline middleDivider,
        LinearLayout container, LinearLayout firstRow, LinearLayout secondRow, LinearLayout thirdRow,
        MaterialCardView cardContainer, MaterialCardView cardOne, MaterialCardView cardTwo,
        MaterialCardView cardThree, ProgressBar progressBar, TextView titleText,
        TextView imageLabel, VideoView videoView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.gifImageView = gifImage;
        this.imageView = imageView;
        this.firstRow = firstRow;
        this.secondRow = secondRow;
        this.thirdRow = thirdRow;
        this.firstCard = cardOne;
        this.secondCard = cardTwo;
        this.thirdCard = cardThree;
        this.pbVideoBuffering = progressBar;
        this.label = imageLabel;
        this.videoView = videoView;
    }

    public abstract void setPlaying(Boolean playing);

    public abstract void setMuted(Boolean muted);

    public abstract void setLooping(Boolean looping);

    public Boolean getPlaying() {
        return isPlaying;
    }

    public Boolean getMuted() {
        return isMuted;
    }

    public Boolean getLooping() {
        return isLooping;
    }
}
