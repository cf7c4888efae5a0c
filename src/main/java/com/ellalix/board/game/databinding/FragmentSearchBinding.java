/*
 * Binds the search screen: inflate builds R.layout.fragment_search, and bind collects a flow
 * layout of recent items, the text input and its wrapper, four TextViews and three included line
 * views under a FrameLayout root. Each included line is found as a plain View and wrapped in its
 * own ViewLineBinding, so those fields expose nested bindings rather than views. The walk checks
 * ten IDs in field order and throws on the first one missing. The header-search frame is not
 * looked up; it is taken from the root.
 */
package com.ellalix.board.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.ellalix.board.game.R;

import org.apmem.tools.layouts.FlowLayout;

public final class FragmentSearchBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * FlowLayout comes from the org.apmem.tools layouts library; bind requires one under the ID
   * fl_fragment_search_recent.
   */
  @NonNull
  public final FlowLayout flFragmentSearchRecent;

  /**
   * Refers to the same object as rootView: bind assigns the cast root here instead of searching
   * for a child.
   */
  @NonNull
  public final FrameLayout fragmentSearchHeaderSearch;

  /**
   * Nested bindings for the three included line views, each wrapping the view found under its
   * matching line_fragment_search ID.
   */
  @NonNull
  public final ViewLineBinding lineFragmentSearch1;

  @NonNull
  public final ViewLineBinding lineFragmentSearch2;

  @NonNull
  public final ViewLineBinding lineFragmentSearch3;

  /**
   * The editable field and its Material TextInputLayout wrapper are separate required views with
   * separate IDs.
   */
  @NonNull
  public final TextInputEditText tietFragmentSearchEditText;

  @NonNull
  public final TextInputLayout tilFragmentSearchInput;

  @NonNull
  public final TextView tvFiltersBreadcrumbsClearAll;

  @NonNull
  public final TextView tvFragmentSearchHeaderBrowse;

  @NonNull
  public final TextView tvFragmentSearchHeaderRecent;

  @NonNull
  public final TextView tvFragmentSearchHeaderSearch;

  private FragmentSearchBinding(@NonNull FrameLayout rootView,
      @NonNull FlowLayout flFragmentSearchRecent,
      @NonNull FrameLayout fragmentSearchHeaderSearch, @NonNull ViewLineBinding lineFragmentSearch1,
      @NonNull ViewLineBinding lineFragmentSearch2, @NonNull ViewLineBinding lineFragmentSearch3,
      @NonNull TextInputEditText tietFragmentSearchEditText,
      @NonNull TextInputLayout tilFragmentSearchInput,
      @NonNull TextView tvFiltersBreadcrumbsClearAll,
      @NonNull TextView tvFragmentSearchHeaderBrowse,
      @NonNull TextView tvFragmentSearchHeaderRecent,
      @NonNull TextView tvFragmentSearchHeaderSearch) {
    this.rootView = rootView;
    this.flFragmentSearchRecent = flFragmentSearchRecent;
    this.fragmentSearchHeaderSearch = fragmentSearchHeaderSearch;
    this.lineFragmentSearch1 = lineFragmentSearch1;
    this.lineFragmentSearch2 = lineFragmentSearch2;
    this.lineFragmentSearch3 = lineFragmentSearch3;
    this.tietFragmentSearchEditText = tietFragmentSearchEditText;
    this.tilFragmentSearchInput = tilFragmentSearchInput;
    this.tvFiltersBreadcrumbsClearAll = tvFiltersBreadcrumbsClearAll;
    this.tvFragmentSearchHeaderBrowse = tvFragmentSearchHeaderBrowse;
    this.tvFragmentSearchHeaderRecent = tvFragmentSearchHeaderRecent;
    this.tvFragmentSearchHeaderSearch = tvFragmentSearchHeaderSearch;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation keeps the FrameLayout as the returned view, which bind relies on both for
    // the cast and for fragmentSearchHeaderSearch.
    View root = inflater.inflate(R.layout.fragment_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so a missing view can be named in the error.
    int id;
    // If line_fragment_search_2 is absent, the recent-items lookup and the first line lookup
    // succeed, the first line has already been wrapped, and the error names
    // line_fragment_search_2.
    missingId: {
      id = R.id.fl_fragment_search_recent;
      FlowLayout flFragmentSearchRecent = ViewBindings.findChildViewById(rootView, id);
      if (flFragmentSearchRecent == null) {
        break missingId;
      }

      // No lookup or null check for this field: the root is cast and reused, and a root that is
      // not a FrameLayout throws ClassCastException here, before any line lookup.
      FrameLayout fragmentSearchHeaderSearch = (FrameLayout) rootView;

      id = R.id.line_fragment_search_1;
      View lineFragmentSearch1 = ViewBindings.findChildViewById(rootView, id);
      if (lineFragmentSearch1 == null) {
        break missingId;
      }
      // The nested binding is created only after the null check, so ViewLineBinding.bind never
      // receives null.
      ViewLineBinding binding_lineFragmentSearch1 = ViewLineBinding.bind(lineFragmentSearch1);

      id = R.id.line_fragment_search_2;
      View lineFragmentSearch2 = ViewBindings.findChildViewById(rootView, id);
      if (lineFragmentSearch2 == null) {
        break missingId;
      }
      ViewLineBinding binding_lineFragmentSearch2 = ViewLineBinding.bind(lineFragmentSearch2);

      id = R.id.line_fragment_search_3;
      View lineFragmentSearch3 = ViewBindings.findChildViewById(rootView, id);
      if (lineFragmentSearch3 == null) {
        break missingId;
      }
      ViewLineBinding binding_lineFragmentSearch3 = ViewLineBinding.bind(lineFragmentSearch3);

      // The edit text and its layout are looked up separately, so finding one does not guarantee
      // the other.
      id = R.id.tiet_fragment_search_edit_text;
      TextInputEditText tietFragmentSearchEditText = ViewBindings.findChildViewById(rootView, id);
      if (tietFragmentSearchEditText == null) {
        break missingId;
      }

      id = R.id.til_fragment_search_input;
      TextInputLayout tilFragmentSearchInput = ViewBindings.findChildViewById(rootView, id);
      if (tilFragmentSearchInput == null) {
        break missingId;
      }

      id = R.id.tv_filters_breadcrumbs_clear_all;
      TextView tvFiltersBreadcrumbsClearAll = ViewBindings.findChildViewById(rootView, id);
      if (tvFiltersBreadcrumbsClearAll == null) {
        break missingId;
      }

      id = R.id.tv_fragment_search_header_browse;
      TextView tvFragmentSearchHeaderBrowse = ViewBindings.findChildViewById(rootView, id);
      if (tvFragmentSearchHeaderBrowse == null) {
        break missingId;
      }

      id = R.id.tv_fragment_search_header_recent;
      TextView tvFragmentSearchHeaderRecent = ViewBindings.findChildViewById(rootView, id);
      if (tvFragmentSearchHeaderRecent == null) {
        break missingId;
      }

      id = R.id.tv_fragment_search_header_search;
      TextView tvFragmentSearchHeaderSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvFragmentSearchHeaderSearch == null) {
        break missingId;
      }

      // rootView goes in both as the root and, through fragmentSearchHeaderSearch, as the header
      // frame, so getRoot() and that field return the same FrameLayout.
      return new FragmentSearchBinding((FrameLayout) rootView, flFragmentSearchRecent,
          fragmentSearchHeaderSearch, binding_lineFragmentSearch1, binding_lineFragmentSearch2,
          binding_lineFragmentSearch3, tietFragmentSearchEditText, tilFragmentSearchInput,
          tvFiltersBreadcrumbsClearAll, tvFragmentSearchHeaderBrowse, tvFragmentSearchHeaderRecent,
          tvFragmentSearchHeaderSearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
