/*
 * Holds typed references to the views of the library details layout so callers can reach each view
 * without looking it up by ID. inflate builds the view tree from
 * R.layout.activity_library_details, optionally adds it to a parent, and passes the root to bind.
 * bind looks up every required child by ID, wraps the photoView child in a ViewPhotoZoomBinding,
 * and calls the private constructor only after all lookups succeed. Callers that already hold an
 * inflated root can call bind directly. All fields are final, so an instance keeps the same view
 * objects for its whole life.
 */
package com.jaltavik.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.jaltavik.app.R;

public final class ActivityLibraryDetailsBinding implements ViewBinding {
  /**
   * The layout's outermost view. bind casts the root it receives to RelativeLayout, so the top
   * view of activity_library_details must be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final NestedScrollView contact;

  @NonNull
  public final ImageView imgItem;

  @NonNull
  public final WebView mapWeb;

  /**
   * This is not a raw view but a ViewPhotoZoomBinding built from the child with ID photoView,
   * giving access to that child's views through that binding.
   */
  @NonNull
  public final ViewPhotoZoomBinding photoView;

  @NonNull
  public final RecyclerView recyclerImages;

  @NonNull
  public final RecyclerView recyclerServices;

  @NonNull
  public final RecyclerView recyclerVideos;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView txtAddress;

  @NonNull
  public final TextView txtEmail;

  @NonNull
  public final TextView txtFacebook;

  @NonNull
  public final TextView txtFax;

  @NonNull
  public final TextView txtInstagram;

  @NonNull
  public final TextView txtPhone;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtTwitter;

  @NonNull
  public final TextView txtWebsite;

  @NonNull
  public final TextView txtYoutube;

