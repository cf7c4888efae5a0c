/*
 * Turns a layout resource id and an inflated root view into the generated binding for one of two
 * settings fragment layouts. The resource id is first mapped to a small internal number, then the
 * root view's tag must match that layout's tag before the binding is built. Reverse lookups go
 * from tag to layout id and from property id to name.
 */
package com.ellalix.board.game;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ellalix.board.game.databinding.FragmentSettingCollectionStatsBindingImpl;
import com.ellalix.board.game.databinding.FragmentSettingsBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Keyed by layout resource id; the only values stored are the internal numbers 1 and 2.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP;
    private static final int LAYOUT_FRAGMENTSETTINGCOLLECTIONSTATS = 1;
    private static final int LAYOUT_FRAGMENTSETTINGS = 2;

    static {
        // SparseIntArray.get returns 0 for missing keys, so 0 marks an unknown layout.
        INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_setting_collection_stats, LAYOUT_FRAGMENTSETTINGCOLLECTIONSTATS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_settings, LAYOUT_FRAGMENTSETTINGS);
    }

    public DataBinderMapperImpl() {
    }

    public ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View view, int layoutId) {
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // Layouts missing from the table give null rather than an error.
        if (localizedLayoutId <= 0) {
            return null;
        }
        // A root view without a tag can't be matched to a layout, so this is an error rather than
        // null.
        Object tag = view.getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        } else if (localizedLayoutId == LAYOUT_FRAGMENTSETTINGCOLLECTIONSTATS) {
            // The match must be exact: a view tagged "layout/fragment_settings_0" but passed with
            // the stats layout id throws.
            if ("layout/fragment_setting_collection_stats_0".equals(tag)) {
                return new FragmentSettingCollectionStatsBindingImpl(dataBindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for fragment_setting_collection_stats is invalid. Received: " + tag);
        } else if (localizedLayoutId != LAYOUT_FRAGMENTSETTINGS) {
            // Only internal ids 1 and 2 are stored, so this branch returns null for any other
            // value.
            return null;
        } else {
            if ("layout/fragment_settings_0".equals(tag)) {
                return new FragmentSettingsBindingImpl(dataBindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for fragment_settings is invalid. Received: " + tag);
        }
    }

    public ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View[] views, int layoutId) {
        // Only the first view's tag is checked. An untagged first view for a known layout throws,
        // and every other case returns null.
        if (views == null || views.length == 0 || INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) <= 0 || views[0].getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }

    public int getLayoutId(String tag) {
        Integer layoutId;
        // A null tag returns 0 before the HashMap lookup, and an unknown tag also returns 0, the
        // same value that marks an unknown layout above.
        if (tag == null || (layoutId = InnerLayoutIdLookup.sKeys.get(tag)) == null) {
            return 0;
        }
        return layoutId;
    }

    public String convertBrIdToString(int localId) {
        // Gives null for ids other than BR._all and BR.viewmodel, because SparseArray.get returns
        // null for missing keys.
        return InnerBrLookup.sKeys.get(localId);
    }

    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> dependencies = new ArrayList<>(1);
        dependencies.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return dependencies;
    }

    private static class InnerBrLookup {
        static final SparseArray<String> sKeys = new SparseArray<>(2);

        private InnerBrLookup() {
        }

        static {
            sKeys.put(BR._all, "_all");
            sKeys.put(BR.viewmodel, "viewmodel");
        }
    }

    private static class InnerLayoutIdLookup {
        static final HashMap<String, Integer> sKeys = new HashMap<>(2);

        private InnerLayoutIdLookup() {
        }

        static {
            sKeys.put("layout/fragment_setting_collection_stats_0", R.layout.fragment_setting_collection_stats);
            sKeys.put("layout/fragment_settings_0", R.layout.fragment_settings);
        }
    }
}
