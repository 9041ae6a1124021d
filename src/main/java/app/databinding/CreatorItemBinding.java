/*
 * Holds a creator's circular avatar view and two protected values, a click listener and a Creators
 * item. Subclasses store these through the abstract setters, and the public getters return them as
 * stored, which is null before the first set.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.quanetia.magtapp.data.data_source.network.response.video.creator_response.Creators;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class CreatorItemBinding extends ViewDataBinding {

    public final CircleImageView avatar;

    protected View.OnClickListener clickListener;

    protected Creators creator;

    protected CreatorItemBinding(Object _bindingComponent, View _root, int _localFieldCount, CircleImageView avatar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatar = avatar;
    }

    public View.OnClickListener getClickListener() {
        return clickListener;
    }

    public Creators getCreator() {
        return creator;
    }

    public abstract void setClickListener(View.OnClickListener clickListener);

    public abstract void setCreator(Creators creator);

}
