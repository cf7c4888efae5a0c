/*
 * Binds the hot-games section layout: inflate builds R.layout.fragment_home_hot_games, and bind
 * finds a progress bar, a RecyclerView and two TextViews under the LinearLayout root before
 * handing them to the private constructor. Lookup order is progress bar, list, see-all text,
 * title, and the first one absent stops the walk and becomes the ID in the thrown message. All
 * fields are final and set once, so the binding reflects the tree as it was at bind time.
 */
package com.ellalix.board.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ellalix.board.game.R;

public final class FragmentHomeHotGamesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar progressHotgames;

  @NonNull
  public final RecyclerView rvHomeHotGames;

  /**
   * Required like the others: a layout without either text ID makes bind throw rather than leave
   * the field null.
   */
  @NonNull
  public final TextView tvHomeHotGamesSeeall;

  @NonNull
  public final TextView tvHomeHotGamesTitle;

  private FragmentHomeHotGamesBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar progressHotgames, @NonNull RecyclerView rvHomeHotGames,
      @NonNull TextView tvHomeHotGamesSeeall, @NonNull TextView tvHomeHotGamesTitle) {
    this.rootView = rootView;
    this.progressHotgames = progressHotgames;
    this.rvHomeHotGames = rvHomeHotGames;
    this.tvHomeHotGamesSeeall = tvHomeHotGamesSeeall;
    this.tvHomeHotGamesTitle = tvHomeHotGamesTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeHotGamesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeHotGamesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and then added by hand, so bind always receives the LinearLayout root
    // rather than the parent.
    View root = inflater.inflate(R.layout.fragment_home_hot_games, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeHotGamesBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so a missing view can be named in the error.
    int id;
    // If progress_hotgames is present but rv_home_hot_games is not, the walk breaks at the second
    // step and the message names rv_home_hot_games.
    missingId: {
      id = R.id.progress_hotgames;
      ProgressBar progressHotgames = ViewBindings.findChildViewById(rootView, id);
      if (progressHotgames == null) {
        break missingId;
      }

      id = R.id.rv_home_hot_games;
      RecyclerView rvHomeHotGames = ViewBindings.findChildViewById(rootView, id);
      if (rvHomeHotGames == null) {
        break missingId;
      }

      id = R.id.tv_home_hot_games_seeall;
      TextView tvHomeHotGamesSeeall = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeHotGamesSeeall == null) {
        break missingId;
      }

      id = R.id.tv_home_hot_games_title;
      TextView tvHomeHotGamesTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeHotGamesTitle == null) {
        break missingId;
      }

      // The cast to LinearLayout throws if the layout's top element has another type.
      return new FragmentHomeHotGamesBinding((LinearLayout) rootView, progressHotgames,
          rvHomeHotGames, tvHomeHotGamesSeeall, tvHomeHotGamesTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
