/*
 * Gives typed access to the login screen's views. inflate builds the tree from
 * R.layout.activity_login, optionally attaches it to a parent, and passes the root to bind. bind
 * finds the back, forgot, login and register controls, the two input fields and the loading child,
 * then wraps that last child in a ViewLoadingBinding before constructing the instance. If a child
 * is missing, bind stops and throws an exception that names it.
 */
package com.jaltavik.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaltavik.app.R;

public final class ActivityLoginBinding implements ViewBinding {
  /**
   * bind casts the root to RelativeLayout, so the top view of activity_login must be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TextView btnForgot;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final TextView btnRegister;

  @NonNull
  public final EditText etMail;

  @NonNull
  public final EditText etPass;

  /**
   * A nested ViewLoadingBinding built from the child with ID loading, rather than the raw view.
   */
  @NonNull
  public final ViewLoadingBinding loading;

  /**
   * Only bind calls this, after every lookup has succeeded.
   */
  private ActivityLoginBinding(@NonNull RelativeLayout rootView, @NonNull ImageView btnBack,
      @NonNull TextView btnForgot, @NonNull Button btnLogin, @NonNull TextView btnRegister,
      @NonNull EditText etMail, @NonNull EditText etPass, @NonNull ViewLoadingBinding loading) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnForgot = btnForgot;
    this.btnLogin = btnLogin;
    this.btnRegister = btnRegister;
    this.etMail = etMail;
    this.etPass = etPass;
    this.loading = loading;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Using parent with attach set to false keeps the returned view as the layout root; with true,
    // inflate would return parent. The attach happens separately below, only when requested, and
    // then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block and is reported by its ID.
    int id;
    // Lookups run top to bottom and the first null ends them. For example, if etMail is missing,
    // etPass and loading are never searched, and id stays R.id.etMail.
    missingId: {
      id = R.id.btnBack;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnForgot;
      TextView btnForgot = ViewBindings.findChildViewById(rootView, id);
      if (btnForgot == null) {
        break missingId;
      }

      id = R.id.btnLogin;
      Button btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.btnRegister;
      TextView btnRegister = ViewBindings.findChildViewById(rootView, id);
      if (btnRegister == null) {
        break missingId;
      }

      id = R.id.etMail;
      EditText etMail = ViewBindings.findChildViewById(rootView, id);
      if (etMail == null) {
        break missingId;
      }

      id = R.id.etPass;
      EditText etPass = ViewBindings.findChildViewById(rootView, id);
      if (etPass == null) {
        break missingId;
      }

      id = R.id.loading;
      // Typed as a plain View, so no cast can fail here; only its wrapper is kept.
      View loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }
      // Any exception from ViewLoadingBinding.bind propagates directly instead of going through
      // the missing-ID message.
      ViewLoadingBinding binding_loading = ViewLoadingBinding.bind(loading);

      // The cast throws ClassCastException if the layout root is not a RelativeLayout.
      return new ActivityLoginBinding((RelativeLayout) rootView, btnBack, btnForgot, btnLogin,
          btnRegister, etMail, etPass, binding_loading);
    }
    // Example message: "Missing required view with ID: com.jaltavik.app:id/etPass".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
