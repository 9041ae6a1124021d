/*
 * Abstract binding for a game tile with an image and a title. The game and a click listener are
 * kept in protected fields that subclass setters fill, and getGame returns the stored game.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.quanetia.magtapp.data.db.model.GameModel;

public abstract class GameItemBinding extends ViewDataBinding {
    public final ImageView imageView;
    public final TextView titleView;

    protected GameModel mItem;
    protected View.OnClickListener mClickListener;

    protected GameItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                              ImageView imageView, TextView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.titleView = titleView;
    }

    public abstract void setGame(GameModel item);

    public abstract void setClickListener(View.OnClickListener clickListener);


    // Read by Kotlin callers as the `game` property.
    public GameModel getGame() {
        // Null until a subclass setGame has stored a game.
        return mItem;
    }
}
