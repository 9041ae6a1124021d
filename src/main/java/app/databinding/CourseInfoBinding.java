/*
 * Binds a course-details screen: the constructor maps the inflated view tree into the superclass's
 * view fields, and executeBindings copies a Course and a click listener into those views. Changes
 * are tracked in the dirtyFlags bit set. setCourse sets 0x4, setClickListener sets 0x2, a change
 * reported by the included layout sets 0x1, and invalidateAll resets the field to 0x8, which every
 * mask in executeBindings includes. Each setter records its bit under the object lock and then
 * requests a rebind. executeBindings takes and clears the bits before it decides which views to
 * write, and the included layout's binding is invalidated, checked and executed alongside this
 * one.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quanetia.magtapp.R;
import com.quanetia.magtapp.data.db.entity.Course;
import com.quanetia.magtapp.util.ui.BindingsKt;

public class CourseInfoBinding extends CourseDetailBinding2  {

    /**
     * The coordinator layout found at slot 0 of the mapped array, held here because none of the
     * superclass constructor arguments takes slot 0.
     */
    private final CoordinatorLayout rootLayout;

    private static final ViewDataBinding.IncludedLayouts includedLayouts;

    /**
     * Gives view ids that have no binding expressions fixed slots 8 to 30, so mapBindings can put
     * them where the constructor's casts expect them.
     */
    private static final android.util.SparseIntArray viewIds;

    /**
     * Pending-change bits; starting at -1 leaves every bit set until the constructor's
     * invalidateAll call replaces the value with 0x8.
     */
    private long dirtyFlags = -1L;

    static {
        includedLayouts = new androidx.databinding.ViewDataBinding.IncludedLayouts(31);
        // In the view at slot 0, the content_course_info layout is bound into slot 7; the array
        // size 31 is the highest slot, 30, plus one, and matches the count passed to mapBindings.
        includedLayouts.setIncludes(0,
                new String[] {"content_course_info"},
                new int[] {7},
                new int[] {R.layout.content_course_info});
        viewIds = new android.util.SparseIntArray();
        viewIds.put(R.id.app_bar, 8);
        viewIds.put(R.id.toolbar_layout, 9);
        viewIds.put(R.id.breadCrumbView, 10);
        viewIds.put(R.id.tvCourseCategory, 11);
        viewIds.put(R.id.ivBreadCrumbArrow, 12);
        viewIds.put(R.id.tvCourseSubCategory, 13);
        viewIds.put(R.id.ivPlayCourse, 14);
        viewIds.put(R.id.llCreatorInfo, 15);
        viewIds.put(R.id.tvCourseDescription, 16);
        viewIds.put(R.id.llDisclaimer, 17);
        viewIds.put(R.id.llDisclaimerText, 18);
        viewIds.put(R.id.tvDisclaimer, 19);
        viewIds.put(R.id.tvDisclaimerText, 20);
        viewIds.put(R.id.ivDisclaimerImage, 21);
        viewIds.put(R.id.fl_ad_course_info, 22);
        viewIds.put(R.id.adUnitGG, 23);
        viewIds.put(R.id.toolbar, 24);
        viewIds.put(R.id.goBack, 25);
        viewIds.put(R.id.toolbar_main_title, 26);
        viewIds.put(R.id.searchBtn, 27);
        viewIds.put(R.id.continueVideo, 28);
        viewIds.put(R.id.startVideo, 29);
        viewIds.put(R.id.lecturesProgress, 30);
    }

    public CourseInfoBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns an array in which each view sits at the slot
        // given by viewIds, the include table or its binding tag; the private constructor then
        // casts each slot to its view type.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 31, includedLayouts, viewIds));
    }

    private CourseInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed fields, matching the single include handled as
        // localFieldId 0 in onFieldChange. The casts follow the superclass parameter order, not
        // slot order, so moving an argument puts a view in the wrong field or throws
        // ClassCastException.
        super(bindingComponent, root, 1
                , (com.greedygame.core.adview.general.GGAdview) bindings[23]
                , (com.google.android.material.appbar.AppBarLayout) bindings[8]
                , (android.widget.HorizontalScrollView) bindings[10]
                , (app.databinding.RecyclerListBinding) bindings[7]
                , (com.google.android.material.card.MaterialCardView) bindings[28]
                , (de.hdodenhof.circleimageview.CircleImageView) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (com.google.android.material.card.MaterialCardView) bindings[22]
                , (android.widget.ImageView) bindings[25]
                , (android.widget.ImageView) bindings[12]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[21]
                , (android.widget.ImageView) bindings[14]
                , (com.google.android.material.card.MaterialCardView) bindings[30]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
                , (android.widget.LinearLayout) bindings[17]
                , (android.widget.LinearLayout) bindings[18]
                , (com.like.LikeButton) bindings[6]
                , (android.widget.ImageView) bindings[27]
                , (com.google.android.material.card.MaterialCardView) bindings[29]
                , (android.widget.TextView) bindings[2]
                , (androidx.appcompat.widget.Toolbar) bindings[24]
                , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[9]
                , (android.widget.TextView) bindings[26]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[13]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
                , (android.widget.TextView) bindings[20]
        );
        this.setContainedBinding(this.toolbarInclude);
        // Clears the binding tags that mapBindings used to find the views this class writes to.
        this.profileImage.setTag(null);
        this.titleText.setTag(null);
        this.imageThree.setTag(null);
        this.rootLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.likeButton.setTag(null);
        this.descriptionText.setTag(null);
        this.durationText.setTag(null);
        // Tags root with this binding so the binding can be looked up again from the view.
        setRootTag(root);
        // Construction ends with a full rebind request, so the views get their first values even
        // if no setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the bit above the three change bits; both masks in executeBindings (0xc
                // and 0xa) contain it, so one full pass rewrites every bound view.
                dirtyFlags = 0x8L;
        }
        // Invalidating the include as well keeps its views in step with this full rebind.
        toolbarInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 121 and 21 are the only variable ids this layout accepts; the setters pass the same
        // numbers to notifyPropertyChanged. Any other id returns false, telling the caller the
        // variable does not belong here.
        if (121 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        } else if (21 == variableId) {
            setCourse((Course) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // A change pending only in the include still counts, so a caller checking this binding
        // will run executeBindings.
        if (toolbarInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeContentInfo((app.databinding.RecyclerListBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeContentInfo(app.databinding.RecyclerListBinding ContentInfo, int fieldId) {
        // Only fieldId 0 marks this binding dirty. Bit 0x1 is never tested in executeBindings, but
        // it makes hasPendingBindings true and is cleared by the next pass, which always executes
        // the include.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener clickListener) {
        // The field is written before the bit is set, so the pass started by requestRebind reads
        // the new listener.
        this.clickListener = clickListener;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
            notifyPropertyChanged(121);
            super.requestRebind();
    }

    @Override
    public void setCourse(@Nullable Course course) {
        this.course = course;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the bits in one locked step; a setter that runs after this point sets
        // its bit again and gets another pass, so its change is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = this.clickListener;
        Course course = this.course;
        boolean courseSaved = false;
        java.lang.String courseName = null;
        java.lang.String coursePubName = null;
        java.lang.String coursePubImage = null;
        java.lang.String courseImage = null;
        boolean coursePubImageMissing = false;
        java.lang.String enrolledText = null;
        boolean pubImageMissingOrEmpty = false;
        int publisherImageVisibility = 0;
        java.lang.String publisherNameText = null;

        // course changed or full rebind requested
        if ((dirtyFlags & 0xcL) != 0) {
                int courseEnrollCount = 0;

                if (course != null) {
                    // read course.saved
                    courseSaved = course.isSaved();
                    // read course.name
                    courseName = course.getName();
                    // read course.pubImage
                    coursePubImage = course.getPubImage();
                    // read course.image
                    courseImage = course.getImage();
                    // read course.enroll_count
                    courseEnrollCount = course.getEnroll_count();
                    // read course.pubName
                    coursePubName = course.getPubName();
                }
                if((dirtyFlags & 0xcL) != 0) {
                    if(courseSaved) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }

                // read course.pubImage == null
                coursePubImageMissing = coursePubImage == null;
                // read course.enroll_count + " Enrolled"
                enrolledText = courseEnrollCount + " Enrolled";
                if((dirtyFlags & 0xcL) != 0) {
                    if(coursePubImageMissing) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
        }
        // read course.pubImage.isEmpty() only when the image is present
        if ((dirtyFlags & 0x40L) != 0 && coursePubImage != null) {
                pubImageMissingOrEmpty = coursePubImage.isEmpty();
        }
        // A null image is treated the same as an empty one, so both lead to the same branch below.
        if ((dirtyFlags & 0xcL) != 0) {
                if (coursePubImageMissing) {
                    pubImageMissingOrEmpty = true;
                }
                if((dirtyFlags & 0xcL) != 0) {
                    if(pubImageMissingOrEmpty) {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                    }
                }

                // Example: a null or "" pubImage hides the publisher image and gives "by " plus
                // the publisher name; any non-empty image keeps it visible and puts two spaces
                // before the name instead.
                publisherImageVisibility = pubImageMissingOrEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
                publisherNameText = (pubImageMissingOrEmpty ? "by " : "  ") + coursePubName;
        }

        // Every course-derived view is written in the same pass from the locals above; the profile
        // image's visibility is set after its image load call.
        if ((dirtyFlags & 0xcL) != 0) {
            BindingsKt.loadByCachingImageWithPB(this.profileImage, coursePubImage);
            this.profileImage.setVisibility(publisherImageVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, publisherNameText);
            BindingsKt.loadByCachingImage(this.imageThree, courseImage);
            this.likeButton.setLiked(courseSaved);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionText, courseName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.durationText, enrolledText);
        }
        // click listener changed or full rebind requested
        if ((dirtyFlags & 0xaL) != 0) {
            // The same listener goes on both the publisher image and the publisher name.
            this.profileImage.setOnClickListener(clickListener);
            this.titleText.setOnClickListener(clickListener);
        }
        // The include's pending bindings run last, on every pass, whichever bits were set.
        ViewDataBinding.executeBindingsOn(toolbarInclude);
    }
}
