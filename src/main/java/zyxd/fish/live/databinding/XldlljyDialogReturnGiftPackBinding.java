/*
 * Looks up every required child of the inflated gift-pack dialog layout once and keeps typed
 * references to them. Both inflate calls end in bind, so a layout lacking any of the nine views
 * fails there with an exception that names the missing view.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import zyxd.fish.live.R;

/**
 * Binds xldlljy_dialog_return_gift_pack: the two lid halves with their text and open button over
 * the content (title image, text, award list and receive button).
 */
public final class XldlljyDialogReturnGiftPackBinding implements ViewBinding {
  /**
   * The top-level view, given out through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivOpenDown;

  @NonNull
  public final ImageView ivOpenUp;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvOpen;

  @NonNull
  public final TextView tvOpenContext;

  @NonNull
  public final TextView tvReceive;

  /**
   * Private, so a binding is created only by bind and only once all views were found.
   */
  private XldlljyDialogReturnGiftPackBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull ImageView ivIcon,
      @NonNull ImageView ivOpenDown, @NonNull ImageView ivOpenUp, @NonNull RecyclerView rv,
      @NonNull TextView tvContent, @NonNull TextView tvOpen, @NonNull TextView tvOpenContext,
      @NonNull TextView tvReceive) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.ivIcon = ivIcon;
    this.ivOpenDown = ivOpenDown;
    this.ivOpenUp = ivOpenUp;
    this.rv = rv;
    this.tvContent = tvContent;
    this.tvOpen = tvOpen;
    this.tvOpenContext = tvOpenContext;
    this.tvReceive = tvReceive;
  }

  /**
   * Returns ConstraintLayout, which is narrower than the View that ViewBinding declares.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XldlljyDialogReturnGiftPackBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have no container to apply to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XldlljyDialogReturnGiftPackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so parent only supplies layout params, and the add follows here; with
    // attachToParent true, a null parent throws.
    View root = inflater.inflate(R.layout.xldlljy_dialog_return_gift_pack, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the nine views in field order and stops at the first one that is absent.
   */
  @NonNull
  public static XldlljyDialogReturnGiftPackBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id of the first one not found.
    int id;
    // A break skips the return below, so a binding exists only when every lookup succeeded.
    missingId: {
      id = R.id.contentLayout;
      // findChildViewById searches below rootView and returns null, rather than throwing, when
      // nothing matches.
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ivOpenDown;
      ImageView ivOpenDown = ViewBindings.findChildViewById(rootView, id);
      if (ivOpenDown == null) {
        break missingId;
      }

      id = R.id.ivOpenUp;
      ImageView ivOpenUp = ViewBindings.findChildViewById(rootView, id);
      if (ivOpenUp == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvOpen;
      TextView tvOpen = ViewBindings.findChildViewById(rootView, id);
      if (tvOpen == null) {
        break missingId;
      }

      id = R.id.tvOpenContext;
      TextView tvOpenContext = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenContext == null) {
        break missingId;
      }

      id = R.id.tvReceive;
      TextView tvReceive = ViewBindings.findChildViewById(rootView, id);
      if (tvReceive == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root throws
      // ClassCastException.
      return new XldlljyDialogReturnGiftPackBinding((ConstraintLayout) rootView, contentLayout,
          ivIcon, ivOpenDown, ivOpenUp, rv, tvContent, tvOpen, tvOpenContext, tvReceive);
    }
    // Turns the numeric id into a name of the form package:id/rv for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces at bind rather than as a null in a @NonNull field later on.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
