package com.quanetia.magtapp.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.databinding.RecyclerSimpleBinding;
import com.like.LikeButton;
import com.quanetia.magtapp.data.db.entity.OtherWord;

/**
 * Base of the binding for layout/activity_single_idiom: the idiom page's header, its texts, the
 * like / share buttons and the list of similar idioms below it.
 */
public abstract class ActivitySingleIdiomBinding extends ViewDataBinding {
  public final SingleIdiomHeaderBinding includedHeader;

  public final RecyclerSimpleBinding includedAdLayout;

  public final LikeButton likeButton;

  public final LikeButton downloadButton;

  public final LikeButton shareLikeButton;

  public final TextView tvIdiomTitle;

  public final TextView tvIdiomEnglishDesc;

  public final TextView tvIdiomHindiDesc;

  public final TextView tvIdiomDefination;

  public final TextView tvIdiomUsage;

  protected OtherWord mOtherWord;

  protected Integer mLikeCount;

  protected ActivitySingleIdiomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SingleIdiomHeaderBinding includedHeader, RecyclerSimpleBinding includedAdLayout,
      LikeButton likeButton, LikeButton downloadButton, LikeButton shareLikeButton,
      TextView tvIdiomTitle, TextView tvIdiomEnglishDesc, TextView tvIdiomHindiDesc,
      TextView tvIdiomDefination, TextView tvIdiomUsage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includedHeader = includedHeader;
    this.includedAdLayout = includedAdLayout;
    this.likeButton = likeButton;
    this.downloadButton = downloadButton;
    this.shareLikeButton = shareLikeButton;
    this.tvIdiomTitle = tvIdiomTitle;
    this.tvIdiomEnglishDesc = tvIdiomEnglishDesc;
    this.tvIdiomHindiDesc = tvIdiomHindiDesc;
    this.tvIdiomDefination = tvIdiomDefination;
    this.tvIdiomUsage = tvIdiomUsage;
  }

  public OtherWord getOtherWord() {
    return mOtherWord;
  }

  public abstract void setOtherWord(OtherWord otherWord);

  public Integer getLikeCount() {
    return mLikeCount;
  }

  public abstract void setLikeCount(Integer likeCount);
}
