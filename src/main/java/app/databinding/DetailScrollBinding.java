/*
 * Data-binding base for a scrolling detail screen. It exposes the scroll container, a header
 * image, a constraint Group, four images, two progress bars and seven text views as final fields.
 * The constructor only maps views onto fields and declares no bindable variables or setters, so
 * callers update these views directly.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

public abstract class DetailScrollBinding extends ViewDataBinding {
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final ImageView headerImage;
    @NonNull
    public final Group groupContent;
    @NonNull
    public final ImageView imageOne;
    @NonNull
    public final ImageView imageTwo;
    @NonNull
    public final ImageView imageThree;
    @NonNull
    public final ImageView imageFour;
    @NonNull
    public final ProgressBar progressOne;
    @NonNull
    public final ProgressBar progressTwo;
    @NonNull
    public final TextView textOne;
    @NonNull
    public final TextView textTwo;
    @NonNull
    public final TextView textThree;
    @NonNull
    public final TextView textFour;
    @NonNull
    public final TextView textFive;
    @NonNull
    public final TextView textSix;
    @NonNull
    public final TextView textSeven;

    protected DetailScrollBinding(Object _bindingComponent, View _root, int _localFieldCount, CardView completedCard,
                                  CardView discoveryCard, CardView learnedCard, CardView protectedCard, NestedScrollView scroll, ImageView banner,
                                  Group contentGroup, ImageView progressImage1, ImageView progressImage2, ImageView progressImage3,
                                  ImageView progressImage4, ProgressBar progressBar1, ProgressBar progressBar2, TextView completeTitle,
                                  TextView completedText, TextView discoveryText, TextView discoveryTitle, TextView learnedText, TextView protectedTitle,
                                  TextView protectedText) {
        super(_bindingComponent, _root, _localFieldCount);

        this.scrollView = scroll;

        this.headerImage = banner;

        // A ConstraintLayout Group applies visibility to all the views it references, so changing
        // groupContent's visibility shows or hides them together.
        this.groupContent = contentGroup;

        // imageOne to imageFour take progressImage1 to progressImage4, in that order.
        this.imageOne = progressImage1;

        this.imageTwo = progressImage2;

        this.imageThree = progressImage3;

        this.imageFour = progressImage4;

        this.progressOne = progressBar1;

        this.progressTwo = progressBar2;

        // The text fields follow parameter order: textOne is completeTitle, textTwo completedText,
        // textThree discoveryText, textFour discoveryTitle, textFive learnedText, textSix
        // protectedTitle and textSeven protectedText.
        this.textOne = completeTitle;

        this.textTwo = completedText;

        this.textThree = discoveryText;

        this.textFour = discoveryTitle;

        this.textFive = learnedText;

        this.textSix = protectedTitle;

        this.textSeven = protectedText;

    }
}
