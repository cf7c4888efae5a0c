/*
 * Declares the data binding for the settings screen: four SettingsClickableImageTextRow views and
 * a view model slot. Every inflate and bind overload passes R.layout.fragment_settings to the
 * ViewDataBinding helpers, which return the concrete binding for that layout. The overloads
 * without a component use DataBindingUtil's default one. The view model is set through the
 * subclass's setViewmodel and read back through getViewmodel.
 */
package com.ellalix.board.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ellalix.board.game.R;
import com.ellalix.board.game.custom.SettingsClickableImageTextRow;
import com.ellalix.board.game.viewmodels.SettingsFragmentViewModel;

/**
 * Data-binding base for R.layout.fragment_settings. It is abstract because setViewmodel is
 * implemented by FragmentSettingsBindingImpl, which also binds row 1's text to the view model.
 */
public abstract class FragmentSettingsBinding extends ViewDataBinding {
  @NonNull
  public final SettingsClickableImageTextRow bggSettingsRow1;

  @NonNull
  public final SettingsClickableImageTextRow bggSettingsRow2;

  @NonNull
  public final SettingsClickableImageTextRow bggSettingsRow3;

  @NonNull
  public final SettingsClickableImageTextRow bggSettingsRow4;

  @Bindable
  protected SettingsFragmentViewModel mViewmodel;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields the subclass tracks.
   */
  protected FragmentSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SettingsClickableImageTextRow bggSettingsRow1, SettingsClickableImageTextRow bggSettingsRow2,
      SettingsClickableImageTextRow bggSettingsRow3, SettingsClickableImageTextRow bggSettingsRow4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bggSettingsRow1 = bggSettingsRow1;
    this.bggSettingsRow2 = bggSettingsRow2;
    this.bggSettingsRow3 = bggSettingsRow3;
    this.bggSettingsRow4 = bggSettingsRow4;
  }

  public abstract void setViewmodel(@Nullable SettingsFragmentViewModel viewmodel);

  @Nullable
  public SettingsFragmentViewModel getViewmodel() {
    // Returns null until setViewmodel has been called.
    return mViewmodel;
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component set on DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id picks the binding class that inflateInternal builds; attachToRoot adds the
    // view to root.
    return ViewDataBinding.<FragmentSettingsBinding>inflateInternal(inflater, R.layout.fragment_settings, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, as in the one-argument inflate.
    return ViewDataBinding.<FragmentSettingsBinding>inflateInternal(inflater, R.layout.fragment_settings, null, false, component);
  }

  /**
   * view must be the root inflated from fragment_settings, as SettingsFragment's own view is.
   */
  public static FragmentSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the binding built for fragment_settings, cast here to this
    // type.
    return (FragmentSettingsBinding)bind(component, view, R.layout.fragment_settings);
  }
}
