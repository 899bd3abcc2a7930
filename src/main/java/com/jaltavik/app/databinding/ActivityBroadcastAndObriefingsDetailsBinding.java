/*
 * Gives typed access to the views of the activity_broadcast_and_obriefings_details layout,
 * including a RecyclerView, two TextViews and an included layout exposed as its own
 * ViewPhotoZoomBinding. Callers either inflate or pass an existing root to bind. bind resolves
 * each required view by ID in a fixed order, wraps the included view in its nested binding, and
 * builds the instance only after every lookup succeeds. A missing view ends binding with a
 * NullPointerException naming that ID, so bind never returns a partly filled binding.
 */
package com.jaltavik.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaltavik.app.R;

public final class ActivityBroadcastAndObriefingsDetailsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final NestedScrollView mynestedscroll;

  @NonNull
  public final ViewPhotoZoomBinding photoView;

  @NonNull
  public final RecyclerView recyclerlist;

  @NonNull
  public final TextView txtEmpty;

  @NonNull
  public final TextView txtTitle;

  private ActivityBroadcastAndObriefingsDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView btnBack, @NonNull NestedScrollView mynestedscroll,
      @NonNull ViewPhotoZoomBinding photoView, @NonNull RecyclerView recyclerlist,
      @NonNull TextView txtEmpty, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.mynestedscroll = mynestedscroll;
    this.photoView = photoView;
    this.recyclerlist = recyclerlist;
    this.txtEmpty = txtEmpty;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBroadcastAndObriefingsDetailsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent the root is inflated with no container to derive layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBroadcastAndObriefingsDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; the explicit addView below does it instead,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_broadcast_and_obriefings_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBroadcastAndObriefingsDetailsBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the exception below.
    int id;
    missingId: {
      id = R.id.btnBack;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.mynestedscroll;
      NestedScrollView mynestedscroll = ViewBindings.findChildViewById(rootView, id);
      if (mynestedscroll == null) {
        break missingId;
      }

      id = R.id.photoView;
      // Looked up as a plain View because this ID marks an included layout; its typed children
      // come from ViewPhotoZoomBinding.bind on the next step, which runs only once the view is
      // known to be present.
      View photoView = ViewBindings.findChildViewById(rootView, id);
      if (photoView == null) {
        break missingId;
      }
      ViewPhotoZoomBinding binding_photoView = ViewPhotoZoomBinding.bind(photoView);

      id = R.id.recyclerlist;
      RecyclerView recyclerlist = ViewBindings.findChildViewById(rootView, id);
      if (recyclerlist == null) {
        break missingId;
      }

      id = R.id.txtEmpty;
      TextView txtEmpty = ViewBindings.findChildViewById(rootView, id);
      if (txtEmpty == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; the cast assumes the root passed to bind is a
      // RelativeLayout.
      return new ActivityBroadcastAndObriefingsDetailsBinding((RelativeLayout) rootView, btnBack,
          mynestedscroll, binding_photoView, recyclerlist, txtEmpty, txtTitle);
    }
    // getResourceName turns the int ID into its qualified name, for example
    // com.jaltavik.app:id/txtEmpty, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
