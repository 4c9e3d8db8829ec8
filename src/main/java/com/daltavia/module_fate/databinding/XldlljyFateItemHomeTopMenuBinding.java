/*
 * Binds the xldlljy_fate_item_home_top_menu layout, whose root is a RoundConstraintLayout that
 * also serves as colMenu. inflate builds the tree and delegates to bind. bind takes colMenu from
 * the root itself, then finds ivMenuBg, ivMenuIcon, svgaMenu1Icon, tvMenuDesc and tvMenuTitle in
 * that order. It then constructs the binding, or throws naming the first id it could not find.
 */
package com.daltavia.module_fate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callenia.baselibrary.widget.round.RoundConstraintLayout;
import com.opensource.svgaplayer.SVGAImageView;
import com.daltavia.module_fate.R;

public final class XldlljyFateItemHomeTopMenuBinding implements ViewBinding {
  @NonNull
  private final RoundConstraintLayout rootView;

  @NonNull
  public final RoundConstraintLayout colMenu;

  @NonNull
  public final ImageView ivMenuBg;

  @NonNull
  public final ImageView ivMenuIcon;

  @NonNull
  public final SVGAImageView svgaMenu1Icon;

  @NonNull
  public final TextView tvMenuDesc;

  @NonNull
  public final TextView tvMenuTitle;

  private XldlljyFateItemHomeTopMenuBinding(@NonNull RoundConstraintLayout rootView,
      @NonNull RoundConstraintLayout colMenu, @NonNull ImageView ivMenuBg,
      @NonNull ImageView ivMenuIcon, @NonNull SVGAImageView svgaMenu1Icon,
      @NonNull TextView tvMenuDesc, @NonNull TextView tvMenuTitle) {
    this.rootView = rootView;
    this.colMenu = colMenu;
    this.ivMenuBg = ivMenuBg;
    this.ivMenuIcon = ivMenuIcon;
    this.svgaMenu1Icon = svgaMenu1Icon;
    this.tvMenuDesc = tvMenuDesc;
    this.tvMenuTitle = tvMenuTitle;
  }

  @Override
  @NonNull
  public RoundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XldlljyFateItemHomeTopMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent serves only for layout parameters; the root is added by hand when attachToParent is
    // true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.xldlljy_fate_item_home_top_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XldlljyFateItemHomeTopMenuBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id of the first one not found.
    int id;
    missingId: {
      // colMenu is not looked up: it is the root itself, so colMenu and getRoot() return the same
      // object and no id is recorded for it. The cast runs before any lookup, so a root of another
      // type fails with ClassCastException at once.
      RoundConstraintLayout colMenu = (RoundConstraintLayout) rootView;

      id = R.id.ivMenuBg;
      ImageView ivMenuBg = ViewBindings.findChildViewById(rootView, id);
      if (ivMenuBg == null) {
        break missingId;
      }

      id = R.id.ivMenuIcon;
      ImageView ivMenuIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivMenuIcon == null) {
        break missingId;
      }

      id = R.id.svgaMenu1Icon;
      SVGAImageView svgaMenu1Icon = ViewBindings.findChildViewById(rootView, id);
      if (svgaMenu1Icon == null) {
        break missingId;
      }

      id = R.id.tvMenuDesc;
      TextView tvMenuDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvMenuDesc == null) {
        break missingId;
      }

      id = R.id.tvMenuTitle;
      TextView tvMenuTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMenuTitle == null) {
        break missingId;
      }

      // The root cast repeats the one made for colMenu and cannot fail here; all five child
      // lookups have succeeded by this point.
      return new XldlljyFateItemHomeTopMenuBinding((RoundConstraintLayout) rootView, colMenu,
          ivMenuBg, ivMenuIcon, svgaMenu1Icon, tvMenuDesc, tvMenuTitle);
    }
    // Only a child lookup can reach this line, so the reported name is always one of the five
    // child ids.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
