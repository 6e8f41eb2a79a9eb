/*
 * A pet-translator screen with two press-and-hold buttons: holding the human button plays a random
 * audio clip, and holding the animal button shows a random line of text. On creation it reads the
 * intent's "type" extra ("cat", "dog" or "bird"), which sets the title, the animal button's icon
 * and text, the array of text results, and the clip source. For cat and dog the clips are raw
 * resource ids; for bird they are URL strings. One touch listener handles both buttons: pressing
 * down shows a waiting message on the pressed side, and releasing after at least 2000 ms produces
 * a result. A single MediaPlayer field is shared, and stopPlay releases it before each new clip
 * and in onStop.
 */
package com.zaltabex.module_home.activity;

import android.annotation.SuppressLint;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import com.blankj.utilcode.util.SizeUtils;
import com.zaltabex.libbasecoreui.listener.OnBaseClick;
import com.zaltabex.libbasecoreui.mvp.BaseActivity;
import com.zaltabex.libbasecoreui.utils.MyStatusBarUtils;
import com.zaltabex.module_home.R;
import com.zaltabex.module_home.databinding.ActivityTranslateBinding;

import java.util.Random;

public class TranslateActivity extends BaseActivity {

    private ActivityTranslateBinding binding;
    /**
     * Holds the intent's "type" extra; handleHumanRecRetByDuration reads it again to choose
     * between URLs and raw ids, so it must match the branch that filled the arrays.
     */
    private String type = "";
    /**
     * Text results for the animal side, filled by each of the three recognised types.
     */
    private String[] mPetRets = null;
    /**
     * Filled only for "bird"; humanRetIds is filled only for "cat" and "dog", so at most one of
     * the two is non-null.
     */
    private String[] humanRetUrls = null;
    private int[] humanRetIds = null;
    /**
     * Holds at most one player at a time, because stopPlay is called before another is created.
     */
    private MediaPlayer mMediaPlayer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityTranslateBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        MyStatusBarUtils.setStatusBar(this, "#00FFFFFF");
        initView();
    }


    private void initView() {
        binding.myActionBar.setLeftIconClick(new OnBaseClick<Integer>() {
            @Override
            public void onClick(Integer data) {
                finish();
            }
        });
        // Both buttons share one listener, which tells them apart by view id.
        binding.tvRecordHuman.setOnTouchListener(mOnTouchListener);
        binding.tvRecordAnimal.setOnTouchListener(mOnTouchListener);

        if (getIntent() != null) {
            type = getIntent().getStringExtra("type");
            // For a type other than the three handled, no result arrays are filled.
            if (type.equals("cat")) {
                binding.myActionBar.setTitle("猫语翻译器");
                binding.tvRecordAnimal.setText("请长按录猫叫");
                mPetRets = getResources().getStringArray(R.array.cat_ret);
                binding.tvRecordAnimal.setCompoundDrawablesWithIntrinsicBounds(null,
                        getResources().getDrawable(R.mipmap.icon_btn_cat), null, null);
                binding.tvRecordAnimal.setCompoundDrawablePadding(SizeUtils.dp2px(20));
                // Holds 21 cat clips, and each long press on the human button picks one at random.
                humanRetIds = new int[]{R.raw.category_1, R.raw.category_2, R.raw.category_3,
                        R.raw.category_4, R.raw.category_5, R.raw.category_6, R.raw.category_7,
                        R.raw.category_8, R.raw.category_9, R.raw.category_10, R.raw.category_11,
                        R.raw.category_12, R.raw.category_13, R.raw.category_14, R.raw.category_15,
                        R.raw.category_16, R.raw.category_17, R.raw.category_18, R.raw.category_19,
                        R.raw.category_20, R.raw.category_21};
            } else if (type.equals("dog")) {
                binding.myActionBar.setTitle("狗语翻译器");
                binding.tvRecordAnimal.setText("请长按录狗叫");
                mPetRets = getResources().getStringArray(R.array.dog_ret);
                binding.tvRecordAnimal.setCompoundDrawablesWithIntrinsicBounds(null,
                        getResources().getDrawable(R.mipmap.icon_btn_dog), null, null);
                binding.tvRecordAnimal.setCompoundDrawablePadding(SizeUtils.dp2px(20));
                // Holds 13 dog clips, chosen in the same random way as the cat clips.
                humanRetIds = new int[]{R.raw.audio_dog_1, R.raw.audio_dog_2, R.raw.audio_dog_3,
                        R.raw.audio_dog_4, R.raw.audio_dog_5, R.raw.audio_dog_6, R.raw.audio_dog_7,
                        R.raw.audio_dog_8, R.raw.audio_dog_9, R.raw.audio_dog_10, R.raw.audio_dog_11,
                        R.raw.audio_dog_12, R.raw.audio_dog_13};
            } else if (type.equals("bird")) {
                binding.myActionBar.setTitle("鸟语翻译器");
                binding.tvRecordAnimal.setText("请长按录鸟叫");
                mPetRets = getResources().getStringArray(R.array.mood_rets);
                binding.tvRecordAnimal.setCompoundDrawablesWithIntrinsicBounds(null,
                        getResources().getDrawable(R.mipmap.icon_btn_bird), null, null);
                binding.tvRecordAnimal.setCompoundDrawablePadding(SizeUtils.dp2px(20));
                // Bird clips are URL strings that are later parsed into a Uri, not raw resource
                // ids.
                humanRetUrls = getResources().getStringArray(R.array.music_urls);
            }
        }
    }


    /**
     * Shows or hides the left bubble; passing a null retTxt keeps its current text, for calls that
     * only change visibility.
     */
    private void showRecHumanRet(boolean isShow, String retTxt) {
        int show = isShow ? View.VISIBLE : View.INVISIBLE;
        binding.tvLeftContent.setVisibility(show);
        if (retTxt != null)
            binding.tvLeftContent.setText(retTxt);
    }

    /**
     * Shows or hides the right bubble, using the same null-text rule as the left one.
     */
    private void showRecPetRet(boolean isShow, String retTxt) {
        int show = isShow ? View.VISIBLE : View.INVISIBLE;
        binding.tvRightContent.setVisibility(show);
        if (retTxt != null)
            binding.tvRightContent.setText(retTxt);
    }


    private final View.OnTouchListener mOnTouchListener = new View.OnTouchListener() {

        @SuppressLint("ClickableViewAccessibility")
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            int id = v.getId();
            // Returning true for ACTION_DOWN keeps the rest of the gesture coming to this
            // listener, so ACTION_UP is delivered here.
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    //屏蔽说明
                    binding.mianzeShengming.setVisibility(View.INVISIBLE);
                    if (id == R.id.tv_record_human) {
                        showRecHumanRet(true, "正在转换,请稍后");
                        showRecPetRet(false, null);
                    } else if (id == R.id.tv_record_animal) {
                        showRecPetRet(true, "正在转换,请稍后");
                        showRecHumanRet(false, null);
                    }
                    break;
                case MotionEvent.ACTION_UP:
                    // Gives how long the button was held, in milliseconds. For example, 1500 ms is
                    // too short, while 2500 ms starts a translation.
                    long time = event.getEventTime() - event.getDownTime();
                    if (time < 2000L) {
                        if (id == R.id.tv_record_human) {
                            showRecHumanRet(true, "时间太短,无法翻译");
                        } else if (id == R.id.tv_record_animal) {
                            showRecPetRet(true, "时间太短,无法翻译");
                        }
                        // Returns before the disclaimer is made visible again, so it stays hidden
                        // after a short press.
                        return true;
                    }
                    //开始翻译
                    if (id == R.id.tv_record_human) {
                        // The human result is audio, so the waiting bubble is hidden rather than
                        // filled with text.
                        showRecHumanRet(false, null);
                        handleHumanRecRetByDuration((int) time);
                    } else if (id == R.id.tv_record_animal) {
                        handlePetRecRetByDuration((int) time);
                    }
                    //显示说明
                    binding.mianzeShengming.setVisibility(View.VISIBLE);
                    break;
                // Move, cancel and any other actions are reported as not handled.
                default:
                    return false;
            }
            return true;
        }
    };

    private void handleHumanRecRetByDuration(int length) {
        // Stops the previous clip so that successive presses don't overlap.
        stopPlay();
        Random random = new Random();
        if (type.equals("bird")) {
            // nextInt(n) returns a value from 0 to n-1, which indexes the whole array.
            int id = random.nextInt(humanRetUrls.length);
            mMediaPlayer = MediaPlayer.create(TranslateActivity.this, Uri.parse(humanRetUrls[id]));

        } else {
            int id = random.nextInt(humanRetIds.length);
            mMediaPlayer = MediaPlayer.create(TranslateActivity.this, humanRetIds[id]);
        }
        // MediaPlayer.create returns null when it cannot prepare the source, so start is called
        // only on a real player.
        if (mMediaPlayer != null) {
            mMediaPlayer.start();
        }
    }

    private void handlePetRecRetByDuration(int length) {
        Random random = new Random();
        // Picks one text line at random, for example an index from 0 to 9 for a 10-entry array.
        int result = random.nextInt(mPetRets.length);
        showRecPetRet(true, mPetRets[result]);
    }

    private void stopPlay() {
        // Stops, releases and clears the field, so a repeated call does nothing.
        if (mMediaPlayer != null) {
            mMediaPlayer.stop();
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Stops and releases audio once the screen is no longer visible.
        stopPlay();
    }

}
