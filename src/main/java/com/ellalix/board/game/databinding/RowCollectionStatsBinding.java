package com.ellalix.board.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ellalix.board.game.R;

/**
 * Holds one row of collection stats: a header and three sub-header and stat pairs. The fragment
 * collection stats binding wraps each included row with bind, so every include must carry all
 * seven text views.
 */
public final class RowCollectionStatsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView activitySettingsCollectionHeader;

  @NonNull
  public final TextView activitySettingsCollectionStat1;

  @NonNull
  public final TextView activitySettingsCollectionStat2;

  @NonNull
  public final TextView activitySettingsCollectionStat3;

  @NonNull
  public final TextView activitySettingsCollectionSubHeader1;

  @NonNull
  public final TextView activitySettingsCollectionSubHeader2;

  @NonNull
  public final TextView activitySettingsCollectionSubHeader3;

  @NonNull
  public final ConstraintLayout rowCollectionStatsContainer;

  private RowCollectionStatsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView activitySettingsCollectionHeader,
      @NonNull TextView activitySettingsCollectionStat1,
      @NonNull TextView activitySettingsCollectionStat2,
      @NonNull TextView activitySettingsCollectionStat3,
      @NonNull TextView activitySettingsCollectionSubHeader1,
      @NonNull TextView activitySettingsCollectionSubHeader2,
      @NonNull TextView activitySettingsCollectionSubHeader3,
      @NonNull ConstraintLayout rowCollectionStatsContainer) {
    this.rootView = rootView;
    this.activitySettingsCollectionHeader = activitySettingsCollectionHeader;
    this.activitySettingsCollectionStat1 = activitySettingsCollectionStat1;
    this.activitySettingsCollectionStat2 = activitySettingsCollectionStat2;
    this.activitySettingsCollectionStat3 = activitySettingsCollectionStat3;
    this.activitySettingsCollectionSubHeader1 = activitySettingsCollectionSubHeader1;
    this.activitySettingsCollectionSubHeader2 = activitySettingsCollectionSubHeader2;
    this.activitySettingsCollectionSubHeader3 = activitySettingsCollectionSubHeader3;
    this.rowCollectionStatsContainer = rowCollectionStatsContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowCollectionStatsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowCollectionStatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached, then adds to the parent if asked, so the binding always wraps the
    // inflated root. A true flag with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.row_collection_stats, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowCollectionStatsBinding bind(@NonNull View rootView) {
    int id;
    // Each ID is recorded before its lookup, so the exception names the first missing view only.
    // Views after it are not checked.
    missingId: {
      // The fragment layout maps the same header ID to its own view. This lookup searches only
      // below this row's root, so it finds the row's header.
      id = R.id.activity_settings_collection_header;
      TextView activitySettingsCollectionHeader = ViewBindings.findChildViewById(rootView, id);
      if (activitySettingsCollectionHeader == null) {
        break missingId;
      }

      id = R.id.activity_settings_collection_stat_1;
      TextView activitySettingsCollectionStat1 = ViewBindings.findChildViewById(rootView, id);
      if (activitySettingsCollectionStat1 == null) {
        break missingId;
      }

      id = R.id.activity_settings_collection_stat_2;
      TextView activitySettingsCollectionStat2 = ViewBindings.findChildViewById(rootView, id);
      if (activitySettingsCollectionStat2 == null) {
        break missingId;
      }

      id = R.id.activity_settings_collection_stat_3;
      TextView activitySettingsCollectionStat3 = ViewBindings.findChildViewById(rootView, id);
      if (activitySettingsCollectionStat3 == null) {
        break missingId;
      }

      id = R.id.activity_settings_collection_sub_header_1;
      TextView activitySettingsCollectionSubHeader1 = ViewBindings.findChildViewById(rootView, id);
      if (activitySettingsCollectionSubHeader1 == null) {
        break missingId;
      }

      id = R.id.activity_settings_collection_sub_header_2;
      TextView activitySettingsCollectionSubHeader2 = ViewBindings.findChildViewById(rootView, id);
      if (activitySettingsCollectionSubHeader2 == null) {
        break missingId;
      }

      id = R.id.activity_settings_collection_sub_header_3;
      TextView activitySettingsCollectionSubHeader3 = ViewBindings.findChildViewById(rootView, id);
      if (activitySettingsCollectionSubHeader3 == null) {
        break missingId;
      }

      // The container is the root itself and needs no lookup, so it can never be missing. It is
      // the same object as rootView.
      ConstraintLayout rowCollectionStatsContainer = (ConstraintLayout) rootView;

      // The root must be a ConstraintLayout, or this cast and the one above throw
      // ClassCastException.
      return new RowCollectionStatsBinding((ConstraintLayout) rootView,
          activitySettingsCollectionHeader, activitySettingsCollectionStat1,
          activitySettingsCollectionStat2, activitySettingsCollectionStat3,
          activitySettingsCollectionSubHeader1, activitySettingsCollectionSubHeader2,
          activitySettingsCollectionSubHeader3, rowCollectionStatsContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
