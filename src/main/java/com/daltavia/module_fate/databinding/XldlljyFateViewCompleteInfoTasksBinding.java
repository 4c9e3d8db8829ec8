/*
 * Binds ivClose, ivIcon, tvBtnComplete and tvDesc from the xldlljy_fate_view_complete_info_tasks
 * layout inflated into a caller-supplied ViewGroup. inflate adds the layout's views straight into
 * parent and then binds parent itself, so getRoot returns the caller's container rather than a
 * view of this layout. bind looks the four views up in order and throws naming the first one
 * absent.
 */
package com.daltavia.module_fate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callenia.baselibrary.widget.round.RoundTextView;
import com.daltavia.module_fate.R;

public final class XldlljyFateViewCompleteInfoTasksBinding implements ViewBinding {
  /**
   * Typed as plain View because the root is whatever container was passed to inflate or bind.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final RoundTextView tvBtnComplete;

  @NonNull
  public final TextView tvDesc;

  private XldlljyFateViewCompleteInfoTasksBinding(@NonNull View rootView,
      @NonNull ImageView ivClose, @NonNull ImageView ivIcon,
      @NonNull RoundTextView tvBtnComplete, @NonNull TextView tvDesc) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivIcon = ivIcon;
    this.tvBtnComplete = tvBtnComplete;
    this.tvDesc = tvDesc;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static XldlljyFateViewCompleteInfoTasksBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // The @NonNull annotation is not enforced at run time; this check fails fast with the message
    // "parent", since parent both receives the inflated views and becomes the root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to parent; any children parent already has are searched by
    // bind as well.
    inflater.inflate(R.layout.xldlljy_fate_view_complete_info_tasks, parent);
    return bind(parent);
  }

  @NonNull
  public static XldlljyFateViewCompleteInfoTasksBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id of the first one not found.
    int id;
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tvBtnComplete;
      RoundTextView tvBtnComplete = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnComplete == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      return new XldlljyFateViewCompleteInfoTasksBinding(rootView, ivClose, ivIcon, tvBtnComplete,
          tvDesc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
