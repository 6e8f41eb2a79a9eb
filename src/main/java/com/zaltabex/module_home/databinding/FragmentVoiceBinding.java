/*
 * Binds the fragment_voice layout: a NestedScrollView root with two ImageViews, the RecyclerView
 * rv and a Material TabLayout. The inflate overloads inflate the layout without attaching,
 * optionally add it to parent, and pass the root to bind. bind looks up the four children in the
 * order bg_seekBar, btn_play, rv, tabLayout and stops at the first one missing. A returned binding
 * therefore has every field non-null.
 */
package com.zaltabex.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zaltabex.module_home.R;
import com.google.android.material.tabs.TabLayout;

public final class FragmentVoiceBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView bgSeekBar;

  @NonNull
  public final ImageView btnPlay;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TabLayout tabLayout;

  private FragmentVoiceBinding(@NonNull NestedScrollView rootView, @NonNull ImageView bgSeekBar,
      @NonNull ImageView btnPlay, @NonNull RecyclerView rv, @NonNull TabLayout tabLayout) {
    this.rootView = rootView;
    this.bgSeekBar = bgSeekBar;
    this.btnPlay = btnPlay;
    this.rv = rv;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_voice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVoiceBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each search, so after a break it identifies the failed lookup. If
    // btn_play is missing, the exception names btn_play, and rv and tabLayout are not searched.
    missingId: {
      id = R.id.bg_seekBar;
      ImageView bgSeekBar = rootView.findViewById(id);
      if (bgSeekBar == null) {
        break missingId;
      }

      id = R.id.btn_play;
      ImageView btnPlay = rootView.findViewById(id);
      if (btnPlay == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      // The root must be a NestedScrollView; the cast throws for any other root class.
      return new FragmentVoiceBinding((NestedScrollView) rootView, bgSeekBar, btnPlay, rv,
          tabLayout);
    }
    // Converts the integer ID into a readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
