/*
 * Exposes six image views, a root ConstraintLayout, a LinearLayout, a ProgressBar and a
 * RecyclerView of an image layout as public final fields. The six image fields are filled from six
 * of the eight image parameters, in the mapping given at the constructor's assignments.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;

public abstract class ImageGridBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imageFirst;
    @NonNull
    public final android.widget.ImageView imageSecond;
    @NonNull
    public final android.widget.ImageView imageThird;
    @NonNull
    public final android.widget.ImageView imageFourth;
    @NonNull
    public final android.widget.ImageView imageFifth;
    @NonNull
    public final android.widget.ImageView imageSixth;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final android.widget.LinearLayout linearLayout;
    @NonNull
    public final android.widget.ProgressBar progressBar;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    protected ImageGridBinding(Object bindingComponent, View root, int localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout container
        , androidx.appcompat.widget.AppCompatImageView imageFirst
        , androidx.appcompat.widget.AppCompatImageView imageSecond
        , android.widget.ImageView imageThird
        , android.widget.ImageView imageFourth
        , androidx.appcompat.widget.AppCompatImageView imageFifth
        , android.widget.ImageView imageSixth
        , android.widget.ImageView imageSeventh
        , android.widget.ImageView imageEighth
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , android.widget.LinearLayout linearLayout
        , android.widget.ProgressBar progressBar
        , androidx.recyclerview.widget.RecyclerView recyclerView
        ) {
        super(bindingComponent, root, localFieldCount);
        // imageFirst takes the imageSecond parameter, and imageSecond takes imageThird. imageThird
        // takes imageFourth, imageFourth takes imageSixth, imageFifth takes imageSeventh and
        // imageSixth takes imageEighth. The AppCompatImageView type of the imageFirst field
        // matches the imageSecond parameter it receives.
        this.imageFirst = imageSecond;
        this.imageSecond = imageThird;
        this.imageThird = imageFourth;
        this.imageFourth = imageSixth;
        this.imageFifth = imageSeventh;
        this.imageSixth = imageEighth;
        this.rootLayout = rootLayout;
        this.linearLayout = linearLayout;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
    }
}
