/*
 * Gives typed, final references to the views of the xldlljy_fate_item_fate_female_new_user layout,
 * so callers reach them without repeated id lookups. inflate builds the view tree from that layout
 * and hands its root to bind, and bind can also be called directly on a tree that already exists.
 * bind finds every required child by id in a fixed order and, only when all are present, passes
 * them to the private constructor, which stores each once. A tree lacking any expected id produces
 * no binding but a NullPointerException naming that id.
 */
package com.daltavia.module_fate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callenia.baselibrary.widget.round.RoundLinearLayout;
import com.callenia.baselibrary.widget.round.RoundTextView;
import com.opensource.svgaplayer.SVGAImageView;
import com.daltavia.frame.widget.PassTouchRecyclerView;
import com.daltavia.module_fate.R;
import com.daltavia.pins_common.widget.SocialActionView;
import com.daltavia.widget.DrawableTextView;

public final class XldlljyFateItemFateFemaleNewUserBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot; its ConstraintLayout type means the top view given
   * to bind must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivTag;

  @NonNull
  public final RoundLinearLayout llLiveContainer;

  @NonNull
  public final LinearLayout llUserInfo;

  @NonNull
  public final PassTouchRecyclerView rvImage;

  @NonNull
  public final SocialActionView socialActionView;

  @NonNull
  public final SVGAImageView svgaLive;

  @NonNull
  public final TextView tvHeight;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvOccupation;

  @NonNull
  public final TextView tvSignature;

  @NonNull
  public final TextView tvUserAge;

  @NonNull
  public final DrawableTextView tvUserName;

  @NonNull
  public final RoundTextView tvVoiceSign;

  @NonNull
  public final View vDivider1;

  @NonNull
  public final View vDivider2;

  @NonNull
  public final View vDivider3;

  @NonNull
  public final View vOnline;

  /**
   * Private, so instances come only from bind (directly or through inflate), which has already
   * checked that none of these views is null.
   */
  private XldlljyFateItemFateFemaleNewUserBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivAvatar, @NonNull ImageView ivTag,
      @NonNull RoundLinearLayout llLiveContainer, @NonNull LinearLayout llUserInfo,
      @NonNull PassTouchRecyclerView rvImage, @NonNull SocialActionView socialActionView,
      @NonNull SVGAImageView svgaLive, @NonNull TextView tvHeight, @NonNull TextView tvLocation,
      @NonNull TextView tvOccupation, @NonNull TextView tvSignature, @NonNull TextView tvUserAge,
      @NonNull DrawableTextView tvUserName, @NonNull RoundTextView tvVoiceSign,
      @NonNull View vDivider1, @NonNull View vDivider2, @NonNull View vDivider3,
      @NonNull View vOnline) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivTag = ivTag;
    this.llLiveContainer = llLiveContainer;
    this.llUserInfo = llUserInfo;
    this.rvImage = rvImage;
    this.socialActionView = socialActionView;
    this.svgaLive = svgaLive;
    this.tvHeight = tvHeight;
    this.tvLocation = tvLocation;
    this.tvOccupation = tvOccupation;
    this.tvSignature = tvSignature;
    this.tvUserAge = tvUserAge;
    this.tvUserName = tvUserName;
    this.tvVoiceSign = tvVoiceSign;
    this.vDivider1 = vDivider1;
    this.vDivider2 = vDivider2;
    this.vDivider3 = vDivider3;
    this.vOnline = vOnline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XldlljyFateItemFateFemaleNewUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here: parent only supplies layout parameters, and attaching,
    // when asked for, is done by the addView call below.
    View root = inflater.inflate(R.layout.xldlljy_fate_item_fate_female_new_user, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly; when false, parent may be null and the root is returned detached.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView, so if a view is missing the exception is thrown with
    // the root already placed in parent.
    return bind(root);
  }

  @NonNull
  public static XldlljyFateItemFateFemaleNewUserBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id of the first one not found.
    int id;
    // Lookups stop at the first failure, so only one missing id is reported even when several are
    // absent. For example, if tvHeight and vOnline are both absent, the seven lookups from
    // ivAvatar to svgaLive succeed, the eighth breaks out with id set to R.id.tvHeight, and
    // vOnline is never checked.
    missingId: {
      id = R.id.ivAvatar;
      // findChildViewById is generic in its return type, so the result is cast to ImageView on
      // assignment; a view of another class under this id fails with ClassCastException instead of
      // the missing-view message.
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivTag;
      ImageView ivTag = ViewBindings.findChildViewById(rootView, id);
      if (ivTag == null) {
        break missingId;
      }

      id = R.id.llLiveContainer;
      RoundLinearLayout llLiveContainer = ViewBindings.findChildViewById(rootView, id);
      if (llLiveContainer == null) {
        break missingId;
      }

      id = R.id.llUserInfo;
      LinearLayout llUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (llUserInfo == null) {
        break missingId;
      }

      id = R.id.rvImage;
      PassTouchRecyclerView rvImage = ViewBindings.findChildViewById(rootView, id);
      if (rvImage == null) {
        break missingId;
      }

      id = R.id.socialActionView;
      SocialActionView socialActionView = ViewBindings.findChildViewById(rootView, id);
      if (socialActionView == null) {
        break missingId;
      }

      id = R.id.svgaLive;
      SVGAImageView svgaLive = ViewBindings.findChildViewById(rootView, id);
      if (svgaLive == null) {
        break missingId;
      }

      id = R.id.tvHeight;
      TextView tvHeight = ViewBindings.findChildViewById(rootView, id);
      if (tvHeight == null) {
        break missingId;
      }

      id = R.id.tvLocation;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tvOccupation;
      TextView tvOccupation = ViewBindings.findChildViewById(rootView, id);
      if (tvOccupation == null) {
        break missingId;
      }

      id = R.id.tvSignature;
      TextView tvSignature = ViewBindings.findChildViewById(rootView, id);
      if (tvSignature == null) {
        break missingId;
      }

      id = R.id.tvUserAge;
      TextView tvUserAge = ViewBindings.findChildViewById(rootView, id);
      if (tvUserAge == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      DrawableTextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tvVoiceSign;
      RoundTextView tvVoiceSign = ViewBindings.findChildViewById(rootView, id);
      if (tvVoiceSign == null) {
        break missingId;
      }

      id = R.id.vDivider1;
      View vDivider1 = ViewBindings.findChildViewById(rootView, id);
      if (vDivider1 == null) {
        break missingId;
      }

      id = R.id.vDivider2;
      View vDivider2 = ViewBindings.findChildViewById(rootView, id);
      if (vDivider2 == null) {
        break missingId;
      }

      id = R.id.vDivider3;
      View vDivider3 = ViewBindings.findChildViewById(rootView, id);
      if (vDivider3 == null) {
        break missingId;
      }

      id = R.id.vOnline;
      View vOnline = ViewBindings.findChildViewById(rootView, id);
      if (vOnline == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeed. The root is cast to ConstraintLayout only
      // here, so a root of another type passes every lookup and then fails with
      // ClassCastException.
      return new XldlljyFateItemFateFemaleNewUserBinding((ConstraintLayout) rootView, ivAvatar,
          ivTag, llLiveContainer, llUserInfo, rvImage, socialActionView, svgaLive, tvHeight,
          tvLocation, tvOccupation, tvSignature, tvUserAge, tvUserName, tvVoiceSign, vDivider1,
          vDivider2, vDivider3, vOnline);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full resource
    // name, so the message names the view rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers of bind and inflate never need a null check
    // on the result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
