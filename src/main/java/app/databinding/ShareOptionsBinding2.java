/*
 * Holds typed references to the thirteen views of a share menu: an icon and a label for each of
 * five networks, then three extra text options. The static map gives each id a slot from 1 to 13.
 * mapBindings fills a 14-slot array with the root at slot 0, and the constructor copies each slot
 * into its final field. No variables or observed fields exist, so every data binding hook does
 * nothing. Nothing is ever pending, and callers set text and listeners on the public fields
 * directly.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quanetia.magtapp.R;

/**
 * Binding the mapper creates for layout/shorts_social_icon_option_menu. It binds no variables and exposes the 13 views it holds by id.
 */
public class ShareOptionsBinding2 extends ViewDataBinding {
  /**
   * These slot numbers must match the indexes the constructor reads. A mismatch would put the
   * wrong view in a field or fail a cast.
   */
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ivFaceIcon, 1);
    sViewsWithIds.put(R.id.tvFacebook, 2);
    sViewsWithIds.put(R.id.ivInstaIcon, 3);
    sViewsWithIds.put(R.id.tvInstagram, 4);
    sViewsWithIds.put(R.id.ivTwitterIcon, 5);
    sViewsWithIds.put(R.id.tvTwitter, 6);
    sViewsWithIds.put(R.id.ivWhatsappIcon, 7);
    sViewsWithIds.put(R.id.tvWhatsapp, 8);
    sViewsWithIds.put(R.id.ivYoutubeIcon, 9);
    sViewsWithIds.put(R.id.tvYoutube, 10);
    sViewsWithIds.put(R.id.tvOtherOption1, 11);
    sViewsWithIds.put(R.id.tvOtherOption2, 12);
    sViewsWithIds.put(R.id.tvOtherOption3, 13);
  }

  public final androidx.appcompat.widget.AppCompatImageView ivFaceIcon;

  public final android.widget.TextView tvFacebook;

  public final androidx.appcompat.widget.AppCompatImageView ivInstaIcon;

  public final android.widget.TextView tvInstagram;

  public final androidx.appcompat.widget.AppCompatImageView ivTwitterIcon;

  public final android.widget.TextView tvTwitter;

  public final androidx.appcompat.widget.AppCompatImageView ivWhatsappIcon;

  public final android.widget.TextView tvWhatsapp;

  public final androidx.appcompat.widget.AppCompatImageView ivYoutubeIcon;

  public final android.widget.TextView tvYoutube;

  public final android.widget.TextView tvOtherOption1;

  public final android.widget.TextView tvOtherOption2;

  public final android.widget.TextView tvOtherOption3;

  public ShareOptionsBinding2(DataBindingComponent bindingComponent, View root) {
    // 14 is the thirteen id-mapped slots plus the root at slot 0.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
  }

  private ShareOptionsBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Registers no local fields, so onFieldChange has nothing to report for this binding.
    super(bindingComponent, root, 0);
    // Each cast must match the view class declared in the layout, or construction throws
    // ClassCastException.
    this.ivFaceIcon = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
    this.tvFacebook = (android.widget.TextView) bindings[2];
    this.ivInstaIcon = (androidx.appcompat.widget.AppCompatImageView) bindings[3];
    this.tvInstagram = (android.widget.TextView) bindings[4];
    this.ivTwitterIcon = (androidx.appcompat.widget.AppCompatImageView) bindings[5];
    this.tvTwitter = (android.widget.TextView) bindings[6];
    this.ivWhatsappIcon = (androidx.appcompat.widget.AppCompatImageView) bindings[7];
    this.tvWhatsapp = (android.widget.TextView) bindings[8];
    this.ivYoutubeIcon = (androidx.appcompat.widget.AppCompatImageView) bindings[9];
    this.tvYoutube = (android.widget.TextView) bindings[10];
    this.tvOtherOption1 = (android.widget.TextView) bindings[11];
    this.tvOtherOption2 = (android.widget.TextView) bindings[12];
    this.tvOtherOption3 = (android.widget.TextView) bindings[13];
    // Clears the layout's binding tag from the root once the slots are resolved. setRootTag then
    // attaches this binding to the root view.
    root.setTag(null);
    setRootTag(root);
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }

  @Override
  public boolean hasPendingBindings() {
    // Always false, since there is no variable or field whose change could call for a rebind.
    return false;
  }

  @Override
  public void invalidateAll() {
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
  }
}
