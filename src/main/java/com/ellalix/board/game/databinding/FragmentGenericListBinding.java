/*
 * Binds R.layout.fragment_generic_list: inflate builds the tree from its LinearLayout root, and
 * bind finds the single RecyclerView under it by ID and stores both in final fields. A missing
 * RecyclerView makes bind throw a NullPointerException naming the ID instead of returning a
 * partial binding.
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

public final class FragmentGenericListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvActivityGenericList;

  private FragmentGenericListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvActivityGenericList) {
    this.rootView = rootView;
    this.rvActivityGenericList = rvActivityGenericList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGenericListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGenericListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with false and attaches by hand, so the returned root is the layout's own
    // LinearLayout and not parent. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_generic_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGenericListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rv_activity_generic_list;
      RecyclerView rvActivityGenericList = ViewBindings.findChildViewById(rootView, id);
      if (rvActivityGenericList == null) {
        break missingId;
      }

      return new FragmentGenericListBinding((LinearLayout) rootView, rvActivityGenericList);
    }
    // Reached only through the break, while id still holds R.id.rv_activity_generic_list; the
    // message then carries its full resource name, of the form
    // package:id/rv_activity_generic_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
