/*
 * Binds activity_search: a back icon, a search field and button, a title, two RecyclerViews and an
 * empty-state text under a LinearLayout root. bind looks up the seven ids in a fixed order inside
 * a labelled block, so the first absent one ends the lookups and is named in the exception.
 * Otherwise all seven go to the private constructor and the binding is complete.
 */
package com.ixvidex.kdjc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ixvidex.kdjc.R;

/**
 * Holds the views of activity_search that have ids.
 */
public final class ActivitySearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final EditText editSearch;

  @NonNull
  public final TextView btnSearch;

  @NonNull
  public final TextView textHotTitle;

  /**
   * recyclerHot and recyclerResult share the RecyclerView type, so swapping their ids in bind
   * would still compile but bind the wrong list to each field.
   */
  @NonNull
  public final RecyclerView recyclerHot;

  @NonNull
  public final RecyclerView recyclerResult;

  /**
   * The id name text_empty also appears in the history layout, but each binding looks it up only
   * under its own root.
   */
  @NonNull
  public final TextView textEmpty;

  private ActivitySearchBinding(@NonNull LinearLayout rootView, @NonNull ImageView backIv, @NonNull EditText editSearch, @NonNull TextView btnSearch, @NonNull TextView textHotTitle, @NonNull RecyclerView recyclerHot, @NonNull RecyclerView recyclerResult, @NonNull TextView textEmpty) {
    this.rootView = rootView;
    this.backIv = backIv;
    this.editSearch = editSearch;
    this.btnSearch = btnSearch;
    this.textHotTitle = textHotTitle;
    this.recyclerHot = recyclerHot;
    this.recyclerResult = recyclerResult;
    this.textEmpty = textEmpty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attach set to false gives parent-derived layout params.
    // addView then attaches only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is assigned before every lookup so that the code after the block knows which view was
      // missing.
      id = R.id.back_iv;
      ImageView backIv = ViewBindings.findChildViewById(rootView, id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.edit_search;
      // The field is typed EditText, so the view with this id must be an EditText or a subclass;
      // any other type fails with ClassCastException at this assignment.
      EditText editSearch = ViewBindings.findChildViewById(rootView, id);
      if (editSearch == null) {
        break missingId;
      }

      id = R.id.btn_search;
      TextView btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.text_hot_title;
      TextView textHotTitle = ViewBindings.findChildViewById(rootView, id);
      if (textHotTitle == null) {
        break missingId;
      }

      id = R.id.recycler_hot;
      RecyclerView recyclerHot = ViewBindings.findChildViewById(rootView, id);
      if (recyclerHot == null) {
        break missingId;
      }

      id = R.id.recycler_result;
      RecyclerView recyclerResult = ViewBindings.findChildViewById(rootView, id);
      if (recyclerResult == null) {
        break missingId;
      }

      id = R.id.text_empty;
      TextView textEmpty = ViewBindings.findChildViewById(rootView, id);
      if (textEmpty == null) {
        break missingId;
      }

      return new ActivitySearchBinding((LinearLayout) rootView, backIv, editSearch, btnSearch, textHotTitle, recyclerHot, recyclerResult, textEmpty);
    }
    // For example, a layout without recycler_result breaks out with id set to
    // R.id.recycler_result, and getResourceName yields its full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
