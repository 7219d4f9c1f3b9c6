/*
 * Binds the screen built from R.layout.fragment_mine. inflate creates the tree under a
 * LinearLayout root, optionally attaches it, and passes it to bind. bind resolves 32 child views
 * by id, in alphabetical order of their fields, and hands them with the root to the constructor.
 * Each field's type is the type its lookup casts to, which for several cl-prefixed fields is
 * AppCompatTextView or LinearLayout rather than ConstraintLayout. A binding returned by bind has
 * every field set; the first absent child stops bind with a NullPointerException that names that
 * id.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.draratra.android.R;
import com.draratra.android.widget.NickNameTextview;

/**
 * 我的界面
 */
public final class MineBinding implements ViewBinding {
	
	/**
	 * The root that getRoot returns. bind obtains it by casting the view it receives, so it is the
	 * very object passed to bind.
	 */
	@NonNull
	public final LinearLayout rootView;
	
	/**
	 * Typed AppCompatTextView; the type follows the lookup in bind, where a view of another class
	 * under this id would fail the cast.
	 */
	@NonNull
	public final AppCompatTextView clAristocracy;
	
	@NonNull
	public final ConstraintLayout clBackpack;
	
	@NonNull
	public final AppCompatTextView clBdCenter;
	
	@NonNull
	public final AppCompatTextView clCoinsAgency;
	
	@NonNull
	public final ConstraintLayout clGrade;
	
	@NonNull
	public final ConstraintLayout clHeader;
	
	@NonNull
	public final AppCompatTextView clHostCenter;
	
	/**
	 * A LinearLayout, unlike the ConstraintLayout fields around it; code that treats it as a
	 * ConstraintLayout would not compile.
	 */
	@NonNull
	public final LinearLayout clMedal;
	
	@NonNull
	public final AppCompatTextView clSettings;
	
	@NonNull
	public final ConstraintLayout clStore;
	
	@NonNull
	public final ConstraintLayout clWallet;
	
	@NonNull
	public final AppCompatTextView homeMineFamilyView;
	
	@NonNull
	public final ImageView imgUserIdCopy;
	
	@NonNull
	public final AppCompatImageView ivAgencyTag;
	
	@NonNull
	public final ImageView ivArrowRight;
	
	@NonNull
	public final ImageView ivAvatar;
	
	@NonNull
	public final ImageView ivBackpack;
	
	@NonNull
	public final ImageView ivGrade;
	
	@NonNull
	public final ImageView ivMedal;
	
	@NonNull
	public final AppCompatImageView ivRechargeTag;
	
	@NonNull
	public final ImageView ivStore;
	
	@NonNull
	public final ImageView ivWallet;
	
	@NonNull
	public final LinearLayout llFans;
	
	@NonNull
	public final LinearLayout llFollow;
	
	@NonNull
	public final LinearLayout llVistor;
	
	/**
	 * Found with findChildViewById like the other children, so it is a descendant of the
	 * LinearLayout root and never the root itself.
	 */
	@NonNull
	public final SmartRefreshLayout rlStatusRefresh;
	
	@NonNull
	public final TextView tvFans;
	
	@NonNull
	public final TextView tvFollowerNumber;
	
	@NonNull
	public final NickNameTextview tvNickName;
	
	@NonNull
	public final TextView tvUserId;
	
	@NonNull
	public final TextView tvVistor;
	
	/**
	 * Last of the 32 lookups, so it is reported missing only when every earlier view was found.
	 */
	@NonNull
	public final ProgressBar viewMainMineFamilyLoading;
	
