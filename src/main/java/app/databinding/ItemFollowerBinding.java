/*
 * Binding for a follower row that keeps a name, an avatar, a root layout and a status text as
 * fields, plus protected fields for the follower Data and the following and verified flags, whose
 * setters are abstract.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.quanetia.magtapp.data.data_source.network.response.sort_video.followers.Data;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ItemFollowerBinding extends ViewDataBinding {
  public final TextView nameText;

  public final CircleImageView avatarImage;

  public final LinearLayout rootLayout;

  public final MaterialTextView statusText;

  /**
   * Boxed Boolean, so besides true and false it can be null, which is also its value before
   * anything sets it.
   */
  protected Boolean following;

  protected Boolean verified;

  protected Data follower;

  protected ItemFollowerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView nameText, CircleImageView avatarImage, LinearLayout rootLayout,
      MaterialTextView statusText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameText = nameText;
    this.avatarImage = avatarImage;
    this.rootLayout = rootLayout;
    this.statusText = statusText;
  }

  public abstract void setFollower(Data follower);

  public abstract void setFollowing(Boolean following);

  public abstract void setVerified(Boolean verified);
}
