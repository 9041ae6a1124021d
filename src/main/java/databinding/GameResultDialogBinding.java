/*
 * Abstract data binding base that keeps direct references to the dialog's views. A concrete
 * binding finds the views and passes them to the constructor, and callers read the final fields.
 * tvBackToHome is typed ImageView even though its name starts with tv.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the game result dialog (game_result_dialog): score and title texts, the play-again and
 * back-to-home buttons and the win medal.
 */
public abstract class GameResultDialogBinding extends ViewDataBinding {
  public final ImageView btnPlayAgain;

  public final ImageView ivWinMedal;

  public final ImageView tvBackToHome;

  public final TextView tvScore;

  public final TextView tvTitle;

  /**
   * _localFieldCount goes to ViewDataBinding unchanged. Each field is assigned once here and never
   * changes.
   */
  protected GameResultDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnPlayAgain, ImageView ivWinMedal, ImageView tvBackToHome, TextView tvScore,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPlayAgain = btnPlayAgain;
    this.ivWinMedal = ivWinMedal;
    this.tvBackToHome = tvBackToHome;
    this.tvScore = tvScore;
    this.tvTitle = tvTitle;
  }
}
