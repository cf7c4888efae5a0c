/*
 * Binds the row_podcasts layout, which has a ConstraintLayout root and three text views and no
 * image. Callers get a binding from inflate, or from bind if they already hold the inflated root.
 * bind resolves the date, title and user views in that order, and no instance exists unless all
 * three are found.
 */
package com.ellalix.board.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ellalix.board.game.R;

public final class RowPodcastsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvActivityPodcastDate;

  @NonNull
  public final TextView tvActivityPodcastTitle;

  @NonNull
  public final TextView tvActivityPodcastUser;

  private RowPodcastsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvActivityPodcastDate, @NonNull TextView tvActivityPodcastTitle,
      @NonNull TextView tvActivityPodcastUser) {
    this.rootView = rootView;
    this.tvActivityPodcastDate = tvActivityPodcastDate;
    this.tvActivityPodcastTitle = tvActivityPodcastTitle;
    this.tvActivityPodcastUser = tvActivityPodcastUser;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowPodcastsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowPodcastsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while declining to attach gives the root layout params matched to that
    // parent. The optional addView that follows needs parent to be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.row_podcasts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowPodcastsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Each lookup first writes its ID into id. The first null result breaks out with id
      // unchanged, so the exception below reports that view. For example, if both the title and
      // user views are missing, only the title is named, because the search stops there.
      id = R.id.tv_activity_podcast_date;
      TextView tvActivityPodcastDate = ViewBindings.findChildViewById(rootView, id);
      if (tvActivityPodcastDate == null) {
        break missingId;
      }

      id = R.id.tv_activity_podcast_title;
      TextView tvActivityPodcastTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvActivityPodcastTitle == null) {
        break missingId;
      }

      id = R.id.tv_activity_podcast_user;
      TextView tvActivityPodcastUser = ViewBindings.findChildViewById(rootView, id);
      if (tvActivityPodcastUser == null) {
        break missingId;
      }

      // Runs only after all three lookups succeed; a root that is not a ConstraintLayout raises
      // ClassCastException here.
      return new RowPodcastsBinding((ConstraintLayout) rootView, tvActivityPodcastDate,
          tvActivityPodcastTitle, tvActivityPodcastUser);
    }
    // Converts the numeric ID into its resource name so the failure message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
