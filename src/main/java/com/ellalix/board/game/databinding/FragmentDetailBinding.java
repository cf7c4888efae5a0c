/*
 * Wraps the view tree of R.layout.fragment_detail in one object whose public final fields point
 * straight at its child views, so callers reach them through fields rather than ID lookups. The
 * two inflate methods build the tree from the layout and hand it to bind, which resolves every
 * field by ID in a fixed order and then calls the private constructor; bind can also be called
 * directly on a tree inflated elsewhere. The view with ID included_row_detail_header_prices is
 * resolved to a View and passed to RowDetailHeaderPricesBinding.bind, so the views inside it are
 * reached through that nested binding. Nothing is reassigned after construction, and the first
 * missing ID aborts binding with an exception naming it.
 */
package com.ellalix.board.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.PieChart;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.ellalix.board.game.R;
import com.ellalix.board.game.custom.DetailSectionHeaderLink;
import com.ellalix.board.game.custom.DetailSectionHeaderText;

/**
 * Instances exist only through bind, because the constructor is private. Every public field is
 * final and set once from the constructor arguments, so a binding keeps pointing at the views of
 * the tree it was bound to.
 */
public final class FragmentDetailBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind stores this same object in cordActivityDetail as well, so the two
   * fields always refer to one view.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout activityDetailContainers;

  @NonNull
  public final ConstraintLayout constrActivityDetail;

  @NonNull
  public final CoordinatorLayout cordActivityDetail;

  @NonNull
  public final ProgressBar detailReviewsSpinner;

  @NonNull
  public final FloatingActionButton fabActivityDetailFabAdd;

  @NonNull
  public final FloatingActionButton fabActivityDetailFabLogin;

  @NonNull
  public final FloatingActionButton fabActivityDetailMain;

  /**
   * Holds a nested binding, not a View: bind finds the view with ID
   * included_row_detail_header_prices and wraps it with RowDetailHeaderPricesBinding.bind, so
   * views inside that subtree are reached through this object's own fields.
   */
  @NonNull
  public final RowDetailHeaderPricesBinding includedRowDetailHeaderPrices;

  @NonNull
  public final ImageView ivActivityDetailMainPicture;

  @NonNull
  public final LinearLayout llActivityDetailContainer;

  @NonNull
  public final LinearLayout llActivityDetailExpansionContainer;

  @NonNull
  public final LinearLayout llActivityDetailFabAdd;

  @NonNull
  public final LinearLayout llActivityDetailFabLogin;

  @NonNull
  public final LinearLayout llActivityDetailImagesDescriptionContainer;

  @NonNull
  public final LinearLayout llActivityDetailReviewsContainer;

  @NonNull
  public final LinearLayout llActivityDetailTopContainer;

  @NonNull
  public final PieChart pieActivityDetailChart1;

  @NonNull
  public final PieChart pieActivityDetailChart2;

  @NonNull
  public final PieChart pieActivityDetailChart3;

  @NonNull
  public final RecyclerView rvActivityDetailImages;

  @NonNull
  public final DetailSectionHeaderText shActivityDetailInfo;

  @NonNull
  public final DetailSectionHeaderLink shlActivityDetailBlogs;

  @NonNull
  public final DetailSectionHeaderLink shlActivityDetailFiles;

  @NonNull
  public final DetailSectionHeaderLink shlActivityDetailForums;

  @NonNull
  public final DetailSectionHeaderLink shlActivityDetailPodcasts;

  @NonNull
  public final DetailSectionHeaderLink shlActivityDetailVideos;

  @NonNull
  public final TextView tvActivityDetailAges;

  @NonNull
  public final TextView tvActivityDetailAgesTitle;

  @NonNull
  public final TextView tvActivityDetailFabAdd;

  @NonNull
  public final TextView tvActivityDetailFabLogin;

  @NonNull
  public final TextView tvActivityDetailPlayers;

  @NonNull
  public final TextView tvActivityDetailPlayersTitle;

  @NonNull
  public final TextView tvActivityDetailRank1;

  @NonNull
  public final TextView tvActivityDetailRank1Title;

  @NonNull
  public final TextView tvActivityDetailRank2;

  @NonNull
  public final TextView tvActivityDetailRank2Title;

  @NonNull
  public final TextView tvActivityDetailRank3;

  @NonNull
  public final TextView tvActivityDetailRank3Title;

  @NonNull
  public final TextView tvActivityDetailTime;

  @NonNull
  public final TextView tvActivityDetailTimeTitle;

  @NonNull
  public final TextView tvActivityDetailUserRated;

  @NonNull
  public final TextView tvActivityDetailViewComments;

  @NonNull
  public final TextView tvActivityDetailYear;

  /**
   * Stores each argument unchanged with no null checks of its own; bind does all the checking
   * before calling it, which is why it is private and reached only from there.
   */
  private FragmentDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout activityDetailContainers, @NonNull ConstraintLayout constrActivityDetail,
      @NonNull CoordinatorLayout cordActivityDetail, @NonNull ProgressBar detailReviewsSpinner,
      @NonNull FloatingActionButton fabActivityDetailFabAdd,
      @NonNull FloatingActionButton fabActivityDetailFabLogin,
      @NonNull FloatingActionButton fabActivityDetailMain,
      @NonNull RowDetailHeaderPricesBinding includedRowDetailHeaderPrices,
      @NonNull ImageView ivActivityDetailMainPicture,
      @NonNull LinearLayout llActivityDetailContainer,
      @NonNull LinearLayout llActivityDetailExpansionContainer,
      @NonNull LinearLayout llActivityDetailFabAdd,
      @NonNull LinearLayout llActivityDetailFabLogin,
      @NonNull LinearLayout llActivityDetailImagesDescriptionContainer,
      @NonNull LinearLayout llActivityDetailReviewsContainer,
      @NonNull LinearLayout llActivityDetailTopContainer,
      @NonNull PieChart pieActivityDetailChart1, @NonNull PieChart pieActivityDetailChart2,
      @NonNull PieChart pieActivityDetailChart3, @NonNull RecyclerView rvActivityDetailImages,
      @NonNull DetailSectionHeaderText shActivityDetailInfo,
      @NonNull DetailSectionHeaderLink shlActivityDetailBlogs,
      @NonNull DetailSectionHeaderLink shlActivityDetailFiles,
      @NonNull DetailSectionHeaderLink shlActivityDetailForums,
      @NonNull DetailSectionHeaderLink shlActivityDetailPodcasts,
      @NonNull DetailSectionHeaderLink shlActivityDetailVideos,
      @NonNull TextView tvActivityDetailAges, @NonNull TextView tvActivityDetailAgesTitle,
      @NonNull TextView tvActivityDetailFabAdd, @NonNull TextView tvActivityDetailFabLogin,
      @NonNull TextView tvActivityDetailPlayers, @NonNull TextView tvActivityDetailPlayersTitle,
      @NonNull TextView tvActivityDetailRank1, @NonNull TextView tvActivityDetailRank1Title,
      @NonNull TextView tvActivityDetailRank2, @NonNull TextView tvActivityDetailRank2Title,
      @NonNull TextView tvActivityDetailRank3, @NonNull TextView tvActivityDetailRank3Title,
      @NonNull TextView tvActivityDetailTime, @NonNull TextView tvActivityDetailTimeTitle,
      @NonNull TextView tvActivityDetailUserRated,
      @NonNull TextView tvActivityDetailViewComments, @NonNull TextView tvActivityDetailYear) {
    this.rootView = rootView;
    this.activityDetailContainers = activityDetailContainers;
    this.constrActivityDetail = constrActivityDetail;
    this.cordActivityDetail = cordActivityDetail;
    this.detailReviewsSpinner = detailReviewsSpinner;
    this.fabActivityDetailFabAdd = fabActivityDetailFabAdd;
    this.fabActivityDetailFabLogin = fabActivityDetailFabLogin;
    this.fabActivityDetailMain = fabActivityDetailMain;
    this.includedRowDetailHeaderPrices = includedRowDetailHeaderPrices;
    this.ivActivityDetailMainPicture = ivActivityDetailMainPicture;
    this.llActivityDetailContainer = llActivityDetailContainer;
    this.llActivityDetailExpansionContainer = llActivityDetailExpansionContainer;
    this.llActivityDetailFabAdd = llActivityDetailFabAdd;
    this.llActivityDetailFabLogin = llActivityDetailFabLogin;
    this.llActivityDetailImagesDescriptionContainer = llActivityDetailImagesDescriptionContainer;
    this.llActivityDetailReviewsContainer = llActivityDetailReviewsContainer;
    this.llActivityDetailTopContainer = llActivityDetailTopContainer;
    this.pieActivityDetailChart1 = pieActivityDetailChart1;
    this.pieActivityDetailChart2 = pieActivityDetailChart2;
    this.pieActivityDetailChart3 = pieActivityDetailChart3;
    this.rvActivityDetailImages = rvActivityDetailImages;
    this.shActivityDetailInfo = shActivityDetailInfo;
    this.shlActivityDetailBlogs = shlActivityDetailBlogs;
    this.shlActivityDetailFiles = shlActivityDetailFiles;
    this.shlActivityDetailForums = shlActivityDetailForums;
    this.shlActivityDetailPodcasts = shlActivityDetailPodcasts;
    this.shlActivityDetailVideos = shlActivityDetailVideos;
    this.tvActivityDetailAges = tvActivityDetailAges;
    this.tvActivityDetailAgesTitle = tvActivityDetailAgesTitle;
    this.tvActivityDetailFabAdd = tvActivityDetailFabAdd;
    this.tvActivityDetailFabLogin = tvActivityDetailFabLogin;
    this.tvActivityDetailPlayers = tvActivityDetailPlayers;
    this.tvActivityDetailPlayersTitle = tvActivityDetailPlayersTitle;
    this.tvActivityDetailRank1 = tvActivityDetailRank1;
    this.tvActivityDetailRank1Title = tvActivityDetailRank1Title;
    this.tvActivityDetailRank2 = tvActivityDetailRank2;
    this.tvActivityDetailRank2Title = tvActivityDetailRank2Title;
    this.tvActivityDetailRank3 = tvActivityDetailRank3;
    this.tvActivityDetailRank3Title = tvActivityDetailRank3Title;
    this.tvActivityDetailTime = tvActivityDetailTime;
    this.tvActivityDetailTimeTitle = tvActivityDetailTimeTitle;
    this.tvActivityDetailUserRated = tvActivityDetailUserRated;
    this.tvActivityDetailViewComments = tvActivityDetailViewComments;
    this.tvActivityDetailYear = tvActivityDetailYear;
  }

  /**
   * Narrows the View return type of ViewBinding.getRoot to CoordinatorLayout, so callers get the
   * concrete root type without a cast.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a parent and is not attached;
   * the caller must add it to a hierarchy itself.
   */
  @NonNull
  public static FragmentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates R.layout.fragment_detail and binds it. parent may be null only when attachToParent is
   * false, because the attach branch calls parent.addView on it.
   */
  @NonNull
  public static FragmentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while always giving false lets LayoutInflater build the root's layout params
    // for that parent type yet still return the inflated root itself; with true it would return
    // parent instead, and bind would then receive the wrong view.
    View root = inflater.inflate(R.layout.fragment_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so if a required view is missing, the exception is thrown
    // with root already added to parent.
    return bind(root);
  }

  /**
   * Resolves each field by resource ID under rootView in declaration order, then builds the
   * binding. rootView must be a CoordinatorLayout whose descendants carry every listed ID with the
   * expected view types; otherwise a ClassCastException or the NullPointerException at the end is
   * thrown.
   */
  @NonNull
  public static FragmentDetailBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block and reassigned before each lookup, so after a break it
    // still holds the ID whose lookup just failed, which the code after the block turns into the
    // error message.
    int id;
    // The successful path returns from inside this block; break missingId is the only way out to
    // the throw below, which avoids nesting each check inside the previous one.
    missingId: {
      id = R.id.activity_detail_containers;
      // findChildViewById searches the descendants of rootView but not rootView itself, and
      // returns null when none has the ID. Its result is cast unchecked to the declared type, so a
      // view of another class under this ID raises ClassCastException at this assignment.
      LinearLayout activityDetailContainers = ViewBindings.findChildViewById(rootView, id);
      if (activityDetailContainers == null) {
        break missingId;
      }

      id = R.id.constr_activity_detail;
      ConstraintLayout constrActivityDetail = ViewBindings.findChildViewById(rootView, id);
      if (constrActivityDetail == null) {
        break missingId;
      }

      // No lookup here: the root itself is taken as cordActivityDetail, since findChildViewById
      // never returns rootView. The cast throws ClassCastException if the root is not a
      // CoordinatorLayout.
      CoordinatorLayout cordActivityDetail = (CoordinatorLayout) rootView;

      id = R.id.detail_reviews_spinner;
      ProgressBar detailReviewsSpinner = ViewBindings.findChildViewById(rootView, id);
      if (detailReviewsSpinner == null) {
        break missingId;
      }

      id = R.id.fab_activity_detail_fab_add;
      FloatingActionButton fabActivityDetailFabAdd = ViewBindings.findChildViewById(rootView, id);
      if (fabActivityDetailFabAdd == null) {
        break missingId;
      }

      id = R.id.fab_activity_detail_fab_login;
      FloatingActionButton fabActivityDetailFabLogin = ViewBindings.findChildViewById(rootView, id);
      if (fabActivityDetailFabLogin == null) {
        break missingId;
      }

      id = R.id.fab_activity_detail_main;
      FloatingActionButton fabActivityDetailMain = ViewBindings.findChildViewById(rootView, id);
      if (fabActivityDetailMain == null) {
        break missingId;
      }

      // Found as a plain View, since only the nested binding built from it is stored.
      id = R.id.included_row_detail_header_prices;
      View includedRowDetailHeaderPrices = ViewBindings.findChildViewById(rootView, id);
      if (includedRowDetailHeaderPrices == null) {
        break missingId;
      }
      // Runs the nested binding's own bind on that subtree before the lookups below continue; an
      // exception thrown there ends this bind too.
      RowDetailHeaderPricesBinding binding_includedRowDetailHeaderPrices = RowDetailHeaderPricesBinding.bind(includedRowDetailHeaderPrices);

      id = R.id.iv_activity_detail_main_picture;
      ImageView ivActivityDetailMainPicture = ViewBindings.findChildViewById(rootView, id);
      if (ivActivityDetailMainPicture == null) {
        break missingId;
      }

      id = R.id.ll_activity_detail_container;
      LinearLayout llActivityDetailContainer = ViewBindings.findChildViewById(rootView, id);
      if (llActivityDetailContainer == null) {
        break missingId;
      }

      id = R.id.ll_activity_detail_expansion_container;
      LinearLayout llActivityDetailExpansionContainer = ViewBindings.findChildViewById(rootView, id);
      if (llActivityDetailExpansionContainer == null) {
        break missingId;
      }

      id = R.id.ll_activity_detail_fab_add;
      LinearLayout llActivityDetailFabAdd = ViewBindings.findChildViewById(rootView, id);
      if (llActivityDetailFabAdd == null) {
        break missingId;
      }

      id = R.id.ll_activity_detail_fab_login;
      LinearLayout llActivityDetailFabLogin = ViewBindings.findChildViewById(rootView, id);
      if (llActivityDetailFabLogin == null) {
        break missingId;
      }

      id = R.id.ll_activity_detail_images_description_container;
      LinearLayout llActivityDetailImagesDescriptionContainer = ViewBindings.findChildViewById(rootView, id);
      if (llActivityDetailImagesDescriptionContainer == null) {
        break missingId;
      }

      id = R.id.ll_activity_detail_reviews_container;
      LinearLayout llActivityDetailReviewsContainer = ViewBindings.findChildViewById(rootView, id);
      if (llActivityDetailReviewsContainer == null) {
        break missingId;
      }

      id = R.id.ll_activity_detail_top_container;
      LinearLayout llActivityDetailTopContainer = ViewBindings.findChildViewById(rootView, id);
      if (llActivityDetailTopContainer == null) {
        break missingId;
      }

      id = R.id.pie_activity_detail_chart1;
      PieChart pieActivityDetailChart1 = ViewBindings.findChildViewById(rootView, id);
      if (pieActivityDetailChart1 == null) {
        break missingId;
      }

      id = R.id.pie_activity_detail_chart2;
      PieChart pieActivityDetailChart2 = ViewBindings.findChildViewById(rootView, id);
      if (pieActivityDetailChart2 == null) {
        break missingId;
      }

      id = R.id.pie_activity_detail_chart3;
      PieChart pieActivityDetailChart3 = ViewBindings.findChildViewById(rootView, id);
      if (pieActivityDetailChart3 == null) {
        break missingId;
      }

      id = R.id.rv_activity_detail_images;
      RecyclerView rvActivityDetailImages = ViewBindings.findChildViewById(rootView, id);
      if (rvActivityDetailImages == null) {
        break missingId;
      }

      id = R.id.sh_activity_detail_info;
      DetailSectionHeaderText shActivityDetailInfo = ViewBindings.findChildViewById(rootView, id);
      if (shActivityDetailInfo == null) {
        break missingId;
      }

      id = R.id.shl_activity_detail_blogs;
      DetailSectionHeaderLink shlActivityDetailBlogs = ViewBindings.findChildViewById(rootView, id);
      if (shlActivityDetailBlogs == null) {
        break missingId;
      }

      id = R.id.shl_activity_detail_files;
      DetailSectionHeaderLink shlActivityDetailFiles = ViewBindings.findChildViewById(rootView, id);
      if (shlActivityDetailFiles == null) {
        break missingId;
      }

      id = R.id.shl_activity_detail_forums;
      DetailSectionHeaderLink shlActivityDetailForums = ViewBindings.findChildViewById(rootView, id);
      if (shlActivityDetailForums == null) {
        break missingId;
      }

      id = R.id.shl_activity_detail_podcasts;
      DetailSectionHeaderLink shlActivityDetailPodcasts = ViewBindings.findChildViewById(rootView, id);
      if (shlActivityDetailPodcasts == null) {
        break missingId;
      }

      id = R.id.shl_activity_detail_videos;
      DetailSectionHeaderLink shlActivityDetailVideos = ViewBindings.findChildViewById(rootView, id);
      if (shlActivityDetailVideos == null) {
        break missingId;
      }

      id = R.id.tv_activity_detail_ages;
      TextView tvActivityDetailAges = ViewBindings.findChildViewById(rootView, id);
      if (tvActivityDetailAges == null) {
        break missingId;
      }

      id = R.id.tv_activity_detail_ages_title;
      TextView tvActivityDetailAgesTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvActivityDetailAgesTitle == null) {
        break missingId;
      }

      id = R.id.tv_activity_detail_fab_add;
      TextView tvActivityDetailFabAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvActivityDetailFabAdd == null) {
        break missingId;
      }

      id = R.id.tv_activity_detail_fab_login;
      TextView tvActivityDetailFabLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvActivityDetailFabLogin == null) {
        break missingId;
      }

      id = R.id.tv_activity_detail_players;
      TextView tvActivityDetailPlayers = ViewBindings.findChildViewById(rootView, id);
      if (tvActivityDetailPlayers == null) {
        break missingId;
      }

      id = R.id.tv_activity_detail_players_title;
      TextView tvActivityDetailPlayersTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvActivityDetailPlayersTitle == null) {
        break missingId;
      }

      id = R.id.tv_activity_detail_rank1;
      TextView tvActivityDetailRank1 = ViewBindings.findChildViewById(rootView, id);
      if (tvActivityDetailRank1 == null) {
        break missingId;
      }

      id = R.id.tv_activity_detail_rank1_title;
      TextView tvActivityDetailRank1Title = ViewBindings.findChildViewById(rootView, id);
      if (tvActivityDetailRank1Title == null) {
        break missingId;
      }

      id = R.id.tv_activity_detail_rank2;
      TextView tvActivityDetailRank2 = ViewBindings.findChildViewById(rootView, id);
      if (tvActivityDetailRank2 == null) {
        break missingId;
      }

      id = R.id.tv_activity_detail_rank2_title;
      TextView tvActivityDetailRank2Title = ViewBindings.findChildViewById(rootView, id);
      if (tvActivityDetailRank2Title == null) {
        break missingId;
      }

      id = R.id.tv_activity_detail_rank3;
      TextView tvActivityDetailRank3 = ViewBindings.findChildViewById(rootView, id);
      if (tvActivityDetailRank3 == null) {
        break missingId;
      }

      id = R.id.tv_activity_detail_rank3_title;
      TextView tvActivityDetailRank3Title = ViewBindings.findChildViewById(rootView, id);
      if (tvActivityDetailRank3Title == null) {
        break missingId;
      }

      id = R.id.tv_activity_detail_time;
      TextView tvActivityDetailTime = ViewBindings.findChildViewById(rootView, id);
      if (tvActivityDetailTime == null) {
        break missingId;
      }

      id = R.id.tv_activity_detail_time_title;
      TextView tvActivityDetailTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvActivityDetailTimeTitle == null) {
        break missingId;
      }

      id = R.id.tv_activity_detail_user_rated;
      TextView tvActivityDetailUserRated = ViewBindings.findChildViewById(rootView, id);
      if (tvActivityDetailUserRated == null) {
        break missingId;
      }

      id = R.id.tv_activity_detail_view_comments;
      TextView tvActivityDetailViewComments = ViewBindings.findChildViewById(rootView, id);
      if (tvActivityDetailViewComments == null) {
        break missingId;
      }

      // Last lookup. The order of these checks decides which ID is reported when several are
      // missing, because the first null ends the search; for example, with both
      // tv_activity_detail_ages and tv_activity_detail_year absent, only the ages ID appears in
      // the message.
      id = R.id.tv_activity_detail_year;
      TextView tvActivityDetailYear = ViewBindings.findChildViewById(rootView, id);
      if (tvActivityDetailYear == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order exactly. The root is passed twice, once
      // as rootView and once as cordActivityDetail, and the nested binding fills the slot of the
      // included row.
      return new FragmentDetailBinding((CoordinatorLayout) rootView, activityDetailContainers,
          constrActivityDetail, cordActivityDetail, detailReviewsSpinner, fabActivityDetailFabAdd,
          fabActivityDetailFabLogin, fabActivityDetailMain, binding_includedRowDetailHeaderPrices,
          ivActivityDetailMainPicture, llActivityDetailContainer,
          llActivityDetailExpansionContainer, llActivityDetailFabAdd, llActivityDetailFabLogin,
          llActivityDetailImagesDescriptionContainer, llActivityDetailReviewsContainer,
          llActivityDetailTopContainer, pieActivityDetailChart1, pieActivityDetailChart2,
          pieActivityDetailChart3, rvActivityDetailImages, shActivityDetailInfo,
          shlActivityDetailBlogs, shlActivityDetailFiles, shlActivityDetailForums,
          shlActivityDetailPodcasts, shlActivityDetailVideos, tvActivityDetailAges,
          tvActivityDetailAgesTitle, tvActivityDetailFabAdd, tvActivityDetailFabLogin,
          tvActivityDetailPlayers, tvActivityDetailPlayersTitle, tvActivityDetailRank1,
          tvActivityDetailRank1Title, tvActivityDetailRank2, tvActivityDetailRank2Title,
          tvActivityDetailRank3, tvActivityDetailRank3Title, tvActivityDetailTime,
          tvActivityDetailTimeTitle, tvActivityDetailUserRated, tvActivityDetailViewComments,
          tvActivityDetailYear);
    }
    // Converts the numeric ID to its full resource name for the message. For example, if every
    // view up to tv_activity_detail_time_title is found but tv_activity_detail_user_rated is not,
    // id still holds R.id.tv_activity_detail_user_rated, getResourceName gives a name of the form
    // package:id/tv_activity_detail_user_rated, and the message is Missing required view with ID:
    // followed by that name.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers get either a fully populated binding or
    // none at all.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
