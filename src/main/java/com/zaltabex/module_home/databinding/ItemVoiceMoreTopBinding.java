/*
 * Binds the item_voice_more_top layout: a ConstraintLayout root with a View, an ImageView, a
 * Material TabLayout and a TextView. inflate creates the views without attaching, adds them to
 * parent only when asked, and passes the root to bind. bind resolves bg, btn_back, tabLayout and
 * title in that order and fails on the first one not found.
 */
package com.zaltabex.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zaltabex.module_home.R;
import com.google.android.material.tabs.TabLayout;

public final class ItemVoiceMoreTopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bg;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView title;

  private ItemVoiceMoreTopBinding(@NonNull ConstraintLayout rootView, @NonNull View bg,
      @NonNull ImageView btnBack, @NonNull TabLayout tabLayout, @NonNull TextView title) {
    this.rootView = rootView;
    this.bg = bg;
    this.btnBack = btnBack;
    this.tabLayout = tabLayout;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVoiceMoreTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVoiceMoreTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_voice_more_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVoiceMoreTopBinding bind(@NonNull View rootView) {
    int id;
    // id records each ID right before its search, so the throw after this block names the view
    // that was absent. A layout without btn_back reports btn_back even if tabLayout is absent too.
    missingId: {
      id = R.id.bg;
      View bg = rootView.findViewById(id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.btn_back;
      ImageView btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Every lookup succeeded; the root cast requires a ConstraintLayout.
      return new ItemVoiceMoreTopBinding((ConstraintLayout) rootView, bg, btnBack, tabLayout,
          title);
    }
    // getResourceName yields the full name of the ID, so the exception message identifies the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
