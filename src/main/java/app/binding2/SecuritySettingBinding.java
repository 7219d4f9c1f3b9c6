/*
 * Binds the security settings screen: a LinearLayout root with two SettingBar rows, sb_ban_user
 * and sb_setting_password. inflate reads activity_setting_security and hands the tree to bind.
 * bind finds both rows by id and throws naming the first one absent.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.widget.layout.SettingBar;
import com.draratra.android.R;

/**
 * 安全设置界面
 */
public final class SecuritySettingBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final SettingBar sbBanUser;

    @NonNull
    public final SettingBar sbSettingPassword;

    public SecuritySettingBinding(@NonNull LinearLayout rootView,
            @NonNull SettingBar sbBanUser, @NonNull SettingBar sbSettingPassword) {
      this.rootView = rootView;
      this.sbBanUser = sbBanUser;
      this.sbSettingPassword = sbSettingPassword;
    }

    @NonNull
    public LinearLayout getRootView() {
      return rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static SecuritySettingBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
    }

    @NonNull
    public static SecuritySettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
      // attachToRoot is false so the returned view is the layout root that bind expects. When
      // attachToParent is true, parent must be non-null for addView.
      View root = inflater.inflate(R.layout.activity_setting_security, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    @NonNull
    public static SecuritySettingBinding bind(@NonNull View rootView) {
      // Leaving the block early keeps the id of the missing view for the error message.
      int id;
      missingId: {
        // sb_ban_user is checked first, so a layout lacking both rows reports sb_ban_user and
        // never reaches sb_setting_password.
        id = R.id.sb_ban_user;
        SettingBar sbBanUser = ViewBindings.findChildViewById(rootView, id);
        if (sbBanUser == null) {
          break missingId;
        }

        id = R.id.sb_setting_password;
        SettingBar sbSettingPassword = ViewBindings.findChildViewById(rootView, id);
        if (sbSettingPassword == null) {
          break missingId;
        }

        // The cast requires the layout root to be a LinearLayout; any other root type throws
        // ClassCastException.
        return new SecuritySettingBinding((LinearLayout) rootView, sbBanUser, sbSettingPassword);
      }
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
