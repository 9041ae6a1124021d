/*
 * Option for one focus mode, where the integer mode 0 to 4 serves as the option id and selects
 * both the title and icon resources. getFocusType maps the id back to the FocusMode enum with the
 * same numbering. hasImageSource reports true because the constructor always builds an icon
 * source.
 */
package ly.img.android.pesdk.ui.panels.item;

import android.os.Parcel;
import android.os.Parcelable;

import ly.img.android.pesdk.backend.decoder.ImageSource;
import ly.img.android.pesdk.backend.model.state.FocusSettings.FocusMode;

import focus.FocusIcon;
import focus.FocusOptionType;
import focus.FocusTitle;

public class FocusOption extends OptionItem {

  /**
   * Numbering must match getIconResId and getFocusType; for example, 2 gives the mirrored title.
   * Any value outside 0 to 4 throws.
   */
  static int getTitleResId(int focusMode) {
    switch (focusMode) {
      case 0:
        return FocusTitle.noFocus;
      case 1:
        return FocusTitle.radial;
      case 2:
        return FocusTitle.mirrored;
      case 3:
        return FocusTitle.linear;
      case 4:
        return FocusTitle.gaussian;
      default:
        throw new RuntimeException("Unsupported focus mode.");
    }
  }

  public static int getIconResId(int focusMode) {
    switch (focusMode) {
      case 0:
        return FocusIcon.noFocus;
      case 1:
        return FocusIcon.radial;
      case 2:
        return FocusIcon.mirrored;
      case 3:
        return FocusIcon.linear;
      case 4:
        return FocusIcon.gaussian;
      default:
        throw new RuntimeException("Unsupported focus mode.");
    }
  }

  public FocusOption(int focusMode) {
    // An unsupported mode throws while the arguments are evaluated, before the super constructor
    // runs, so no item is built.
    super(focusMode, getTitleResId(focusMode), ImageSource.create(getIconResId(focusMode)));
  }

  @Override
  public int getViewType() {
    return FocusOptionType.focusOption;
  }

  @Override
  public boolean hasImageSource() {
    return true;
  }

  public FocusMode getFocusType() {
    // Maps 0 to NO_FOCUS through 4 to GAUSSIAN, mirroring the constructor's tables; other ids
    // throw.
    switch (this.getId()) {
      case 0:
        return FocusMode.NO_FOCUS;
      case 1:
        return FocusMode.RADIAL;
      case 2:
        return FocusMode.MIRRORED;
      case 3:
        return FocusMode.LINEAR;
      case 4:
        return FocusMode.GAUSSIAN;
      default:
        throw new RuntimeException("Unsupported focus mode.");
    }
  }

  @Override
  public boolean isSelectable() {
    return true;
  }


  // Parcel write

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    super.writeToParcel(dest, flags);
  }

  protected FocusOption(Parcel in) {
    super(in);
  }

  // Parcel things
  public static final Parcelable.Creator<FocusOption> CREATOR = new Parcelable.Creator<FocusOption>() {
    @Override
    public FocusOption createFromParcel(Parcel source) {return new FocusOption(source);}

    @Override
    public FocusOption[] newArray(int size) {return new FocusOption[size];}
  };
}
