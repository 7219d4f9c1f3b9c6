/*
 * Lists VIP privileges, each row showing a privilege name and its drawable resource, and marks how
 * many of them the adapter's VIP level unlocks. vipType, fixed at construction, picks a cutoff:
 * levels 0 to 3 keep the first 5, 6, 7 or 8 rows in full color and gray out the rest, while level
 * 4 shows every row in full color.
 */
package app.ui.adapter;

import android.content.Context;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.draratra.android.R;
import com.draratra.android.ui.bean.VipPrivilegeBean;

import base.BaseListAdapter;
import app.common.StringUtils;

public final class VipPrivilegeAdapter2 extends BaseListAdapter<VipPrivilegeBean> {
    /**
     * Read on every bind; any value outside 0 to 4 leaves the icon filter and the text color
     * untouched, so rows keep whatever the views already had.
     */
    private int vipType;

    public VipPrivilegeAdapter2(Context context, int vipType) {
        super(context);
        this.vipType = vipType;
    }

    @NonNull
    @Override
    public VipPrivilegeHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new VipPrivilegeHolder();
    }

    private final class VipPrivilegeHolder extends BaseViewHolder2 {

        private final TextView nameView;
        private final ImageView iconView;

        private VipPrivilegeHolder() {
            super(R.layout.item_vip_privilege);
            nameView = itemView.findViewById(R.id.tv_privilege);
            iconView = itemView.findViewById(R.id.iv_privilege);
        }

        @Override
        public void bindView(int position) {
            VipPrivilegeBean privilegeBean = getItem(position);

            // res must be a valid drawable resource id, since it is passed to setImageResource.
            nameView.setText(privilegeBean.name);
            iconView.setImageResource(privilegeBean.res);

            // Each case clears the filter with null for unlocked rows, because holders are
            // recycled and a grayed view can be reused at an unlocked position. For vipType 1,
            // positions 0 to 5 stay in color and position 6 is the first grayed row.
            switch (vipType) {
                case 0:{//前5个可用
                    if (position <= 4) {
                        iconView.setColorFilter(null);
                        nameView.setTextColor(StringUtils.getColorSafe(R.color.color_f7dbb8));
                    }else {
                        // The zero-saturation matrix removes all color from the icon, and the name
                        // switches to the gray text color to match.
                        ColorMatrix cm = new ColorMatrix();    //创建颜色矩阵对象
                        cm.setSaturation(0);                   //饱和度 0灰白色
                        ColorMatrixColorFilter colorFilter = new ColorMatrixColorFilter(cm);  //设置颜色变换效果
                        iconView.setColorFilter(colorFilter);
                        nameView.setTextColor(StringUtils.getColorSafe(R.color.color_666666));
                    }
                }break;
                case 1:{//前6个可用
                    if (position <= 5) {
                        iconView.setColorFilter(null);
                        nameView.setTextColor(StringUtils.getColorSafe(R.color.color_f7dbb8));
                    }else {
                        ColorMatrix cm = new ColorMatrix();    //创建颜色矩阵对象
                        cm.setSaturation(0);                   //饱和度 0灰白色
                        ColorMatrixColorFilter colorFilter = new ColorMatrixColorFilter(cm);  //设置颜色变换效果
                        iconView.setColorFilter(colorFilter);
                        nameView.setTextColor(StringUtils.getColorSafe(R.color.color_666666));
                    }
                }break;
                case 2:{//前7个图标可用
                    if (position <= 6) {
                        iconView.setColorFilter(null);
                        nameView.setTextColor(StringUtils.getColorSafe(R.color.color_f7dbb8));
                    }else {
                        ColorMatrix cm = new ColorMatrix();    //创建颜色矩阵对象
                        cm.setSaturation(0);                   //饱和度 0灰白色
                        ColorMatrixColorFilter colorFilter = new ColorMatrixColorFilter(cm);  //设置颜色变换效果
                        iconView.setColorFilter(colorFilter);
                        nameView.setTextColor(StringUtils.getColorSafe(R.color.color_666666));
                    }

                }break;
                case 3:{//前8个图标可用
                    if (position <= 7) {
                        iconView.setColorFilter(null);
                        nameView.setTextColor(StringUtils.getColorSafe(R.color.color_f7dbb8));
                    }else {
                        ColorMatrix cm = new ColorMatrix();    //创建颜色矩阵对象
                        cm.setSaturation(0);                   //饱和度 0灰白色
                        ColorMatrixColorFilter colorFilter = new ColorMatrixColorFilter(cm);  //设置颜色变换效果
                        iconView.setColorFilter(colorFilter);
                        nameView.setTextColor(StringUtils.getColorSafe(R.color.color_666666));
                    }

                }break;
                // Level 4 has no cutoff, so no row is ever grayed.
                case 4:{//全部可用

                    iconView.setColorFilter(null);
                    nameView.setTextColor(StringUtils.getColorSafe(R.color.color_f7dbb8));

                }break;
                default:break;
            }


        }
    }
}
