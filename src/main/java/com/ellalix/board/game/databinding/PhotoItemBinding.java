package com.ellalix.board.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ellalix.board.game.R;

/**
 * Holds the views of photo_item. Four text views and the image are required. mainView is the root
 * itself.
 */
public final class PhotoItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final TextView itemStatus;

  @NonNull
  public final TextView itemYearPublished;

  @NonNull
  public final TextView itemsPlaysNumber;

  @NonNull
  public final RelativeLayout mainView;

  @NonNull
  public final ImageView photoItem;

  private PhotoItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView itemName,
      @NonNull TextView itemStatus, @NonNull TextView itemYearPublished,
      @NonNull TextView itemsPlaysNumber, @NonNull RelativeLayout mainView,
      @NonNull ImageView photoItem) {
    this.rootView = rootView;
    this.itemName = itemName;
    this.itemStatus = itemStatus;
    this.itemYearPublished = itemYearPublished;
    this.itemsPlaysNumber = itemsPlaysNumber;
    this.mainView = mainView;
    this.photoItem = photoItem;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhotoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhotoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is added to the parent only after inflating unattached, so the returned binding
    // wraps the inflated root. A true flag with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.photo_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhotoItemBinding bind(@NonNull View rootView) {
    int id;
    // Each ID is set before its lookup so that a break names the first missing view. Later views
    // are not checked once one fails.
    missingId: {
      id = R.id.item_name;
      TextView itemName = ViewBindings.findChildViewById(rootView, id);
      if (itemName == null) {
        break missingId;
      }

      id = R.id.item_status;
      TextView itemStatus = ViewBindings.findChildViewById(rootView, id);
      if (itemStatus == null) {
        break missingId;
      }

      id = R.id.item_year_published;
      TextView itemYearPublished = ViewBindings.findChildViewById(rootView, id);
      if (itemYearPublished == null) {
        break missingId;
      }

      id = R.id.items_plays_number;
      TextView itemsPlaysNumber = ViewBindings.findChildViewById(rootView, id);
      if (itemsPlaysNumber == null) {
        break missingId;
      }

      // No lookup here, because mainView is the root and can never be missing. It is the same
      // object as rootView.
      RelativeLayout mainView = (RelativeLayout) rootView;

      id = R.id.photo_item;
      ImageView photoItem = ViewBindings.findChildViewById(rootView, id);
      if (photoItem == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or both casts throw ClassCastException.
      return new PhotoItemBinding((RelativeLayout) rootView, itemName, itemStatus,
          itemYearPublished, itemsPlaysNumber, mainView, photoItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
