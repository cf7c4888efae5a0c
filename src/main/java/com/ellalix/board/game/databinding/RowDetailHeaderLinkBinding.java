/*
 * Gives typed access to the two text views of the row_detail_header_link layout, so callers do not
 * repeat findViewById lookups. Callers either inflate, which builds the view tree from the layout
 * and hands its root to bind, or call bind on a tree they already hold. Both paths end in the
 * private constructor, which keeps the root and the children that were found. The object holds
 * only references, so it is useful only as long as those views are.
 */
package com.ellalix.board.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ellalix.board.game.R;

public final class RowDetailHeaderLinkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvActivityDetailSectionHeaderLinkName;

  @NonNull
  public final TextView tvActivityDetailSectionHeaderLinkTitle;

  private RowDetailHeaderLinkBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvActivityDetailSectionHeaderLinkName,
      @NonNull TextView tvActivityDetailSectionHeaderLinkTitle) {
    this.rootView = rootView;
    this.tvActivityDetailSectionHeaderLinkName = tvActivityDetailSectionHeaderLinkName;
    this.tvActivityDetailSectionHeaderLinkTitle = tvActivityDetailSectionHeaderLinkTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowDetailHeaderLinkBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the root gets no layout params from a container and
    // stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowDetailHeaderLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can use it for layout params
    // while attaching is left to the next step; attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.row_detail_header_link, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowDetailHeaderLinkBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a break leaves id on the first view that was not
    // found, and the code after the block names it.
    missingId: {
      id = R.id.tv_activity_detail_section_header_link_name;
      TextView tvActivityDetailSectionHeaderLinkName = ViewBindings.findChildViewById(rootView, id);
      if (tvActivityDetailSectionHeaderLinkName == null) {
        break missingId;
      }

      id = R.id.tv_activity_detail_section_header_link_title;
      TextView tvActivityDetailSectionHeaderLinkTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvActivityDetailSectionHeaderLinkTitle == null) {
        break missingId;
      }

      return new RowDetailHeaderLinkBinding((LinearLayout) rootView,
          tvActivityDetailSectionHeaderLinkName, tvActivityDetailSectionHeaderLinkTitle);
    }
    // getResourceName turns the int id into a full name of the form package:id/entry, which makes
    // the exception message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
