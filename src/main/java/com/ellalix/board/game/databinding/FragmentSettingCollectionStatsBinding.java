/*
 * Declares the data-binding class for the collection statistics layout; it extends
 * ViewDataBinding, holds a UserCollectionViewModel, and leaves setViewmodel abstract, so a
 * subclass must supply it. Every inflate and bind overload delegates to ViewDataBinding helpers
 * with R.layout.fragment_setting_collection_stats. They use DataBindingUtil's default component
 * unless a component is passed in. The fields point at a header TextView, four nested row bindings
 * and a RecyclerView, all supplied through the protected constructor.
 */
package com.ellalix.board.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ellalix.board.game.R;
import com.ellalix.board.game.viewmodels.UserCollectionViewModel;

public abstract class FragmentSettingCollectionStatsBinding extends ViewDataBinding {
  @NonNull
  public final TextView activitySettingsCollectionHeader;

  /**
   * Four nested RowCollectionStatsBinding objects, one per included stats row; each is a binding,
   * not a View.
   */
  @NonNull
  public final RowCollectionStatsBinding collectionGames;

  @NonNull
  public final RowCollectionStatsBinding collectionMainstats;

  @NonNull
  public final RowCollectionStatsBinding collectionRating;

  @NonNull
  public final RowCollectionStatsBinding collectionYear;

  @NonNull
  public final RecyclerView rvUserCollection;

  @Bindable
  protected UserCollectionViewModel mViewmodel;

  protected FragmentSettingCollectionStatsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView activitySettingsCollectionHeader,
      RowCollectionStatsBinding collectionGames, RowCollectionStatsBinding collectionMainstats,
      RowCollectionStatsBinding collectionRating, RowCollectionStatsBinding collectionYear,
      RecyclerView rvUserCollection) {
    // The binding component, root and local field count go straight to ViewDataBinding; the
    // remaining arguments only fill the final fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.activitySettingsCollectionHeader = activitySettingsCollectionHeader;
    this.collectionGames = collectionGames;
    this.collectionMainstats = collectionMainstats;
    this.collectionRating = collectionRating;
    this.collectionYear = collectionYear;
    this.rvUserCollection = rvUserCollection;
  }

  public abstract void setViewmodel(@Nullable UserCollectionViewModel viewmodel);

  @Nullable
  public UserCollectionViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static FragmentSettingCollectionStatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Unlike the plain view-binding classes, attachToRoot is handed through to ViewDataBinding
    // rather than applied by a later addView.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingCollectionStatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument fixes the return type, and the layout ID selects which layout the
    // framework inflates and binds.
    return ViewDataBinding.<FragmentSettingCollectionStatsBinding>inflateInternal(inflater, R.layout.fragment_setting_collection_stats, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSettingCollectionStatsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingCollectionStatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSettingCollectionStatsBinding>inflateInternal(inflater, R.layout.fragment_setting_collection_stats, null, false, component);
  }

  /**
   * Uses the default component; the two-argument form casts whatever ViewDataBinding.bind returns
   * for this layout.
   */
  public static FragmentSettingCollectionStatsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSettingCollectionStatsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentSettingCollectionStatsBinding)bind(component, view, R.layout.fragment_setting_collection_stats);
  }
}
