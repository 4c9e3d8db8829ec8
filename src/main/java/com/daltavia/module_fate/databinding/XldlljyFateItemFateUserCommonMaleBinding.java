/*
 * Gives typed, final references to the views of the xldlljy_fate_item_fate_user_common_male
 * layout. inflate builds the tree and passes its root to bind, or bind is called directly on an
 * existing tree. bind looks up seventeen children by id in a fixed order and hands them to the
 * private constructor only when none is missing. Any absent id ends the lookups and raises a
 * NullPointerException that names it.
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

import com.daltavia.frame.widget.PassTouchRecyclerView;
import com.daltavia.module_fate.R;
import com.daltavia.pins_common.widget.SocialActionView;

public final class XldlljyFateItemFateUserCommonMaleBinding implements ViewBinding {
  /**
   * Reachable only through getRoot; the ConstraintLayout type requires the tree passed to bind to
   * have a ConstraintLayout at its top.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivTrueUser;

  @NonNull
  public final LinearLayout llSecondView;

  @NonNull
  public final PassTouchRecyclerView rvImage;

  @NonNull
  public final SocialActionView socialActionView;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvHigh;

  @NonNull
  public final TextView tvJob;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNewcomer;

  @NonNull
  public final TextView tvSign;

  @NonNull
  public final View vDivider1;

  @NonNull
  public final View vDivider2;

  @NonNull
  public final View vDivider3;

  @NonNull
  public final View vOnline;

  /**
   * Private: bind is the only caller, so every stored reference has been found non-null in the
   * same tree.
   */
  private XldlljyFateItemFateUserCommonMaleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivAvatar, @NonNull ImageView ivTrueUser,
      @NonNull LinearLayout llSecondView, @NonNull PassTouchRecyclerView rvImage,
      @NonNull SocialActionView socialActionView, @NonNull TextView tvAge, @NonNull TextView tvHigh,
      @NonNull TextView tvJob, @NonNull TextView tvLocation, @NonNull TextView tvName,
      @NonNull TextView tvNewcomer, @NonNull TextView tvSign, @NonNull View vDivider1,
      @NonNull View vDivider2, @NonNull View vDivider3, @NonNull View vOnline) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivTrueUser = ivTrueUser;
    this.llSecondView = llSecondView;
    this.rvImage = rvImage;
    this.socialActionView = socialActionView;
    this.tvAge = tvAge;
    this.tvHigh = tvHigh;
    this.tvJob = tvJob;
    this.tvLocation = tvLocation;
    this.tvName = tvName;
    this.tvNewcomer = tvNewcomer;
    this.tvSign = tvSign;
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
  public static XldlljyFateItemFateUserCommonMaleBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; parent only supplies layout parameters, and a true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.xldlljy_fate_item_fate_user_common_male, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is already in parent, if requested, before bind checks it, so a missing view is
    // reported after attachment.
    return bind(root);
  }

  @NonNull
  public static XldlljyFateItemFateUserCommonMaleBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id of the first one not found.
    int id;
    // The first failing lookup ends the block. For example, with tvJob missing, the seven lookups
    // from ivAvatar through tvHigh succeed, the eighth breaks out with id equal to R.id.tvJob, and
    // the remaining nine are skipped.
    missingId: {
      id = R.id.ivAvatar;
      // The generic result is cast to ImageView on assignment, so a view of the wrong class with
      // this id throws ClassCastException rather than reaching the missing-view path.
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivTrueUser;
      ImageView ivTrueUser = ViewBindings.findChildViewById(rootView, id);
      if (ivTrueUser == null) {
        break missingId;
      }

      id = R.id.llSecondView;
      LinearLayout llSecondView = ViewBindings.findChildViewById(rootView, id);
      if (llSecondView == null) {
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

      id = R.id.tvAge;
      TextView tvAge = ViewBindings.findChildViewById(rootView, id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tvHigh;
      TextView tvHigh = ViewBindings.findChildViewById(rootView, id);
      if (tvHigh == null) {
        break missingId;
      }

      id = R.id.tvJob;
      TextView tvJob = ViewBindings.findChildViewById(rootView, id);
      if (tvJob == null) {
        break missingId;
      }

      id = R.id.tvLocation;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvNewcomer;
      TextView tvNewcomer = ViewBindings.findChildViewById(rootView, id);
      if (tvNewcomer == null) {
        break missingId;
      }

      id = R.id.tvSign;
      TextView tvSign = ViewBindings.findChildViewById(rootView, id);
      if (tvSign == null) {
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

      // Reached only after all seventeen lookups succeed. The ConstraintLayout cast of the root
      // happens here, after the lookups, so a root of another type fails only at this step.
      return new XldlljyFateItemFateUserCommonMaleBinding((ConstraintLayout) rootView, ivAvatar,
          ivTrueUser, llSecondView, rvImage, socialActionView, tvAge, tvHigh, tvJob, tvLocation,
          tvName, tvNewcomer, tvSign, vDivider1, vDivider2, vDivider3, vOnline);
    }
    // getResourceName converts the recorded id into its resource name, so the message identifies
    // the view by name.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception replaces a null return, so bind and inflate results never need a null check.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
