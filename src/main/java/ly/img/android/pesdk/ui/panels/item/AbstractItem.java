/*
 * Base for items shown in the editor's panel lists, holding a title, an optional image source and
 * an enabled flag. Each item also serves as its own single-entry data source: it is never empty,
 * has no section, and reports -1 for any id lookup. It binds views through onBindView, which does
 * nothing here. Subclasses pick their layout through getViewType() and their holder through
 * getViewHolderClass(), which getViewType(String) and getItemViewClass forward to. Parcel state is
 * the title followed by the image source.
 */
package ly.img.android.pesdk.ui.panels.item;

import android.graphics.Bitmap;
import android.os.Parcel;
import android.view.View;

import ly.img.android.PESDKFileProvider;
import ly.img.android.pesdk.backend.decoder.ImageSource;
import ly.img.android.pesdk.ui.adapter.DataSourceInterface;
import ly.img.android.pesdk.ui.adapter.ItemAdapter;
import ly.img.android.pesdk.ui.viewholder.DefaultViewHolder;

public abstract class AbstractItem implements DataSourceInterface {
  private String title;
  private ImageSource imageSource;
  protected boolean enabled = true;

  protected AbstractItem() {
  }

  @Override
  public int getViewType(String viewId) {
    return getViewType();
  }

  private Bitmap loadBitmap(int size) {
    // Requests a bitmap using the same value for width and height; without a source the result is
    // null.
    return imageSource == null ? null : imageSource.getBitmap(size, size, false);
  }

  public String getTitle() {
    return title;
  }

  public Bitmap getBitmap() {
    // Passes -1 as the size, which loadBitmap forwards unchanged as both width and height.
    return getBitmapOfSize(-1);
  }

  public Bitmap getBitmapOfSize(int size) {
    return loadBitmap(size);
  }

  public int getResourceId() {
    return imageSource == null ? -1 : imageSource.getResourceId();
  }

  public ImageSource getImageSource() {
    // Without a given source, builds one from getResourceId(), which here yields -1 unless a
    // subclass overrides it. The result is cached, so hasImageSource() is true afterwards.
    if (imageSource == null) {
      imageSource = ImageSource.create(getResourceId());
    }
    return imageSource;
  }

  public boolean hasImageSource() {
    return imageSource != null;
  }

  public abstract int getViewType();

  @Override
  public boolean isEnabled() {
    return enabled;
  }

  @Override
  public void setEnabled(boolean enabled) {
    this.enabled = enabled;
  }

  public void setTitle(String title) {
    this.title = title;
  }

  @Override
  public Class<? extends ItemAdapter.ViewHolderBase> getViewHolderClass() {
    return DefaultViewHolder.class;
  }

  @Override
  public void onBindView(View view) {

  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(this.title);
    // Title first, then image source; the Parcel constructor must read in the same order.
    dest.writeParcelable(this.imageSource, flags);
  }

  protected AbstractItem(String title, ImageSource imageSource) {
    this.title = title;
    this.imageSource = imageSource;
  }

  protected AbstractItem(int getTitleRes) {
    this(PESDKFileProvider.getResources().getString(getTitleRes), null);
  }

  protected AbstractItem(int getTitleRes, ImageSource imageSource) {
    this(PESDKFileProvider.getResources().getString(getTitleRes), imageSource);
  }

  protected AbstractItem(Parcel in) {
    this.title = in.readString();
    this.imageSource = in.readParcelable(ImageSource.class.getClassLoader());
  }

  @Override
  public Class<? extends ItemAdapter.ViewHolderBase> getItemViewClass() {
    return getViewHolderClass();
  }

  @Override
  public boolean isEmpty() {
    return false;
  }

  @Override
  public void attachView(View view) {
    onBindView(view);
  }

  @Override
  public int getPositionOf(String id) {
    return -1;
  }

  @Override
  public boolean hasSection() {
    return false;
  }

  @Override
  public void setLoading(boolean b) {
  }

}
