/*
 * Binds the item_voice_more layout, a ConstraintLayout root whose children bg and bg_locked are
 * kept as plain View references alongside two ImageViews and a TextView. inflate creates the
 * hierarchy and passes its root to bind. bind finds the five children in order and returns a
 * binding with all of them or throws for the first one missing.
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

public final class ItemVoiceMoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as View, so only base View methods are available without a cast.
   */
  @NonNull
  public final View bg;

  @NonNull
  public final View bgLocked;

  @NonNull
  public final ImageView btnPlay;

  @NonNull
  public final ImageView icVolume;

  @NonNull
  public final TextView title;

  private ItemVoiceMoreBinding(@NonNull ConstraintLayout rootView, @NonNull View bg,
      @NonNull View bgLocked, @NonNull ImageView btnPlay, @NonNull ImageView icVolume,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.bg = bg;
    this.bgLocked = bgLocked;
    this.btnPlay = btnPlay;
    this.icVolume = icVolume;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVoiceMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVoiceMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching in the inflater keeps the return value as the layout root. The addView below
    // attaches it when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_voice_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVoiceMoreBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks out with id naming that view. If bg_locked is absent, for instance,
    // the message names bg_locked, and btn_play, ic_volume and title are skipped.
    missingId: {
      id = R.id.bg;
      View bg = rootView.findViewById(id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.bg_locked;
      View bgLocked = rootView.findViewById(id);
      if (bgLocked == null) {
        break missingId;
      }

      id = R.id.btn_play;
      ImageView btnPlay = rootView.findViewById(id);
      if (btnPlay == null) {
        break missingId;
      }

      id = R.id.ic_volume;
      ImageView icVolume = rootView.findViewById(id);
      if (icVolume == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new ItemVoiceMoreBinding((ConstraintLayout) rootView, bg, bgLocked, btnPlay, icVolume,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
