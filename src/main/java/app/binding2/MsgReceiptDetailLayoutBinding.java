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

import f.o0_2;
import f.q0_2;
import u3.b_2;
import u3.c_2;

/**
 * Binds nineteen named children of msg_receipt_detail_layout. Every one is required, so a layout
 * that lacks any of them cannot be bound.
 */
public final class MsgReceiptDetailLayoutBinding implements b_2 {
  @o0_2
  public final LinearLayout rootView;

  @o0_2
  public final LinearLayout groupReadDetails;

  @o0_2
  public final TextView msgAbstract;

  @o0_2
  public final LinearLayout msgAbstractArea;

  @o0_2
  public final ImageView msgAbstractIv;

  @o0_2
  public final TextView nameTv;

  @o0_2
  public final RecyclerView readList;

  @o0_2
  public final LinearLayout readTitle;

  @o0_2
  public final View readTitleLine;

  @o0_2
  public final TextView readTitleTv;

  @o0_2
  public final TitleBarLayout receiptTitle;

  @o0_2
  public final TextView timeTv;

  @o0_2
  public final RecyclerView unreadList;

  @o0_2
  public final LinearLayout unreadTitle;

  @o0_2
  public final View unreadTitleLine;

  @o0_2
  public final TextView unreadTitleTv;

  @o0_2
  public final ShadeImageView userFace;

  @o0_2
  public final TextView userNameTv;

  @o0_2
  public final RelativeLayout userReadDetail;

  @o0_2
  public final TextView userReadStatus;

  /**
   * Parameters follow field order and bind passes them by position. Reordering either list means
   * updating the call in bind.
   */
  public MsgReceiptDetailLayoutBinding(@o0_2 LinearLayout rootView,
      @o0_2 LinearLayout groupReadDetails, @o0_2 TextView msgAbstract,
      @o0_2 LinearLayout msgAbstractArea, @o0_2 ImageView msgAbstractIv,
      @o0_2 TextView nameTv, @o0_2 RecyclerView readList, @o0_2 LinearLayout readTitle,
      @o0_2 View readTitleLine, @o0_2 TextView readTitleTv,
      @o0_2 TitleBarLayout receiptTitle, @o0_2 TextView timeTv,
      @o0_2 RecyclerView unreadList, @o0_2 LinearLayout unreadTitle,
      @o0_2 View unreadTitleLine, @o0_2 TextView unreadTitleTv,
      @o0_2 ShadeImageView userFace, @o0_2 TextView userNameTv,
      @o0_2 RelativeLayout userReadDetail, @o0_2 TextView userReadStatus) {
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

  @o0_2
  public LinearLayout getRoot() {
    return rootView;
  }

  @Override
  @o0_2
  public View h() {
    return rootView;
  }

  @o0_2
  public static MsgReceiptDetailLayoutBinding inflate(@o0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches. attachToParent true with a null parent fails at addView.
   */
  @o0_2
  public static MsgReceiptDetailLayoutBinding inflate(@o0_2 LayoutInflater inflater,
      @q0_2 ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.msg_receipt_detail_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @o0_2
  public static MsgReceiptDetailLayoutBinding bind(@o0_2 View rootView) {
    // Lookups run in a fixed order and stop at the first null. If several views are absent, only
    // the first one is reported.
    int id;
    missingId: {
      id = R.id.group_read_details;
      LinearLayout groupReadDetails = (LinearLayout) c_2.a(rootView, id);
      if (groupReadDetails == null) {
        break missingId;
      }

      id = R.id.msg_abstract;
      TextView msgAbstract = (TextView) c_2.a(rootView, id);
      if (msgAbstract == null) {
        break missingId;
      }

      id = R.id.msg_abstract_area;
      LinearLayout msgAbstractArea = (LinearLayout) c_2.a(rootView, id);
      if (msgAbstractArea == null) {
        break missingId;
      }

      id = R.id.msg_abstract_iv;
      ImageView msgAbstractIv = (ImageView) c_2.a(rootView, id);
      if (msgAbstractIv == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = (TextView) c_2.a(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.read_list;
      RecyclerView readList = (RecyclerView) c_2.a(rootView, id);
      if (readList == null) {
        break missingId;
      }

      id = R.id.read_title;
      LinearLayout readTitle = (LinearLayout) c_2.a(rootView, id);
      if (readTitle == null) {
        break missingId;
      }

      // Kept as a plain View with no cast, so any view type under this ID binds.
      id = R.id.read_title_line;
      View readTitleLine = c_2.a(rootView, id);
      if (readTitleLine == null) {
        break missingId;
      }

      id = R.id.read_title_tv;
      TextView readTitleTv = (TextView) c_2.a(rootView, id);
      if (readTitleTv == null) {
        break missingId;
      }

      id = R.id.receipt_title;
      TitleBarLayout receiptTitle = (TitleBarLayout) c_2.a(rootView, id);
      if (receiptTitle == null) {
        break missingId;
      }

      id = R.id.time_tv;
      TextView timeTv = (TextView) c_2.a(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      id = R.id.unread_list;
      RecyclerView unreadList = (RecyclerView) c_2.a(rootView, id);
      if (unreadList == null) {
        break missingId;
      }

      id = R.id.unread_title;
      LinearLayout unreadTitle = (LinearLayout) c_2.a(rootView, id);
      if (unreadTitle == null) {
        break missingId;
      }

      // Like read_title_line, this view has no cast and any view type is accepted.
      id = R.id.unread_title_line;
      View unreadTitleLine = c_2.a(rootView, id);
      if (unreadTitleLine == null) {
        break missingId;
      }

      id = R.id.unread_title_tv;
      TextView unreadTitleTv = (TextView) c_2.a(rootView, id);
      if (unreadTitleTv == null) {
        break missingId;
      }

      // Must be a ShadeImageView from the chat component library. Any other image class under this
      // ID throws ClassCastException.
      id = R.id.user_face;
      ShadeImageView userFace = (ShadeImageView) c_2.a(rootView, id);
      if (userFace == null) {
        break missingId;
      }

      id = R.id.user_name_tv;
      TextView userNameTv = (TextView) c_2.a(rootView, id);
      if (userNameTv == null) {
        break missingId;
      }

      id = R.id.user_read_detail;
      RelativeLayout userReadDetail = (RelativeLayout) c_2.a(rootView, id);
      if (userReadDetail == null) {
        break missingId;
      }

      id = R.id.user_read_status;
      TextView userReadStatus = (TextView) c_2.a(rootView, id);
      if (userReadStatus == null) {
        break missingId;
      }

      // The root cast runs only after all lookups succeed. A wrong root type therefore shows as
      // ClassCastException, not as the missing-ID error.
      return new MsgReceiptDetailLayoutBinding((LinearLayout) rootView, groupReadDetails,
          msgAbstract, msgAbstractArea, msgAbstractIv, nameTv, readList, readTitle, readTitleLine,
          readTitleTv, receiptTitle, timeTv, unreadList, unreadTitle, unreadTitleLine, unreadTitleTv,
          userFace, userNameTv, userReadDetail, userReadStatus);
    }
    // id holds the last ID assigned, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
