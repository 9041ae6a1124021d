/*
 * Binds a layout with a video, colored cards and a translate-all label to three Boolean inputs:
 * playing, muted and looping. Each setter stores its value in a MediaBinding field, sets its own
 * dirty bit, notifies its property id and requests a rebind. executeBindings takes and clears the
 * bits under the lock and recomputes only what depends on them: muted colors secondCard, playing
 * colors firstCard and thirdCard, and looping picks the label text. Bit 0x1 is muted, 0x2 playing,
 * 0x4 looping and 0x8 a full rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.card.MaterialCardView;
import com.quanetia.magtapp.R;

import pl.droidsonroids.gif.GifImageView;

public class VideoTranslateBinding extends MediaBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * The label in slot 4, whose text follows the looping flag; it is private, so only this class
     * updates it.
     */
    @NonNull
    private final TextView translateAllText;
    @NonNull
    private final ConstraintLayout rootLayout;

    static {
        // There are no includes. Slots 1 to 4 have no ID entries and are found by the binding tags
        // on views with expressions, while slots 5 to 16 come from this ID table.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.goBack, 5);
        sViewsWithIds.put(R.id.linearLayout4, 6);
        sViewsWithIds.put(R.id.materialCardView6, 7);
        sViewsWithIds.put(R.id.gifImageView, 8);
        sViewsWithIds.put(R.id.videoView, 9);
        sViewsWithIds.put(R.id.pbVideoBuffering, 10);
        sViewsWithIds.put(R.id.tvWatchVideo, 11);
        sViewsWithIds.put(R.id.guideline14, 12);
        sViewsWithIds.put(R.id.textView10, 13);
        sViewsWithIds.put(R.id.llDrawOverOtherApp, 14);
        sViewsWithIds.put(R.id.llAccessibility, 15);
        sViewsWithIds.put(R.id.llStartTranslateAll, 16);
    }

    private long mDirtyFlags = -1;

    public VideoTranslateBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 17 slots are the root at 0, four bound views and twelve ID views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private VideoTranslateBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 0: no input is observable, so changes arrive only through the
        // setters, and onFieldChange never reports one.
        super(bindingComponent, root, 0
                , (GifImageView) bindings[8]
                , (ImageView) bindings[5]
                , (Guideline) bindings[12]
                , (LinearLayout) bindings[6]
                , (LinearLayout) bindings[15]
                , (LinearLayout) bindings[14]
                , (LinearLayout) bindings[16]
                , (MaterialCardView) bindings[7]
                , (MaterialCardView) bindings[2]
                , (MaterialCardView) bindings[1]
                , (MaterialCardView) bindings[3]
                , (ProgressBar) bindings[10]
                , (TextView) bindings[13]
                , (TextView) bindings[11]
                , (VideoView) bindings[9]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.translateAllText = (TextView) bindings[4];
        // Clears the binding tags on the views whose properties executeBindings sets, once they
        // have been mapped.
        this.translateAllText.setTag(null);
        this.firstCard.setTag(null);
        this.secondCard.setTag(null);
        this.thirdCard.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Dispatches by property id to the matching setter; an unknown id returns false, and a
        // value that isn't a Boolean fails the cast.
        if (11 == variableId) {
            setPlaying((Boolean) variable);
        } else if (41 == variableId) {
            setMuted((Boolean) variable);
        } else if (97 == variableId) {
            setLooping((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is in all three masks (0x9, 0xa and 0xc), so a full invalidation recomputes
            // every card color and the label.
            mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setPlaying(@Nullable Boolean Playing) {
        // Sets bit 0x2, which only the 0xa block reads, so a playing change recolors firstCard and
        // thirdCard and nothing else.
        this.isPlaying = Playing;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public void setMuted(@Nullable Boolean Muted) {
        this.isMuted = Muted;
        synchronized (this) {
            // Muted owns bit 0x1, which the 0x9 mask in executeBindings tests together with the
            // full-rebind bit.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    @Override
    public void setLooping(@Nullable Boolean Looping) {
        this.isLooping = Looping;
        synchronized (this) {
            // Looping uses bit 0x4, which only the 0xc mask reads, to set the label text.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(97);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and clearing the flags under the lock lets a setter called during this pass
            // set its bit again and schedule another rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean isMuted = this.isMuted;
        Boolean isPlaying = this.isPlaying;
        Boolean isLooping = this.isLooping;

        int isMutedViewColorTargetBackgroundViewColorTranslateBlue = 0;
        int isPlayingThirdCardCardBackgroundColorViewColorTranslateRedThirdCardCardBackgroundColorViewColorTranslateRedDisable = 0;
        java.lang.String translateAllTextJavaLangStringStringBuilderStopTranslateAllStringBuilderStartTranslateAll = null;
        int isPlayingFirstCardCardBackgroundColorViewColorTargetBackgroundFirstCardCardBackgroundColorViewColorTranslateBlue = 0;

        // This block runs for a muted change or a full rebind. For example, setMuted(true) sets
        // 0x1, and 0x1 & 0x9 is nonzero, so secondCard gets target_background. Since 0x1 & 0xa and
        // 0x1 & 0xc are both zero, the other views keep their state.
        if ((dirtyFlags & 0x9L) != 0) {
            // safeUnbox maps null to false, so an unset muted gives secondCard translate_blue.
            boolean isMutedJavaLangBooleanFalse = safeUnbox(isMuted);
            if ((dirtyFlags & 0x9L) != 0) {
                if (isMutedJavaLangBooleanFalse) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }
            isMutedViewColorTargetBackgroundViewColorTranslateBlue = isMutedJavaLangBooleanFalse ? getColorFromResource(this.secondCard, R.color.target_background) : getColorFromResource(this.secondCard, R.color.translate_blue);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            boolean isPlayingJavaLangBooleanFalse = safeUnbox(isPlaying);
            if ((dirtyFlags & 0xaL) != 0) {
                if (isPlayingJavaLangBooleanFalse) {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x400L;
                }
            }
            // Playing true gives thirdCard translate_red and firstCard target_background; false or
            // null gives translate_red_disable and translate_blue.
            isPlayingThirdCardCardBackgroundColorViewColorTranslateRedThirdCardCardBackgroundColorViewColorTranslateRedDisable = isPlayingJavaLangBooleanFalse ? getColorFromResource(this.thirdCard, R.color.translate_red) : getColorFromResource(this.thirdCard, R.color.translate_red_disable);
            isPlayingFirstCardCardBackgroundColorViewColorTargetBackgroundFirstCardCardBackgroundColorViewColorTranslateBlue = isPlayingJavaLangBooleanFalse ? getColorFromResource(this.firstCard, R.color.target_background) : getColorFromResource(this.firstCard, R.color.translate_blue);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            boolean isLoopingJavaLangBooleanFalse = safeUnbox(isLooping);
            if ((dirtyFlags & 0xcL) != 0) {
                if (isLoopingJavaLangBooleanFalse) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }
            // Looping true shows "Stop Translate All"; false or null shows "Start Translate All".
            translateAllTextJavaLangStringStringBuilderStopTranslateAllStringBuilderStartTranslateAll = isLoopingJavaLangBooleanFalse ? "Stop Translate All" : "Start Translate All";
        }
        if ((dirtyFlags & 0xcL) != 0) {
            TextViewBindingAdapter.setText(this.translateAllText, translateAllTextJavaLangStringStringBuilderStopTranslateAllStringBuilderStartTranslateAll);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // Each card color is applied under the same mask that computed it, so a card whose
            // input bit is clear keeps its current color.
            this.firstCard.setCardBackgroundColor(isPlayingFirstCardCardBackgroundColorViewColorTargetBackgroundFirstCardCardBackgroundColorViewColorTranslateBlue);
            this.thirdCard.setCardBackgroundColor(isPlayingThirdCardCardBackgroundColorViewColorTranslateRedThirdCardCardBackgroundColorViewColorTranslateRedDisable);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            this.secondCard.setCardBackgroundColor(isMutedViewColorTargetBackgroundViewColorTranslateBlue);
        }
    }
}
