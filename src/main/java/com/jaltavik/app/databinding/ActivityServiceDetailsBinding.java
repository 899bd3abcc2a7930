/*
 * Binds the activity_service_details layout to five typed child views plus its RelativeLayout
 * root. The inflate overloads inflate the layout, optionally attach it and then call bind. bind
 * checks each id in turn and either builds the holder or throws a NullPointerException naming the
 * first id it could not find.
 */
package com.jaltavik.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaltavik.app.R;

/**
 * Only bind creates instances, so every public field is set whenever a caller holds one.
 */
public final class ActivityServiceDetailsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final Button btnRecentlyAdded;

  @NonNull
  public final NestedScrollView mynestedscroll;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final WebView webView;

  private ActivityServiceDetailsBinding(@NonNull RelativeLayout rootView, @NonNull ImageView btnBack,
      @NonNull Button btnRecentlyAdded, @NonNull NestedScrollView mynestedscroll,
      @NonNull TextView txtTitle, @NonNull WebView webView) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnRecentlyAdded = btnRecentlyAdded;
    this.mynestedscroll = mynestedscroll;
    this.txtTitle = txtTitle;
    this.webView = webView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityServiceDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Requires a non-null parent when attachToParent is true, since parent is dereferenced only on
   * that path.
   */
  @NonNull
  public static ActivityServiceDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only supplies layout params; attaching happens in the check below, so the root
    // is never added twice.
    View root = inflater.inflate(R.layout.activity_service_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityServiceDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A null from any lookup breaks out of the block with id still set to the id just tried, and
    // the code after the block turns that id into the error message. With no webView, for example,
    // the message carries the resource name of R.id.webView.
    missingId: {
      id = R.id.btnBack;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnRecentlyAdded;
      Button btnRecentlyAdded = ViewBindings.findChildViewById(rootView, id);
      if (btnRecentlyAdded == null) {
        break missingId;
      }

      id = R.id.mynestedscroll;
      NestedScrollView mynestedscroll = ViewBindings.findChildViewById(rootView, id);
      if (mynestedscroll == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed. The cast requires the root passed to bind to
      // be a RelativeLayout.
      return new ActivityServiceDetailsBinding((RelativeLayout) rootView, btnBack, btnRecentlyAdded,
          mynestedscroll, txtTitle, webView);
    }
    // Resolves the failed numeric id to its resource name, so the exception names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
