/*
 * Shows VIP privilege entries as icon-and-name rows. Each VipPrivilegeViewHolder uses the
 * item_vip_identification layout. On bind it sets the VipPrivilegeBean's name and takes the icon
 * from the bean's remote URL when one is present, otherwise from its local drawable resource.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.draratra.android.R;
import com.draratra.android.ui.bean.VipPrivilegeBean;

import app.common.ImageLoader;
import app.common.StringUtils;

import base.BaseListAdapter;

/**
 * VipPrivilegeAdapter.java
 *
 * Adapter for displaying VIP privilege items.
 * Each item shows a privilege icon and name.
 */
public final class VipPrivilegeAdapter extends BaseListAdapter {

    public int vipType;

    /** Constructs with a context and VIP type. */
    public VipPrivilegeAdapter(Context context, int vipType) {
        super(context);
        // The VIP type is only stored here; the binding below reads nothing but the bean at each
        // position.
        this.vipType = vipType;
    }

    @androidx.annotation.NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@androidx.annotation.NonNull ViewGroup parent, int viewType) {
        return new VipPrivilegeViewHolder();
    }

    public final class VipPrivilegeViewHolder extends BaseViewHolder2 {

        public final TextView privilegeText;
        public final ImageView privilegeIcon;

        public VipPrivilegeViewHolder() {
            super(R.layout.item_vip_identification);
            privilegeText = itemView.findViewById(R.id.tv_privilege);
            privilegeIcon = itemView.findViewById(R.id.iv_privilege);
        }

        @Override
        public void onBindView(int position) {
            // Items must be VipPrivilegeBean instances; any other type throws ClassCastException
            // at this cast.
            VipPrivilegeBean bean = (VipPrivilegeBean) VipPrivilegeAdapter.this.getItem(position);
            privilegeText.setText(bean.name);

            // If a remote URL is available, load it; otherwise use local resource.
            if (StringUtils.isMeaningful(bean.url)) {
                ImageLoader.loadImageSimple(privilegeIcon.getContext(), bean.url, privilegeIcon);
            } else {
                // This branch runs only when url is not meaningful, so res must name a drawable
                // for every bean that has no usable URL.
                privilegeIcon.setImageResource(bean.res);
            }
        }
    }
}
