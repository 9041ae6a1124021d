/*
 * Abstract binding base for a creator profile screen, holding the avatar, banner, two lists, a
 * pager indicator and text views, plus a CreatorInfo variable. A subclass passes the views by
 * position, and the constructor stores them and also exposes three of them under second names.
 * setCreatorInfo is left to the subclass. getCreatorInfo returns mCreatorInfo, which is only as
 * current as that subclass keeps it.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.quanetia.magtapp.data.data_source.network.response.video.creator.CreatorInfo;

import de.hdodenhof.circleimageview.CircleImageView;

import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

public abstract class CreatorProfileBinding3 extends ViewDataBinding {
  public final CircleImageView civAvatar;

  public final ImageView ivBanner;

  public final ScrollingPagerIndicator pagerIndicator;

  public final RecyclerView rvPlaylists;

  public final RecyclerView rvVideos;

  public final TextView tvBio;

  public final TextView tvFollowers;

  public final TextView tvFollowing;

  public final TextView tvName;

  public final TextView tvUsername;

  /** The creator page's website and YouTube buttons and its back arrow (goBack), passed here as tvName, tvUsername and ivBanner. */
  public final TextView btnCreatorWebsite;

  public final TextView btnCreatorYoutube;

  public final ImageView btnBack;

  /**
   * Holds the last CreatorInfo. This class never writes it, so it stays null until a subclass
   * assigns it.
   */
  protected CreatorInfo mCreatorInfo;

  protected CreatorProfileBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout abl, TextView tvName, TextView tvUsername,
      CircleImageView civAvatar, ImageView ivBanner, ImageView ivBack,
      RecyclerView rvVideos, RecyclerView rvPlaylists, ScrollingPagerIndicator pagerIndicator,
      Toolbar toolbar, CollapsingToolbarLayout toolbarLayout, TextView tvBioLabel,
      TextView tvBio, TextView tvFollowers, TextView tvFollowing, TextView tvVideoList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.civAvatar = civAvatar;
    this.ivBanner = ivBanner;
    this.pagerIndicator = pagerIndicator;
    this.rvPlaylists = rvPlaylists;
    this.rvVideos = rvVideos;
    this.tvBio = tvBio;
    this.tvFollowers = tvFollowers;
    this.tvFollowing = tvFollowing;
    this.tvName = tvName;
    this.tvUsername = tvUsername;
    // These alias fields point at the same objects as tvName, tvUsername and ivBanner, so a
    // listener or text set through one name also affects the other.
    this.btnCreatorWebsite = tvName;
    this.btnCreatorYoutube = tvUsername;
    this.btnBack = ivBanner;
  }

  public abstract void setCreatorInfo(CreatorInfo creatorInfo);

  /**
   * Returns whatever a subclass last stored in mCreatorInfo, or null before that.
   */
  public CreatorInfo getCreatorInfo() {
    return mCreatorInfo;
  }
}
