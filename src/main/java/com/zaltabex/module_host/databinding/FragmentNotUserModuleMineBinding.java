/*
 * Holds typed references to the views of the fragment_not_user_module_mine layout, so callers look
 * each one up only once. inflate builds the layout, adds it to the parent if asked, then passes it
 * to bind. bind looks up each required view by ID under the root. The first view not found makes
 * bind throw a NullPointerException that names that ID's resource name. The root must be a
 * ConstraintLayout because bind casts it. Every field is final and set once in the private
 * constructor, so an instance exists only when every view was found.
 */
package com.zaltabex.module_host.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.allen.library.SuperTextView;
import com.zaltabex.module_host.R;

public final class FragmentNotUserModuleMineBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final SuperTextView stAboutUs;

  @NonNull
  public final SuperTextView stCacheclear;

  @NonNull
  public final SuperTextView stContactServer;

  @NonNull
  public final SuperTextView stFeedback;

  @NonNull
  public final SuperTextView stPrivacySetting;

  @NonNull
  public final ImageView stVipContainer;

  @NonNull
  public final TextView tvUserHint;

  @NonNull
  public final TextView tvUserName;

  /**
   * A ConstraintLayout helper rather than a container; the fragment sets its visibility and click
   * listener.
   */
  @NonNull
  public final Layer userInfoContainer;

  /**
   * Private, so instances come only from bind, after every lookup has returned a view.
   */
  private FragmentNotUserModuleMineBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull ImageView ivHead,
      @NonNull SuperTextView stAboutUs, @NonNull SuperTextView stCacheclear,
      @NonNull SuperTextView stContactServer, @NonNull SuperTextView stFeedback,
      @NonNull SuperTextView stPrivacySetting, @NonNull ImageView stVipContainer,
      @NonNull TextView tvUserHint, @NonNull TextView tvUserName,
      @NonNull Layer userInfoContainer) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.ivHead = ivHead;
    this.stAboutUs = stAboutUs;
    this.stCacheclear = stCacheclear;
    this.stContactServer = stContactServer;
    this.stFeedback = stFeedback;
    this.stPrivacySetting = stPrivacySetting;
    this.stVipContainer = stVipContainer;
    this.tvUserHint = tvUserHint;
    this.tvUserName = tvUserName;
    this.userInfoContainer = userInfoContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNotUserModuleMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotUserModuleMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching and then adds the view by hand, so the binding wraps the
    // layout root and not the parent. When attachToParent is true, parent must be non-null or
    // addView throws.
    View root = inflater.inflate(R.layout.fragment_not_user_module_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotUserModuleMineBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Breaking out of this labeled block skips the return and lands on the error path below.
    missingId: {
      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = rootView.findViewById(id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.ivHead;
      ImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.stAboutUs;
      SuperTextView stAboutUs = rootView.findViewById(id);
      if (stAboutUs == null) {
        break missingId;
      }

      id = R.id.stCacheclear;
      SuperTextView stCacheclear = rootView.findViewById(id);
      if (stCacheclear == null) {
        break missingId;
      }

      id = R.id.stContactServer;
      SuperTextView stContactServer = rootView.findViewById(id);
      if (stContactServer == null) {
        break missingId;
      }

      id = R.id.stFeedback;
      SuperTextView stFeedback = rootView.findViewById(id);
      if (stFeedback == null) {
        break missingId;
      }

      id = R.id.stPrivacySetting;
      SuperTextView stPrivacySetting = rootView.findViewById(id);
      if (stPrivacySetting == null) {
        break missingId;
      }

      id = R.id.stVipContainer;
      ImageView stVipContainer = rootView.findViewById(id);
      if (stVipContainer == null) {
        break missingId;
      }

      id = R.id.tvUserHint;
      TextView tvUserHint = rootView.findViewById(id);
      if (tvUserHint == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.userInfoContainer;
      Layer userInfoContainer = rootView.findViewById(id);
      if (userInfoContainer == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new FragmentNotUserModuleMineBinding((ConstraintLayout) rootView, constraintLayout,
          ivHead, stAboutUs, stCacheclear, stContactServer, stFeedback, stPrivacySetting,
          stVipContainer, tvUserHint, tvUserName, userInfoContainer);
    }
    // getResourceName gives the package:type/entry form, for example
    // "com.zaltabex.module_host:id/ivHead" when ivHead is the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // Lookups run in a fixed order, so only the first missing view is reported even if several are
    // absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
