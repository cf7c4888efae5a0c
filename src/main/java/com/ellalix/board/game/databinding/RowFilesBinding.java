/*
 * Gives typed access to the row_files layout, whose root is a ConstraintLayout holding a Guideline
 * and five text views: thumbs-up, description, title, user/date/language and comment count.
 * inflate builds the view tree and passes its root to bind, and bind also accepts a tree built
 * elsewhere. bind looks up the six children in a fixed order and throws on the first one that is
 * missing. A binding that is returned therefore has every field set.
 */
package com.ellalix.board.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ellalix.board.game.R;

public final class RowFilesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Guideline is a ConstraintLayout helper that other views are positioned against; it is held
   * here like the other children so callers can reach it.
   */
  @NonNull
  public final Guideline glActivityFiles;

  @NonNull
  public final TextView tvActivityFileThumbsup;

  @NonNull
  public final TextView tvActivityFilesDescription;

  @NonNull
  public final TextView tvActivityFilesTitle;

  @NonNull
  public final TextView tvActivityFilesUserDateLanguage;

  @NonNull
  public final TextView tvNumberComments;

  private RowFilesBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline glActivityFiles,
      @NonNull TextView tvActivityFileThumbsup, @NonNull TextView tvActivityFilesDescription,
      @NonNull TextView tvActivityFilesTitle, @NonNull TextView tvActivityFilesUserDateLanguage,
      @NonNull TextView tvNumberComments) {
    this.rootView = rootView;
    this.glActivityFiles = glActivityFiles;
    this.tvActivityFileThumbsup = tvActivityFileThumbsup;
    this.tvActivityFilesDescription = tvActivityFilesDescription;
    this.tvActivityFilesTitle = tvActivityFilesTitle;
    this.tvActivityFilesUserDateLanguage = tvActivityFilesUserDateLanguage;
    this.tvNumberComments = tvNumberComments;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowFilesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root stays detached with default layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowFilesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the root is attached by addView below, and only
    // when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.row_files, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowFilesBinding bind(@NonNull View rootView) {
    int id;
    // The six lookups run in the order written, so if both the guideline and tv_number_comments
    // are missing, the exception names the guideline and the later lookups never run.
    missingId: {
      id = R.id.gl_activity_files;
      // findChildViewById looks only in the views under rootView, not at rootView itself, and
      // returns null when nothing has the id.
      Guideline glActivityFiles = ViewBindings.findChildViewById(rootView, id);
      if (glActivityFiles == null) {
        break missingId;
      }

      id = R.id.tv_activity_file_thumbsup;
      TextView tvActivityFileThumbsup = ViewBindings.findChildViewById(rootView, id);
      if (tvActivityFileThumbsup == null) {
        break missingId;
      }

      id = R.id.tv_activity_files_description;
      TextView tvActivityFilesDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvActivityFilesDescription == null) {
        break missingId;
      }

      id = R.id.tv_activity_files_title;
      TextView tvActivityFilesTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvActivityFilesTitle == null) {
        break missingId;
      }

      id = R.id.tv_activity_files_user_date_language;
      TextView tvActivityFilesUserDateLanguage = ViewBindings.findChildViewById(rootView, id);
      if (tvActivityFilesUserDateLanguage == null) {
        break missingId;
      }

      id = R.id.tv_number_comments;
      TextView tvNumberComments = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberComments == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other root type throws ClassCastException here
      // even though all six children were found.
      return new RowFilesBinding((ConstraintLayout) rootView, glActivityFiles, tvActivityFileThumbsup,
          tvActivityFilesDescription, tvActivityFilesTitle, tvActivityFilesUserDateLanguage,
          tvNumberComments);
    }
    // id holds the id of the first view not found, and getResourceName expands it to
    // package:id/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
