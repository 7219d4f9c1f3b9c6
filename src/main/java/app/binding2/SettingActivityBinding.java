/*
 * Holds typed references into the setting_activity layout: a LinearLayout root, one SwitchButton
 * and eleven SettingBar views. Both inflate overloads go through bind, which looks up each view
 * once by its snake_case id and hands them to the constructor in a fixed order, and the fields
 * never change after that. If the layout lacks any listed id, bind throws with the first id it
 * could not find, so it never builds a partly filled binding.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.hjq.widget.layout.SettingBar;
import com.hjq.widget.view.SwitchButton;
import com.draratra.android.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding for the {@code setting_activity} layout.
 *
 * @see #bind(View)
 */
public final class SettingActivityBinding implements ViewBinding {

  /**
   * The same object getRoot returns; bind casts the root to LinearLayout before storing it here.
   */
  @NonNull public final LinearLayout rootView;

  /**
   * Field names are camelCase forms of the layout ids, e.g. sbRibbonSwitch is read from
   * R.id.sb_ribbon_switch.
   */
  @NonNull public final SwitchButton sbRibbonSwitch;

  /**
   * All eleven sbSetting fields share the SettingBar type, unlike sbRibbonSwitch, which is a
   * SwitchButton.
   */
  @NonNull public final SettingBar sbSettingAbout;

  @NonNull public final SettingBar sbSettingAgreement;

  @NonNull public final SettingBar sbSettingBlacklist;

  @NonNull public final SettingBar sbSettingContact;

  @NonNull public final SettingBar sbSettingDeleteAccount;

  @NonNull public final SettingBar sbSettingExit;

  @NonNull public final SettingBar sbSettingInvite;

  @NonNull public final SettingBar sbSettingRegion;

  @NonNull public final SettingBar sbSettingRibbonNotice;

  @NonNull public final SettingBar sbSettingSecure;

  @NonNull public final SettingBar sbSettingUpdate;

  /**
   * Eleven of the twelve child parameters are SettingBar, so the compiler cannot catch two of them
   * being swapped; the argument order in bind must follow this list.
   */
  public SettingActivityBinding(@NonNull LinearLayout rootView,
      @NonNull SwitchButton sbRibbonSwitch, @NonNull SettingBar sbSettingAbout,
      @NonNull SettingBar sbSettingAgreement, @NonNull SettingBar sbSettingBlacklist,
      @NonNull SettingBar sbSettingContact, @NonNull SettingBar sbSettingDeleteAccount,
      @NonNull SettingBar sbSettingExit, @NonNull SettingBar sbSettingInvite,
      @NonNull SettingBar sbSettingRegion, @NonNull SettingBar sbSettingRibbonNotice,
      @NonNull SettingBar sbSettingSecure, @NonNull SettingBar sbSettingUpdate) {
    this.rootView = rootView;
    this.sbRibbonSwitch = sbRibbonSwitch;
    this.sbSettingAbout = sbSettingAbout;
    this.sbSettingAgreement = sbSettingAgreement;
    this.sbSettingBlacklist = sbSettingBlacklist;
    this.sbSettingContact = sbSettingContact;
    this.sbSettingDeleteAccount = sbSettingDeleteAccount;
    this.sbSettingExit = sbSettingExit;
    this.sbSettingInvite = sbSettingInvite;
    this.sbSettingRegion = sbSettingRegion;
    this.sbSettingRibbonNotice = sbSettingRibbonNotice;
    this.sbSettingSecure = sbSettingSecure;
    this.sbSettingUpdate = sbSettingUpdate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no parent LayoutParams are applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always called with attachToRoot false; parent is passed only so it can
    // supply LayoutParams. Attaching is done by hand below, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.setting_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingActivityBinding bind(@NonNull View rootView) {
    // Looks up every child view; the first missing one is reported by its resource name.
    int id;
    // Each failed lookup breaks out with id set to the id just tried, so the message after the
    // block names it. Example: a layout without sb_setting_exit passes the first six lookups, then
    // breaks with id equal to R.id.sb_setting_exit.
    missingId: {
      id = R.id.sb_ribbon_switch;
      SwitchButton sbRibbonSwitch = ViewBindings.findChildViewById(rootView, id);
      if (sbRibbonSwitch == null) {
        break missingId;
      }

      id = R.id.sb_setting_about;
      SettingBar sbSettingAbout = ViewBindings.findChildViewById(rootView, id);
      if (sbSettingAbout == null) {
        break missingId;
      }

      id = R.id.sb_setting_agreement;
      SettingBar sbSettingAgreement = ViewBindings.findChildViewById(rootView, id);
      if (sbSettingAgreement == null) {
        break missingId;
      }

      id = R.id.sb_setting_blacklist;
      SettingBar sbSettingBlacklist = ViewBindings.findChildViewById(rootView, id);
      if (sbSettingBlacklist == null) {
        break missingId;
      }

      id = R.id.sb_setting_contact;
      SettingBar sbSettingContact = ViewBindings.findChildViewById(rootView, id);
      if (sbSettingContact == null) {
        break missingId;
      }

      id = R.id.sb_setting_delete_account;
      SettingBar sbSettingDeleteAccount = ViewBindings.findChildViewById(rootView, id);
      if (sbSettingDeleteAccount == null) {
        break missingId;
      }

      id = R.id.sb_setting_exit;
      SettingBar sbSettingExit = ViewBindings.findChildViewById(rootView, id);
      if (sbSettingExit == null) {
        break missingId;
      }

      id = R.id.sb_setting_invite;
      SettingBar sbSettingInvite = ViewBindings.findChildViewById(rootView, id);
      if (sbSettingInvite == null) {
        break missingId;
      }

      id = R.id.sb_setting_region;
      SettingBar sbSettingRegion = ViewBindings.findChildViewById(rootView, id);
      if (sbSettingRegion == null) {
        break missingId;
      }

      id = R.id.sb_setting_ribbon_notice;
      SettingBar sbSettingRibbonNotice = ViewBindings.findChildViewById(rootView, id);
      if (sbSettingRibbonNotice == null) {
        break missingId;
      }

      id = R.id.sb_setting_secure;
      SettingBar sbSettingSecure = ViewBindings.findChildViewById(rootView, id);
      if (sbSettingSecure == null) {
        break missingId;
      }

      id = R.id.sb_setting_update;
      SettingBar sbSettingUpdate = ViewBindings.findChildViewById(rootView, id);
      if (sbSettingUpdate == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new SettingActivityBinding((LinearLayout) rootView, sbRibbonSwitch, sbSettingAbout,
          sbSettingAgreement, sbSettingBlacklist, sbSettingContact, sbSettingDeleteAccount,
          sbSettingExit, sbSettingInvite, sbSettingRegion, sbSettingRibbonNotice, sbSettingSecure,
          sbSettingUpdate);
    }
    // Reached only through a break, because a full pass returns from inside the block;
    // getResourceName gives the readable id name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
