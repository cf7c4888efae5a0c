package com.ellalix.board.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.ellalix.board.game.R;

/**
 * Holds the views of layout_dialog_login: the user ID and password fields and their
 * TextInputLayout wrappers. All four are required.
 */
public final class LayoutDialogLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextInputEditText edDialogLoginPwd;

  @NonNull
  public final TextInputEditText edDialogLoginUserid;

  @NonNull
  public final TextInputLayout tilDialogLoginPwd;

  @NonNull
  public final TextInputLayout tilDialogLoginUserid;

  private LayoutDialogLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText edDialogLoginPwd, @NonNull TextInputEditText edDialogLoginUserid,
      @NonNull TextInputLayout tilDialogLoginPwd, @NonNull TextInputLayout tilDialogLoginUserid) {
    this.rootView = rootView;
    this.edDialogLoginPwd = edDialogLoginPwd;
    this.edDialogLoginUserid = edDialogLoginUserid;
    this.tilDialogLoginPwd = tilDialogLoginPwd;
    this.tilDialogLoginUserid = tilDialogLoginUserid;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding the view afterwards means the binding always wraps
    // the inflated root. A true flag with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_dialog_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogLoginBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in this order and the last assigned ID names the failure. Only the first missing
    // view is reported, even if several are absent.
    missingId: {
      id = R.id.ed_dialog_login_pwd;
      TextInputEditText edDialogLoginPwd = ViewBindings.findChildViewById(rootView, id);
      if (edDialogLoginPwd == null) {
        break missingId;
      }

      id = R.id.ed_dialog_login_userid;
      TextInputEditText edDialogLoginUserid = ViewBindings.findChildViewById(rootView, id);
      if (edDialogLoginUserid == null) {
        break missingId;
      }

      id = R.id.til_dialog_login_pwd;
      TextInputLayout tilDialogLoginPwd = ViewBindings.findChildViewById(rootView, id);
      if (tilDialogLoginPwd == null) {
        break missingId;
      }

      id = R.id.til_dialog_login_userid;
      TextInputLayout tilDialogLoginUserid = ViewBindings.findChildViewById(rootView, id);
      if (tilDialogLoginUserid == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException rather than the
      // missing-view error.
      return new LayoutDialogLoginBinding((ConstraintLayout) rootView, edDialogLoginPwd,
          edDialogLoginUserid, tilDialogLoginPwd, tilDialogLoginUserid);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
