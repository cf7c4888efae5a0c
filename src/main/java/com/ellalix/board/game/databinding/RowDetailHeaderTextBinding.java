/*
 * Gives typed access to the row_detail_header_text layout: a nested LinearLayout plus three text
 * views for details, difficulty and title. inflate builds the view tree and passes its root to
 * bind, and bind also accepts a tree built elsewhere. bind checks the four children in order and
 * throws as soon as one is missing. A returned binding therefore always has every field set.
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

public final class RowDetailHeaderTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is a LinearLayout found by id under the root and is a different object from rootView, so
   * changes to it affect only that inner section of the row.
   */
  @NonNull
  public final LinearLayout llActivityDetailSectionHeader;

  @NonNull
  public final TextView tvActivityDetailSectionHeaderDetails;

  @NonNull
  public final TextView tvActivityDetailSectionHeaderDifficulty;

  @NonNull
  public final TextView tvActivityDetailSectionHeaderTitle;

  private RowDetailHeaderTextBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llActivityDetailSectionHeader,
      @NonNull TextView tvActivityDetailSectionHeaderDetails,
      @NonNull TextView tvActivityDetailSectionHeaderDifficulty,
      @NonNull TextView tvActivityDetailSectionHeaderTitle) {
    this.rootView = rootView;
    this.llActivityDetailSectionHeader = llActivityDetailSectionHeader;
    this.tvActivityDetailSectionHeaderDetails = tvActivityDetailSectionHeaderDetails;
    this.tvActivityDetailSectionHeaderDifficulty = tvActivityDetailSectionHeaderDifficulty;
    this.tvActivityDetailSectionHeaderTitle = tvActivityDetailSectionHeaderTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowDetailHeaderTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent or attaching, leaving the caller to place the root and set its
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowDetailHeaderTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then calling addView gives the same result as attaching
    // inside inflate, but keeps the root as the returned view in both cases; a true flag needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.row_detail_header_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowDetailHeaderTextBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The container is looked up first, so if it and a text view are both missing, the error
      // names the container.
      id = R.id.ll_activity_detail_section_header;
      LinearLayout llActivityDetailSectionHeader = ViewBindings.findChildViewById(rootView, id);
      if (llActivityDetailSectionHeader == null) {
        break missingId;
      }

      id = R.id.tv_activity_detail_section_header_details;
      TextView tvActivityDetailSectionHeaderDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvActivityDetailSectionHeaderDetails == null) {
        break missingId;
      }

      id = R.id.tv_activity_detail_section_header_difficulty;
      TextView tvActivityDetailSectionHeaderDifficulty = ViewBindings.findChildViewById(rootView, id);
      if (tvActivityDetailSectionHeaderDifficulty == null) {
        break missingId;
      }

      id = R.id.tv_activity_detail_section_header_title;
      TextView tvActivityDetailSectionHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvActivityDetailSectionHeaderTitle == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout; a layout whose root is another type throws
      // ClassCastException instead of the missing-view error.
      return new RowDetailHeaderTextBinding((LinearLayout) rootView, llActivityDetailSectionHeader,
          tvActivityDetailSectionHeaderDetails, tvActivityDetailSectionHeaderDifficulty,
          tvActivityDetailSectionHeaderTitle);
    }
    // id still holds the value from the lookup that failed, so the message names that view as
    // package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