	/**
	 * Takes the root and then the 32 children in the same alphabetical order as the lookups in
	 * bind. Many parameters share a type, for example the run of ImageView values, so swapping two
	 * of them still compiles and silently assigns each view to the other's field.
	 */
	public MineBinding(@NonNull LinearLayout rootView,
	                    @NonNull AppCompatTextView clAristocracy,
	                    @NonNull ConstraintLayout clBackpack,
	                    @NonNull AppCompatTextView clBdCenter,
	                    @NonNull AppCompatTextView clCoinsAgency,
	                    @NonNull ConstraintLayout clGrade,
	                    @NonNull ConstraintLayout clHeader,
	                    @NonNull AppCompatTextView clHostCenter,
	                    @NonNull LinearLayout clMedal,
	                    @NonNull AppCompatTextView clSettings,
	                    @NonNull ConstraintLayout clStore,
	                    @NonNull ConstraintLayout clWallet,
	                    @NonNull AppCompatTextView homeMineFamilyView,
	                    @NonNull ImageView imgUserIdCopy,
	                    @NonNull AppCompatImageView ivAgencyTag,
	                    @NonNull ImageView ivArrowRight,
	                    @NonNull ImageView ivAvatar,
	                    @NonNull ImageView ivBackpack,
	                    @NonNull ImageView ivGrade,
	                    @NonNull ImageView ivMedal,
	                    @NonNull AppCompatImageView ivRechargeTag,
	                    @NonNull ImageView ivStore,
	                    @NonNull ImageView ivWallet,
	                    @NonNull LinearLayout llFans,
	                    @NonNull LinearLayout llFollow,
	                    @NonNull LinearLayout llVistor,
	                    @NonNull SmartRefreshLayout rlStatusRefresh,
	                    @NonNull TextView tvFans,
	                    @NonNull TextView tvFollowerNumber,
	                    @NonNull NickNameTextview tvNickName,
	                    @NonNull TextView tvUserId, 
	                    @NonNull TextView tvVistor,
	                    @NonNull ProgressBar viewMainMineFamilyLoading) {
		this.rootView = rootView;
		this.clAristocracy = clAristocracy;
		this.clBackpack = clBackpack;
		this.clBdCenter = clBdCenter;
		this.clCoinsAgency = clCoinsAgency;
		this.clGrade = clGrade;
		this.clHeader = clHeader;
		this.clHostCenter = clHostCenter;
		this.clMedal = clMedal;
		this.clSettings = clSettings;
		this.clStore = clStore;
		this.clWallet = clWallet;
		this.homeMineFamilyView = homeMineFamilyView;
		this.imgUserIdCopy = imgUserIdCopy;
		this.ivAgencyTag = ivAgencyTag;
		this.ivArrowRight = ivArrowRight;
		this.ivAvatar = ivAvatar;
		this.ivBackpack = ivBackpack;
		this.ivGrade = ivGrade;
		this.ivMedal = ivMedal;
		this.ivRechargeTag = ivRechargeTag;
		this.ivStore = ivStore;
		this.ivWallet = ivWallet;
		this.llFans = llFans;
		this.llFollow = llFollow;
		this.llVistor = llVistor;
		this.rlStatusRefresh = rlStatusRefresh;
		this.tvFans = tvFans;
		this.tvFollowerNumber = tvFollowerNumber;
		this.tvNickName = tvNickName;
		this.tvUserId = tvUserId;
		this.tvVistor = tvVistor;
		this.viewMainMineFamilyLoading = viewMainMineFamilyLoading;
	}
	
	/**
	 * Narrows ViewBinding's View return type to LinearLayout, so callers can use LinearLayout
	 * methods without a cast.
	 */
	@Override
	@NonNull
	public LinearLayout getRoot() {
		return rootView;
	}
	
