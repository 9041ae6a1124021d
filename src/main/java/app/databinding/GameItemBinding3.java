/*
 * Declares the view fields and variable slots for a game list item showing an icon and a title.
 * Subclasses implement the setters that store a GameModel and a click listener and bind them to
 * the views.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.quanetia.magtapp.data.db.model.GameModel;

public abstract class GameItemBinding3 extends ViewDataBinding {
  public final ImageView icon;

  public final TextView title;

  protected GameModel mGame;

  protected View.OnClickListener mClickListener;

  protected GameItemBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.title = title;
  }

  /**
   * Returns whatever the subclass's setGame stored; the value is null until setGame is called.
   */
  public GameModel getGame() {
    return mGame;
  }

  public abstract void setGame(GameModel game);

  public abstract void setClickListener(View.OnClickListener clickListener);
}
