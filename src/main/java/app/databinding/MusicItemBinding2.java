/*
 * Abstract binding for a music entry that shows a round avatar and a title within a content
 * layout, with a protected Music field for subclasses.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.quanetia.magtapp.data.data_source.network.response.sort_video.top_banner_home.Music;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class MusicItemBinding2 extends ViewDataBinding {
  public final CircleImageView avatarImage;

  public final ConstraintLayout contentLayout;

  public final MaterialTextView titleText;

  /**
   * Bound track; this class declares no setter or getter for it, so it stays null unless a
   * subclass writes it.
   */
  protected Music music;

  protected MusicItemBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView avatarImage, ConstraintLayout contentLayout, MaterialTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = avatarImage;
    this.contentLayout = contentLayout;
    this.titleText = titleText;
  }
}
