/*
 * Binds the book edit form to three variables: an editable flag, a read-only flag and a Book. Each
 * setter stores its value, sets its own dirty bit (editable 0x1, book 0x2, readOnly 0x4), notifies
 * observers and requests a rebind. setVariable routes the generic ids 62, 78 and 6 to these
 * setters. executeBindings snapshots and clears the bits, then writes only the views whose inputs
 * changed. Those views are three text inputs filled from the book, one section whose visibility
 * follows editable, and two layouts whose visibility follows readOnly.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.quanetia.magtapp.data.data_source.network.response.mag_doc_online.Book;


public class EditBookBinding extends BookFormBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final RelativeLayout rootLayout;
    // pending change bits; -1 marks everything dirty until the first bind
    private long dirtyFlags = -1L;

    static {
        sIncludes = null;

        sViewsWithIds = new SparseIntArray();
        // Ids are mapped from slot 7 upward; slots 1 to 6 are not listed here, so mapBindings has
        // to find those views by their tags.
        sViewsWithIds.put(com.quanetia.magtapp.R.id.frag, 7);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.relCover, 8);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.ivCover, 9);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.txtCustomText, 10);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.toolbar, 11);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.goBack, 12);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.tvRejectMsg, 13);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.tvBookCategory, 14);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.linearBookCategory, 15);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.spBookCategory, 16);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.tvBookSubCategory, 17);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.linearBookSubCategory, 18);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.spBookSubCategory, 19);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.tilName, 20);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.tilDescription, 21);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.tilBookAuthor, 22);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.tvUploadedByLabel, 23);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.tilUploadBy, 24);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.etUploadBy, 25);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.tvIsBookFree, 26);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.rgBookType, 27);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.rbFreeBook, 28);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.rbPaidBook, 29);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.etOriginalPrice, 30);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.etDiscountedPrice, 31);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.ivLoadingVideo, 32);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.linearChoosePdf, 33);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.btnChooseBook, 34);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.tvMaxFileSize, 35);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.rvCoverImage, 36);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.linPost, 37);
    }

    public EditBookBinding(
            androidx.databinding.DataBindingComponent bindingComponent,
            View root
    ) {
        // 38 slots: the root at 0 plus slots 1 through 37; the count must exceed the highest slot
        // used.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }

    private EditBookBinding(
            androidx.databinding.DataBindingComponent bindingComponent,
            View root, Object[] bindings
    ) {
        super(
                bindingComponent, root, 0,
                (android.widget.TextView) bindings[34],
                (com.google.android.material.textfield.TextInputEditText) bindings[3],
                (com.google.android.material.textfield.TextInputEditText) bindings[2],
                (com.google.android.material.textfield.TextInputEditText) bindings[31],
                (com.google.android.material.textfield.TextInputEditText) bindings[30],
                (com.google.android.material.textfield.TextInputEditText) bindings[25],
                (com.google.android.material.textfield.TextInputEditText) bindings[1],
                (android.widget.FrameLayout) bindings[7],
                (android.widget.ImageView) bindings[12],
                (androidx.appcompat.widget.AppCompatImageView) bindings[9],
                (android.widget.ProgressBar) bindings[32],
                (androidx.appcompat.widget.LinearLayoutCompat) bindings[37],
                (android.widget.LinearLayout) bindings[15],
                (android.widget.LinearLayout) bindings[18],
                (android.widget.LinearLayout) bindings[33],
                (android.widget.LinearLayout) bindings[6],
                (android.widget.RadioButton) bindings[28],
                (android.widget.RadioButton) bindings[29],
                (android.widget.RelativeLayout) bindings[8],
                (android.widget.RadioGroup) bindings[27],
                (androidx.recyclerview.widget.RecyclerView) bindings[36],
                (android.widget.Spinner) bindings[16],
                (android.widget.Spinner) bindings[19],
                (com.google.android.material.textfield.TextInputLayout) bindings[22],
                (com.google.android.material.textfield.TextInputLayout) bindings[21],
                (com.google.android.material.textfield.TextInputLayout) bindings[5],
                (com.google.android.material.textfield.TextInputLayout) bindings[20],
                (com.google.android.material.textfield.TextInputLayout) bindings[4],
                (com.google.android.material.textfield.TextInputLayout) bindings[24],
                (androidx.appcompat.widget.Toolbar) bindings[11],
                (com.google.android.material.textview.MaterialTextView) bindings[14],
                (com.google.android.material.textview.MaterialTextView) bindings[17],
                (com.google.android.material.textview.MaterialTextView) bindings[26],
                (android.widget.TextView) bindings[35],
                (com.google.android.material.textview.MaterialTextView) bindings[13],
                (com.google.android.material.textview.MaterialTextView) bindings[23],
                (androidx.appcompat.widget.AppCompatTextView) bindings[10]
        );

        // These six views are the ones executeBindings writes to, and they are not in
        // sViewsWithIds; their tags are cleared once mapping is done.
        inputOne.setTag(null);
        inputTwo.setTag(null);
        inputSix.setTag(null);
        sectionTwo.setTag(null);
        rootLayout = (RelativeLayout) bindings[0];
        rootLayout.setTag(null);
        layoutOne.setTag(null);
        layoutTwo.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // A value of the wrong type for a listed id throws ClassCastException at the cast; an
        // unlisted id returns false, so the caller knows the variable was not taken.
        if (62 == variableId) {
            setEditable((Boolean) variable);
        } else if (78 == variableId) {
            setReadOnly((Boolean) variable);
        } else if (6 == variableId) {
            setBook((Book) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is the full-refresh bit: it lies in all three masks of executeBindings (0x9,
            // 0xa, 0xc), so the next pass rewrites every bound view even if no setter has run.
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setEditable(Boolean Editable) {
        // The value is stored before the bit is raised, so the pass this schedules reads the new
        // value. Bit 0x1 only reaches the 0x9 mask, which refreshes the section's visibility.
        this.editable = Editable;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }

    @Override
    public void setReadOnly(Boolean ReadOnly) {
        // Bit 0x4 only reaches the 0xc mask, so this refreshes the two layouts' visibility and
        // nothing else.
        this.readOnly = ReadOnly;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }

    @Override
    public void setBook(Book Book) {
        // Bit 0x2 only reaches the 0xa mask, so a new book rewrites the three text inputs without
        // touching any visibility.
        this.book = Book;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock, so a setter that runs during this pass
        // raises fresh bits for the next pass instead of losing them.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Variables are read into locals once; a value set after this read arrives with a new
        // dirty bit and is applied on the next pass.
        java.lang.Boolean editable = this.editable;
        com.quanetia.magtapp.data.data_source.network.response.mag_doc_online.Book book = this.book;
        java.lang.Boolean readOnly = this.readOnly;
        java.lang.String bookAuthor = null;
        java.lang.String bookDesc = null;
        java.lang.String bookName = null;
        int editableViewVISIBLEViewGONE = 0;
        int readOnlyViewVISIBLEViewGONE = 0;

        // 0x9 matches when editable changed or a full refresh was asked. safeUnbox turns a null
        // editable into false, so a null flag hides the section.
        if ((dirtyFlags & 0x9L) != 0) {
            // read editable
            boolean editableValue = ViewDataBinding.safeUnbox(editable);
            if ((dirtyFlags & 0x9L) != 0) {
                if (editableValue) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }
            // Example: editable true gives View.VISIBLE; false or null gives View.GONE, which also
            // drops the section from layout.
            editableViewVISIBLEViewGONE = editableValue ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // With a null book the three strings stay null, and the write step below still passes null
        // to each input when the mask matches.
        if ((dirtyFlags & 0xaL) != 0 && book != null) {
            // read book.author
            bookAuthor = book.getAuthor();
            // read book.name
            bookName = book.getName();
            // read book.description
            bookDesc = book.getDescription();
        }
        // 0xc matches when readOnly changed or a full refresh was asked; a null readOnly reads as
        // false.
        if ((dirtyFlags & 0xcL) != 0) {
            // read readOnly
            boolean readOnlyValue = ViewDataBinding.safeUnbox(readOnly);
            if ((dirtyFlags & 0xcL) != 0) {
                if (readOnlyValue) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
            readOnlyViewVISIBLEViewGONE = readOnlyValue ? android.view.View.VISIBLE : android.view.View.GONE;
        }

        // Writes come after all reads, and each group is guarded by its own mask. Example: after
        // setBook alone the flags are 0x2, so only 0xa matches; 0x2 & 0x9 and 0x2 & 0xc are both
        // 0, so visibilities stay as they were.
        if ((dirtyFlags & 0xaL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputOne, bookAuthor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputTwo, bookDesc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputSix, bookName);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            this.sectionTwo.setVisibility(editableViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // Both layouts take one visibility value: readOnly true shows both, and false or null
            // hides both.
            this.layoutOne.setVisibility(readOnlyViewVISIBLEViewGONE);
            this.layoutTwo.setVisibility(readOnlyViewVISIBLEViewGONE);
        }
    }
}
