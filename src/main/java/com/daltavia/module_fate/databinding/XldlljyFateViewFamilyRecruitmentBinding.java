/*
 * Binds the SVGAImageView and RoundTextView of the xldlljy_fate_view_family_recruitment layout
 * inflated into a caller-supplied ViewGroup. inflate adds the layout's views to parent and then
 * binds parent itself, so getRoot returns that container. bind finds familyRecruitSvga and then
 * familyRecruitTv, and throws naming the first one missing.
 */
package com.daltavia.module_fate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callenia.baselibrary.widget.round.RoundTextView;
import com.opensource.svgaplayer.SVGAImageView;
import com.daltavia.module_fate.R;

public final class XldlljyFateViewFamilyRecruitmentBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final SVGAImageView familyRecruitSvga;

  @NonNull
  public final RoundTextView familyRecruitTv;

  private XldlljyFateViewFamilyRecruitmentBinding(@NonNull View rootView,
      @NonNull SVGAImageView familyRecruitSvga, @NonNull RoundTextView familyRecruitTv) {
    this.rootView = rootView;
    this.familyRecruitSvga = familyRecruitSvga;
    this.familyRecruitTv = familyRecruitTv;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static XldlljyFateViewFamilyRecruitmentBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked explicitly because @NonNull is not enforced at run time, and parent is both the
    // inflation target and the root handed to bind.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.xldlljy_fate_view_family_recruitment, parent);
    return bind(parent);
  }

  @NonNull
  public static XldlljyFateViewFamilyRecruitmentBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id of the first one not found.
    int id;
    missingId: {
      id = R.id.familyRecruitSvga;
      SVGAImageView familyRecruitSvga = ViewBindings.findChildViewById(rootView, id);
      if (familyRecruitSvga == null) {
        break missingId;
      }

      id = R.id.familyRecruitTv;
      RoundTextView familyRecruitTv = ViewBindings.findChildViewById(rootView, id);
      if (familyRecruitTv == null) {
        break missingId;
      }

      // No cast is needed: the root is kept as a plain View, so any container works as long as
      // both ids are found beneath it.
      return new XldlljyFateViewFamilyRecruitmentBinding(rootView, familyRecruitSvga,
          familyRecruitTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
