/*
 * Binds the nav_header_main layout, exposing a btnLogin TextView, the two LinearLayout containers
 * loggedView and notLoggedView, and the txtName and txtMail TextViews. bind looks all five
 * children up in order and throws on the first missing id. Any binding that comes back therefore
 * has every field set, so callers can use each one without null checks.
 */
package com.jaltavik.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaltavik.app.R;

public final class NavHeaderMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnLogin;

  @NonNull
  public final LinearLayout loggedView;

  @NonNull
  public final LinearLayout notLoggedView;

  @NonNull
  public final TextView txtMail;

  @NonNull
  public final TextView txtName;

  /**
   * Private; only bind calls it, once each child has been found.
   */
  private NavHeaderMainBinding(@NonNull LinearLayout rootView, @NonNull TextView btnLogin,
      @NonNull LinearLayout loggedView, @NonNull LinearLayout notLoggedView,
      @NonNull TextView txtMail, @NonNull TextView txtName) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.loggedView = loggedView;
    this.notLoggedView = notLoggedView;
    this.txtMail = txtMail;
    this.txtName = txtName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavHeaderMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavHeaderMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the parent only provides layout params. A true attachToParent
    // adds the view below and needs a non-null parent.
    View root = inflater.inflate(R.layout.nav_header_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavHeaderMainBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order is btnLogin, loggedView, notLoggedView, txtMail, txtName. With several
    // children missing, the message names whichever comes first in that order.
    missingId: {
      id = R.id.btnLogin;
      TextView btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.loggedView;
      LinearLayout loggedView = ViewBindings.findChildViewById(rootView, id);
      if (loggedView == null) {
        break missingId;
      }

      id = R.id.notLoggedView;
      LinearLayout notLoggedView = ViewBindings.findChildViewById(rootView, id);
      if (notLoggedView == null) {
        break missingId;
      }

      id = R.id.txtMail;
      TextView txtMail = ViewBindings.findChildViewById(rootView, id);
      if (txtMail == null) {
        break missingId;
      }

      id = R.id.txtName;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      return new NavHeaderMainBinding((LinearLayout) rootView, btnLogin, loggedView, notLoggedView,
          txtMail, txtName);
    }
    // The message is the fixed prefix followed by the full resource name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
