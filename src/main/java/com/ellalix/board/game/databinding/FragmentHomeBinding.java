/*
 * Wraps the home screen layout in a typed holder: inflate builds R.layout.fragment_home, bind
 * looks up nine required child views by ID, and the private constructor stores them with the
 * ScrollView root in final fields. Both inflate overloads end in bind, so every instance comes
 * from one full pass of successful lookups. A missing view throws instead of producing a partly
 * filled object, and getRoot hands back the ScrollView.
 */
package com.ellalix.board.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ellalix.board.game.R;

public final class FragmentHomeBinding implements ViewBinding {
  /**
   * Root of the inflated layout; bind casts the passed view to ScrollView, so the layout's top
   * element must be one.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Containers that host nested fragments; this class only finds them by ID and adds nothing to
   * them.
   */
  @NonNull
  public final FragmentContainerView fragmentHomeHotGames;

  @NonNull
  public final FragmentContainerView fragmentHomeTopCarousel;

  /**
   * The seven TextViews are each found under their own ID, and any one of them missing makes bind
   * throw.
   */
  @NonNull
  public final TextView tvFragmentHomeBlogs;

  @NonNull
  public final TextView tvFragmentHomeFbBbb;

  @NonNull
  public final TextView tvFragmentHomeNews;

  @NonNull
  public final TextView tvFragmentHomePodcasts;

  @NonNull
  public final TextView tvFragmentHomeTopLists;

  @NonNull
  public final TextView tvFragmentHomeWebsites;

  @NonNull
  public final TextView tvFragmentHomeYoutube;

  private FragmentHomeBinding(@NonNull ScrollView rootView,
      @NonNull FragmentContainerView fragmentHomeHotGames,
      @NonNull FragmentContainerView fragmentHomeTopCarousel,
      @NonNull TextView tvFragmentHomeBlogs, @NonNull TextView tvFragmentHomeFbBbb,
      @NonNull TextView tvFragmentHomeNews, @NonNull TextView tvFragmentHomePodcasts,
      @NonNull TextView tvFragmentHomeTopLists, @NonNull TextView tvFragmentHomeWebsites,
      @NonNull TextView tvFragmentHomeYoutube) {
    this.rootView = rootView;
    this.fragmentHomeHotGames = fragmentHomeHotGames;
    this.fragmentHomeTopCarousel = fragmentHomeTopCarousel;
    this.tvFragmentHomeBlogs = tvFragmentHomeBlogs;
    this.tvFragmentHomeFbBbb = tvFragmentHomeFbBbb;
    this.tvFragmentHomeNews = tvFragmentHomeNews;
    this.tvFragmentHomePodcasts = tvFragmentHomePodcasts;
    this.tvFragmentHomeTopLists = tvFragmentHomeTopLists;
    this.tvFragmentHomeWebsites = tvFragmentHomeWebsites;
    this.tvFragmentHomeYoutube = tvFragmentHomeYoutube;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent: the root gets no parent-based layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the inflated root; with true, LayoutInflater would
    // return the parent instead and bind would search the wrong view. The parent still supplies
    // layout params.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    // Attaching is done by hand after inflation, and parent is used directly, so it must be
    // non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so a missing view can be named in the error.
    int id;
    // Each step stores the ID before its lookup, so after a break id names the view that failed.
    // Lookups run in field order and the first miss ends the walk: if both news and youtube are
    // absent, only news is reported.
    missingId: {
      id = R.id.fragment_home_hot_games;
      FragmentContainerView fragmentHomeHotGames = ViewBindings.findChildViewById(rootView, id);
      if (fragmentHomeHotGames == null) {
        break missingId;
      }

      id = R.id.fragment_home_top_carousel;
      FragmentContainerView fragmentHomeTopCarousel = ViewBindings.findChildViewById(rootView, id);
      if (fragmentHomeTopCarousel == null) {
        break missingId;
      }

      id = R.id.tv_fragment_home_blogs;
      TextView tvFragmentHomeBlogs = ViewBindings.findChildViewById(rootView, id);
      if (tvFragmentHomeBlogs == null) {
        break missingId;
      }

      id = R.id.tv_fragment_home_fb_bbb;
      TextView tvFragmentHomeFbBbb = ViewBindings.findChildViewById(rootView, id);
      if (tvFragmentHomeFbBbb == null) {
        break missingId;
      }

      id = R.id.tv_fragment_home_news;
      TextView tvFragmentHomeNews = ViewBindings.findChildViewById(rootView, id);
      if (tvFragmentHomeNews == null) {
        break missingId;
      }

      id = R.id.tv_fragment_home_podcasts;
      TextView tvFragmentHomePodcasts = ViewBindings.findChildViewById(rootView, id);
      if (tvFragmentHomePodcasts == null) {
        break missingId;
      }

      id = R.id.tv_fragment_home_top_lists;
      TextView tvFragmentHomeTopLists = ViewBindings.findChildViewById(rootView, id);
      if (tvFragmentHomeTopLists == null) {
        break missingId;
      }

      id = R.id.tv_fragment_home_websites;
      TextView tvFragmentHomeWebsites = ViewBindings.findChildViewById(rootView, id);
      if (tvFragmentHomeWebsites == null) {
        break missingId;
      }

      id = R.id.tv_fragment_home_youtube;
      TextView tvFragmentHomeYoutube = ViewBindings.findChildViewById(rootView, id);
      if (tvFragmentHomeYoutube == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed; the cast throws ClassCastException if rootView
      // is not a ScrollView.
      return new FragmentHomeBinding((ScrollView) rootView, fragmentHomeHotGames,
          fragmentHomeTopCarousel, tvFragmentHomeBlogs, tvFragmentHomeFbBbb, tvFragmentHomeNews,
          tvFragmentHomePodcasts, tvFragmentHomeTopLists, tvFragmentHomeWebsites,
          tvFragmentHomeYoutube);
    }
    // Reached only through a break. getResourceName gives the full name, e.g.
    // com.ellalix.board.game:id/tv_fragment_home_news.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException, so a layout that lacks a required view fails at bind time
    // rather than later when a field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
