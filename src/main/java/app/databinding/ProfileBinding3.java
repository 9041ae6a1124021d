/*
 * Holds a profile header's name text, circular avatar, a flags row and three text views, along
 * with three Boolean flag values. The constructor stores the views after ViewDataBinding is set
 * up, and setFlagOne and setFlagTwo are abstract so a subclass decides what each flag does.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ProfileBinding3 extends ViewDataBinding {

    public final TextView name;
    public final CircleImageView avatar;

    public final LinearLayout flags;

    public final TextView textOne;

    public final TextView textTwo;

    public final TextView textThree;

    /**
     * Boxed Booleans, so each flag is null until a value is stored.
     */
    protected Boolean flagOne;

    protected Boolean flagTwo;

    protected Boolean flagThree;

    public abstract void setFlagOne(Boolean flagOne);

    public abstract void setFlagTwo(Boolean flagTwo);

    protected ProfileBinding3(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView name, de.hdodenhof.circleimageview.CircleImageView avatar
        , android.widget.LinearLayout flags, android.widget.TextView textOne
        , android.widget.TextView textTwo, android.widget.TextView textThree) {
        super(_bindingComponent, _root, _localFieldCount);
        this.name = name;
        this.avatar = avatar;
        this.flags = flags;
        this.textOne = textOne;
        this.textTwo = textTwo;
        this.textThree = textThree;
    }

}
