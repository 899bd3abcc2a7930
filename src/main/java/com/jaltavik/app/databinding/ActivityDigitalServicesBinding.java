/*
 * Gives typed access to the 27 views of the activity_digital_services layout: four EditTexts, a
 * Spinner, a Button, an ImageView, six RadioGroups with eleven RadioButtons, two CardViews and an
 * included loading layout held as a ViewLoadingBinding. Inflating goes through bind, which
 * resolves every view by ID in a fixed order and constructs the instance only after all are found.
 * The first absent ID stops binding with a NullPointerException that names it, so a returned
 * instance never holds a null field.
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

public final class ActivityDigitalServicesBinding implements ViewBinding {
  /**
   * Returned by getRoot as the top of the tree; it is not looked up by ID but is the view passed
   * to bind, cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RadioGroup assistGroup;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final Button btnSend;

  @NonNull
  public final EditText etInquiry;

  @NonNull
  public final EditText etMail;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etNum;

  @NonNull
  public final RadioGroup fsGroup;

  /**
   * A nested binding rather than a View, so the included loading layout's own views are reached
   * through this field.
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
   * Eleven parameters share the RadioButton type and six the RadioGroup type, so the compiler
   * cannot catch two of them swapped; the argument order in bind must match this list exactly or
   * fields will point at the wrong views.
   */
  private ActivityDigitalServicesBinding(@NonNull RelativeLayout rootView,
      @NonNull RadioGroup assistGroup, @NonNull ImageView btnBack, @NonNull Button btnSend,
      @NonNull EditText etInquiry, @NonNull EditText etMail, @NonNull EditText etName,
      @NonNull EditText etNum, @NonNull RadioGroup fsGroup, @NonNull ViewLoadingBinding loading,
      @NonNull Spinner mySpinner, @NonNull RadioGroup profGroup, @NonNull RadioButton radioAccoProf,
      @NonNull RadioButton radioAssistant, @NonNull RadioButton radioFirst,
      @NonNull RadioButton radioForth, @NonNull RadioButton radioLecturer,
      @NonNull RadioButton radioProf, @NonNull RadioButton radioSecond,
      @NonNull RadioButton radioStudent, @NonNull RadioButton radioTeach,
      @NonNull RadioButton radioTeachAssist, @NonNull RadioButton radioThird,
      @NonNull CardView studentView, @NonNull RadioGroup teachGroup, @NonNull CardView teachingView,
      @NonNull RadioGroup tfGroup, @NonNull RadioGroup typeRadioGroup) {
    // Each field is assigned exactly once here and never changes, so a binding keeps pointing at
    // the same views for its whole life.
    this.rootView = rootView;
    this.assistGroup = assistGroup;
    this.btnBack = btnBack;
    this.btnSend = btnSend;
    this.etInquiry = etInquiry;
    this.etMail = etMail;
    this.etName = etName;
    this.etNum = etNum;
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

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDigitalServicesBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attaching, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDigitalServicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here; attaching is left to the addView
    // below so bind always sees the layout's own root, and a null parent with attachToParent true
    // would throw at addView.
    View root = inflater.inflate(R.layout.activity_digital_services, parent, false);
    if (attachToParent) {
      // addView(View) appends, so the new root becomes the last child of parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDigitalServicesBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the exception below.
    int id;
    missingId: {
      // Lookups follow a fixed order and id is reassigned before each one, so a break leaves id at
      // the first missing view; for example, if assistGroup through etName are found but etNum is
      // not, the exception names etNum and the later views are never searched.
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

      id = R.id.btnSend;
      Button btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.etInquiry;
      EditText etInquiry = ViewBindings.findChildViewById(rootView, id);
      if (etInquiry == null) {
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

      id = R.id.fsGroup;
      RadioGroup fsGroup = ViewBindings.findChildViewById(rootView, id);
      if (fsGroup == null) {
        break missingId;
      }

      id = R.id.loading;
      // Fetched as a plain View because it stands for an included layout; ViewLoadingBinding.bind
      // then reads that layout's children, and it runs only after the null check, so it is never
      // handed a null view.
      View loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }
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
      // findChildViewById searches the whole subtree below rootView, not only its direct children,
      // so views inside a RadioGroup or CardView are found without looking up the container first.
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
      // Typed as CardView, so the view with this ID must be a CardView or a subclass; any other
      // class at this ID fails with ClassCastException on this assignment.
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
      // Last of the 27 checks; passing it means every constructor argument below is non-null.
      RadioGroup typeRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (typeRadioGroup == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, with binding_loading passed in place
      // of the raw loading view.
      return new ActivityDigitalServicesBinding((RelativeLayout) rootView, assistGroup, btnBack,
          btnSend, etInquiry, etMail, etName, etNum, fsGroup, binding_loading, mySpinner,
          profGroup, radioAccoProf, radioAssistant, radioFirst, radioForth, radioLecturer,
          radioProf, radioSecond, radioStudent, radioTeach, radioTeachAssist, radioThird,
          studentView, teachGroup, teachingView, tfGroup, typeRadioGroup);
    }
    // Resolves the int ID to its qualified name, for example com.jaltavik.app:id/radioThird,
    // so the message says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