	/**
	 * With no parent, the root's layout attributes get no container to resolve against and the
	 * view is not attached. The caller must place getRoot into a hierarchy itself.
	 */
	@NonNull
	public static MineBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}
	
	@NonNull
	public static MineBinding inflate(@NonNull LayoutInflater inflater,
	                                  @Nullable ViewGroup parent,
	                                  boolean attachToParent) {
		// false keeps the inflated root as the return value for bind. Attaching happens afterwards
		// and only when asked for; with attachToParent true, a null parent throws at addView.
		View root = inflater.inflate(R.layout.fragment_mine, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}
	
	/**
	 * Accepts any view. findChildViewById finds nothing under a view that is not a ViewGroup, so
	 * such a view fails at the first lookup and the error names clAristocracy.
	 */
	@NonNull
	public static MineBinding bind(@NonNull View rootView) {
		// Each lookup records its id first, so a missing view breaks out and is named in the error below.
		int id;
		// The return at the end of this block is the only way out other than a break. The code
		// after the block therefore runs only when some lookup returned null.
		missingId: {
			// findChildViewById searches the descendants of rootView, not rootView itself, and
			// casts its result to the declared type here. A view under this id that is not an
			// AppCompatTextView throws ClassCastException.
			id = com.draratra.android.R.id.clAristocracy;
			AppCompatTextView clAristocracy = ViewBindings.findChildViewById(rootView, id);
			if (clAristocracy == null) {
				break missingId;
			}
			
			id = com.draratra.android.R.id.clBackpack;
			ConstraintLayout clBackpack = ViewBindings.findChildViewById(rootView, id);
			if (clBackpack == null) {
				break missingId;
			}
			
			id = com.draratra.android.R.id.cl_bd_center;
			AppCompatTextView clBdCenter = ViewBindings.findChildViewById(rootView, id);
			if (clBdCenter == null) {
				break missingId;
			}
			
			// R here is the imported com.draratra.android.R, so the short and fully qualified forms
			// name the same id.
			id = R.id.cl_coins_agency;
			AppCompatTextView clCoinsAgency = ViewBindings.findChildViewById(rootView, id);
			if (clCoinsAgency == null) {
				break missingId;
			}
			
			id = com.draratra.android.R.id.clGrade;
			ConstraintLayout clGrade = ViewBindings.findChildViewById(rootView, id);
			if (clGrade == null) {
				break missingId;
			}
			
			id = com.draratra.android.R.id.clHeader;
			ConstraintLayout clHeader = ViewBindings.findChildViewById(rootView, id);
			if (clHeader == null) {
				break missingId;
			}
			
			id = R.id.clHostCenter;
			AppCompatTextView clHostCenter = ViewBindings.findChildViewById(rootView, id);
			if (clHostCenter == null) {
				break missingId;
			}
			
			id = com.draratra.android.R.id.clMedal;
			// Declared as LinearLayout, so the view with this id must be a LinearLayout or the
			// assignment fails with ClassCastException before the null check.
			LinearLayout clMedal = ViewBindings.findChildViewById(rootView, id);
			if (clMedal == null) {
				break missingId;
			}
			
			id = R.id.clSettings;
			AppCompatTextView clSettings = ViewBindings.findChildViewById(rootView, id);
			if (clSettings == null) {
				break missingId;
			}
			
			id = R.id.clStore;
			ConstraintLayout clStore = ViewBindings.findChildViewById(rootView, id);
			if (clStore == null) {
				break missingId;
			}
			
			id = R.id.clWallet;
			ConstraintLayout clWallet = ViewBindings.findChildViewById(rootView, id);
			if (clWallet == null) {
				break missingId;
			}
			
			id = R.id.home_mine_family_view;
			AppCompatTextView homeMineFamilyView = ViewBindings.findChildViewById(rootView, id);
			if (homeMineFamilyView == null) {
				break missingId;
			}
			
			id = com.draratra.android.R.id.imgUserIdCopy;
			ImageView imgUserIdCopy = ViewBindings.findChildViewById(rootView, id);
			if (imgUserIdCopy == null) {
				break missingId;
			}
			
			id = com.draratra.android.R.id.iv_agency_tag;
			AppCompatImageView ivAgencyTag = ViewBindings.findChildViewById(rootView, id);
			if (ivAgencyTag == null) {
				break missingId;
			}
			
			id = com.draratra.android.R.id.ivArrowRight;
			ImageView ivArrowRight = ViewBindings.findChildViewById(rootView, id);
			if (ivArrowRight == null) {
				break missingId;
			}
			
			id = R.id.ivAvatar;
			ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
			if (ivAvatar == null) {
				break missingId;
			}
			
			id = com.draratra.android.R.id.ivBackpack;
			ImageView ivBackpack = ViewBindings.findChildViewById(rootView, id);
			if (ivBackpack == null) {
				break missingId;
			}
			
			id = R.id.ivGrade;
			ImageView ivGrade = ViewBindings.findChildViewById(rootView, id);
			if (ivGrade == null) {
				break missingId;
			}
			
			id = R.id.ivMedal;
			ImageView ivMedal = ViewBindings.findChildViewById(rootView, id);
			if (ivMedal == null) {
				break missingId;
			}
			
			id = com.draratra.android.R.id.iv_recharge_tag;
			AppCompatImageView ivRechargeTag = ViewBindings.findChildViewById(rootView, id);
			if (ivRechargeTag == null) {
				break missingId;
			}
			
			id = R.id.ivStore;
			ImageView ivStore = ViewBindings.findChildViewById(rootView, id);
			if (ivStore == null) {
				break missingId;
			}
			
			id = R.id.ivWallet;
			ImageView ivWallet = ViewBindings.findChildViewById(rootView, id);
			if (ivWallet == null) {
				break missingId;
			}
			
			id = com.draratra.android.R.id.llFans;
			LinearLayout llFans = ViewBindings.findChildViewById(rootView, id);
			if (llFans == null) {
				break missingId;
			}
			
			id = com.draratra.android.R.id.llFollow;
			LinearLayout llFollow = ViewBindings.findChildViewById(rootView, id);
			if (llFollow == null) {
				break missingId;
			}
			
			id = com.draratra.android.R.id.llVistor;
			LinearLayout llVistor = ViewBindings.findChildViewById(rootView, id);
			if (llVistor == null) {
				break missingId;
			}
			
			// Only descendants are searched, so this refresh layout must sit inside the root for
			// bind to succeed.
			id = R.id.rl_status_refresh;
			SmartRefreshLayout rlStatusRefresh = ViewBindings.findChildViewById(rootView, id);
			if (rlStatusRefresh == null) {
				break missingId;
			}
			
			id = R.id.tvFans;
			TextView tvFans = ViewBindings.findChildViewById(rootView, id);
			if (tvFans == null) {
				break missingId;
			}
			
			id = R.id.tvFollowerNumber;
			TextView tvFollowerNumber = ViewBindings.findChildViewById(rootView, id);
			if (tvFollowerNumber == null) {
				break missingId;
			}
			
			id = R.id.tvNickName;
			NickNameTextview tvNickName = ViewBindings.findChildViewById(rootView, id);
			if (tvNickName == null) {
				break missingId;
			}
			
			id = R.id.tvUserId;
			TextView tvUserId = ViewBindings.findChildViewById(rootView, id);
			if (tvUserId == null) {
				break missingId;
			}
			
			id = R.id.tvVistor;
			TextView tvVistor = ViewBindings.findChildViewById(rootView, id);
			if (tvVistor == null) {
				break missingId;
			}
			
			// Mixes the fully qualified R with the imported one, as several lookups above do; both
			// forms give the same id value.
			id = com.draratra.android.R.id.view_main_mine_family_loading;
			ProgressBar viewMainMineFamilyLoading = ViewBindings.findChildViewById(rootView, id);
			if (viewMainMineFamilyLoading == null) {
				break missingId;
			}
			
			// Argument order must match the constructor parameters exactly. The root cast to
			// LinearLayout runs here, after all lookups, so a wrong root type surfaces as
			// ClassCastException rather than as the missing-view error.
			return new MineBinding((LinearLayout) rootView, clAristocracy, clBackpack, clBdCenter, clCoinsAgency,
					clGrade, clHeader, clHostCenter, clMedal, clSettings, clStore, clWallet, homeMineFamilyView,
					imgUserIdCopy, ivAgencyTag, ivArrowRight, ivAvatar, ivBackpack, ivGrade, ivMedal, ivRechargeTag,
					ivStore, ivWallet, llFans, llFollow, llVistor, rlStatusRefresh, tvFans, tvFollowerNumber, 
					tvNickName, tvUserId, tvVistor, viewMainMineFamilyLoading);
		}
		// id holds the failed lookup's id. For example, if tvFans and tvVistor are both absent,
		// the block breaks at tvFans, which is checked first, and only id/tvFans appears in the
		// message.
		String missingId = rootView.getResources().getResourceName(id);
		// Throwing instead of returning null means inflate and bind never hand back a partly
		// filled binding.
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
