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

/**
 * Holds the views of row_blog_posts: an avatar image and date, title and user text views, all
 * required.
 */
public final class RowBlogPostsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivActivityRecentBlogsAvatar;

  @NonNull
  public final TextView tvActivityRecentBlogsDate;

  @NonNull
  public final TextView tvActivityRecentBlogsTitle;

  @NonNull
  public final TextView tvActivityRecentBlogsUser;

  private RowBlogPostsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivActivityRecentBlogsAvatar,
      @NonNull TextView tvActivityRecentBlogsDate,
      @NonNull TextView tvActivityRecentBlogsTitle, @NonNull TextView tvActivityRecentBlogsUser) {
    this.rootView = rootView;
    this.ivActivityRecentBlogsAvatar = ivActivityRecentBlogsAvatar;
    this.tvActivityRecentBlogsDate = tvActivityRecentBlogsDate;
    this.tvActivityRecentBlogsTitle = tvActivityRecentBlogsTitle;
    this.tvActivityRecentBlogsUser = tvActivityRecentBlogsUser;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowBlogPostsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowBlogPostsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached, then adds to the parent if asked, so the binding always wraps the
    // inflated root. A true flag with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.row_blog_posts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowBlogPostsBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in this order and each records its ID first, so the error names the first
    // missing view only.
    missingId: {
      id = R.id.iv_activity_recent_blogs_avatar;
      ImageView ivActivityRecentBlogsAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivActivityRecentBlogsAvatar == null) {
        break missingId;
      }

      id = R.id.tv_activity_recent_blogs_date;
      TextView tvActivityRecentBlogsDate = ViewBindings.findChildViewById(rootView, id);
      if (tvActivityRecentBlogsDate == null) {
        break missingId;
      }

      id = R.id.tv_activity_recent_blogs_title;
      TextView tvActivityRecentBlogsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvActivityRecentBlogsTitle == null) {
        break missingId;
      }

      id = R.id.tv_activity_recent_blogs_user;
      TextView tvActivityRecentBlogsUser = ViewBindings.findChildViewById(rootView, id);
      if (tvActivityRecentBlogsUser == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException instead of the
      // missing-view error.
      return new RowBlogPostsBinding((ConstraintLayout) rootView, ivActivityRecentBlogsAvatar,
          tvActivityRecentBlogsDate, tvActivityRecentBlogsTitle, tvActivityRecentBlogsUser);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
