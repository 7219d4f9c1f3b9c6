/*
 * Receives the result of the media permission request started by a tap on the avatar in
 * PersonalDataActivity. Only when every requested permission is granted does it open image
 * selection. It then stores the first chosen path in the owner and passes that file to cropImage.
 * After the base denial handling, a permanent denial also opens the app's system permission
 * settings.
 */
package com.draratra.android.ui.activity;

import com.hjq.permissions.XXPermissions;

import permission.BasePermissionCallback;

import java.io.File;
import java.util.List;

public class PermissionCallback2 extends BasePermissionCallback {
    public final PersonalDataActivity owner;

    public PermissionCallback2(PersonalDataActivity owner){
        this.owner=owner;
    }

    @Override
    public void onGranted(List < String > permissions,boolean all){
        if(!all){
            return;
        }

        // 跳转到图片选择界面，选中后裁剪第一张图片
        ImageSelectActivity.start(owner, data -> {
            owner.selectedPath=data.get(0);
            owner.cropImage(new File(data.get(0)));
        });
    }

    @Override
    public void onDenied(List<String> permissions, boolean never) {
        super.onDenied(permissions, never);
        if (never) {
            // 如果是被永久拒绝就跳转到应用权限系统设置页面
            XXPermissions.startPermissionActivity(owner.getContext(), permissions);
        }
    }
}
