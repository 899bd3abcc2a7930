/*
 * Wraps the fragment_home layout and exposes its btnServices button, etSearch field, icon_filter
 * image, progress bar and recyclerLibs list as typed fields. Callers therefore need no
 * findViewById calls or casts. Each inflate overload ends in bind, which looks up every required
 * child by id and either returns a complete binding or throws. A binding therefore never holds a
 * null view, and getRoot returns the LinearLayout root for the host to display.
 */
package com.jaltavik.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaltavik.app.R;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnServices;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView iconFilter;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RecyclerView recyclerLibs;

  /**
   * Private, so bind is the only way to build an instance, and only after every child has been
   * found.
   */
  private FragmentHomeBinding(@NonNull LinearLayout rootView, @NonNull Button btnServices,
      @NonNull EditText etSearch, @NonNull ImageView iconFilter, @NonNull ProgressBar progress,
      @NonNull RecyclerView recyclerLibs) {
    this.rootView = rootView;
    this.btnServices = btnServices;
    this.etSearch = etSearch;
    this.iconFilter = iconFilter;
    this.progress = progress;
    this.recyclerLibs = recyclerLibs;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the parent only supplies layout params. Attaching happens below and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump straight to the error while id still holds
    // the id that was not found. For example, a layout lacking etSearch breaks out with id =
    // R.id.etSearch after btnServices succeeded.
    missingId: {
      id = R.id.btnServices;
      Button btnServices = ViewBindings.findChildViewById(rootView, id);
      if (btnServices == null) {
        break missingId;
      }

      id = R.id.etSearch;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.icon_filter;
      ImageView iconFilter = ViewBindings.findChildViewById(rootView, id);
      if (iconFilter == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.recyclerLibs;
      RecyclerView recyclerLibs = ViewBindings.findChildViewById(rootView, id);
      if (recyclerLibs == null) {
        break missingId;
      }

      return new FragmentHomeBinding((LinearLayout) rootView, btnServices, etSearch, iconFilter,
          progress, recyclerLibs);
    }
    // getResourceName turns the int id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
