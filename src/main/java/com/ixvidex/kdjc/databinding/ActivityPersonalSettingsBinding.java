/*
 * Binds activity_personal_settings: inflate creates the view tree, and bind looks up thirteen
 * views plus an included back bar in a fixed order and passes them to the private constructor. The
 * included bar is bound through BackBarBinding, so its own views come with it; every other field
 * is a direct view. Any absent id stops the lookups and raises an exception naming that id, so
 * callers get either a fully filled binding or none.
 */
package com.ixvidex.kdjc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ixvidex.kdjc.R;

/**
 * Holds the views of activity_personal_settings that have ids.
 */
public final class ActivityPersonalSettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested binding of the included back_bar layout, whose views are reached as
   * settingBackInclude.backIv and settingBackInclude.backTv.
   */
  @NonNull
  public final BackBarBinding settingBackInclude;

  @NonNull
  public final ImageView imgUserAvatar;

  @NonNull
  public final TextView txtUserNickName;

  @NonNull
  public final TextView txtUserLevel;

  @NonNull
  public final TextView txtUserId;

  /**
   * Two separate ImageViews with ids checkbox_icon and checkbox_icon2; bind requires both.
   */
  @NonNull
  public final ImageView checkboxIcon;

  @NonNull
  public final ImageView checkboxIcon2;

  /**
   * lytHelpCenter through lytCancel are typed TextView, and bind assigns each lookup result to
   * that type.
   */
  @NonNull
  public final TextView lytHelpCenter;

  @NonNull
  public final TextView lytAboutUs;

  @NonNull
  public final TextView lytPrivateRule;

  @NonNull
  public final TextView lytUserProtocol;

  @NonNull
  public final TextView lytCancel;

  @NonNull
  public final TextView tvLogout;

  private ActivityPersonalSettingsBinding(@NonNull LinearLayout rootView, @NonNull BackBarBinding settingBackInclude, @NonNull ImageView imgUserAvatar, @NonNull TextView txtUserNickName, @NonNull TextView txtUserLevel, @NonNull TextView txtUserId, @NonNull ImageView checkboxIcon, @NonNull ImageView checkboxIcon2, @NonNull TextView lytHelpCenter, @NonNull TextView lytAboutUs, @NonNull TextView lytPrivateRule, @NonNull TextView lytUserProtocol, @NonNull TextView lytCancel, @NonNull TextView tvLogout) {
    this.rootView = rootView;
    this.settingBackInclude = settingBackInclude;
    this.imgUserAvatar = imgUserAvatar;
    this.txtUserNickName = txtUserNickName;
    this.txtUserLevel = txtUserLevel;
    this.txtUserId = txtUserId;
    this.checkboxIcon = checkboxIcon;
    this.checkboxIcon2 = checkboxIcon2;
    this.lytHelpCenter = lytHelpCenter;
    this.lytAboutUs = lytAboutUs;
    this.lytPrivateRule = lytPrivateRule;
    this.lytUserProtocol = lytUserProtocol;
    this.lytCancel = lytCancel;
    this.tvLogout = tvLogout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPersonalSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonalSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the parent supplies layout params. Attaching is a separate
    // addView, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_personal_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPersonalSettingsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Setting id before each lookup lets the code after the labelled block report whichever view
      // was missing first.
      id = R.id.setting_back_include;
      View settingBackInclude = ViewBindings.findChildViewById(rootView, id);
      if (settingBackInclude == null) {
        break missingId;
      }
      // BackBarBinding.bind throws for a missing back_iv or back_tv, so such a failure surfaces
      // here before img_user_avatar is looked up.
      BackBarBinding binding_settingBackInclude = BackBarBinding.bind(settingBackInclude);

      id = R.id.img_user_avatar;
      ImageView imgUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgUserAvatar == null) {
        break missingId;
      }

      id = R.id.txt_user_nick_name;
      TextView txtUserNickName = ViewBindings.findChildViewById(rootView, id);
      if (txtUserNickName == null) {
        break missingId;
      }

      id = R.id.txt_user_level;
      TextView txtUserLevel = ViewBindings.findChildViewById(rootView, id);
      if (txtUserLevel == null) {
        break missingId;
      }

      id = R.id.txt_user_id;
      TextView txtUserId = ViewBindings.findChildViewById(rootView, id);
      if (txtUserId == null) {
        break missingId;
      }

      id = R.id.checkbox_icon;
      ImageView checkboxIcon = ViewBindings.findChildViewById(rootView, id);
      if (checkboxIcon == null) {
        break missingId;
      }

      id = R.id.checkbox_icon2;
      ImageView checkboxIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (checkboxIcon2 == null) {
        break missingId;
      }

      id = R.id.lyt_help_center;
      TextView lytHelpCenter = ViewBindings.findChildViewById(rootView, id);
      if (lytHelpCenter == null) {
        break missingId;
      }

      // These ids mix snake_case and camelCase (lytAboutUs, tvLogout), so renaming one in the
      // layout requires changing the matching R.id reference exactly.
      id = R.id.lytAboutUs;
      TextView lytAboutUs = ViewBindings.findChildViewById(rootView, id);
      if (lytAboutUs == null) {
        break missingId;
      }

      id = R.id.lyt_private_rule;
      TextView lytPrivateRule = ViewBindings.findChildViewById(rootView, id);
      if (lytPrivateRule == null) {
        break missingId;
      }

      id = R.id.lyt_user_protocol;
      TextView lytUserProtocol = ViewBindings.findChildViewById(rootView, id);
      if (lytUserProtocol == null) {
        break missingId;
      }

      id = R.id.lyt_cancel;
      TextView lytCancel = ViewBindings.findChildViewById(rootView, id);
      if (lytCancel == null) {
        break missingId;
      }

      id = R.id.tvLogout;
      TextView tvLogout = ViewBindings.findChildViewById(rootView, id);
      if (tvLogout == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root throws ClassCastException, but only
      // after every lookup has passed.
      return new ActivityPersonalSettingsBinding((LinearLayout) rootView, binding_settingBackInclude, imgUserAvatar, txtUserNickName, txtUserLevel, txtUserId, checkboxIcon, checkboxIcon2, lytHelpCenter, lytAboutUs, lytPrivateRule, lytUserProtocol, lytCancel, tvLogout);
    }
    // For example, if lyt_cancel is absent, id still holds R.id.lyt_cancel and the message ends
    // with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
