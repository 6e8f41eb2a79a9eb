/*
 * Binds the fragment_home_page layout, whose root is a NestedScrollView holding a RecyclerView and
 * seven TextViews. The inflate overloads create the hierarchy and hand its root to bind. bind
 * looks up each of the eight children in a fixed order and either builds the binding with all of
 * them or throws, naming the first one absent. The fields are final and set only in the private
 * constructor, so they never change after construction.
 */
package com.zaltabex.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zaltabex.module_home.R;

public final class FragmentHomePageBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final RecyclerView rvPetList;

  @NonNull
  public final TextView tvBirdTranslation;

  @NonNull
  public final TextView tvCatTranslation;

  @NonNull
  public final TextView tvDogTranslation;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvPet;

  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final TextView tvTitle2;

  private FragmentHomePageBinding(@NonNull NestedScrollView rootView,
      @NonNull RecyclerView rvPetList, @NonNull TextView tvBirdTranslation,
      @NonNull TextView tvCatTranslation, @NonNull TextView tvDogTranslation,
      @NonNull TextView tvMore, @NonNull TextView tvPet, @NonNull TextView tvTitle1,
      @NonNull TextView tvTitle2) {
    this.rootView = rootView;
    this.rvPetList = rvPetList;
    this.tvBirdTranslation = tvBirdTranslation;
    this.tvCatTranslation = tvCatTranslation;
    this.tvDogTranslation = tvDogTranslation;
    this.tvMore = tvMore;
    this.tvPet = tvPet;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomePageBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment; the caller is then responsible for placing
    // getRoot() in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here, so the return value is the layout root. When attachToParent is
    // true, the later addView attaches it, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_home_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomePageBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this block by break skips the return and reaches the throw with id still set to the
    // ID that failed. For example, if tv_more is absent, tv_pet, tv_title_1 and tv_title_2 are
    // never searched.
    missingId: {
      id = R.id.rv_pet_list;
      RecyclerView rvPetList = rootView.findViewById(id);
      if (rvPetList == null) {
        break missingId;
      }

      id = R.id.tv_bird_translation;
      TextView tvBirdTranslation = rootView.findViewById(id);
      if (tvBirdTranslation == null) {
        break missingId;
      }

      id = R.id.tv_cat_translation;
      TextView tvCatTranslation = rootView.findViewById(id);
      if (tvCatTranslation == null) {
        break missingId;
      }

      id = R.id.tv_dog_translation;
      TextView tvDogTranslation = rootView.findViewById(id);
      if (tvDogTranslation == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = rootView.findViewById(id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_pet;
      TextView tvPet = rootView.findViewById(id);
      if (tvPet == null) {
        break missingId;
      }

      id = R.id.tv_title_1;
      TextView tvTitle1 = rootView.findViewById(id);
      if (tvTitle1 == null) {
        break missingId;
      }

      id = R.id.tv_title_2;
      TextView tvTitle2 = rootView.findViewById(id);
      if (tvTitle2 == null) {
        break missingId;
      }

      // All eight views were found; the root is cast to NestedScrollView, so a layout with a
      // different root type throws ClassCastException here.
      return new FragmentHomePageBinding((NestedScrollView) rootView, rvPetList, tvBirdTranslation,
          tvCatTranslation, tvDogTranslation, tvMore, tvPet, tvTitle1, tvTitle2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
