/*
 * Wraps the row_detail_link layout, whose root is itself a single TextView, so bind has no
 * children to search and no missing-view error path. inflate builds the view from the layout and
 * passes it to bind, which only checks for null and casts.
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

public final class RowDetailLinkBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvActivityDetailSectionLinkName;

  private RowDetailLinkBinding(@NonNull TextView rootView,
      @NonNull TextView tvActivityDetailSectionLinkName) {
    this.rootView = rootView;
    this.tvActivityDetailSectionLinkName = tvActivityDetailSectionLinkName;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowDetailLinkBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent; the TextView is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowDetailLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    View root = inflater.inflate(R.layout.row_detail_link, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowDetailLinkBinding bind(@NonNull View rootView) {
    // The explicit check gives a NullPointerException labelled rootView even though the parameter
    // is marked NonNull, since the annotation does not stop a null at run time.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The named field and rootView are the same TextView object; the cast throws
    // ClassCastException if the root is some other view type.
    TextView tvActivityDetailSectionLinkName = (TextView) rootView;

    return new RowDetailLinkBinding((TextView) rootView, tvActivityDetailSectionLinkName);
  }
}
