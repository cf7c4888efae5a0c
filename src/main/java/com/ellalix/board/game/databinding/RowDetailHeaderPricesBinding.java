/*
 * Gives typed access to the four text views of the row_detail_header_prices layout: link, lowest,
 * stores and title. inflate builds the view tree from the layout and passes its root to bind, and
 * bind can also be called on a tree inflated elsewhere. bind looks the children up in a fixed
 * order and either builds the object or throws. A binding that is returned therefore has every
 * field set, and callers can write to the views without null checks.
 */
package com.ellalix.board.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ellalix.board.game.R;

public final class RowDetailHeaderPricesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvActivityDetailSectionHeaderPricesLink;

  @NonNull
  public final TextView tvActivityDetailSectionHeaderPricesLowest;

  @NonNull
  public final TextView tvActivityDetailSectionHeaderPricesStores;

  @NonNull
  public final TextView tvActivityDetailSectionHeaderPricesTitle;

  private RowDetailHeaderPricesBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvActivityDetailSectionHeaderPricesLink,
      @NonNull TextView tvActivityDetailSectionHeaderPricesLowest,
      @NonNull TextView tvActivityDetailSectionHeaderPricesStores,
      @NonNull TextView tvActivityDetailSectionHeaderPricesTitle) {
    this.rootView = rootView;
    this.tvActivityDetailSectionHeaderPricesLink = tvActivityDetailSectionHeaderPricesLink;
    this.tvActivityDetailSectionHeaderPricesLowest = tvActivityDetailSectionHeaderPricesLowest;
    this.tvActivityDetailSectionHeaderPricesStores = tvActivityDetailSectionHeaderPricesStores;
    this.tvActivityDetailSectionHeaderPricesTitle = tvActivityDetailSectionHeaderPricesTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowDetailHeaderPricesBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent; the returned root is not attached anywhere and keeps
    // default layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowDetailHeaderPricesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; adding the root to it happens below and only
    // when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.row_detail_header_prices, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowDetailHeaderPricesBinding bind(@NonNull View rootView) {
    int id;
    // Worked case: if link and lowest are found but stores is missing, the break leaves id equal
    // to R.id.tv_activity_detail_section_header_prices_stores, title is never searched, and the
    // exception names the stores view.
    missingId: {
      id = R.id.tv_activity_detail_section_header_prices_link;
      // findChildViewById searches the views under rootView, not rootView itself, and returns null
      // when no view with the id exists there.
      TextView tvActivityDetailSectionHeaderPricesLink = ViewBindings.findChildViewById(rootView, id);
      if (tvActivityDetailSectionHeaderPricesLink == null) {
        break missingId;
      }

      id = R.id.tv_activity_detail_section_header_prices_lowest;
      TextView tvActivityDetailSectionHeaderPricesLowest = ViewBindings.findChildViewById(rootView, id);
      if (tvActivityDetailSectionHeaderPricesLowest == null) {
        break missingId;
      }

      id = R.id.tv_activity_detail_section_header_prices_stores;
      TextView tvActivityDetailSectionHeaderPricesStores = ViewBindings.findChildViewById(rootView, id);
      if (tvActivityDetailSectionHeaderPricesStores == null) {
        break missingId;
      }

      id = R.id.tv_activity_detail_section_header_prices_title;
      TextView tvActivityDetailSectionHeaderPricesTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvActivityDetailSectionHeaderPricesTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here, after all four lookups succeeded.
      return new RowDetailHeaderPricesBinding((LinearLayout) rootView,
          tvActivityDetailSectionHeaderPricesLink,
          tvActivityDetailSectionHeaderPricesLowest,
          tvActivityDetailSectionHeaderPricesStores,
          tvActivityDetailSectionHeaderPricesTitle);
    }
    // Reached only through a break, with id holding the id of the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
