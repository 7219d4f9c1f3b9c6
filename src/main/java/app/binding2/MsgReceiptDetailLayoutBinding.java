/*
 * Binds the msg_receipt_detail_layout layout to typed references for nineteen child views under a
 * LinearLayout root. The children include a TitleBarLayout, a ShadeImageView avatar, two
 * RecyclerViews for read and unread lists with their title rows and divider views, and several
 * TextViews. inflate builds the tree and passes its root to bind. bind looks up every child by id
 * in a fixed order and, only when all are found, calls the constructor with them positionally. The
 * first child that cannot be found ends bind with a NullPointerException naming that id.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.draratra.android.R;
import com.tencent.qcloud.tuikit.timcommon.component.TitleBarLayout;
import com.tencent.qcloud.tuikit.timcommon.component.gatherimage.ShadeImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Each field is final and filled once by the constructor. A binding therefore keeps the views it
 * was built with, even if the tree later changes.
 */
public final class MsgReceiptDetailLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout groupReadDetails;

  @NonNull
  public final TextView msgAbstract;

  @NonNull
  public final LinearLayout msgAbstractArea;

  @NonNull
  public final ImageView msgAbstractIv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final RecyclerView readList;

  @NonNull
  public final LinearLayout readTitle;

  /**
   * Declared as plain View, so any view class placed under read_title_line is accepted without a
   * cast.
   */
  @NonNull
  public final View readTitleLine;

  @NonNull
  public final TextView readTitleTv;

  /**
   * Must be a TitleBarLayout from the timcommon component package; bind casts to that class.
   */
  @NonNull
  public final TitleBarLayout receiptTitle;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final RecyclerView unreadList;

  @NonNull
  public final LinearLayout unreadTitle;

  /**
   * Like readTitleLine, typed as plain View and filled without a cast.
   */
  @NonNull
  public final View unreadTitleLine;

  @NonNull
  public final TextView unreadTitleTv;

  /**
   * Typed as ShadeImageView, so the view under user_face must be that class or a subclass.
   */
  @NonNull
  public final ShadeImageView userFace;

  @NonNull
  public final TextView userNameTv;

  @NonNull
  public final RelativeLayout userReadDetail;

  @NonNull
  public final TextView userReadStatus;

  /**
   * Arguments are positional and many share a type: seven are TextView, four are LinearLayout, two
   * are RecyclerView and two are View. Swapping two of the same type still compiles but binds the
   * wrong views, so the call in bind must keep this order.
   */
  public MsgReceiptDetailLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout groupReadDetails, @NonNull TextView msgAbstract,
      @NonNull LinearLayout msgAbstractArea, @NonNull ImageView msgAbstractIv,
      @NonNull TextView nameTv, @NonNull RecyclerView readList, @NonNull LinearLayout readTitle,
      @NonNull View readTitleLine, @NonNull TextView readTitleTv,
      @NonNull TitleBarLayout receiptTitle, @NonNull TextView timeTv,
      @NonNull RecyclerView unreadList, @NonNull LinearLayout unreadTitle,
      @NonNull View unreadTitleLine, @NonNull TextView unreadTitleTv,
      @NonNull ShadeImageView userFace, @NonNull TextView userNameTv,
      @NonNull RelativeLayout userReadDetail, @NonNull TextView userReadStatus) {
    this.rootView = rootView;
    this.groupReadDetails = groupReadDetails;
    this.msgAbstract = msgAbstract;
    this.msgAbstractArea = msgAbstractArea;
    this.msgAbstractIv = msgAbstractIv;
    this.nameTv = nameTv;
    this.readList = readList;
    this.readTitle = readTitle;
    this.readTitleLine = readTitleLine;
    this.readTitleTv = readTitleTv;
    this.receiptTitle = receiptTitle;
    this.timeTv = timeTv;
    this.unreadList = unreadList;
    this.unreadTitle = unreadTitle;
    this.unreadTitleLine = unreadTitleLine;
    this.unreadTitleTv = unreadTitleTv;
    this.userFace = userFace;
    this.userNameTv = userNameTv;
    this.userReadDetail = userReadDetail;
    this.userReadStatus = userReadStatus;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Returns the same LinearLayout as getRoot, typed as View.
   */
  @NonNull
  public View h() {
    return rootView;
  }

  @NonNull
  public static MsgReceiptDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MsgReceiptDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root, which bind casts to
    // LinearLayout. Attaching to the parent is done afterwards by addView.
    View root = inflater.inflate(R.layout.msg_receipt_detail_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MsgReceiptDetailLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups follow the alphabetical order of the id names, from group_read_details to
      // user_read_status. Only the first missing one is reported: if msg_abstract and time_tv are
      // both absent, the message names msg_abstract.
      id = R.id.group_read_details;
      LinearLayout groupReadDetails = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (groupReadDetails == null) {
        break missingId;
      }

      id = R.id.msg_abstract;
      TextView msgAbstract = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (msgAbstract == null) {
        break missingId;
      }

      id = R.id.msg_abstract_area;
      LinearLayout msgAbstractArea = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (msgAbstractArea == null) {
        break missingId;
      }

      id = R.id.msg_abstract_iv;
      ImageView msgAbstractIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (msgAbstractIv == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.read_list;
      RecyclerView readList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (readList == null) {
        break missingId;
      }

      id = R.id.read_title;
      LinearLayout readTitle = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (readTitle == null) {
        break missingId;
      }

      id = R.id.read_title_line;
      // No cast here, so this lookup can only fail by returning null.
      View readTitleLine = ViewBindings.findChildViewById(rootView, id);
      if (readTitleLine == null) {
        break missingId;
      }

      id = R.id.read_title_tv;
      TextView readTitleTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (readTitleTv == null) {
        break missingId;
      }

      id = R.id.receipt_title;
      // A view under receipt_title that is not a TitleBarLayout makes this cast throw
      // ClassCastException, not the missing-view exception.
      TitleBarLayout receiptTitle = (TitleBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (receiptTitle == null) {
        break missingId;
      }

      id = R.id.time_tv;
      TextView timeTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      id = R.id.unread_list;
      RecyclerView unreadList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (unreadList == null) {
        break missingId;
      }

      id = R.id.unread_title;
      LinearLayout unreadTitle = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (unreadTitle == null) {
        break missingId;
      }

      id = R.id.unread_title_line;
      View unreadTitleLine = ViewBindings.findChildViewById(rootView, id);
      if (unreadTitleLine == null) {
        break missingId;
      }

      id = R.id.unread_title_tv;
      TextView unreadTitleTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (unreadTitleTv == null) {
        break missingId;
      }

      id = R.id.user_face;
      // userFace must resolve to a ShadeImageView or a subclass of it.
      ShadeImageView userFace = (ShadeImageView) ViewBindings.findChildViewById(rootView, id);
      if (userFace == null) {
        break missingId;
      }

      id = R.id.user_name_tv;
      TextView userNameTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (userNameTv == null) {
        break missingId;
      }

      id = R.id.user_read_detail;
      RelativeLayout userReadDetail = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (userReadDetail == null) {
        break missingId;
      }

      // This is the last lookup; once it succeeds, every id has been found and the block returns
      // without reaching the throw.
      id = R.id.user_read_status;
      TextView userReadStatus = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (userReadStatus == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups succeed. The root is cast to LinearLayout
      // unchecked.
      return new MsgReceiptDetailLayoutBinding((LinearLayout) rootView, groupReadDetails,
          msgAbstract, msgAbstractArea, msgAbstractIv, nameTv, readList, readTitle, readTitleLine,
          readTitleTv, receiptTitle, timeTv, unreadList, unreadTitle, unreadTitleLine, unreadTitleTv,
          userFace, userNameTv, userReadDetail, userReadStatus);
    }
    // id still holds the value set just before the failed lookup, so getResourceName resolves the
    // name of that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
