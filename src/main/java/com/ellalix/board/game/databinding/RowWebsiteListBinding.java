/*
 * Binds the row_website_list layout: a ConstraintLayout root with one image view and one title
 * text view. inflate creates the tree and passes it to bind. bind resolves both children by ID and
 * either builds a binding whose fields are all set or throws, naming the first child it could not
 * find.
 */
package com.ellalix.board.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ellalix.board.game.R;

public final class RowWebsiteListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivActivityWebsitesList;

  @NonNull
  public final TextView tvActivityWebsitesListTitle;

  private RowWebsiteListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivActivityWebsitesList, @NonNull TextView tvActivityWebsitesListTitle) {
    this.rootView = rootView;
    this.ivActivityWebsitesList = ivActivityWebsitesList;
    this.tvActivityWebsitesListTitle = tvActivityWebsitesListTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowWebsiteListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowWebsiteListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the root receives matching layout params; attaching is handled
    // explicitly next. That step needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.row_website_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowWebsiteListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Storing each ID before its lookup means a break leaves id on the missing view. If the
      // image is absent, the message names iv_activity_websites_list and the title is not
      // searched.
      id = R.id.iv_activity_websites_list;
      ImageView ivActivityWebsitesList = ViewBindings.findChildViewById(rootView, id);
      if (ivActivityWebsitesList == null) {
        break missingId;
      }

      id = R.id.tv_activity_websites_list_title;
      TextView tvActivityWebsitesListTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvActivityWebsitesListTitle == null) {
        break missingId;
      }

      // Only reached with both children present; the cast throws ClassCastException unless the
      // root is a ConstraintLayout.
      return new RowWebsiteListBinding((ConstraintLayout) rootView, ivActivityWebsitesList,
          tvActivityWebsitesListTitle);
    }
    // Turns the numeric ID into a resource name for a readable failure message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
