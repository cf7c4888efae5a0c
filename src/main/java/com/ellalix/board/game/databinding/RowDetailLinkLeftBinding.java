/*
 * Wraps the row_detail_link_left layout, whose whole content is one TextView that also serves as
 * the root. inflate builds that view and passes it to bind, and bind performs no child lookups: it
 * rejects null, casts the view and stores it twice.
 */
package com.ellalix.board.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ellalix.board.game.R;

public final class RowDetailLinkLeftBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvActivityDetailSectionLinkNameLeft;

  private RowDetailLinkLeftBinding(@NonNull TextView rootView,
      @NonNull TextView tvActivityDetailSectionLinkNameLeft) {
    this.rootView = rootView;
    this.tvActivityDetailSectionLinkNameLeft = tvActivityDetailSectionLinkNameLeft;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowDetailLinkLeftBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller must add the view to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowDetailLinkLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from the parent when one is given; addView runs only when attachToParent
    // is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.row_detail_link_left, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowDetailLinkLeftBinding bind(@NonNull View rootView) {
    // The null check is written out because the NonNull annotation is not enforced at run time; it
    // throws with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Same object as rootView, exposed under its own name; a root that is not a TextView throws
    // ClassCastException on this cast.
    TextView tvActivityDetailSectionLinkNameLeft = (TextView) rootView;

    return new RowDetailLinkLeftBinding((TextView) rootView, tvActivityDetailSectionLinkNameLeft);
  }
}
