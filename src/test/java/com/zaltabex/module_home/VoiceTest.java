/*
 * Tests the sound lists of the VoiceFragment tab and of VoiceMoreActivity. setUp switches pay off
 * and appends every MediaPlayer created to made, and last returns the newest one. Each test can
 * then check which player plays and which was released to END. Rows are bound with
 * HomePageTest.row and tapped through their bg view.
 */
package com.zaltabex.module_home;

import static com.zaltabex.TestSupport.*;
import static com.zaltabex.module_home.HomePageTest.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.media.MediaPlayer;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.tabs.TabLayout;
import com.zaltabex.module_home.activity.VoiceMoreActivity;
import com.zaltabex.module_home.fragment.VoiceFragment;
import com.zaltabex.module_host.MainActivity;
import java.util.*;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class VoiceTest {
  private final List<MediaPlayer> made = new ArrayList<>();

  @Before
  public void setUp() {
    payOff();
    ShadowMediaPlayer.setCreateListener((player, shadow) -> made.add(player));
  }

  private MediaPlayer last() {
    return made.get(made.size() - 1);
  }

  private static View page(ActivityController<MainActivity> c) {
    return showTab(c.get(), 2, VoiceFragment.class).requireView();
  }

  private static void tap(RecyclerView rv, int i) {
    row(rv, i).findViewById(R.id.bg).performClick();
  }

  @Test
  public void tabsSwapTheGridAndThePlayButtonToggles() {
    try (ActivityController<MainActivity> c = startMain()) {
      View page = page(c), play = page.findViewById(R.id.btn_play);
      RecyclerView rv = page.findViewById(R.id.rv);
      // These are the first title and duration for each tab, in tab order, and row 9 of every tab
      // is expected to show the more button.
      String[][] firsts = {{"猫咪撒娇", "1s"}, {"狗狗撒娇", "21s"}, {"啄木鸟啄树的声音", "7s"}};
      for (int t = 0; t < 3; t++) {
        ((TabLayout) page.findViewById(R.id.tabLayout)).getTabAt(t).select();
        assertEquals(firsts[t][0], text(row(rv, 0), R.id.title));
        assertEquals(firsts[t][1], text(row(rv, 0), R.id.duration));
        assertEquals(View.VISIBLE, row(rv, 9).findViewById(R.id.btn_more).getVisibility());
      }
      // Tapping a row selects it and play starts it, and further clicks on play pause and resume
      // that same player rather than creating a new one.
      tap(rv, 0);
      play.performClick();
      assertEquals(R.mipmap.icon_btn_pause, res(page, R.id.btn_play));
      MediaPlayer first = last();
      assertTrue(first.isPlaying());
      play.performClick();
      assertEquals(R.mipmap.icon_btn_play, res(page, R.id.btn_play));
      assertFalse(first.isPlaying());
      play.performClick();
      assertTrue(first.isPlaying());
      play.performClick();
      // Selecting another row and pressing play releases the old player to END and plays a new
      // one.
      tap(rv, 1);
      play.performClick();
      assertEquals(ShadowMediaPlayer.State.END, shadowOf(first).getState());
      assertTrue(last().isPlaying());
      // After 1500 ms of idling, the button is expected back on the play icon without any click.
      idleFor(1500);
      assertEquals(R.mipmap.icon_btn_play, res(page, R.id.btn_play));
    }
  }

  @Test
  public void moreRowOpensAllVoicesOfTheShownTypeAndATapPlaysThenStops() {
    try (ActivityController<MainActivity> c = startMain()) {
      View page = page(c);
      ((TabLayout) page.findViewById(R.id.tabLayout)).getTabAt(1).select();
      // Row 9 on tab 1 opens VoiceMoreActivity, and the recorded intent is replayed by hand.
      tap(page.findViewById(R.id.rv), 9);
      Intent intent = shadowOf(c.get()).getNextStartedActivity();
      try (ActivityController<VoiceMoreActivity> m = Robolectric.buildActivity(VoiceMoreActivity.class, intent).setup()) {
        RecyclerView rv = m.get().findViewById(R.id.rv);
        // Row 0 of this list holds the tab header, so the voices start at row 1.
        TabLayout tabs = row(rv, 0).findViewById(R.id.tabLayout);
        assertEquals(1, tabs.getSelectedTabPosition());
        assertEquals("狗狗撒娇", text(row(rv, 1), R.id.title));
        List<Integer> counts = new ArrayList<>();
        rv.getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
          @Override
          public void onItemRangeRemoved(int start, int count) {
            counts.add(count);
          }

          @Override
          public void onItemRangeInserted(int start, int count) {
            counts.add(count);
          }
        });
        // Switching from tab 1 to tab 0 must report a removal of 13 rows followed by an insertion
        // of 21, in that order.
        tabs.getTabAt(0).select();
        assertEquals(Arrays.asList(13, 21), counts);
        tabs.getTabAt(2).select();
        // Tab 2 gives 19 rows, counting the header.
        assertEquals(19, rv.getAdapter().getItemCount());
        assertEquals("啄木鸟啄树的声音", text(row(rv, 1), R.id.title));
        tap(rv, 1);
        MediaPlayer first = last();
        assertTrue(first.isPlaying());
        assertEquals(DataSource.toDataSource("http://media.example/app-static/2022-10-31/iMMgCUDxyTi5MEwqfsN4h9Jx.m4a"), shadowOf(first).getDataSource());
        // Tapping another row releases the playing player to END and starts a new one, and tapping
        // the same row again releases it.
        tap(rv, 2);
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(first).getState());
        assertTrue(last().isPlaying());
        tap(rv, 2);
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(last()).getState());
        // With no media info for any source, the tap on row 3 must simply not throw.
        ShadowMediaPlayer.setMediaInfoProvider(source -> null);
        tap(rv, 3);
      }
    }
  }

  @Test
  public void aStoppedCatVoicePlaysAgainOnTheNextTap() {
    // The type extra here is the int 0, the same index as the cat tab.
    ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
    Intent intent = new Intent(RuntimeEnvironment.getApplication(), VoiceMoreActivity.class).putExtra("type", 0);
    try (ActivityController<VoiceMoreActivity> m = Robolectric.buildActivity(VoiceMoreActivity.class, intent).setup()) {
      RecyclerView rv = m.get().findViewById(R.id.rv);
      // Three taps on one row play, stop and play again; the first and third create players, so
      // two are expected.
      for (int t = 0; t < 3; t++) {
        tap(rv, 1);
      }
      assertEquals(2, made.size());
      assertTrue(last().isPlaying());
    }
  }
}
