/*
 * Binds the activity_settings layout's required child views to final typed fields. inflate creates
 * the view tree, optionally adds it to a parent and hands the root to bind. bind checks each id in
 * declaration order and wraps the loading child in a ViewLoadingBinding. It constructs the holder
 * only when every lookup succeeded and otherwise throws a NullPointerException carrying the
 * resource name of the first missing id. Compared with the register binding, this one also expects
 * btnUpdate, cardView and selectCategoryTxt and has no password fields.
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaltavik.app.R;

/**
 * The constructor is private, so every instance comes from bind, and a caller holding one never
 * sees a null field.
 */
public final class ActivitySettingsBinding implements ViewBinding {
  /**
   * The root that bind received, cast to RelativeLayout and returned unchanged by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RadioGroup assistGroup;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final Button btnUpdate;

  /**
   * A CardView under its own id, separate from studentView and teachingView; bind fails if the
   * layout does not provide it.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final EditText etMail;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etNum;

  @NonNull
  public final RadioGroup fsGroup;

  /**
   * A nested binding rather than a view, produced by passing the child under R.id.loading to
   * ViewLoadingBinding.bind.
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
  public final TextView selectCategoryTxt;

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
   * Assigns each argument to the field of the same name. Its parameter order must match the
   * argument order in bind's constructor call, because several parameters share a type and a swap
   * would still compile.
   */
  private ActivitySettingsBinding(@NonNull RelativeLayout rootView,
      @NonNull RadioGroup assistGroup, @NonNull ImageView btnBack, @NonNull Button btnUpdate,
      @NonNull CardView cardView, @NonNull EditText etMail, @NonNull EditText etName,
      @NonNull EditText etNum, @NonNull RadioGroup fsGroup, @NonNull ViewLoadingBinding loading,
      @NonNull Spinner mySpinner, @NonNull RadioGroup profGroup,
      @NonNull RadioButton radioAccoProf, @NonNull RadioButton radioAssistant,
      @NonNull RadioButton radioFirst, @NonNull RadioButton radioForth,
      @NonNull RadioButton radioLecturer, @NonNull RadioButton radioProf,
      @NonNull RadioButton radioSecond, @NonNull RadioButton radioStudent,
      @NonNull RadioButton radioTeach, @NonNull RadioButton radioTeachAssist,
      @NonNull RadioButton radioThird, @NonNull TextView selectCategoryTxt,
      @NonNull CardView studentView, @NonNull RadioGroup teachGroup,
      @NonNull CardView teachingView, @NonNull RadioGroup tfGroup,
      @NonNull RadioGroup typeRadioGroup) {
    this.rootView = rootView;
    this.assistGroup = assistGroup;
    this.btnBack = btnBack;
    this.btnUpdate = btnUpdate;
    this.cardView = cardView;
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
    this.selectCategoryTxt = selectCategoryTxt;
    this.studentView = studentView;
    this.teachGroup = teachGroup;
    this.teachingView = teachingView;
    this.tfGroup = tfGroup;
    this.typeRadioGroup = typeRadioGroup;
  }

  /**
   * Gives back the root view typed as RelativeLayout, which narrows the View type declared by
   * ViewBinding.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the returned root is detached until the caller places getRoot()
   * somewhere.
   */
  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent, because only that branch calls parent.addView.
   */
  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create matching layout params; the explicit
    // addView below does the attaching, so it happens at most once.
    View root = inflater.inflate(R.layout.activity_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Called after any attach, so a layout missing a view throws even though its root may already
    // be in parent.
    return bind(root);
  }

  /**
   * Builds a binding from an existing root by looking up each required id, checked in the order
   * below. The first id not found decides the error message, and a root that is not a
   * RelativeLayout causes a ClassCastException at the constructor call.
   */
  @NonNull
  public static ActivitySettingsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the R.id just
    // tried. For example, if selectCategoryTxt is missing, the code after the block sees id equal
    // to R.id.selectCategoryTxt and reports that name.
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

      id = R.id.btnUpdate;
      Button btnUpdate = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdate == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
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
      // Fetched as a plain View because it is only passed on to ViewLoadingBinding.bind, not
      // stored as is.
      View loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }
      // Happens before the remaining lookups, so an exception from ViewLoadingBinding.bind comes
      // ahead of any missing-id error for views checked later.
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

      id = R.id.selectCategoryTxt;
      TextView selectCategoryTxt = ViewBindings.findChildViewById(rootView, id);
      if (selectCategoryTxt == null) {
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

      // Reached only when all lookups succeeded. The cast here is where a root of the wrong type
      // fails.
      return new ActivitySettingsBinding((RelativeLayout) rootView, assistGroup, btnBack, btnUpdate,
          cardView, etMail, etName, etNum, fsGroup, binding_loading, mySpinner, profGroup,
          radioAccoProf, radioAssistant, radioFirst, radioForth, radioLecturer, radioProf,
          radioSecond, radioStudent, radioTeach, radioTeachAssist, radioThird, selectCategoryTxt,
          studentView, teachGroup, teachingView, tfGroup, typeRadioGroup);
    }
    // Converts the leftover numeric id into its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the layout as lacking a view this class declares non-null; the message ends with the
    // resolved resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
