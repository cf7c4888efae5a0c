/*
 * Wraps an inflated row_news_list layout: a ConstraintLayout root with one image view and one
 * title text view. inflate builds the tree, and bind finds both children by ID before the private
 * constructor stores them. If either child is missing, bind throws instead of returning a partly
 * filled binding.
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

public final class RowNewsListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivActivityNewsList;

  @NonNull
  public final TextView tvActivityNewsListTitle;

  private RowNewsListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivActivityNewsList, @NonNull TextView tvActivityNewsListTitle) {
    this.rootView = rootView;
    this.ivActivityNewsList = ivActivityNewsList;
    this.tvActivityNewsListTitle = tvActivityNewsListTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowNewsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowNewsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params without the inflater attaching the root. Attaching is done
    // explicitly next, which requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.row_news_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowNewsListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id tracks the view currently being searched; a break leaves it pointing at the first child
      // that was not found. If only the title is missing, the message names
      // tv_activity_news_list_title.
      id = R.id.iv_activity_news_list;
      ImageView ivActivityNewsList = ViewBindings.findChildViewById(rootView, id);
      if (ivActivityNewsList == null) {
        break missingId;
      }

      id = R.id.tv_activity_news_list_title;
      TextView tvActivityNewsListTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvActivityNewsListTitle == null) {
        break missingId;
      }

      // Both lookups succeeded here, and the cast requires the root to really be a
      // ConstraintLayout.
      return new RowNewsListBinding((ConstraintLayout) rootView, ivActivityNewsList,
          tvActivityNewsListTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
