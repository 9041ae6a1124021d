/*
 * Binds a GameModel and a click listener onto a card item that shows a poster image and a title.
 * setGame and setClickListener store the value in the superclass field, mark their dirty bit and
 * request a rebind; setVariable routes generic calls by id to the same setters. executeBindings
 * snapshots and clears the bits under the lock, then updates only the views whose inputs changed.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.quanetia.magtapp.data.db.model.GameModel;
import com.quanetia.magtapp.util.ui.BindingsKt;

public class GameItemBinding2 extends GameItemBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS = null;

    /**
     * The card from slot 0, the view that receives the click listener.
     */
    @NonNull
    private final MaterialCardView cardView;

    // 0x1: click listener, 0x2: game, 0x4: invalidate all
    private long dirtyFlags = -1;

    public GameItemBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the card, 1 the image and 2 the title, as the private constructor
        // casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, INCLUDES, VIEWS_WITH_IDS));
    }

    private GameItemBinding2(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (TextView) bindings[2]
        );
        this.imageView.setTag(null);
        this.cardView = (MaterialCardView) bindings[0];
        this.cardView.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // The ids match the ones setGame and setClickListener pass to notifyPropertyChanged. Any
        // other id returns false, so the caller knows the variable is not bound here.
        if (39 == variableId) {
            setGame((GameModel) variable);
        } else if (115 == variableId) {
            setClickListener((View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 is part of both masks executeBindings checks, so a full invalidation redraws the
            // image, the title and the listener.
            dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setGame(@Nullable GameModel Item) {
        // The item is stored before bit 0x2 is set, so the pass that requestRebind schedules reads
        // the new value.
        this.mItem = Item;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    public void setClickListener(@Nullable View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(115);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and then zeroed under the lock. A setter that runs during this pass
        // sets its bit afresh and requests another pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String gameName = null;
        android.view.View.OnClickListener clickListener = mClickListener;
        GameModel item = mItem;
        java.lang.String gamePoster = null;

        long dirtyFlagsOrInvertedLong5 = 0;
        // 0x5 is click listener or full invalidation; 0x6 is game or full invalidation. Example:
        // after only setGame the bits are 0x2. 0x6 & 0x2 is nonzero, so the image and title
        // update, while 0x5 & 0x2 is 0, so the listener is left as is.
        dirtyFlagsOrInvertedLong5 = dirtyFlags & 0x5L;
        long dirtyFlagsOrInvertedLong6 = 0;
        dirtyFlagsOrInvertedLong6 = dirtyFlags & 0x6L;
        if (dirtyFlagsOrInvertedLong6 != 0) {
                // A null item leaves name and poster null, so both adapters below receive null
                // rather than being skipped.
                if (item != null) {
                    // read game.name
                    gameName = item.getName();
                    // read game.poster
                    gamePoster = item.getPoster();
                }
        }
        if (dirtyFlagsOrInvertedLong6 != 0) {
            BindingsKt.loadByCachingImage(this.imageView, gamePoster);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, gameName);
        }
        if (dirtyFlagsOrInvertedLong5 != 0) {
            this.cardView.setOnClickListener(clickListener);
        }
    }
}
