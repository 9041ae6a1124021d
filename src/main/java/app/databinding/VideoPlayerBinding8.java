/*
 * Abstract binding base for a video player screen. Its constructor receives nineteen views,
 * including a PlayerView and two LikeButtons, but keeps only the buttonRow layout as a field.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Space;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.like.LikeButton;

public abstract class VideoPlayerBinding8 extends ViewDataBinding {
    /**
     * The only view reachable through this class. The player, texts and buttons passed to the
     * constructor are not stored, so they have no fields here.
     */
    public final LinearLayoutCompat buttonRow;

    protected VideoPlayerBinding8(Object _bindingComponent, View _root, int _localFieldCount,
            MaterialCardView card, MaterialCardView thumbCard, LinearLayoutCompat buttonRow,
            AppCompatImageView backIcon, LinearLayoutCompat actionRow, LikeButton likeButton,
            MaterialCardView videoCard, ImageView imageView, PlayerView playerView,
            RelativeLayout overlay, LikeButton shareButton, Space spacer,
            MaterialTextView titleText, MaterialTextView subtitleText,
            MaterialTextView commentText, MaterialTextView viewsText, MaterialTextView timeText,
            MaterialTextView authorText, MaterialTextView descriptionText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonRow = buttonRow;
    }
}
