/*
 * Binds the row_user_ratings_comments layout, whose LinearLayout root holds a nested LinearLayout
 * and three text views. Both inflate overloads build the tree and hand it to bind. bind resolves
 * the four children in a fixed order and only then calls the private constructor, so every public
 * field is non-null. The first child that cannot be found stops the process with an exception
 * naming it.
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

public final class RowUserRatingsCommentsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A layout container, not a text view; it is the only child of this binding that is itself a
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout llActivityUserRatingsCommentRatingBackground;

  @NonNull
  public final TextView tvActivityUserRatingsCommentRating;

  @NonNull
  public final TextView tvActivityUserRatingsCommentsComment;

  @NonNull
  public final TextView tvActivityUserRatingsCommentsName;

  private RowUserRatingsCommentsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llActivityUserRatingsCommentRatingBackground,
      @NonNull TextView tvActivityUserRatingsCommentRating,
      @NonNull TextView tvActivityUserRatingsCommentsComment,
      @NonNull TextView tvActivityUserRatingsCommentsName) {
    this.rootView = rootView;
    this.llActivityUserRatingsCommentRatingBackground = llActivityUserRatingsCommentRatingBackground;
    this.tvActivityUserRatingsCommentRating = tvActivityUserRatingsCommentRating;
    this.tvActivityUserRatingsCommentsComment = tvActivityUserRatingsCommentsComment;
    this.tvActivityUserRatingsCommentsName = tvActivityUserRatingsCommentsName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowUserRatingsCommentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowUserRatingsCommentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching gives the root suitable layout params;
    // attaching happens below. With attachToParent true, a null parent would fail at addView.
    View root = inflater.inflate(R.layout.row_user_ratings_comments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowUserRatingsCommentsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Searches run background, rating, comment, name, each preceded by storing its ID in id. A
      // break keeps that ID, so the exception names the earliest missing child. For example, if
      // only the name view is missing, the first three lookups succeed and id is
      // R.id.tv_activity_user_ratings_comments_name at the throw.
      id = R.id.ll_activity_user_ratings_comment_rating_background;
      LinearLayout llActivityUserRatingsCommentRatingBackground = ViewBindings.findChildViewById(rootView, id);
      if (llActivityUserRatingsCommentRatingBackground == null) {
        break missingId;
      }

      id = R.id.tv_activity_user_ratings_comment_rating;
      TextView tvActivityUserRatingsCommentRating = ViewBindings.findChildViewById(rootView, id);
      if (tvActivityUserRatingsCommentRating == null) {
        break missingId;
      }

      id = R.id.tv_activity_user_ratings_comments_comment;
      TextView tvActivityUserRatingsCommentsComment = ViewBindings.findChildViewById(rootView, id);
      if (tvActivityUserRatingsCommentsComment == null) {
        break missingId;
      }

      id = R.id.tv_activity_user_ratings_comments_name;
      TextView tvActivityUserRatingsCommentsName = ViewBindings.findChildViewById(rootView, id);
      if (tvActivityUserRatingsCommentsName == null) {
        break missingId;
      }

      // All four children were found; the root cast throws ClassCastException unless the inflated
      // root is a LinearLayout.
      return new RowUserRatingsCommentsBinding((LinearLayout) rootView,
          llActivityUserRatingsCommentRatingBackground, tvActivityUserRatingsCommentRating,
          tvActivityUserRatingsCommentsComment, tvActivityUserRatingsCommentsName);
    }
    // getResourceName maps the stored integer ID back to its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
