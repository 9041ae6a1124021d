/*
 * Hands the word game screen's fifteen views to the base binding, found by id and passed in slot
 * order from the game layout to the word text. It takes no variables and keeps no dirty state:
 * nothing is ever pending and invalidation does nothing, so every value these views show comes
 * from outside this class.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.quanetia.magtapp.R;

/**
 * Binding the mapper creates for layout/fragment_word_game: the word game's views (slots 1 to 15),
 * the root at 0. It binds no variables.
 */
public class QuizBinding3 extends databinding.WordGameBinding {
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.gameLayout, 1);
    sViewsWithIds.put(R.id.ivBack, 2);
    sViewsWithIds.put(R.id.ivResult1, 3);
    sViewsWithIds.put(R.id.ivResult2, 4);
    sViewsWithIds.put(R.id.ivResult3, 5);
    sViewsWithIds.put(R.id.ivResult4, 6);
    sViewsWithIds.put(R.id.loadingView, 7);
    sViewsWithIds.put(R.id.progressBar, 8);
    sViewsWithIds.put(R.id.tvOption1, 9);
    sViewsWithIds.put(R.id.tvOption2, 10);
    sViewsWithIds.put(R.id.tvOption3, 11);
    sViewsWithIds.put(R.id.tvOption4, 12);
    sViewsWithIds.put(R.id.tvQuestionCount, 13);
    sViewsWithIds.put(R.id.tvTimer, 14);
    sViewsWithIds.put(R.id.tvWord, 15);
  }

  public QuizBinding3(DataBindingComponent bindingComponent, View root) {
    // Sixteen slots: the root at 0 and the fifteen ids mapped to 1 through 15; an id missing from
    // the layout leaves a null slot that reaches the base as null.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
  }

  private QuizBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow slot order; slot 7, loadingView, is cast to ProgressBar like slot 8, so
    // both ids must name progress bars or creation throws ClassCastException.
    super(bindingComponent, root, 0,
        (LinearLayout) bindings[1], (ImageView) bindings[2], (ImageView) bindings[3],
        (ImageView) bindings[4], (ImageView) bindings[5], (ImageView) bindings[6],
        (ProgressBar) bindings[7], (ProgressBar) bindings[8], (TextView) bindings[9],
        (TextView) bindings[10], (TextView) bindings[11], (TextView) bindings[12],
        (TextView) bindings[13], (TextView) bindings[14], (TextView) bindings[15]);
    root.setTag(null);
    // The constructor ends without invalidateAll; with no flags there is no first pass to
    // schedule.
    setRootTag(root);
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }

  @Override
  public boolean hasPendingBindings() {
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
