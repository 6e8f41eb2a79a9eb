/*
 * Drives the home tab of MainActivity. It checks the two-column grid of the ten articles from
 * getArticleList, a star that keeps its state across a new activity, and an article tap that opens
 * PrivacyWebActivity with that article. It also checks the three translator buttons, which start
 * TranslateActivity only while the microphone is granted. The static helpers row, res, text and
 * title are shared with the other module_home tests.
 */
package com.zaltabex.module_home;

import static com.zaltabex.TestSupport.*;
import static com.zaltabex.module_home.ConstantsKt.getArticleList;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static android.view.View.MeasureSpec.EXACTLY;

import android.content.Intent;
import android.graphics.Rect;
import android.view.*;
import android.webkit.WebView;
import android.widget.*;
import androidx.recyclerview.widget.*;
import com.blankj.utilcode.util.SizeUtils;
import com.zaltabex.libbasecoreui.ui.PrivacyWebActivity;
import com.zaltabex.module_home.activity.TranslateActivity;
import com.zaltabex.module_home.fragment.HomePageFragment;
import com.zaltabex.module_host.MainActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class HomePageTest {
  private static final String MIC = android.Manifest.permission.RECORD_AUDIO;

  /**
   * Idles, then forces a 1080 by 30000 pixel measure and layout so every row of a short list is
   * bound before the holder at position i is looked up; without that layout the lookup can find no
   * holder. OR-ing a size below 2^30 with EXACTLY gives the same spec as
   * MeasureSpec.makeMeasureSpec.
   */
  static View row(RecyclerView rv, int i) {
    idle();
    rv.measure(1080 | EXACTLY, 30000 | EXACTLY);
    rv.layout(0, 0, 1080, 30000);
    return rv.findViewHolderForAdapterPosition(i).itemView;
  }

  /**
   * Returns the resource id that Robolectric's drawable shadow recorded for the ImageView's
   * drawable, so it can be compared with R ids.
   */
  static int res(View v, int id) {
    return shadowOf(((ImageView) v.findViewById(id)).getDrawable()).getCreatedFromResId();
  }

  static String text(View v, int id) {
    return ((TextView) v.findViewById(id)).getText().toString();
  }

  /**
   * Relies on the title TextView being the second child of the myActionBar group.
   */
  static String title(android.app.Activity a) {
    return ((TextView) ((ViewGroup) a.findViewById(R.id.myActionBar)).getChildAt(1)).getText().toString();
  }

  private static RecyclerView list(MainActivity a) {
    return showTab(a, 0, HomePageFragment.class).requireView().findViewById(R.id.rv_pet_list);
  }

  @Test
  public void gridShowsTheTenArticles() {
    try (ActivityController<MainActivity> c = startMain()) {
      RecyclerView rv = list(c.get());
      assertEquals(2, ((GridLayoutManager) rv.getLayoutManager()).getSpanCount());
      assertEquals(10, rv.getAdapter().getItemCount());
      for (int i = 0; i < 10; i++) {
        PetArticleEntity e = getArticleList().get(i);
        assertEquals(e.getTitle(), text(row(rv, i), R.id.tv_title));
        assertEquals(e.getDesc(), text(row(rv, i), R.id.tv_desc));
        assertEquals(e.getImgCover(), res(row(rv, i), R.id.riv_cover));
      }
      // The item decoration is expected to give the first row a 15 dp top gap.
      Rect gap = new Rect();
      rv.getLayoutManager().calculateItemDecorationsForChild(row(rv, 0), gap);
      assertEquals(SizeUtils.dp2px(15), gap.top);
    }
  }

  @Test
  public void starTogglesAndFollowsTheSavedStateAfterRestart() {
    try (ActivityController<MainActivity> c = startMain()) {
      // Row 3 starts unstarred, and one click stars it and shows the success toast.
      View r = row(list(c.get()), 3);
      assertEquals(R.mipmap.icon_star_nor, res(r, R.id.iv_collect));
      r.findViewById(R.id.iv_collect).performClick();
      assertEquals("收藏成功", latestToast());
    }
    // A new main activity still shows row 3 starred and row 4 untouched, and a second click clears
    // the star again.
    try (ActivityController<MainActivity> c = startMain()) {
      RecyclerView rv = list(c.get());
      assertEquals(R.mipmap.icon_star_sel, res(row(rv, 3), R.id.iv_collect));
      assertEquals(R.mipmap.icon_star_nor, res(row(rv, 4), R.id.iv_collect));
      row(rv, 3).findViewById(R.id.iv_collect).performClick();
      assertEquals("取消收藏", latestToast());
      assertEquals(R.mipmap.icon_star_nor, res(row(rv, 3), R.id.iv_collect));
    }
  }

  @Test
  public void articleTapOpensItsPageInTheWebView() {
    // Pay is switched off first, and the tap is then expected to start an activity straight away.
    payOff();
    PetArticleEntity e = getArticleList().get(5);
    try (ActivityController<MainActivity> c = startMain()) {
      row(list(c.get()), 5).performClick();
      Intent intent = shadowOf(c.get()).getNextStartedActivity();
      // Robolectric only records the started intent, so the web activity is built from it by hand
      // to check the title and the URL the WebView loaded.
      try (ActivityController<PrivacyWebActivity> w = Robolectric.buildActivity(PrivacyWebActivity.class, intent).setup()) {
        assertEquals(e.getTitle(), title(w.get()));
        assertEquals(e.getUrl(), shadowOf((WebView) w.get().findViewById(R.id.webView)).getLastLoadedUrl());
      }
    }
  }

  @Test
  public void translatorButtonsAskForTheMicrophone() {
    payOff();
    // With both permissions granted, the buttons start TranslateActivity directly, with the type
    // extras bird, cat and dog in button order.
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(MIC, android.Manifest.permission.READ_PHONE_STATE);
    try (ActivityController<MainActivity> c = startMain()) {
      MainActivity a = c.get();
      HomePageFragment home = showTab(a, 0, HomePageFragment.class);
      int[] buttons = {R.id.tv_bird_translation, R.id.tv_cat_translation, R.id.tv_dog_translation};
      String[] types = {"bird", "cat", "dog"};
      for (int i = 0; i < 3; i++) {
        home.requireView().findViewById(buttons[i]).performClick();
        Intent intent = shadowOf(a).getNextStartedActivity();
        assertEquals(TranslateActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(types[i], intent.getStringExtra("type"));
      }
      // With the microphone denied, the click asks for it instead, which Robolectric records as a
      // started REQUEST_PERMISSIONS intent.
      shadowOf(a.getApplication()).denyPermissions(MIC);
      home.requireView().findViewById(R.id.tv_cat_translation).performClick();
      assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(a).getNextStartedActivity().getAction());
      // The denial, result -1 (PackageManager.PERMISSION_DENIED), is handed straight to the home
      // fragment's first child fragment, after which the toast asking for consent is expected.
      home.getChildFragmentManager().getFragments().get(0).onRequestPermissionsResult(42, new String[]{MIC}, new int[]{-1});
      assertEquals("请先同意获取权限", latestToast());
    }
  }
}
