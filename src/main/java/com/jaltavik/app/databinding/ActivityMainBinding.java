/*
 * Gives typed access to the main screen's views: a DrawerLayout root holding five buttons with
 * matching select views, a search field inside a card, a user image, a menu list, a navigation
 * view and a host frame. inflate builds R.layout.activity_main, optionally attaches it, and hands
 * the root to bind. bind looks up each child by ID and stops at the first one missing. The root
 * itself doubles as the drawerLayout field without any lookup. The private constructor runs only
 * after every lookup has succeeded.
 */
package com.jaltavik.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.navigation.NavigationView;
import com.jaltavik.app.R;

public final class ActivityMainBinding implements ViewBinding {
  /**
   * This is the same object as drawerLayout, because bind passes rootView for both. getRoot() and
   * drawerLayout therefore always refer to one view.
   */
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final LinearLayout btnAccount;

  @NonNull
  public final LinearLayout btnFeed;

  @NonNull
  public final LinearLayout btnHome;

  @NonNull
  public final LinearLayout btnLibs;

  @NonNull
  public final ImageView btnMenu;

  @NonNull
  public final LinearLayout btnSearch;

  /**
   * Assigned by casting the root rather than by lookup, so it can never cause a missing-ID report.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final EditText etSearch;

  /**
   * The field name differs from its resource ID: bind finds this view under R.id.icon_filter2.
   */
  @NonNull
  public final ImageView iconFilter2;

  @NonNull
  public final ImageView imgUser;

  /**
   * Found under R.id.nav_host_frame.
   */
  @NonNull
  public final FrameLayout navHostFrame;

  @NonNull
  public final NavigationView navView;

  @NonNull
  public final RecyclerView recyclerMenu;

  @NonNull
  public final CardView searchView;

  /**
   * The select fields are typed as plain View, so a view of any class under their IDs binds
   * without a cast failure.
   */
  @NonNull
  public final View selectAccount;

  @NonNull
  public final View selectFeed;

  @NonNull
  public final View selectHome;

  @NonNull
  public final View selectLibs;

  @NonNull
  public final View selectSearch;

