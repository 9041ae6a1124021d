/*
 * Abstract binding base for an image-crop screen, keeping the two action buttons, the
 * CropImageView, a card, two image views and their container as public non-null fields. The
 * constructor only stores what the concrete subclass passes and binds no data.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.theartofdev.edmodo.cropper.CropImageView;

public abstract class CropImageBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton leftButton;

  @NonNull
  public final AppCompatButton rightButton;

  @NonNull
  public final CropImageView cropView;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final ImageView secondImage;

  @NonNull
  public final LinearLayout container;

  protected CropImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton leftButton, AppCompatButton rightButton, CropImageView cropView,
      MaterialCardView cardView, ImageView firstImage, ImageView secondImage,
      LinearLayout container) {
    // Each argument goes to the field of the same name, so the subclass must pass the views in
    // exactly this parameter order.
    super(_bindingComponent, _root, _localFieldCount);
    this.leftButton = leftButton;
    this.rightButton = rightButton;
    this.cropView = cropView;
    this.cardView = cardView;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.container = container;
  }
}
