/*
 * Gives typed access to the single ImageView of the row_detail_image_gallery layout. inflate
 * builds the view tree from the layout and passes its root to bind; bind can also take a tree
 * built elsewhere. bind either finds the image under the root and returns the binding, or throws
 * with the image's resource name.
 */
package com.ellalix.board.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ellalix.board.game.R;

public final class RowDetailImageGalleryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivRowDetailCarouselImage;

  private RowDetailImageGalleryBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivRowDetailCarouselImage) {
    this.rootView = rootView;
    this.ivRowDetailCarouselImage = ivRowDetailCarouselImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowDetailImageGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is left detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowDetailImageGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params to the inflater; attaching is done by addView below,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.row_detail_image_gallery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowDetailImageGalleryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With only one lookup, a break can only come from this id, so the error always names the
      // image view.
      id = R.id.iv_row_detail_carousel_image;
      ImageView ivRowDetailCarouselImage = ViewBindings.findChildViewById(rootView, id);
      if (ivRowDetailCarouselImage == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new RowDetailImageGalleryBinding((LinearLayout) rootView, ivRowDetailCarouselImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
