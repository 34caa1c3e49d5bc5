/*
 * Binds the f_home layout: a LinearLayout root holding a search button, a recent-items button and
 * container, a SwipeRefreshLayout, two RecyclerViews, a TabLayout and an included header. bind
 * looks up the seven direct references in order, then finds the include by id and binds it with
 * LayWithdrawHeadBinding.bind. Any missing id throws NullPointerException naming that id. The
 * included header's own views are reached only through the top field.
 */
package com.branovia.glitchvideo.effects.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.crypto.StringDecoder;

import com.branovia.glitchvideo.effects.R;
import com.google.android.material.tabs.TabLayout;

public final class FHomeBinding implements ViewBinding {
  /**
   * Exposed through getRoot as a LinearLayout, matching the cast in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView btRecent;

  @NonNull
  public final AppCompatImageView btSearch;

  @NonNull
  public final ConstraintLayout layRecent;

  @NonNull
  public final SwipeRefreshLayout refresh;

  /**
   * rv and rvRecent are separate RecyclerViews under different ids. Both are required.
   */
  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final RecyclerView rvRecent;

  @NonNull
  public final TabLayout tab;

  /**
   * Holds the nested binding for the included header, not the included view itself. Use
   * top.getRoot() for the view.
   */
  @NonNull
  public final LayWithdrawHeadBinding top;

  /**
   * Private; bind supplies every argument after checking it for null.
   */
  private FHomeBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView btRecent,
      @NonNull AppCompatImageView btSearch, @NonNull ConstraintLayout layRecent,
      @NonNull SwipeRefreshLayout refresh, @NonNull RecyclerView rv, @NonNull RecyclerView rvRecent,
      @NonNull TabLayout tab, @NonNull LayWithdrawHeadBinding top) {
    this.rootView = rootView;
    this.btRecent = btRecent;
    this.btSearch = btSearch;
    this.layRecent = layRecent;
    this.refresh = refresh;
    this.rv = rv;
    this.rvRecent = rvRecent;
    this.tab = tab;
    this.top = top;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root's layout_ attributes have no container to produce LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout root that bind expects.
    View root = inflater.inflate(R.layout.f_home, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The cast to LinearLayout comes last, so a root of another class fails with ClassCastException
   * only after every lookup, nested binding included, has run.
   */
  @NonNull
  public static FHomeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // Lookups run in declaration order and the first miss wins. If both bt_search and tab are
      // absent, the exception names bt_search.
      id = R.id.bt_recent;
      AppCompatTextView btRecent = ViewBindings.findChildViewById(rootView, id);
      if (btRecent == null) {
        break missingId;
      }

      id = R.id.bt_search;
      AppCompatImageView btSearch = ViewBindings.findChildViewById(rootView, id);
      if (btSearch == null) {
        break missingId;
      }

      id = R.id.lay_recent;
      ConstraintLayout layRecent = ViewBindings.findChildViewById(rootView, id);
      if (layRecent == null) {
        break missingId;
      }

      id = R.id.refresh;
      SwipeRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.rv_recent;
      RecyclerView rvRecent = ViewBindings.findChildViewById(rootView, id);
      if (rvRecent == null) {
        break missingId;
      }

      id = R.id.tab;
      TabLayout tab = ViewBindings.findChildViewById(rootView, id);
      if (tab == null) {
        break missingId;
      }

      id = R.id.top;
      // Found as a plain View because it is the root of an included layout, which the next step
      // binds separately.
      View top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }
      // The include is bound only after its id lookup succeeds. Any failure while binding its
      // children comes from that nested bind, not from the missingId block here.
      LayWithdrawHeadBinding binding_top = LayWithdrawHeadBinding.bind(top);

      return new FHomeBinding((LinearLayout) rootView, btRecent, btSearch, layRecent, refresh, rv,
          rvRecent, tab, binding_top);
    }
    // id is the last one assigned, which is the id whose lookup failed, for example
    // com.branovia.glitchvideo.effects:id/top after getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the decoded prefix followed by that resource name.
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}
