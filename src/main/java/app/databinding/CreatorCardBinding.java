/*
 * Abstract binding base for a creator card with an avatar, a container and a name text. It holds
 * two variables, a Creator and a verified flag, each set through an abstract setter.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.quanetia.magtapp.data.data_source.network.response.sort_video.top_banner_home.Creator;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class CreatorCardBinding extends ViewDataBinding {
    /**
     * A boxed Boolean, so it can be null as well as true or false. Neither variable field is
     * written in this class.
     */
    protected Boolean mIsVerified;

    protected Creator mVideoCreator;

    public final CircleImageView avatar;

    public final ConstraintLayout container;

    public final MaterialTextView nameText;

    protected CreatorCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CircleImageView avatar, ConstraintLayout container, MaterialTextView nameText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatar = avatar;
        this.container = container;
        this.nameText = nameText;
    }

    public abstract void setCreator(
            Creator creator);

    public abstract void setIsVerified(Boolean isVerified);
}
