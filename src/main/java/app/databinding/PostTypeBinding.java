/*
 * Shows a post-visibility picker card with three options and highlights one of them based on the
 * title string held by the superclass. executeBindings reads the title under the dirty-flag check
 * and compares it with the three option names. It then derives a text color or a visibility for
 * each label, name and icon and writes them all to the views together. At most one option can
 * match a given title, and any other title, null included, leaves all three unselected.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.quanetia.magtapp.R;

public class PostTypeBinding extends CourseCardBinding2 {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;

  static {
    // Views without a binding expression are mapped by id into slots 11 to 13. Slots 0 to 10 hold
    // the tagged views whose tags the constructor clears.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tvTitle, 11);
    sViewsWithIds.put(R.id.relTypeFriends, 12);
    sViewsWithIds.put(R.id.relTypePrivate, 13);
  }

  private final AppCompatImageView privateIcon;

  private final MaterialTextView publicLabel;

  private final AppCompatImageView publicIcon;

  private final MaterialTextView friendsLabel;

  private final AppCompatImageView friendsIcon;

  private final MaterialTextView privateLabel;

  /**
   * Either of the two low bits counts as a title change in executeBindings. invalidateAll sets 2L,
   * and the initial -1L sets every bit so the first pass applies everything.
   */
  private long mDirtyFlags = -1L;

  public PostTypeBinding(DataBindingComponent bindingComponent,
      View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Sets a bit inside the 3L mask, so the next pass recomputes every color and visibility.
      mDirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int index, Object localFieldObj, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      // Copies and clears the flags under the lock. A change that arrives during the rest of the
      // pass sets fresh bits for the next pass instead of being erased.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    String title = this.title;
    // Nonzero when either low bit is set. Every derived value below depends on the title alone.
    long titleDirty = dirtyFlags & 3L;
    int friendsLabelColor;
    int friendsNameColor;
    int friendsIconVisibility;
    int privateLabelColor;
    int publicLabelColor;
    int publicNameColor;
    int publicIconVisibility;
    int publicLayoutColor;
    int privateNameColor;
    int privateIconVisibility;
    if (titleDirty != 0L) {
      boolean isFriends;
      boolean isPrivate;
      boolean isPublic;
      // The selected post type gets the accent colors and a visible icon, the others stay unselected
      if (title != null) {
        // Matching is exact and case-sensitive, so "friends" or " Private" matches none of the
        // options.
        isFriends = title.equals("Friends");
        isPrivate = title.equals("Private");
        isPublic = title.equals("Public");
      } else {
        isPublic = false;
        isFriends = false;
        isPrivate = false;
      }
      if (titleDirty != 0L) {
        if (isFriends) {
          dirtyFlags |= 512L;
          dirtyFlags |= 8192L;
          dirtyFlags |= 524288L;
        } else {
          dirtyFlags |= 256L;
          dirtyFlags |= 4096L;
          dirtyFlags |= 262144L;
        }
      }
      if ((dirtyFlags & 3L) != 0L) {
        if (isPrivate) {
          dirtyFlags |= 8L;
          dirtyFlags |= 128L;
          dirtyFlags |= 2048L;
        } else {
          dirtyFlags |= 4L;
          dirtyFlags |= 64L;
          dirtyFlags |= 1024L;
        }
      }
      if ((dirtyFlags & 3L) != 0L) {
        if (isPublic) {
          dirtyFlags |= 32L;
          dirtyFlags |= 32768L;
          dirtyFlags |= 131072L;
          dirtyFlags |= 2097152L;
        } else {
          dirtyFlags |= 16L;
          dirtyFlags |= 16384L;
          dirtyFlags |= 65536L;
          dirtyFlags |= 1048576L;
        }
      }
      // Example: the title "Friends" gives the friends label and titleText the media_select_accent
      // color and makes the friends icon visible. Private and public then get
      // post_type_unselected_text and GONE icons, and contentLayout gets only_white.
      friendsLabelColor = isFriends ? ViewDataBinding.getColorFromResource(friendsLabel, R.color.media_select_accent)
          : ViewDataBinding.getColorFromResource(friendsLabel, R.color.post_type_unselected_text);
      friendsNameColor = isFriends ? ViewDataBinding.getColorFromResource(titleText, R.color.media_select_accent)
          : ViewDataBinding.getColorFromResource(titleText, R.color.post_type_unselected_text);
      // GONE, so an unselected icon takes no space.
      friendsIconVisibility = isFriends ? View.VISIBLE : View.GONE;
      privateIconVisibility = isPrivate ? View.VISIBLE : View.GONE;
      privateNameColor = isPrivate ? ViewDataBinding.getColorFromResource(subtitleText, R.color.media_select_accent)
          : ViewDataBinding.getColorFromResource(subtitleText, R.color.post_type_unselected_text);
      privateLabelColor = isPrivate ? ViewDataBinding.getColorFromResource(privateLabel, R.color.media_select_accent)
          : ViewDataBinding.getColorFromResource(privateLabel, R.color.post_type_unselected_text);
      // The card background follows the public option only: post_type_selected_bg when the title
      // is "Public", only_white for any other title.
      publicLayoutColor = isPublic ? ViewDataBinding.getColorFromResource(contentLayout, R.color.post_type_selected_bg)
          : ViewDataBinding.getColorFromResource(contentLayout, R.color.only_white);
      publicIconVisibility = isPublic ? View.VISIBLE : View.GONE;
      publicLabelColor = isPublic ? ViewDataBinding.getColorFromResource(publicLabel, R.color.media_select_accent)
          : ViewDataBinding.getColorFromResource(publicLabel, R.color.post_type_unselected_text);
      // titleText, subtitleText and footerText carry the friends, private and public name colors
      // respectively.
      publicNameColor = isPublic ? ViewDataBinding.getColorFromResource(footerText, R.color.media_select_accent)
          : ViewDataBinding.getColorFromResource(footerText, R.color.post_type_unselected_text);
    } else {
      // These zeros only satisfy definite assignment. With no title bit set, the flags stay
      // unchanged and the apply block below is skipped, so the zeros never reach a view.
      publicIconVisibility = 0;
      privateNameColor = 0;
      publicLabelColor = 0;
      friendsIconVisibility = 0;
      privateLabelColor = 0;
      privateIconVisibility = 0;
      publicNameColor = 0;
      friendsLabelColor = 0;
      friendsNameColor = 0;
      publicLayoutColor = 0;
    }
    if ((dirtyFlags & 3L) != 0L) {
      privateIcon.setVisibility(privateIconVisibility);
      publicLabel.setTextColor(publicLabelColor);
      publicIcon.setVisibility(publicIconVisibility);
      friendsLabel.setTextColor(friendsLabelColor);
      friendsIcon.setVisibility(friendsIconVisibility);
      privateLabel.setTextColor(privateLabelColor);
      // Converters wraps the int color as a ColorDrawable, because setBackground takes a drawable.
      ViewBindingAdapter.setBackground(contentLayout, Converters.convertColorToDrawable(publicLayoutColor));
      titleText.setTextColor(friendsNameColor);
      subtitleText.setTextColor(privateNameColor);
      footerText.setTextColor(publicNameColor);
    }
  }

  private PostTypeBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots 11 to 13 are the id-mapped title and the two option rows. The other arguments come
    // from tagged slots and follow the superclass parameter order, not the slot order.
    super(bindingComponent, root, 0, (MaterialCardView) bindings[0], (RelativeLayout) bindings[12], (RelativeLayout) bindings[13], (RelativeLayout) bindings[1], (MaterialTextView) bindings[5], (MaterialTextView) bindings[8], (MaterialTextView) bindings[2], (MaterialTextView) bindings[11]);
    this.privateIcon = (AppCompatImageView) bindings[10];
    this.privateIcon.setTag(null);
    this.publicLabel = (MaterialTextView) bindings[3];
    this.publicLabel.setTag(null);
    this.publicIcon = (AppCompatImageView) bindings[4];
    this.publicIcon.setTag(null);
    this.friendsLabel = (MaterialTextView) bindings[6];
    this.friendsLabel.setTag(null);
    this.friendsIcon = (AppCompatImageView) bindings[7];
    this.friendsIcon.setTag(null);
    this.privateLabel = (MaterialTextView) bindings[9];
    this.privateLabel.setTag(null);
    this.card.setTag(null);
    this.contentLayout.setTag(null);
    this.titleText.setTag(null);
    this.subtitleText.setTag(null);
    this.footerText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
}
