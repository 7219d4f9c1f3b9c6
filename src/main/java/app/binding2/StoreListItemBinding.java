/*
 * Binds one store list row: a ConstraintLayout root with give and use buttons, avatar and preview
 * images, and price and validity text. bind locates the six children by id one after another and
 * builds the binding only when every lookup succeeds. Otherwise it throws with the resource name
 * of the missing view. The root is stored twice, as rootView and clRankList, so both fields refer
 * to the same ConstraintLayout instance.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draratra.android.R;

public final class StoreListItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;
  
  @NonNull
  public final AppCompatButton btBackpackGive;
  
  @NonNull
  public final AppCompatButton btBackpackUse;
  
  @NonNull
  public final ConstraintLayout clRankList;
  
  @NonNull
  public final AppCompatImageView ivAvatar;
  
  @NonNull
  public final AppCompatImageView ivPreview;
  
  @NonNull
  public final AppCompatTextView tvPrice;
  
  @NonNull
  public final AppCompatTextView tvValidPeriod;
  
  public StoreListItemBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton btBackpackGive, @NonNull AppCompatButton btBackpackUse, @NonNull ConstraintLayout clRankList, @NonNull AppCompatImageView ivAvatar, @NonNull AppCompatImageView ivPreview, @NonNull AppCompatTextView tvPrice, @NonNull AppCompatTextView tvValidPeriod) {
    this.rootView = rootView;
    this.btBackpackGive = btBackpackGive;
    this.btBackpackUse = btBackpackUse;
    this.clRankList = clRankList;
    this.ivAvatar = ivAvatar;
    this.ivPreview = ivPreview;
    this.tvPrice = tvPrice;
    this.tvValidPeriod = tvValidPeriod;
  }
  
  @NonNull
  public static StoreListItemBinding bind(@NonNull View rootView) {
    // id tracks the current lookup. For example, if both buttons and the avatar are found but
    // iv_preview is not, id equals R.id.iv_preview when control reaches the throw.
    int id = R.id.bt_backpack_give;
    AppCompatButton btBackpackGive = ViewBindings.findChildViewById(rootView, id);
    if (btBackpackGive != null) {
      id = R.id.bt_backpack_use;
      AppCompatButton btBackpackUse = (AppCompatButton)ViewBindings.findChildViewById(rootView, id);
      if (btBackpackUse != null) {
        // The root layout also serves as cl_rank_list.
        ConstraintLayout constraintLayout = (ConstraintLayout)rootView;
        id = R.id.iv_avatar;
        AppCompatImageView ivAvatar = (AppCompatImageView)ViewBindings.findChildViewById(rootView, id);
        if (ivAvatar != null) {
          id = R.id.iv_preview;
          AppCompatImageView ivPreview = (AppCompatImageView)ViewBindings.findChildViewById(rootView, id);
          if (ivPreview != null) {
            id = R.id.tv_price;
            AppCompatTextView tvPrice = (AppCompatTextView)ViewBindings.findChildViewById(rootView, id);
            if (tvPrice != null) {
              id = R.id.tv_valid_period;
              AppCompatTextView tvValidPeriod = (AppCompatTextView)ViewBindings.findChildViewById(rootView, id);
              // Six children are checked in total, and this last check for tv_valid_period is the
              // only path that returns.
              if (tvValidPeriod != null)
                return new StoreListItemBinding(constraintLayout, btBackpackGive, btBackpackUse, constraintLayout, ivAvatar, ivPreview, tvPrice, tvValidPeriod); 
            } 
          } 
        } 
      } 
    } 
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
  
  @NonNull
  public static StoreListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
  
  @NonNull
  public static StoreListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated against parent to get layout params but is not attached by the
    // inflater. Setting attachToParent to true needs a non-null parent.
    View view = inflater.inflate(R.layout.item_store_list, parent, false);
    if (attachToParent)
      parent.addView(view); 
    return bind(view);
  }
  
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return this.rootView;
  }
}