  /**
   * Private; only bind calls it, and rootView and drawerLayout arrive as the same reference.
   */
  private ActivityMainBinding(@NonNull DrawerLayout rootView, @NonNull LinearLayout btnAccount,
      @NonNull LinearLayout btnFeed, @NonNull LinearLayout btnHome, @NonNull LinearLayout btnLibs,
      @NonNull ImageView btnMenu, @NonNull LinearLayout btnSearch,
      @NonNull DrawerLayout drawerLayout, @NonNull EditText etSearch,
      @NonNull ImageView iconFilter2, @NonNull ImageView imgUser, @NonNull FrameLayout navHostFrame,
      @NonNull NavigationView navView, @NonNull RecyclerView recyclerMenu,
      @NonNull CardView searchView, @NonNull View selectAccount, @NonNull View selectFeed,
      @NonNull View selectHome, @NonNull View selectLibs, @NonNull View selectSearch) {
    this.rootView = rootView;
    this.btnAccount = btnAccount;
    this.btnFeed = btnFeed;
    this.btnHome = btnHome;
    this.btnLibs = btnLibs;
    this.btnMenu = btnMenu;
    this.btnSearch = btnSearch;
    this.drawerLayout = drawerLayout;
    this.etSearch = etSearch;
    this.iconFilter2 = iconFilter2;
    this.imgUser = imgUser;
    this.navHostFrame = navHostFrame;
    this.navView = navView;
    this.recyclerMenu = recyclerMenu;
    this.searchView = searchView;
    this.selectAccount = selectAccount;
    this.selectFeed = selectFeed;
    this.selectHome = selectHome;
    this.selectLibs = selectLibs;
    this.selectSearch = selectSearch;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    // Returns the DrawerLayout, the same instance as drawerLayout.
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and attaches nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent and attach set to false returns the layout root itself, not parent.
    // Attaching later through addView keeps bind working on that root.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    // When this is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so a missing child throws with the root already added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block and is reported by its ID.
    int id;
    // For example, if btnAccount and btnFeed are found but btnHome is not, id holds R.id.btnHome
    // at the break, and btnLibs and every later view go untested.
    missingId: {
      id = R.id.btnAccount;
      // findChildViewById searches only the descendants of rootView and returns null when none has
      // this ID. Its result is cast to LinearLayout, so a view of another class under this ID
      // throws ClassCastException.
      LinearLayout btnAccount = ViewBindings.findChildViewById(rootView, id);
      if (btnAccount == null) {
        break missingId;
      }

      id = R.id.btnFeed;
      LinearLayout btnFeed = ViewBindings.findChildViewById(rootView, id);
      if (btnFeed == null) {
        break missingId;
      }

      id = R.id.btnHome;
      LinearLayout btnHome = ViewBindings.findChildViewById(rootView, id);
      if (btnHome == null) {
        break missingId;
      }

      id = R.id.btnLibs;
      LinearLayout btnLibs = ViewBindings.findChildViewById(rootView, id);
      if (btnLibs == null) {
        break missingId;
      }

      id = R.id.btnMenu;
      ImageView btnMenu = ViewBindings.findChildViewById(rootView, id);
      if (btnMenu == null) {
        break missingId;
      }

      id = R.id.btnSearch;
      LinearLayout btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      // There is no lookup or null check here, because findChildViewById never returns rootView
      // itself. The cast throws ClassCastException if the layout root is not a DrawerLayout.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.etSearch;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      // If this view is missing, it is reported under the resource name icon_filter2, not under
      // the field name.
      id = R.id.icon_filter2;
      ImageView iconFilter2 = ViewBindings.findChildViewById(rootView, id);
      if (iconFilter2 == null) {
        break missingId;
      }

      id = R.id.imgUser;
      ImageView imgUser = ViewBindings.findChildViewById(rootView, id);
      if (imgUser == null) {
        break missingId;
      }

      id = R.id.nav_host_frame;
      FrameLayout navHostFrame = ViewBindings.findChildViewById(rootView, id);
      if (navHostFrame == null) {
        break missingId;
      }

      id = R.id.navView;
      NavigationView navView = ViewBindings.findChildViewById(rootView, id);
      if (navView == null) {
        break missingId;
      }

      id = R.id.recyclerMenu;
      RecyclerView recyclerMenu = ViewBindings.findChildViewById(rootView, id);
      if (recyclerMenu == null) {
        break missingId;
      }

      id = R.id.searchView;
      CardView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.selectAccount;
      View selectAccount = ViewBindings.findChildViewById(rootView, id);
      if (selectAccount == null) {
        break missingId;
      }

      id = R.id.selectFeed;
      View selectFeed = ViewBindings.findChildViewById(rootView, id);
      if (selectFeed == null) {
        break missingId;
      }

      id = R.id.selectHome;
      View selectHome = ViewBindings.findChildViewById(rootView, id);
      if (selectHome == null) {
        break missingId;
      }

      id = R.id.selectLibs;
      View selectLibs = ViewBindings.findChildViewById(rootView, id);
      if (selectLibs == null) {
        break missingId;
      }

      id = R.id.selectSearch;
      View selectSearch = ViewBindings.findChildViewById(rootView, id);
      if (selectSearch == null) {
        break missingId;
      }

      // Reached only when all lookups have succeeded; rootView is cast again here for the root
      // argument.
      return new ActivityMainBinding((DrawerLayout) rootView, btnAccount, btnFeed, btnHome,
          btnLibs, btnMenu, btnSearch, drawerLayout, etSearch, iconFilter2, imgUser, navHostFrame,
          navView, recyclerMenu, searchView, selectAccount, selectFeed, selectHome, selectLibs,
          selectSearch);
    }
    // Example message: "Missing required view with ID: com.jaltavik.app:id/navView".
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break, since the successful path returns from inside the block.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
