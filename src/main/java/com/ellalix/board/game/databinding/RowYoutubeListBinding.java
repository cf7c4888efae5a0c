/*
 * Binds the row_youtube_list layout, a LinearLayout root holding one image view and one title text
 * view. Callers obtain an instance through inflate, or through bind with a root they inflated
 * themselves. bind looks up the two children and either builds the binding or throws, naming the
 * first one that is absent.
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

public final class RowYoutubeListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivActivityYoutubeList;

  @NonNull
  public final TextView tvActivityYoutubeListTitle;

  private RowYoutubeListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivActivityYoutubeList, @NonNull TextView tvActivityYoutubeListTitle) {
    this.rootView = rootView;
    this.ivActivityYoutubeList = ivActivityYoutubeList;
    this.tvActivityYoutubeListTitle = tvActivityYoutubeListTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowYoutubeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowYoutubeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent without attaching lets the inflater pick layout params for it; the manual
    // addView below runs only when asked and then needs a non-null parent.
    View root = inflater.inflate(R.layout.row_youtube_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowYoutubeListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id records the ID being searched before each lookup, so a break carries the missing view's
      // ID to the throw. With the title missing, id equals R.id.tv_activity_youtube_list_title
      // there.
      id = R.id.iv_activity_youtube_list;
      ImageView ivActivityYoutubeList = ViewBindings.findChildViewById(rootView, id);
      if (ivActivityYoutubeList == null) {
        break missingId;
      }

      id = R.id.tv_activity_youtube_list_title;
      TextView tvActivityYoutubeListTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvActivityYoutubeListTitle == null) {
        break missingId;
      }

      // Both children were found; the root must be a LinearLayout or this cast throws
      // ClassCastException.
      return new RowYoutubeListBinding((LinearLayout) rootView, ivActivityYoutubeList,
          tvActivityYoutubeListTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
