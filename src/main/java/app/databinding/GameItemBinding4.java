/*
 * Concrete binding for a game card: it loads a GameModel's poster into icon, puts its name into
 * title, and sets a click listener on the root MaterialCardView. Each setter stores its value,
 * sets its own bit in dirtyFlags (0x1 for the listener, 0x2 for the game), notifies observers with
 * the property id and requests a rebind. setVariable sends id 39 to setGame and id 115 to
 * setClickListener, and returns false for any other id.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.card.MaterialCardView;
import com.quanetia.magtapp.data.db.model.GameModel;
import com.quanetia.magtapp.util.ui.BindingsKt;

public class GameItemBinding4 extends GameItemBinding3  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final MaterialCardView cardView;
    /**
     * Starting at all ones makes hasPendingBindings report true from construction; the
     * constructor's invalidateAll then sets the value to 0x4, which both masks in executeBindings
     * include.
     */
    private long dirtyFlags = 0xffffffffffffffffL;

    public GameItemBinding4(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 3, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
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
            if(dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 4;
        }
        requestRebind();
    }
    @Override
    public void setGame(GameModel gameModel) {
        this.mGame = gameModel;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }
    @Override
    public void setClickListener(View.OnClickListener clickListener) {
        this.mClickListener = clickListener;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(115);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
    long dirtyFlags = 0;
    // The flags are copied and cleared under the lock. A setter that runs while binding is in
    // progress therefore sets its bit again for the next pass, and that bit is not lost.
    synchronized (this) {
        dirtyFlags = this.dirtyFlags;
        this.dirtyFlags = 0;
    }
        // localize variables for thread safety
        // clickListener
        View.OnClickListener clickListener = this.mClickListener;
        // game
        GameModel game = this.mGame;
        // game.poster
        java.lang.String gamePoster = null;
        // game.name
        java.lang.String gameName = null;

        // The mask 0x6 means the game changed or a full rebind was requested. With a null game,
        // both strings stay null, so the image loader and the title receive null.
        if ((dirtyFlags & 0x6L) != 0) {



                if (game != null) {
                    // read game.name
                    gameName = game.getName();
                    // read game.poster
                    gamePoster = game.getPoster();
                }
        }

        if ((dirtyFlags & 0x6L) != 0) {
            BindingsKt.loadByCachingImage(this.icon, gamePoster);
            TextViewBindingAdapter.setText(this.title, gameName);
        }
        // The mask 0x5 means the listener changed or a full rebind was requested. For example,
        // after only setGame the flags are 0x2, and 0x2 & 0x5 is 0, so the card's listener is left
        // as it is while 0x2 & 0x6 still rebinds the poster and name.
        if ((dirtyFlags & 0x5L) != 0) {
                this.cardView.setOnClickListener(clickListener);
        }
    }



    private GameItemBinding4(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Slot 1 (the ImageView) and slot 2 (the TextView) go to the superclass as icon and title,
        // and slot 0, the root card, is kept in this class's cardView field.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            );
        // Once a view has been mapped, the tags the layout used to locate it are cleared to null.
        this.icon.setTag(null);
        this.cardView = (MaterialCardView) bindings[0];
        this.cardView.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
}
