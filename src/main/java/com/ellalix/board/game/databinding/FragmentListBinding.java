/*
 * Wraps the list layout, whose LinearLayout root holds one required RecyclerView; inflate builds
 * R.layout.fragment_list, and bind finds that list by ID or throws.
 */
package com.ellalix.board.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ellalix.board.game.R;

public final class FragmentListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The only child this binding exposes; bind fails if rv_activity_list is absent from the tree.
   */
  @NonNull
  public final RecyclerView rvActivityList;

  private FragmentListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvActivityList) {
    this.rootView = rootView;
    this.rvActivityList = rvActivityList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, inflate returns the LinearLayout itself; attaching afterwards keeps the parent's
    // layout params without changing what bind receives.
    View root = inflater.inflate(R.layout.fragment_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentListBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so a missing view can be named in the error.
    int id;
    // With a single lookup the labeled block has two exits: the constructor call, or a break with
    // id still set to rv_activity_list.
    missingId: {
      id = R.id.rv_activity_list;
      RecyclerView rvActivityList = ViewBindings.findChildViewById(rootView, id);
      if (rvActivityList == null) {
        break missingId;
      }

      // The cast needs the layout root to be a LinearLayout.
      return new FragmentListBinding((LinearLayout) rootView, rvActivityList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
