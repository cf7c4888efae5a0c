/*
 * Holds the carousel layout's ConstraintLayout root plus a ProgressBar and a RecyclerView, found
 * by ID in bind after either inflate overload builds the tree. bind checks the progress bar first,
 * then the list, and throws naming the first ID it cannot find, so an instance always has both
 * views.
 */
package com.ellalix.board.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ellalix.board.game.R;

public final class FragmentHomeCarouselBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same ID, progress_hotgames, is also looked up by the hot-games binding; each binding
   * searches only its own tree, so the shared name does not clash.
   */
  @NonNull
  public final ProgressBar progressHotgames;

  @NonNull
  public final RecyclerView rvHomeCarousel;

  private FragmentHomeCarouselBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar progressHotgames, @NonNull RecyclerView rvHomeCarousel) {
    this.rootView = rootView;
    this.progressHotgames = progressHotgames;
    this.rvHomeCarousel = rvHomeCarousel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeCarouselBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the returned view is the ConstraintLayout itself, which bind
    // then casts.
    View root = inflater.inflate(R.layout.fragment_home_carousel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeCarouselBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so a missing view can be named in the error.
    int id;
    // id is overwritten before each lookup; a break leaves it holding the ID of the view that came
    // back null.
    missingId: {
      id = R.id.progress_hotgames;
      ProgressBar progressHotgames = ViewBindings.findChildViewById(rootView, id);
      if (progressHotgames == null) {
        break missingId;
      }

      id = R.id.rv_home_carousel;
      RecyclerView rvHomeCarousel = ViewBindings.findChildViewById(rootView, id);
      if (rvHomeCarousel == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a ConstraintLayout.
      return new FragmentHomeCarouselBinding((ConstraintLayout) rootView, progressHotgames,
          rvHomeCarousel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
