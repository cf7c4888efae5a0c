/*
 * Gives typed access to the row_generic_list layout: an image, a category text and a title text
 * under a LinearLayout root. inflate builds the view tree and passes its root to bind, which also
 * accepts a tree built elsewhere. bind checks the three children in order and either builds the
 * object or throws, so a returned binding always has every field set.
 */
package com.ellalix.board.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ellalix.board.game.R;

public final class RowGenericListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivActivityGenericList;

  @NonNull
  public final TextView tvActivityGenericListCategory;

  @NonNull
  public final TextView tvActivityGenericListTitle;

  private RowGenericListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivActivityGenericList,
      @NonNull TextView tvActivityGenericListCategory,
      @NonNull TextView tvActivityGenericListTitle) {
    this.rootView = rootView;
    this.ivActivityGenericList = ivActivityGenericList;
    this.tvActivityGenericListCategory = tvActivityGenericListCategory;
    this.tvActivityGenericListTitle = tvActivityGenericListTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowGenericListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the root comes back detached, for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowGenericListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent requires a non-null parent, since addView is called on it without a
    // check.
    View root = inflater.inflate(R.layout.row_generic_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowGenericListBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so that a break carries the failing id out of the block; for
    // example, a missing category view stops the search before the title and the error names the
    // category.
    missingId: {
      id = R.id.iv_activity_generic_list;
      ImageView ivActivityGenericList = ViewBindings.findChildViewById(rootView, id);
      if (ivActivityGenericList == null) {
        break missingId;
      }

      id = R.id.tv_activity_generic_list_category;
      TextView tvActivityGenericListCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvActivityGenericListCategory == null) {
        break missingId;
      }

      id = R.id.tv_activity_generic_list_title;
      TextView tvActivityGenericListTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvActivityGenericListTitle == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; another root type throws ClassCastException at this
      // point.
      return new RowGenericListBinding((LinearLayout) rootView, ivActivityGenericList,
          tvActivityGenericListCategory, tvActivityGenericListTitle);
    }
    // Reached only through a break; the thrown message names the view by its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
