/*
 * Finds the four views of one award row in an inflated item layout and holds them as typed fields;
 * its three-argument inflate matches the inflate parameter of BaseViewBindingAdapter.
 */
package zyxd.fish.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import zyxd.fish.live.R;

/**
 * Binds xldlljy_item_return_gift_pack: one award's image with its corner badge, name and value.
 */
public final class XldlljyItemReturnGiftPackBinding implements ViewBinding {
  /**
   * The row's top-level view, as getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCorner;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvValue;

  /**
   * Reachable only through bind, after all four views turned up.
   */
  private XldlljyItemReturnGiftPackBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCorner, @NonNull ImageView ivImage, @NonNull TextView tvName,
      @NonNull TextView tvValue) {
    this.rootView = rootView;
    this.ivCorner = ivCorner;
    this.ivImage = ivImage;
    this.tvName = tvName;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XldlljyItemReturnGiftPackBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are dropped; passing a parent through the
    // three-argument form keeps them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XldlljyItemReturnGiftPackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; with attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.xldlljy_item_return_gift_pack, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XldlljyItemReturnGiftPackBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id of the first one not found.
    int id;
    // A complete set of views returns inside this block; any break falls through to the exception
    // below.
    missingId: {
      id = R.id.ivCorner;
      // All four lookups are required; none of the row's views is optional.
      ImageView ivCorner = ViewBindings.findChildViewById(rootView, id);
      if (ivCorner == null) {
        break missingId;
      }

      id = R.id.ivImage;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvValue;
      TextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, or the cast throws.
      return new XldlljyItemReturnGiftPackBinding((ConstraintLayout) rootView, ivCorner, ivImage,
          tvName, tvValue);
    }
    // Gives a name of the form package:id/ivCorner, which is readable in crash logs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
