/*
 * Holds the views of one row_home_hot_games layout: a LinearLayout root plus one image view and
 * two text views found inside it, kept as final fields so callers skip repeated lookups. Both
 * inflate overloads end in bind, which resolves every child by ID and only then calls the private
 * constructor, so an instance never has a null field.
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

public final class RowHomeHotGamesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivRowHomeHotgamesImage;

  @NonNull
  public final TextView tvRowHomeHotgamesTitle;

  @NonNull
  public final TextView tvRowHomeHotgamesYear;

  private RowHomeHotGamesBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivRowHomeHotgamesImage, @NonNull TextView tvRowHomeHotgamesTitle,
      @NonNull TextView tvRowHomeHotgamesYear) {
    this.rootView = rootView;
    this.ivRowHomeHotgamesImage = ivRowHomeHotgamesImage;
    this.tvRowHomeHotgamesTitle = tvRowHomeHotgamesTitle;
    this.tvRowHomeHotgamesYear = tvRowHomeHotgamesYear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowHomeHotGamesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowHomeHotGamesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build the root's layout params from it, but
    // attaching is left off and done by hand below. A true attachToParent therefore needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.row_home_hot_games, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowHomeHotGamesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is set before each lookup so that after a break it still holds the ID of the first view
      // not found. For example, if the title view is absent, id equals
      // R.id.tv_row_home_hotgames_title at the throw, even when the year view is absent too.
      id = R.id.iv_row_home_hotgames_image;
      ImageView ivRowHomeHotgamesImage = ViewBindings.findChildViewById(rootView, id);
      if (ivRowHomeHotgamesImage == null) {
        break missingId;
      }

      id = R.id.tv_row_home_hotgames_title;
      TextView tvRowHomeHotgamesTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRowHomeHotgamesTitle == null) {
        break missingId;
      }

      id = R.id.tv_row_home_hotgames_year;
      TextView tvRowHomeHotgamesYear = ViewBindings.findChildViewById(rootView, id);
      if (tvRowHomeHotgamesYear == null) {
        break missingId;
      }

      // Reached only when all three lookups returned a view; the cast throws ClassCastException if
      // the root is not a LinearLayout.
      return new RowHomeHotGamesBinding((LinearLayout) rootView, ivRowHomeHotgamesImage,
          tvRowHomeHotgamesTitle, tvRowHomeHotgamesYear);
    }
    // The local String and the block label share the name missingId, which Java allows because
    // labels and variables live in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
