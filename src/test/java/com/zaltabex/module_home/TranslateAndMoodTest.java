/*
 * Presses the record buttons of TranslateActivity and MoodFragment with synthetic touch events and
 * follows the MediaPlayers those presses create. setUp gives every data source one second of media
 * and appends each new player to made in creation order, so tests pick players out by index. The
 * press lengths passed to hold and touch decide whether a result or a too-short message is
 * expected.
 */
package com.zaltabex.module_home;

import static com.zaltabex.TestSupport.*;
import static com.zaltabex.module_home.HomePageTest.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.media.MediaPlayer;
import android.view.*;
import com.zaltabex.module_home.activity.TranslateActivity;
import com.zaltabex.module_home.dialog.MoodTipDialog;
import com.zaltabex.module_home.fragment.MoodFragment;
import com.zaltabex.module_host.MainActivity;
import java.util.*;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.*;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class TranslateAndMoodTest {
  private final List<MediaPlayer> made = new ArrayList<>();

  @Before
  public void setUp() {
    // MediaInfo(1000, 0) means a 1000 ms duration and no preparation delay for any source.
    ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
    ShadowMediaPlayer.setCreateListener((player, shadow) -> made.add(player));
  }

  /**
   * The down time is always 0, so the event time equals the press length: an up at 2500 ends a
   * 2500 ms press.
   */
  private static void touch(View v, int action, long at) {
    v.dispatchTouchEvent(MotionEvent.obtain(0, at, action, 0, 0, 0));
  }

  private static boolean in(View v, int array, Object line) {
    return Arrays.asList(v.getResources().getStringArray(array)).contains(line);
  }

  @Test
  public void holdsTranslateForEachType() {
    String[] types = {"cat", "dog", "bird"}, titles = {"猫语翻译器", "狗语翻译器", "鸟语翻译器"};
    // The bird screen is checked against mood_rets, not a bird array.
    int[] rets = {R.array.cat_ret, R.array.dog_ret, R.array.mood_rets};
    for (int i = 0; i < 3; i++) {
      Intent intent = new Intent(RuntimeEnvironment.getApplication(), TranslateActivity.class).putExtra("type", types[i]);
      try (ActivityController<TranslateActivity> c = Robolectric.buildActivity(TranslateActivity.class, intent).setup()) {
        View root = c.get().getWindow().getDecorView(), animal = root.findViewById(R.id.tv_record_animal);
        assertEquals(titles[i], title(c.get()));
        // A 2500 ms press on the animal button yields one of that type's results, while a 1500 ms
        // press gets the too-short message.
        hold(animal, 2500);
        assertTrue(in(root, rets[i], text(root, R.id.tvRightContent)));
        hold(animal, 1500);
        assertEquals("时间太短,无法翻译", text(root, R.id.tvRightContent));
        View human = root.findViewById(R.id.tv_record_human), note = root.findViewById(R.id.mianze_shengming);
        touch(human, MotionEvent.ACTION_DOWN, 0);
        assertEquals(View.INVISIBLE, note.getVisibility());
        touch(human, MotionEvent.ACTION_UP, 2500);
        assertEquals(View.VISIBLE, note.getVisibility());
        // Each screen adds exactly one player over all its presses, so after type i the list holds
        // i + 1 players, and that player is playing once the human press ends.
        assertEquals(i + 1, made.size());
        assertTrue(made.get(i).isPlaying());
      }
    }
    String[] urls = RuntimeEnvironment.getApplication().getResources().getStringArray(R.array.music_urls);
    // The bird player's source must be one of the music_urls entries.
    assertTrue(Arrays.stream(urls).map(DataSource::toDataSource).anyMatch(shadowOf(made.get(2)).getDataSource()::equals));
  }

  @Test
  public void birdHumanHoldWithAnUnreachableClipPlaysNothing() {
    // No media info is given for any source, yet the press must still end with the note shown.
    ShadowMediaPlayer.setMediaInfoProvider(source -> null);
    Intent intent = new Intent(RuntimeEnvironment.getApplication(), TranslateActivity.class).putExtra("type", "bird");
    try (ActivityController<TranslateActivity> c = Robolectric.buildActivity(TranslateActivity.class, intent).setup()) {
      View root = c.get().getWindow().getDecorView();
      hold(root.findViewById(R.id.tv_record_human), 2500);
      assertEquals(View.VISIBLE, root.findViewById(R.id.mianze_shengming).getVisibility());
    }
  }

  @Test
  public void moodHoldScansThenShowsAMood() {
    payOff();
    try (ActivityController<MainActivity> c = startMain()) {
      View mood = showTab(c.get(), 1, MoodFragment.class).requireView().findViewById(R.id.tv_mood);
      // Pressing starts a looping scan sound. Releasing at 1500 ms releases that player to END and
      // shows a MoodTipDialog holding one of the mood_rets texts.
      touch(mood, MotionEvent.ACTION_DOWN, 0);
      MediaPlayer scan = made.get(0);
      assertTrue(scan.isPlaying() && scan.isLooping());
      touch(mood, MotionEvent.ACTION_UP, 1500);
      assertEquals(ShadowMediaPlayer.State.END, shadowOf(scan).getState());
      Dialog dialog = ShadowDialog.getLatestDialog();
      assertTrue(dialog instanceof MoodTipDialog && dialog.isShowing());
      assertTrue(in(mood, R.array.mood_rets, text(dialog.getWindow().getDecorView(), R.id.tv_content)));
      dialog.dismiss();
      // A 1400 ms hold only toasts that detection was too short and opens no new dialog, so a
      // result needs more than 1400 ms.
      hold(mood, 1400);
      assertEquals("检测时间不够", latestToast());
      assertSame(dialog, ShadowDialog.getLatestDialog());
      // Player indexes: 0 is the first scan, 1 the 1400 ms hold, 2 this cancelled press and 3 the
      // press cut off by destroy, so both cancel and destroy must release their player.
      touch(mood, MotionEvent.ACTION_DOWN, 0);
      touch(mood, MotionEvent.ACTION_CANCEL, 500);
      assertEquals(ShadowMediaPlayer.State.END, shadowOf(made.get(2)).getState());
      touch(mood, MotionEvent.ACTION_DOWN, 0);
      c.pause().stop().destroy();
      assertEquals(ShadowMediaPlayer.State.END, shadowOf(made.get(3)).getState());
    }
  }
}
