/*
 * Binds the activity_about_us layout. inflate builds the view tree, and bind looks up each view
 * with an id under the root and returns one object holding them all. bind checks the ids in field
 * order and throws, naming the first one missing. The included back bar is wrapped in its own
 * BackBarBinding, and the root must be a LinearLayout because bind casts it.
 */
package com.ixvidex.kdjc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ixvidex.kdjc.R;

/**
 * Holds the views of activity_about_us that have ids.
 */
public final class ActivityAboutUsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BackBarBinding aboutUsInclude;

  @NonNull
  public final TextView abountApp2;

  @NonNull
  public final TextView tvAppVersion;

  @NonNull
  public final TextView settingChannel;

  @NonNull
  public final TextView tvAppTips;

  private ActivityAboutUsBinding(@NonNull LinearLayout rootView, @NonNull BackBarBinding aboutUsInclude, @NonNull TextView abountApp2, @NonNull TextView tvAppVersion, @NonNull TextView settingChannel, @NonNull TextView tvAppTips) {
    this.rootView = rootView;
    this.aboutUsInclude = aboutUsInclude;
    this.abountApp2 = abountApp2;
    this.tvAppVersion = tvAppVersion;
    this.settingChannel = settingChannel;
    this.tvAppTips = tvAppTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params here, and the root is added by hand when asked.
    // inflate(inflater) passes null and false, so a parent is needed only when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_about_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutUsBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a break it names the view that was missing.
    int id;
    // Any missing view breaks out of this labelled block straight to the error below, so reaching
    // the return means every view was found.
    missingId: {
      id = R.id.about_us_include;
      View aboutUsInclude = ViewBindings.findChildViewById(rootView, id);
      if (aboutUsInclude == null) {
        break missingId;
      }
      // The included layout gets its own binding, so its views are reached as fields of
      // aboutUsInclude.
      BackBarBinding binding_aboutUsInclude = BackBarBinding.bind(aboutUsInclude);

      id = R.id.abount_app2;
      TextView abountApp2 = ViewBindings.findChildViewById(rootView, id);
      if (abountApp2 == null) {
        break missingId;
      }

      id = R.id.tv_app_version;
      TextView tvAppVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvAppVersion == null) {
        break missingId;
      }

      id = R.id.setting_channel;
      TextView settingChannel = ViewBindings.findChildViewById(rootView, id);
      if (settingChannel == null) {
        break missingId;
      }

      id = R.id.tv_app_tips;
      TextView tvAppTips = ViewBindings.findChildViewById(rootView, id);
      if (tvAppTips == null) {
        break missingId;
      }

      // Calling bind on a root that isn't a LinearLayout fails here with ClassCastException.
      return new ActivityAboutUsBinding((LinearLayout) rootView, binding_aboutUsInclude, abountApp2, tvAppVersion, settingChannel, tvAppTips);
    }
    // getResourceName gives the full package:id/name form, so the message names the exact missing
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
