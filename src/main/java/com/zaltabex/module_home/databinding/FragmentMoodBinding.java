/*
 * Binds the fragment_mood layout, a ConstraintLayout root holding one required TextView, tvMood;
 * inflate creates the views and bind wraps them, throwing if tv_mood is absent.
 */
package com.zaltabex.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zaltabex.module_home.R;

public final class FragmentMoodBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvMood;

  private FragmentMoodBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvMood) {
    this.rootView = rootView;
    this.tvMood = tvMood;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMoodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_mood, parent, false);
    // Attaching happens here rather than in the inflater call, so the value handed to bind stays
    // the inflated root; parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMoodBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_mood;
      TextView tvMood = rootView.findViewById(id);
      if (tvMood == null) {
        break missingId;
      }

      return new FragmentMoodBinding((ConstraintLayout) rootView, tvMood);
    }
    // Only reached through the break above, with id equal to R.id.tv_mood, so the message always
    // names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
