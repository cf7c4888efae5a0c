package com.ellalix.board.game.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ellalix.board.game.BR;
import com.ellalix.board.game.R;

public class FragmentSettingsBindingImpl extends FragmentSettingsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only rows 2 to 4 are found by ID. Row 1 and the root (slot 0) are located through their
        // binding tags, giving the 5 slots passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bgg_settings_row2, 2);
        sViewsWithIds.put(R.id.bgg_settings_row3, 3);
        sViewsWithIds.put(R.id.bgg_settings_row4, 4);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields. Field 0 is the loginText StateFlow.
        super(bindingComponent, root, 1
            , (com.ellalix.board.game.custom.SettingsClickableImageTextRow) bindings[1]
            , (com.ellalix.board.game.custom.SettingsClickableImageTextRow) bindings[2]
            , (com.ellalix.board.game.custom.SettingsClickableImageTextRow) bindings[3]
            , (com.ellalix.board.game.custom.SettingsClickableImageTextRow) bindings[4]
            );
        // Tagged views have their tag cleared once mapped. Only views with no tag, like row 2 to
        // 4, skip this.
        this.bggSettingsRow1.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the catch-all bit and lies inside the 0x7 mask. So the first pass reads
                // loginText and writes row 1 even when no view model is set.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewmodel == variableId) {
            setViewmodel((com.ellalix.board.game.viewmodels.SettingsFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.ellalix.board.game.viewmodels.SettingsFragmentViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // The dirty bit plus the property notice for BR.viewmodel and the rebind make the next
            // pass subscribe to the new view model's loginText flow.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the flow registered in executeBindings. Other ids never cause a
                // rebind.
                return onChangeViewmodelLoginText((kotlinx.coroutines.flow.StateFlow<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelLoginText(kotlinx.coroutines.flow.StateFlow<java.lang.String> ViewmodelLoginText, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0, the whole value, marks the text dirty. Returning true is what
            // schedules the rebind.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock. A change that arrives mid-pass sets
            // fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ellalix.board.game.viewmodels.SettingsFragmentViewModel viewmodel = mViewmodel;
        java.lang.String viewmodelLoginTextGetValue = null;
        kotlinx.coroutines.flow.StateFlow<java.lang.String> viewmodelLoginText = null;

        if ((dirtyFlags & 0x7L) != 0) {


                if (viewmodel != null) {
                    // read viewmodel.loginText
                    viewmodelLoginText = viewmodel.getLoginText();
                }
                // Runs even with a null flow, so swapping or clearing the view model drops the old
                // subscription.
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewmodelLoginText);


                if (viewmodelLoginText != null) {
                    // read viewmodel.loginText.getValue()
                    viewmodelLoginTextGetValue = viewmodelLoginText.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // With no view model or flow the value stays null and is passed to the row as is.
            this.bggSettingsRow1.setRowtext(viewmodelLoginTextGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.loginText
        flag 1 (0x2L): viewmodel
        flag 2 (0x4L): null
    flag mapping end*/
}
