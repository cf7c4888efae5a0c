/*
 * Binds the row_hot_games_list layout, exposing its ConstraintLayout root, one image view and two
 * text views as final fields. The inflate overloads create the view tree and pass it to bind. bind
 * looks up the three children in a fixed order and either builds the binding from all of them or
 * throws, naming the first one it could not find.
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

public final class RowHotGamesListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivActivityHotGamesList;

  @NonNull
  public final TextView tvActivityHotGamesListTitle;

  @NonNull
  public final TextView tvActivityHotGamesListYear;

  private RowHotGamesListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivActivityHotGamesList, @NonNull TextView tvActivityHotGamesListTitle,
      @NonNull TextView tvActivityHotGamesListYear) {
    this.rootView = rootView;
    this.ivActivityHotGamesList = ivActivityHotGamesList;
    this.tvActivityHotGamesListTitle = tvActivityHotGamesListTitle;
    this.tvActivityHotGamesListYear = tvActivityHotGamesListYear;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowHotGamesListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowHotGamesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root layout params that suit that
    // parent. When attachToParent is true, the root is added by hand, so parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.row_hot_games_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowHotGamesListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Lookups run image, title, year, and each assignment to id happens before its lookup. So if
      // the image view is missing, the break leaves id at R.id.iv_activity_hot_games_list and the
      // other two are never searched.
      id = R.id.iv_activity_hot_games_list;
      ImageView ivActivityHotGamesList = ViewBindings.findChildViewById(rootView, id);
      if (ivActivityHotGamesList == null) {
        break missingId;
      }

      id = R.id.tv_activity_hot_games_list_title;
      TextView tvActivityHotGamesListTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvActivityHotGamesListTitle == null) {
        break missingId;
      }

      id = R.id.tv_activity_hot_games_list_year;
      TextView tvActivityHotGamesListYear = ViewBindings.findChildViewById(rootView, id);
      if (tvActivityHotGamesListYear == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so binding a root of another type fails with
      // ClassCastException instead of building an instance.
      return new RowHotGamesListBinding((ConstraintLayout) rootView, ivActivityHotGamesList,
          tvActivityHotGamesListTitle, tvActivityHotGamesListYear);
    }
    // getResourceName turns the integer ID into its full package:type/entry name, so the message
    // identifies the missing view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
