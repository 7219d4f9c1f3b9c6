/*
 * Binds the item_seat_game_layout layout, a seat cell with a ConstraintLayout root. The root holds
 * the avatar area, the head and role images, the mute and charm indicators, an SVGA emoji view,
 * the nickname row and two game animator views. Either inflate overload produces the root view and
 * hands it to bind. bind finds fifteen children in a fixed order and passes them to the
 * constructor in that same order. No field can be null: bind never returns a partial object and
 * throws on the first missing child instead.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.opensource.svgaplayer.SVGAImageView;
import com.draratra.android.R;
import com.draratra.android.widget.LuckyNumberView;
import com.draratra.android.widget.VoiceSeatAvatarView;
import com.draratra.support.sources.weight.NicknameView;

public final class ItemSeatGameLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout avatarLayout;

  @NonNull
  public final ConstraintLayout seat;

  /**
   * A Guideline is a layout helper for placing other views. It is still a required child like the
   * rest, so removing it from the layout makes bind throw.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView head;

  @NonNull
  public final ImageView charmTips;

  @NonNull
  public final SVGAImageView emoji;

  @NonNull
  public final ImageView mute;

  @NonNull
  public final ImageView role;

  @NonNull
  public final LinearLayout charm;

  /**
   * name is the LinearLayout row, while nickname is the NicknameView found under tv_name. The
   * field names do not follow the IDs here.
   */
  @NonNull
  public final LinearLayout name;

  @NonNull
  public final TextView charmValue;

  @NonNull
  public final NicknameView nickname;

  @NonNull
  public final VoiceSeatAvatarView avatar;

  @NonNull
  public final AppCompatImageView diceGameAnimator;

  @NonNull
  public final LuckyNumberView luckyDigitGameAnimator;

  /**
   * The constructor takes sixteen positional parameters, several of the same type
   * (ConstraintLayout, ImageView, LinearLayout). Swapping two of the same type still compiles, so
   * the order must match both the field assignments and the call in bind.
   */
  public ItemSeatGameLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAvatarViewLayout, @NonNull ConstraintLayout clSeat,
      @NonNull Guideline guideline, @NonNull ImageView imgHead,
      @NonNull ImageView ivCharmTips, @NonNull SVGAImageView ivEmoji,
      @NonNull ImageView ivMute, @NonNull ImageView ivRole, @NonNull LinearLayout llCharm,
      @NonNull LinearLayout llName, @NonNull TextView tvCharmValue,
      @NonNull NicknameView tvName, @NonNull VoiceSeatAvatarView vAvatar,
      @NonNull AppCompatImageView viewSeatDiceGameAnimator,
      @NonNull LuckyNumberView viewSeatLuckyDigitGameAnimator) {
    this.rootView = rootView;
    this.avatarLayout = clAvatarViewLayout;
    this.seat = clSeat;
    this.guideline = guideline;
    this.head = imgHead;
    this.charmTips = ivCharmTips;
    this.emoji = ivEmoji;
    this.mute = ivMute;
    this.role = ivRole;
    this.charm = llCharm;
    this.name = llName;
    this.charmValue = tvCharmValue;
    this.nickname = tvName;
    this.avatar = vAvatar;
    this.diceGameAnimator = viewSeatDiceGameAnimator;
    this.luckyDigitGameAnimator = viewSeatLuckyDigitGameAnimator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSeatGameLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSeatGameLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attach false returns the inflated seat root, which bind
    // needs, and still sizes it for that parent. Attaching happens only through addView, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_seat_game_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSeatGameLayoutBinding bind(@NonNull View rootView) {
    // id always holds the view looked up last, so a missing one can be reported by name.
    int id;
    // Lookups use ViewBindings.findChildViewById, which searches all of rootView's descendants, so
    // these IDs may sit at any depth under the root. A break at any step skips every later lookup
    // and the return.
    missingId: {
      id = R.id.cl_avatar_view_layout;
      ConstraintLayout clAvatarViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (clAvatarViewLayout == null) {
        break missingId;
      }

      id = R.id.clSeat;
      ConstraintLayout clSeat = ViewBindings.findChildViewById(rootView, id);
      if (clSeat == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.img_head;
      ImageView imgHead = ViewBindings.findChildViewById(rootView, id);
      if (imgHead == null) {
        break missingId;
      }

      id = R.id.iv_charm_tips;
      ImageView ivCharmTips = ViewBindings.findChildViewById(rootView, id);
      if (ivCharmTips == null) {
        break missingId;
      }

      id = R.id.iv_emoji;
      SVGAImageView ivEmoji = ViewBindings.findChildViewById(rootView, id);
      if (ivEmoji == null) {
        break missingId;
      }

      id = R.id.iv_mute;
      ImageView ivMute = ViewBindings.findChildViewById(rootView, id);
      if (ivMute == null) {
        break missingId;
      }

      id = R.id.iv_role;
      ImageView ivRole = ViewBindings.findChildViewById(rootView, id);
      if (ivRole == null) {
        break missingId;
      }

      id = R.id.ll_charm;
      LinearLayout llCharm = ViewBindings.findChildViewById(rootView, id);
      if (llCharm == null) {
        break missingId;
      }

      id = R.id.ll_name;
      LinearLayout llName = ViewBindings.findChildViewById(rootView, id);
      if (llName == null) {
        break missingId;
      }

      id = R.id.tv_charm_value;
      TextView tvCharmValue = ViewBindings.findChildViewById(rootView, id);
      if (tvCharmValue == null) {
        break missingId;
      }

      id = R.id.tv_name;
      NicknameView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.vAvatar;
      VoiceSeatAvatarView vAvatar = ViewBindings.findChildViewById(rootView, id);
      if (vAvatar == null) {
        break missingId;
      }

      // The last two lookups are the game animator views. They are required like every other
      // child, so a seat layout without either one fails bind.
      id = R.id.view_seat_dice_game_animator;
      AppCompatImageView viewSeatDiceGameAnimator = ViewBindings.findChildViewById(rootView, id);
      if (viewSeatDiceGameAnimator == null) {
        break missingId;
      }

      id = R.id.view_seat_lucky_digit_game_animator;
      LuckyNumberView viewSeatLuckyDigitGameAnimator = ViewBindings.findChildViewById(rootView, id);
      if (viewSeatLuckyDigitGameAnimator == null) {
        break missingId;
      }

      // The root cast assumes a ConstraintLayout root. Any other type throws ClassCastException
      // before the object exists.
      return new ItemSeatGameLayoutBinding((ConstraintLayout) rootView, clAvatarViewLayout, clSeat,
          guideline, imgHead, ivCharmTips, ivEmoji, ivMute, ivRole, llCharm, llName, tvCharmValue,
          tvName, vAvatar, viewSeatDiceGameAnimator, viewSeatLuckyDigitGameAnimator);
    }
    // This point is reached only through a break. id then holds the ID whose lookup returned null,
    // and it is turned into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
