/*
 * Binds the views of the activity_register layout to typed fields so callers can reach them
 * without repeated lookups. Both inflate overloads end in bind, and bind can also be called
 * directly on a root that is already inflated. bind looks up each required child by its R.id and
 * wraps the loading child in a ViewLoadingBinding. It builds the holder only after every lookup
 * succeeds. The first lookup that fails stops the process with a NullPointerException naming that
 * id, so an instance always has every field set, and getRoot hands back the RelativeLayout it was
 * built from.
 */
package com.jaltavik.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaltavik.app.R;

/**
 * Holds one final reference per required view. The constructor is private, so instances come only
 * from bind, and code holding an instance can use every field without a null check.
 */
public final class ActivityRegisterBinding implements ViewBinding {
  /**
   * The layout's top-level view, kept private and exposed through getRoot; bind casts whatever
   * root it is given to RelativeLayout before it is stored here.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RadioGroup assistGroup;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final Button btnRegister;

  @NonNull
  public final EditText etMail;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etNum;

  @NonNull
  public final EditText etPass;

  @NonNull
  public final EditText etPassCon;

  @NonNull
  public final RadioGroup fsGroup;

  /**
   * Not a view but a nested binding object, built by ViewLoadingBinding.bind from the child found
   * under R.id.loading.
   */
  @NonNull
  public final ViewLoadingBinding loading;

  @NonNull
  public final Spinner mySpinner;

  @NonNull
  public final RadioGroup profGroup;

  @NonNull
  public final RadioButton radioAccoProf;

  @NonNull
  public final RadioButton radioAssistant;

  @NonNull
  public final RadioButton radioFirst;

  @NonNull
  public final RadioButton radioForth;

  @NonNull
  public final RadioButton radioLecturer;

  @NonNull
  public final RadioButton radioProf;

  @NonNull
  public final RadioButton radioSecond;

  @NonNull
  public final RadioButton radioStudent;

  @NonNull
  public final RadioButton radioTeach;

  @NonNull
  public final RadioButton radioTeachAssist;

  @NonNull
  public final RadioButton radioThird;

  @NonNull
  public final CardView studentView;

  @NonNull
  public final RadioGroup teachGroup;

  @NonNull
  public final CardView teachingView;

  @NonNull
  public final RadioGroup tfGroup;

  @NonNull
  public final RadioGroup typeRadioGroup;

  /**
   * Stores each argument exactly as bind passes it. Adding a view means adding a field, a
   * parameter here, a lookup in bind and the matching argument in bind's constructor call, all in
   * the same position.
   */
  private ActivityRegisterBinding(@NonNull RelativeLayout rootView,
      @NonNull RadioGroup assistGroup, @NonNull ImageView btnBack, @NonNull Button btnRegister,
      @NonNull EditText etMail, @NonNull EditText etName, @NonNull EditText etNum,
      @NonNull EditText etPass, @NonNull EditText etPassCon, @NonNull RadioGroup fsGroup,
      @NonNull ViewLoadingBinding loading, @NonNull Spinner mySpinner,
      @NonNull RadioGroup profGroup, @NonNull RadioButton radioAccoProf,
      @NonNull RadioButton radioAssistant, @NonNull RadioButton radioFirst,
      @NonNull RadioButton radioForth, @NonNull RadioButton radioLecturer,
      @NonNull RadioButton radioProf, @NonNull RadioButton radioSecond,
      @NonNull RadioButton radioStudent, @NonNull RadioButton radioTeach,
      @NonNull RadioButton radioTeachAssist, @NonNull RadioButton radioThird,
      @NonNull CardView studentView, @NonNull RadioGroup teachGroup, @NonNull CardView teachingView,
      @NonNull RadioGroup tfGroup, @NonNull RadioGroup typeRadioGroup) {
    this.rootView = rootView;
    this.assistGroup = assistGroup;
    this.btnBack = btnBack;
    this.btnRegister = btnRegister;
    this.etMail = etMail;
    this.etName = etName;
    this.etNum = etNum;
    this.etPass = etPass;
    this.etPassCon = etPassCon;
    this.fsGroup = fsGroup;
    this.loading = loading;
    this.mySpinner = mySpinner;
    this.profGroup = profGroup;
    this.radioAccoProf = radioAccoProf;
    this.radioAssistant = radioAssistant;
    this.radioFirst = radioFirst;
    this.radioForth = radioForth;
    this.radioLecturer = radioLecturer;
    this.radioProf = radioProf;
    this.radioSecond = radioSecond;
    this.radioStudent = radioStudent;
    this.radioTeach = radioTeach;
    this.radioTeachAssist = radioTeachAssist;
    this.radioThird = radioThird;
    this.studentView = studentView;
    this.teachGroup = teachGroup;
    this.teachingView = teachingView;
    this.tfGroup = tfGroup;
    this.typeRadioGroup = typeRadioGroup;
  }

  /**
   * Returns the root that bind was given, typed as RelativeLayout rather than View, which narrows
   * ViewBinding's return type.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Form with no parent: the layout is inflated detached, so getRoot() is not in any view
   * hierarchy until the caller adds it.
   */
  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates and binds in one step. A true attachToParent requires a non-null parent, because only
   * that branch dereferences parent.
   */
  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params from it, while the false flag defers
    // attaching to the check below, so the root is added at most once.
    View root = inflater.inflate(R.layout.activity_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so a missing view still throws even though the root may
    // already sit inside parent.
    return bind(root);
  }

