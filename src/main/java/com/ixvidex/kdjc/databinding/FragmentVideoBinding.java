/*
 * Holds the fragment_video view tree, whose root FrameLayout is also the container exposed to
 * callers. inflate creates the tree and passes its root to bind, which wraps that same view twice,
 * as rootView and as videoContainer, with no id lookups.
 */
package com.ixvidex.kdjc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixvidex.kdjc.R;

/**
 * Holds the views of fragment_video: a container for the drama feed.
 */
public final class FragmentVideoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The same object as the root, so anything added here is a child of getRoot().
   */
  @NonNull
  public final FrameLayout videoContainer;

  private FragmentVideoBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout videoContainer) {
    this.rootView = rootView;
    this.videoContainer = videoContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps root the inflated FrameLayout; when attachToParent is true, parent must be
    // non-null for addView.
    View root = inflater.inflate(R.layout.fragment_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideoBinding bind(@NonNull View rootView) {
    // The root itself is the container, as in a generated binding of a root with an id.
    FrameLayout videoContainer = (FrameLayout) rootView;
    // A root that is not a FrameLayout already fails the cast above with a ClassCastException.
    // Unlike the other bindings, no missing-view error can arise here.
    return new FragmentVideoBinding((FrameLayout) rootView, videoContainer);
  }
}
