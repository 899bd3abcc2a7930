/*
 * Binds the fragment_libs layout, a FrameLayout root holding a progress bar and the recyclerLibs
 * RecyclerView, to typed fields. inflate hands the inflated root to bind. bind finds both children
 * by id and throws on the first one missing, so both fields are set on any instance it returns.
 */
package com.jaltavik.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaltavik.app.R;

public final class FragmentLibsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RecyclerView recyclerLibs;

  private FragmentLibsBinding(@NonNull FrameLayout rootView, @NonNull ProgressBar progress,
      @NonNull RecyclerView recyclerLibs) {
    this.rootView = rootView;
    this.progress = progress;
    this.recyclerLibs = recyclerLibs;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLibsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLibsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attachment is done explicitly below.
    View root = inflater.inflate(R.layout.fragment_libs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLibsBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in order, progress first. If both children are absent the error names progress,
    // because id is left at the lookup that failed.
    missingId: {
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

      // The cast throws ClassCastException if the layout root is not a FrameLayout.
      return new FragmentLibsBinding((FrameLayout) rootView, progress, recyclerLibs);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
