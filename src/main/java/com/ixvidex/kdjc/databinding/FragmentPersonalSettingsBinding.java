/*
 * Binds the fragment_personal_settings layout. inflate builds the tree and passes its root to
 * bind, which finds eleven required views by id and one included back-bar layout, then stores them
 * all, with the root LinearLayout, in final fields. The included layout is kept as its own
 * BackBarBinding rather than as a plain view, so callers reach its children through that object.
 * If any required view is absent, binding stops with a NullPointerException that names the first
 * missing id in lookup order.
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
 * Holds the views of fragment_personal_settings that have ids.
 */
public final class FragmentPersonalSettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds a binding of the included layout, not the view; it is built from the view whose id is
   * setting_back_include.
   */
  @NonNull
  public final BackBarBinding settingBackInclude;

  @NonNull
  public final ImageView imgUserAvatar;

  @NonNull
  public final TextView txtUserNickName;

  @NonNull
  public final TextView txtUserId;

  @NonNull
  public final TextView btnPersonalKefu;

  @NonNull
  public final ImageView checkboxIcon2;

  @NonNull
  public final TextView itemCustomerService;

  @NonNull
  public final TextView itemCustomerRules;

  @NonNull
  public final TextView itemUnregisterAccount;

  @NonNull
  public final TextView itemAboutUs;

  @NonNull
  public final TextView tvLogout;

  private FragmentPersonalSettingsBinding(@NonNull LinearLayout rootView, @NonNull BackBarBinding settingBackInclude, @NonNull ImageView imgUserAvatar, @NonNull TextView txtUserNickName, @NonNull TextView txtUserId, @NonNull TextView btnPersonalKefu, @NonNull ImageView checkboxIcon2, @NonNull TextView itemCustomerService, @NonNull TextView itemCustomerRules, @NonNull TextView itemUnregisterAccount, @NonNull TextView itemAboutUs, @NonNull TextView tvLogout) {
    this.rootView = rootView;
    this.settingBackInclude = settingBackInclude;
    this.imgUserAvatar = imgUserAvatar;
    this.txtUserNickName = txtUserNickName;
    this.txtUserId = txtUserId;
    this.btnPersonalKefu = btnPersonalKefu;
    this.checkboxIcon2 = checkboxIcon2;
    this.itemCustomerService = itemCustomerService;
    this.itemCustomerRules = itemCustomerRules;
    this.itemUnregisterAccount = itemUnregisterAccount;
    this.itemAboutUs = itemAboutUs;
    this.tvLogout = tvLogout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPersonalSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPersonalSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed so the inflater returns the layout root itself. If attachToParent is
    // true, the root is added to parent afterwards, and parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_personal_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPersonalSettingsBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before every lookup, so after a break it still names the view that was not
    // found. If img_user_avatar is present but txt_user_nick_name is not, the message names
    // txt_user_nick_name.
    missingId: {
      id = R.id.setting_back_include;
      View settingBackInclude = ViewBindings.findChildViewById(rootView, id);
      if (settingBackInclude == null) {
        break missingId;
      }
      // The include is wrapped as soon as it is found, so a failure inside BackBarBinding.bind
      // surfaces before any of the later views are searched for.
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

      id = R.id.txt_user_id;
      TextView txtUserId = ViewBindings.findChildViewById(rootView, id);
      if (txtUserId == null) {
        break missingId;
      }

      id = R.id.btn_personal_kefu;
      TextView btnPersonalKefu = ViewBindings.findChildViewById(rootView, id);
      if (btnPersonalKefu == null) {
        break missingId;
      }

      // checkbox_icon2 is an ImageView, unlike the text rows around it, and is required just like
      // they are.
      id = R.id.checkbox_icon2;
      ImageView checkboxIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (checkboxIcon2 == null) {
        break missingId;
      }

      id = R.id.item_customer_service;
      TextView itemCustomerService = ViewBindings.findChildViewById(rootView, id);
      if (itemCustomerService == null) {
        break missingId;
      }

      id = R.id.item_customer_rules;
      TextView itemCustomerRules = ViewBindings.findChildViewById(rootView, id);
      if (itemCustomerRules == null) {
        break missingId;
      }

      id = R.id.item_unregister_account;
      TextView itemUnregisterAccount = ViewBindings.findChildViewById(rootView, id);
      if (itemUnregisterAccount == null) {
        break missingId;
      }

      id = R.id.item_about_us;
      TextView itemAboutUs = ViewBindings.findChildViewById(rootView, id);
      if (itemAboutUs == null) {
        break missingId;
      }

      id = R.id.tv_logout;
      TextView tvLogout = ViewBindings.findChildViewById(rootView, id);
      if (tvLogout == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeed. The root must be a LinearLayout for this
      // cast to hold.
      return new FragmentPersonalSettingsBinding((LinearLayout) rootView, binding_settingBackInclude, imgUserAvatar, txtUserNickName, txtUserId, btnPersonalKefu, checkboxIcon2, itemCustomerService, itemCustomerRules, itemUnregisterAccount, itemAboutUs, tvLogout);
    }
    // getResourceName turns the numeric id left in id into a readable name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
