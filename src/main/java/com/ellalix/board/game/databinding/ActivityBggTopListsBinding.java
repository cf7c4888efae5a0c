/*
 * Inflates or wraps the activity_bgg_top_lists layout and exposes its FrameLayout root. Both
 * inflate overloads end in bind, which only checks and casts the root.
 */
package com.ellalix.board.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ellalix.board.game.R;

/**
 * Binds activity_bgg_top_lists, which has no required children; only its root is held.
 */
public final class ActivityBggTopListsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ActivityBggTopListsBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBggTopListsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBggTopListsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. Passing parent still lets the inflater build layout params for it,
    // and the view is added below when asked.
    View root = inflater.inflate(R.layout.activity_bgg_top_lists, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBggTopListsBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a FrameLayout or this cast throws.
    return new ActivityBggTopListsBinding((FrameLayout) rootView);
  }
}
