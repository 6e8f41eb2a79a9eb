/*
 * Binds the activity_translate layout: its root ConstraintLayout plus a Guideline, a MyActionBar
 * and five TextViews, each stored in a public final field. Callers use inflate to create the views
 * or bind to wrap an already inflated hierarchy. Both paths end in bind, which resolves every
 * required child or throws before any object exists, so a constructed binding never holds a null
 * field.
 */
package com.zaltabex.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.zaltabex.libbasecoreui.widget.MyActionBar;
import com.zaltabex.module_home.R;

public final class ActivityTranslateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideLine;

  @NonNull
  public final TextView mianzeShengming;

  @NonNull
  public final MyActionBar myActionBar;

  @NonNull
  public final TextView tvLeftContent;

  @NonNull
  public final TextView tvRecordAnimal;

  @NonNull
  public final TextView tvRecordHuman;

  @NonNull
  public final TextView tvRightContent;

  private ActivityTranslateBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideLine, @NonNull TextView mianzeShengming,
      @NonNull MyActionBar myActionBar, @NonNull TextView tvLeftContent,
      @NonNull TextView tvRecordAnimal, @NonNull TextView tvRecordHuman,
      @NonNull TextView tvRightContent) {
    this.rootView = rootView;
    this.guideLine = guideLine;
    this.mianzeShengming = mianzeShengming;
    this.myActionBar = myActionBar;
    this.tvLeftContent = tvLeftContent;
    this.tvRecordAnimal = tvRecordAnimal;
    this.tvRecordHuman = tvRecordHuman;
    this.tvRightContent = tvRightContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTranslateBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is not attached
    // to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTranslateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater returning the layout root instead of parent; attaching is
    // done separately, so bind always gets the root.
    View root = inflater.inflate(R.layout.activity_translate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTranslateBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so breaking out of this labelled block
    // leaves id naming the first missing view, and the search stops there. For example, without
    // tv_record_animal, neither tv_record_human nor tvRightContent is searched.
    missingId: {
      id = R.id.guideLine;
      Guideline guideLine = rootView.findViewById(id);
      if (guideLine == null) {
        break missingId;
      }

      id = R.id.mianze_shengming;
      TextView mianzeShengming = rootView.findViewById(id);
      if (mianzeShengming == null) {
        break missingId;
      }

      id = R.id.myActionBar;
      MyActionBar myActionBar = rootView.findViewById(id);
      if (myActionBar == null) {
        break missingId;
      }

      id = R.id.tvLeftContent;
      TextView tvLeftContent = rootView.findViewById(id);
      if (tvLeftContent == null) {
        break missingId;
      }

      id = R.id.tv_record_animal;
      TextView tvRecordAnimal = rootView.findViewById(id);
      if (tvRecordAnimal == null) {
        break missingId;
      }

      id = R.id.tv_record_human;
      TextView tvRecordHuman = rootView.findViewById(id);
      if (tvRecordHuman == null) {
        break missingId;
      }

      id = R.id.tvRightContent;
      TextView tvRightContent = rootView.findViewById(id);
      if (tvRightContent == null) {
        break missingId;
      }

      // Reached only when all seven lookups found a view; the root must be a ConstraintLayout or
      // the cast throws.
      return new ActivityTranslateBinding((ConstraintLayout) rootView, guideLine, mianzeShengming,
          myActionBar, tvLeftContent, tvRecordAnimal, tvRecordHuman, tvRightContent);
    }
    // getResourceName turns the numeric ID into its full resource name, so the exception message
    // identifies which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
