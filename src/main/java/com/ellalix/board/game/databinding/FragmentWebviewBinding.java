package com.ellalix.board.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ellalix.board.game.R;

/**
 * Holds the views of fragment_webview. Both children are required, and bind throws if either is
 * absent.
 */
public final class FragmentWebviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar pbActivityWebview;

  @NonNull
  public final WebView wvActivityWebview;

  private FragmentWebviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar pbActivityWebview, @NonNull WebView wvActivityWebview) {
    this.rootView = rootView;
    this.pbActivityWebview = pbActivityWebview;
    this.wvActivityWebview = wvActivityWebview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the view afterwards, so the binding always wraps the
    // inflated root. attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWebviewBinding bind(@NonNull View rootView) {
    int id;
    // Each ID is recorded before its lookup, so a break reports the first missing view by resource
    // name.
    missingId: {
      id = R.id.pb_activity_webview;
      ProgressBar pbActivityWebview = ViewBindings.findChildViewById(rootView, id);
      if (pbActivityWebview == null) {
        break missingId;
      }

      id = R.id.wv_activity_webview;
      WebView wvActivityWebview = ViewBindings.findChildViewById(rootView, id);
      if (wvActivityWebview == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws.
      return new FragmentWebviewBinding((ConstraintLayout) rootView, pbActivityWebview,
          wvActivityWebview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