  /**
   * Maps an existing root to a binding by looking up each required child in the order the fields
   * are declared. It throws NullPointerException if an id is absent and ClassCastException if the
   * root is not a RelativeLayout. With several ids missing, only the first one in this order is
   * reported.
   */
  @NonNull
  public static ActivityRegisterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks out of this labeled block instead of returning, which leaves id
    // holding the R.id just tried. For example, if btnRegister is absent, id equals
    // R.id.btnRegister when control reaches the error code after the block.
    missingId: {
      id = R.id.assistGroup;
      RadioGroup assistGroup = ViewBindings.findChildViewById(rootView, id);
      if (assistGroup == null) {
        break missingId;
      }

      id = R.id.btnBack;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnRegister;
      Button btnRegister = ViewBindings.findChildViewById(rootView, id);
      if (btnRegister == null) {
        break missingId;
      }

      id = R.id.etMail;
      EditText etMail = ViewBindings.findChildViewById(rootView, id);
      if (etMail == null) {
        break missingId;
      }

      id = R.id.etName;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.etNum;
      EditText etNum = ViewBindings.findChildViewById(rootView, id);
      if (etNum == null) {
        break missingId;
      }

      id = R.id.etPass;
      EditText etPass = ViewBindings.findChildViewById(rootView, id);
      if (etPass == null) {
        break missingId;
      }

      id = R.id.etPassCon;
      EditText etPassCon = ViewBindings.findChildViewById(rootView, id);
      if (etPassCon == null) {
        break missingId;
      }

      id = R.id.fsGroup;
      RadioGroup fsGroup = ViewBindings.findChildViewById(rootView, id);
      if (fsGroup == null) {
        break missingId;
      }

      id = R.id.loading;
      // Looked up as a plain View because the result is not stored directly but handed on to
      // ViewLoadingBinding.bind.
      View loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }
      // Runs before the lookups that follow, so anything ViewLoadingBinding.bind throws surfaces
      // ahead of a missing-id error for a later view.
      ViewLoadingBinding binding_loading = ViewLoadingBinding.bind(loading);

      id = R.id.mySpinner;
      Spinner mySpinner = ViewBindings.findChildViewById(rootView, id);
      if (mySpinner == null) {
        break missingId;
      }

      id = R.id.profGroup;
      RadioGroup profGroup = ViewBindings.findChildViewById(rootView, id);
      if (profGroup == null) {
        break missingId;
      }

      id = R.id.radioAccoProf;
      RadioButton radioAccoProf = ViewBindings.findChildViewById(rootView, id);
      if (radioAccoProf == null) {
        break missingId;
      }

      id = R.id.radioAssistant;
      RadioButton radioAssistant = ViewBindings.findChildViewById(rootView, id);
      if (radioAssistant == null) {
        break missingId;
      }

      id = R.id.radioFirst;
      RadioButton radioFirst = ViewBindings.findChildViewById(rootView, id);
      if (radioFirst == null) {
        break missingId;
      }

      id = R.id.radioForth;
      RadioButton radioForth = ViewBindings.findChildViewById(rootView, id);
      if (radioForth == null) {
        break missingId;
      }

      id = R.id.radioLecturer;
      RadioButton radioLecturer = ViewBindings.findChildViewById(rootView, id);
      if (radioLecturer == null) {
        break missingId;
      }

      id = R.id.radioProf;
      RadioButton radioProf = ViewBindings.findChildViewById(rootView, id);
      if (radioProf == null) {
        break missingId;
      }

      id = R.id.radioSecond;
      RadioButton radioSecond = ViewBindings.findChildViewById(rootView, id);
      if (radioSecond == null) {
        break missingId;
      }

      id = R.id.radioStudent;
      RadioButton radioStudent = ViewBindings.findChildViewById(rootView, id);
      if (radioStudent == null) {
        break missingId;
      }

      id = R.id.radioTeach;
      RadioButton radioTeach = ViewBindings.findChildViewById(rootView, id);
      if (radioTeach == null) {
        break missingId;
      }

      id = R.id.radioTeachAssist;
      RadioButton radioTeachAssist = ViewBindings.findChildViewById(rootView, id);
      if (radioTeachAssist == null) {
        break missingId;
      }

      id = R.id.radioThird;
      RadioButton radioThird = ViewBindings.findChildViewById(rootView, id);
      if (radioThird == null) {
        break missingId;
      }

      id = R.id.studentView;
      CardView studentView = ViewBindings.findChildViewById(rootView, id);
      if (studentView == null) {
        break missingId;
      }

      id = R.id.teachGroup;
      RadioGroup teachGroup = ViewBindings.findChildViewById(rootView, id);
      if (teachGroup == null) {
        break missingId;
      }

      id = R.id.teachingView;
      CardView teachingView = ViewBindings.findChildViewById(rootView, id);
      if (teachingView == null) {
        break missingId;
      }

      id = R.id.tfGroup;
      RadioGroup tfGroup = ViewBindings.findChildViewById(rootView, id);
      if (tfGroup == null) {
        break missingId;
      }

      id = R.id.typeRadioGroup;
      RadioGroup typeRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (typeRadioGroup == null) {
        break missingId;
      }

      // Reached only when every lookup above succeeded. The cast fails if bind was called on a
      // root that is not a RelativeLayout.
      return new ActivityRegisterBinding((RelativeLayout) rootView, assistGroup, btnBack,
          btnRegister, etMail, etName, etNum, etPass, etPassCon, fsGroup, binding_loading, mySpinner,
          profGroup, radioAccoProf, radioAssistant, radioFirst, radioForth, radioLecturer, radioProf,
          radioSecond, radioStudent, radioTeach, radioTeachAssist, radioThird, studentView,
          teachGroup, teachingView, tfGroup, typeRadioGroup);
    }
    // Turns the numeric id left by the failed step into its full resource name, so the message
    // identifies the view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception reports that the layout lacks a view this class declares as non-null; the
    // message ends with that resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