  @NonNull
  public final WebView webView;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * was found in the tree; each argument is stored as is.
   */
  private ActivityLibraryDetailsBinding(@NonNull RelativeLayout rootView, @NonNull ImageView btnBack,
      @NonNull NestedScrollView contact, @NonNull ImageView imgItem, @NonNull WebView mapWeb,
      @NonNull ViewPhotoZoomBinding photoView, @NonNull RecyclerView recyclerImages,
      @NonNull RecyclerView recyclerServices, @NonNull RecyclerView recyclerVideos,
      @NonNull TabLayout tabLayout, @NonNull TextView txtAddress, @NonNull TextView txtEmail,
      @NonNull TextView txtFacebook, @NonNull TextView txtFax, @NonNull TextView txtInstagram,
      @NonNull TextView txtPhone, @NonNull TextView txtTitle, @NonNull TextView txtTwitter,
      @NonNull TextView txtWebsite, @NonNull TextView txtYoutube, @NonNull WebView webView) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.contact = contact;
    this.imgItem = imgItem;
    this.mapWeb = mapWeb;
    this.photoView = photoView;
    this.recyclerImages = recyclerImages;
    this.recyclerServices = recyclerServices;
    this.recyclerVideos = recyclerVideos;
    this.tabLayout = tabLayout;
    this.txtAddress = txtAddress;
    this.txtEmail = txtEmail;
    this.txtFacebook = txtFacebook;
    this.txtFax = txtFax;
    this.txtInstagram = txtInstagram;
    this.txtPhone = txtPhone;
    this.txtTitle = txtTitle;
    this.txtTwitter = txtTwitter;
    this.txtWebsite = txtWebsite;
    this.txtYoutube = txtYoutube;
    this.webView = webView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same view object that was passed to bind, which the caller can use as the
    // screen's content view.
    return rootView;
  }

  @NonNull
  public static ActivityLibraryDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached, and the inflater has no parent from which to build
    // layout params for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLibraryDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater use parent for layout params and
    // still returns the inflated root. Passing true would make inflate return parent instead, and
    // bind would then search the wrong view.
    View root = inflater.inflate(R.layout.activity_library_details, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so if a required child is missing, the exception is thrown with
    // root already added to parent.
    return bind(root);
  }

  /**
   * Checks the children in a fixed order and stops at the first one that is missing. Later
   * children are never searched, so only one missing view is ever reported per call.
   */
  @NonNull
  public static ActivityLibraryDetailsBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block and is reported by its ID.
    int id;
    // For example, if btnBack and contact are found but imgItem is not, the break leaves id equal
    // to R.id.imgItem, and the message names imgItem even when later views are also absent.
    missingId: {
      id = R.id.btnBack;
      // findChildViewById searches the descendants of rootView, not rootView itself, and returns
      // null when none has this ID. Its generic result is cast to ImageView, so a view of another
      // class under this ID fails with ClassCastException rather than returning null.
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.contact;
      NestedScrollView contact = ViewBindings.findChildViewById(rootView, id);
      if (contact == null) {
        break missingId;
      }

      id = R.id.imgItem;
      ImageView imgItem = ViewBindings.findChildViewById(rootView, id);
      if (imgItem == null) {
        break missingId;
      }

      id = R.id.mapWeb;
      WebView mapWeb = ViewBindings.findChildViewById(rootView, id);
      if (mapWeb == null) {
        break missingId;
      }

      id = R.id.photoView;
      // Looked up as a plain View because only the ViewPhotoZoomBinding that wraps it is kept.
      View photoView = ViewBindings.findChildViewById(rootView, id);
      if (photoView == null) {
        break missingId;
      }
      // Any exception thrown by ViewPhotoZoomBinding.bind propagates directly and does not go
      // through the missing-ID message below.
      ViewPhotoZoomBinding binding_photoView = ViewPhotoZoomBinding.bind(photoView);

      id = R.id.recyclerImages;
      RecyclerView recyclerImages = ViewBindings.findChildViewById(rootView, id);
      if (recyclerImages == null) {
        break missingId;
      }

      id = R.id.recyclerServices;
      RecyclerView recyclerServices = ViewBindings.findChildViewById(rootView, id);
      if (recyclerServices == null) {
        break missingId;
      }

      id = R.id.recyclerVideos;
      RecyclerView recyclerVideos = ViewBindings.findChildViewById(rootView, id);
      if (recyclerVideos == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.txtAddress;
      TextView txtAddress = ViewBindings.findChildViewById(rootView, id);
      if (txtAddress == null) {
        break missingId;
      }

      id = R.id.txtEmail;
      TextView txtEmail = ViewBindings.findChildViewById(rootView, id);
      if (txtEmail == null) {
        break missingId;
      }

      id = R.id.txtFacebook;
      TextView txtFacebook = ViewBindings.findChildViewById(rootView, id);
      if (txtFacebook == null) {
        break missingId;
      }

      id = R.id.txtFax;
      TextView txtFax = ViewBindings.findChildViewById(rootView, id);
      if (txtFax == null) {
        break missingId;
      }

      id = R.id.txtInstagram;
      TextView txtInstagram = ViewBindings.findChildViewById(rootView, id);
      if (txtInstagram == null) {
        break missingId;
      }

      id = R.id.txtPhone;
      TextView txtPhone = ViewBindings.findChildViewById(rootView, id);
      if (txtPhone == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.txtTwitter;
      TextView txtTwitter = ViewBindings.findChildViewById(rootView, id);
      if (txtTwitter == null) {
        break missingId;
      }

      id = R.id.txtWebsite;
      TextView txtWebsite = ViewBindings.findChildViewById(rootView, id);
      if (txtWebsite == null) {
        break missingId;
      }

      id = R.id.txtYoutube;
      TextView txtYoutube = ViewBindings.findChildViewById(rootView, id);
      if (txtYoutube == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Reached only when every lookup has returned non-null. The cast throws ClassCastException
      // if the layout root is not a RelativeLayout.
      return new ActivityLibraryDetailsBinding((RelativeLayout) rootView, btnBack, contact, imgItem,
          mapWeb, binding_photoView, recyclerImages, recyclerServices, recyclerVideos, tabLayout,
          txtAddress, txtEmail, txtFacebook, txtFax, txtInstagram, txtPhone, txtTitle, txtTwitter,
          txtWebsite, txtYoutube, webView);
    }
    // getResourceName gives the full name, e.g. "com.jaltavik.app:id/txtFax", so the message
    // reads "Missing required view with ID: com.jaltavik.app:id/txtFax".
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break, because the successful path returns from inside the block.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
