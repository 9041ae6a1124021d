/*
 * Binds a long settings screen with 78 view slots, an included toolbar layout held as its own
 * child binding, and one nullable Boolean that drives a single switch. Construction maps the
 * views, links the toolbar binding as contained, tags the root and invalidates both bindings.
 * setIsNotified stores the value, marks flag 0x2 and queues a rebind; a change reported by the
 * toolbar marks 0x1, and invalidateAll marks 0x4. executeBindings snapshots and clears the flags,
 * sets the switch when 0x2 or 0x4 was dirty, and always ends by running the toolbar binding's
 * pending work.
 */
package app.databinding;

import android.view.View;

public class SettingsBindingImpl extends SettingsBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized to the full 78-slot array, so include records can be stored by slot index.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(78);
        // Slot 0, the root, includes common_toolbar; its binding is placed in slot 2, so
        // bindings[2] holds a CommonToolbarBinding rather than a View.
        sIncludes.setIncludes(0, 
            new String[] {"common_toolbar"},
            new int[] {2},
            new int[] {com.quanetia.magtapp.R.layout.common_toolbar});
        // Slots 0 to 2 are absent from this table: 0 is the root, 2 is the included toolbar, and 1
        // is a SwitchCompat that mapBindings does not find by id.
        sViewsWithIds = new android.util.SparseIntArray();
        // Id-mapped slots start at 3 and run without gaps to 77.
        sViewsWithIds.put(com.quanetia.magtapp.R.id.sv, 3);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.ivProfile, 4);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.tvUserName, 5);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.tvEmail, 6);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.ll_setng_container, 7);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.tv_tutorial_settings, 8);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.tv_contact_settings, 9);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.textView26, 10);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.groupStandardTab, 11);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.tvStandardTabHeading, 12);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.tv_standard_tab_address, 13);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.groupPrivateTab, 14);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.tvPrivateTabHeading, 15);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.tvPrivateTabHeadingAddress, 16);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.groupSearchEngine, 17);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.tvSearchEngineHeading, 18);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.tvSearchEngineTxt, 19);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.groupChangeLanguage, 20);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.changeLanguage, 21);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.changeLanguageTxt, 22);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.tv_app_dark_mode, 23);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.scAppDarkMode, 24);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.tv_browser_dark_mode, 25);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.tv_dark_mode_not_supported, 26);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.spaceBottom, 27);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.tvBookQuizListAnimation, 28);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.scBookQuizListAnimation, 29);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.tvContextualDefination, 30);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.scBrowserBottomMeaning, 31);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.tvContinueReading, 32);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.scContinueReading, 33);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.groupSync, 34);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.tv_sync_feature, 35);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.tvSyncLastRan, 36);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.pbSyncStatus, 37);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.ivSyncAgain, 38);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.llReSyncRestore, 39);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.pbRestoreStatus, 40);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.ivRestoreData, 41);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.groupWhatsNew, 42);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.tv_whats_new, 43);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.textViewWhatsNew, 44);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.groupRateApp, 45);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.tv_rate_app, 46);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.tvRateAppIntro, 47);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.groupDisableNotification, 48);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.tvMuteNotification, 49);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.magBotOverScreen, 50);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.tvMuteNotificationIntro, 51);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.accountSection, 52);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.deleteChat, 53);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.deleteHistory, 54);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.deleteBookmarks, 55);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.deleteAllWords, 56);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.deleteAllDocuments, 57);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.deleteAllCyviRen, 58);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.deleteAllNotes, 59);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.others_section, 60);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.llCopyToOpenMeaning, 61);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.tv_copy_to_meaning, 62);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.scCopyToMeaning, 63);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.tv_copy_to_meaning_desc, 64);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.groupChangeVoice, 65);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.tv_change_voice, 66);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.tvChangeVoiceIntro, 67);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.hapticFeedback, 68);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.showPrivacyPolicy, 69);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.credits, 70);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.tvVideoGuidelines, 71);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.tv_copyryt_settings, 72);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.tv_clear_app_data, 73);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.appVersion, 74);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.contactWhatsapp, 75);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.linearMadeIn, 76);
        // The last slot is 77, which is why both IncludedLayouts and mapBindings use 78.
        sViewsWithIds.put(com.quanetia.magtapp.R.id.madein, 77);
    }

    public SettingsBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // mapBindings fills all 78 slots and creates the included toolbar binding for slot 2
        // during the same walk.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 78, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the filled array; every cast must match the layout's widget type, and slot 2 must
     * hold a binding, not a view.
     */
    private SettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves local field id 0, which onFieldChange routes to the toolbar
        // binding. The arguments follow the superclass parameter order, so slot numbers jump
        // around, and the root in slot 0 is passed like any other view.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[74]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[75]
            , (android.widget.TextView) bindings[70]
            , (android.widget.TextView) bindings[57]
            , (android.widget.TextView) bindings[59]
            , (android.widget.TextView) bindings[58]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[54]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[65]
            , (android.widget.LinearLayout) bindings[48]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[45]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[42]
            , (android.widget.TextView) bindings[68]
            , (app.databinding.CommonToolbarBinding) bindings[2]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[4]
            , (android.widget.ImageView) bindings[41]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.LinearLayout) bindings[76]
            , (android.widget.LinearLayout) bindings[61]
            , (android.widget.LinearLayout) bindings[39]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[77]
            , (androidx.appcompat.widget.SwitchCompat) bindings[50]
            , (android.widget.TextView) bindings[60]
            , (android.widget.ProgressBar) bindings[40]
            , (android.widget.ProgressBar) bindings[37]
            , (androidx.appcompat.widget.SwitchCompat) bindings[24]
            , (androidx.appcompat.widget.SwitchCompat) bindings[29]
            , (androidx.appcompat.widget.SwitchCompat) bindings[31]
            , (androidx.appcompat.widget.SwitchCompat) bindings[1]
            , (androidx.appcompat.widget.SwitchCompat) bindings[33]
            , (androidx.appcompat.widget.SwitchCompat) bindings[63]
            , (android.widget.TextView) bindings[69]
            , (android.widget.Space) bindings[27]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[66]
            , (android.widget.TextView) bindings[67]
            , (android.widget.TextView) bindings[73]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[62]
            , (android.widget.TextView) bindings[64]
            , (android.widget.TextView) bindings[72]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[71]
            , (android.widget.TextView) bindings[43]
            );
        // Resets the tags of profileCard and vibrateSwitch now that mapBindings has placed them in
        // their slots.
        this.profileCard.setTag(null);
        // Links the toolbar binding to this one, so its rebind requests are forwarded here and its
        // work runs through executeBindingsOn in this binding's pass.
        setContainedBinding(this.headerBlock);
        this.vibrateSwitch.setTag(null);
        // Stores this binding as the root view's binding tag so the library can find it from that
        // view.
        setRootTag(root);
        // Runs after headerBlock is linked, so the toolbar's own invalidation is forwarded to this
        // binding; it also replaces the all-ones start flags with 0x4.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the null entry in the flag map and lies inside the 0x6 mask, so a full
                // invalidate reapplies the switch state.
                mDirtyFlags = 0x4L;
        }
        // The toolbar binding keeps its own dirty flags, so it is invalidated separately to rebind
        // its views as well.
        headerBlock.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id without storing anything; the Boolean is set only through
        // setIsNotified.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked after the lock is released: if the included toolbar still has work, this binding
        // reports pending too, for example right after headerBlock.invalidateAll.
        if (headerBlock.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setIsNotified(@androidx.annotation.Nullable java.lang.Boolean Notified) {
        this.mIsNotified = Notified;
        synchronized(this) {
            // ORs in 0x2, so bits already pending stay set.
            mDirtyFlags |= 0x2L;
        }
        // Notifies property-change callbacks with id 54 before the rebind is queued.
        notifyPropertyChanged(54);
        // Queues a pass instead of setting the switch now; several calls before the pass collapse
        // into one that uses the last stored value.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field id 0 exists, since the local field count is 1; any other id returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onStateChanged((app.databinding.CommonToolbarBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Returns true when the toolbar reports fieldId 0, telling the library this binding is now
     * dirty; other fieldIds are ignored.
     */
    private boolean onStateChanged(app.databinding.CommonToolbarBinding ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x1 is outside the 0x6 mask, so it never touches the switch; it only keeps
                    // hasPendingBindings true until the next pass.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing together means a setIsNotified that arrives during the pass
            // sets a fresh bit for the following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Keeps the false default when neither 0x2 nor 0x4 is set; in that case the switch is left
        // untouched.
        boolean notifiedJavaLangBooleanFalse = false;
        java.lang.Boolean notified = mIsNotified;

        if ((dirtyFlags & 0x6L) != 0) {
                // safeUnbox maps null to false, so setIsNotified(null) unchecks the switch.
                notifiedJavaLangBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(notified);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The adapter calls setChecked only when the state differs, so reapplying the same
            // value does not fire the switch's listener. For example, setIsNotified(true) sets
            // 0x2, the pass finds 0x2 & 0x6 non-zero, and the switch becomes checked.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.vibrateSwitch, notifiedJavaLangBooleanFalse);
        }
        // Runs unconditionally after this binding's own views, so toolbar changes flagged by 0x1
        // or by its own invalidation are applied in the same pass.
        executeBindingsOn(headerBlock);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): headerBlock
        flag 1 (0x2L): notified
        flag 2 (0x4L): null
    flag mapping end*/

}
