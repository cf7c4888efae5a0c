package com.ellalix.board.game.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ellalix.board.game.BR;
import com.ellalix.board.game.R;

public class FragmentSettingCollectionStatsBindingImpl extends FragmentSettingCollectionStatsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each layout ID to its slot in the bindings array. Slot 0 is the root, so slots 1 to
        // 6 need an array of 7, which matches the count passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.collection_mainstats, 1);
        sViewsWithIds.put(R.id.collection_games, 2);
        sViewsWithIds.put(R.id.collection_rating, 3);
        sViewsWithIds.put(R.id.collection_year, 4);
        sViewsWithIds.put(R.id.activity_settings_collection_header, 5);
        sViewsWithIds.put(R.id.rv_user_collection, 6);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentSettingCollectionStatsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentSettingCollectionStatsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 to 4 are included rows. Each is wrapped with RowCollectionStatsBinding.bind only
        // when present, so those fields can be null. The 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , bindings[2] != null ? com.ellalix.board.game.databinding.RowCollectionStatsBinding.bind((View) bindings[2]) : null
            , bindings[1] != null ? com.ellalix.board.game.databinding.RowCollectionStatsBinding.bind((View) bindings[1]) : null
            , bindings[3] != null ? com.ellalix.board.game.databinding.RowCollectionStatsBinding.bind((View) bindings[3]) : null
            , bindings[4] != null ? com.ellalix.board.game.databinding.RowCollectionStatsBinding.bind((View) bindings[4]) : null
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // executeBindings only clears flags, so this bit just marks a pending pass and
                // writes no view.
                mDirtyFlags = 0x2L;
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
        // Only BR.viewmodel is accepted. Any other id is ignored and reports false.
        if (BR.viewmodel == variableId) {
            setViewmodel((com.ellalix.board.game.viewmodels.UserCollectionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.ellalix.board.game.viewmodels.UserCollectionViewModel Viewmodel) {
        // Stores the view model without marking anything dirty or requesting a rebind, so setting
        // it changes nothing on screen.
        this.mViewmodel = Viewmodel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
