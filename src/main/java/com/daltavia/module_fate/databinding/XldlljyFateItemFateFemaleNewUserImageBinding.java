/*
 * Binds the two image views of the xldlljy_fate_item_fate_female_new_user_image layout, whose root
 * is a SquareByWidthFrameLayout. inflate creates the tree and delegates to bind, which looks up
 * ivImage and then ivVideoCover. It constructs the binding only when both exist and otherwise
 * throws with the name of the first absent id.
 */
package com.daltavia.module_fate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daltavia.frame.widget.SquareByWidthFrameLayout;
import com.daltavia.module_fate.R;

public final class XldlljyFateItemFateFemaleNewUserImageBinding implements ViewBinding {
  @NonNull
  private final SquareByWidthFrameLayout rootView;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivVideoCover;

  private XldlljyFateItemFateFemaleNewUserImageBinding(@NonNull SquareByWidthFrameLayout rootView,
      @NonNull ImageView ivImage, @NonNull ImageView ivVideoCover) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.ivVideoCover = ivVideoCover;
  }

  @Override
  @NonNull
  public SquareByWidthFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XldlljyFateItemFateFemaleNewUserImageBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout parameters here; attaching is left to addView below, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.xldlljy_fate_item_fate_female_new_user_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XldlljyFateItemFateFemaleNewUserImageBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id of the first one not found.
    int id;
    missingId: {
      id = R.id.ivImage;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.ivVideoCover;
      ImageView ivVideoCover = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoCover == null) {
        break missingId;
      }

      // The root cast runs after both lookups, so a root of another type fails with
      // ClassCastException rather than the missing-view message.
      return new XldlljyFateItemFateFemaleNewUserImageBinding((SquareByWidthFrameLayout) rootView,
          ivImage, ivVideoCover);
    }
    // If ivImage is absent, ivVideoCover is never looked up and the message names ivImage alone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
