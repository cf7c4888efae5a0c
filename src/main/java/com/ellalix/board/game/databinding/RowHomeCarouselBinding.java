/*
 * Gives typed access to the row_home_carousel layout: an image plus subtext and title text views
 * under a LinearLayout root. inflate builds the view tree from the layout and passes its root to
 * bind, and bind also accepts a tree built elsewhere. bind looks up the three children in a fixed
 * order and throws on the first one that is missing. A binding that is returned therefore has
 * every field set.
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

public final class RowHomeCarouselBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivRowHomecarouselImage;

  @NonNull
  public final TextView tvRowHomecarouselSubtext;

  @NonNull
  public final TextView tvRowHomecarouselTitle;

  private RowHomeCarouselBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivRowHomecarouselImage, @NonNull TextView tvRowHomecarouselSubtext,
      @NonNull TextView tvRowHomecarouselTitle) {
    this.rootView = rootView;
    this.ivRowHomecarouselImage = ivRowHomecarouselImage;
    this.tvRowHomecarouselSubtext = tvRowHomecarouselSubtext;
    this.tvRowHomecarouselTitle = tvRowHomecarouselTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowHomeCarouselBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attaching, so the returned root has no container yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowHomeCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for layout params; attaching happens below and
    // needs a non-null parent when requested.
    View root = inflater.inflate(R.layout.row_home_carousel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowHomeCarouselBinding bind(@NonNull View rootView) {
    int id;
    // The image is checked first, then subtext, then title; when several are missing, the error
    // names the earliest one in that order, since the break skips the rest.
    missingId: {
      id = R.id.iv_row_homecarousel_image;
      ImageView ivRowHomecarouselImage = ViewBindings.findChildViewById(rootView, id);
      if (ivRowHomecarouselImage == null) {
        break missingId;
      }

      id = R.id.tv_row_homecarousel_subtext;
      TextView tvRowHomecarouselSubtext = ViewBindings.findChildViewById(rootView, id);
      if (tvRowHomecarouselSubtext == null) {
        break missingId;
      }

      id = R.id.tv_row_homecarousel_title;
      TextView tvRowHomecarouselTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRowHomecarouselTitle == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here instead of reaching the
      // missing-view error.
      return new RowHomeCarouselBinding((LinearLayout) rootView, ivRowHomecarouselImage,
          tvRowHomecarouselSubtext, tvRowHomecarouselTitle);
    }
    // id keeps the value set just before the failed lookup, so getResourceName reports that view
    // as package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
