/*
 * Abstract data binding base that keeps a final field for each view of the word game, assigned
 * once in the constructor. A concrete binding finds the views and passes them in. Options and
 * marks share the numbers 1 to 4, so tvOption2 pairs with ivResult2.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Views of the word game (fragment_word_game): the word asked, its four meaning options with their
 * right/wrong marks, the question count, timer and progress, the back icon, the game area and the
 * loader shown until the options arrive.
 */
public abstract class WordGameBinding extends ViewDataBinding {
    public final LinearLayout gameLayout;
    public final ImageView ivBack;
    public final ImageView ivResult1;
    public final ImageView ivResult2;
    public final ImageView ivResult3;
    public final ImageView ivResult4;
    /**
     * loadingView and progressBar have the same type, so only the constructor order keeps them
     * apart.
     */
    public final ProgressBar loadingView;
    public final ProgressBar progressBar;
    public final TextView tvOption1;
    public final TextView tvOption2;
    public final TextView tvOption3;
    public final TextView tvOption4;
    public final TextView tvQuestionCount;
    public final TextView tvTimer;
    public final TextView tvWord;

    /**
     * Fifteen views are passed by position. The four options, four marks and two progress bars
     * each share a type, so a reordered call still compiles but wires the wrong views.
     */
    protected WordGameBinding(Object bindingComponent, View root, int localFieldCount,
            LinearLayout gameLayout, ImageView ivBack, ImageView ivResult1, ImageView ivResult2,
            ImageView ivResult3, ImageView ivResult4, ProgressBar loadingView, ProgressBar progressBar,
            TextView tvOption1, TextView tvOption2, TextView tvOption3, TextView tvOption4,
            TextView tvQuestionCount, TextView tvTimer, TextView tvWord) {
        super(bindingComponent, root, localFieldCount);
        this.gameLayout = gameLayout;
        this.ivBack = ivBack;
        this.ivResult1 = ivResult1;
        this.ivResult2 = ivResult2;
        this.ivResult3 = ivResult3;
        this.ivResult4 = ivResult4;
        this.loadingView = loadingView;
        this.progressBar = progressBar;
        this.tvOption1 = tvOption1;
        this.tvOption2 = tvOption2;
        this.tvOption3 = tvOption3;
        this.tvOption4 = tvOption4;
        this.tvQuestionCount = tvQuestionCount;
        this.tvTimer = tvTimer;
        this.tvWord = tvWord;
    }
}
