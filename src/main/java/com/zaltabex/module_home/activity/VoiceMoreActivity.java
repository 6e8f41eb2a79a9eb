/*
 * Shows a two-column grid of cat, dog or bird sounds, chosen by the intent's int "type" extra,
 * which defaults to cat. loadVoiceItems fills a shared list from the parser and hands it to the
 * adapter. The adapter's callbacks send taps to play and deselection to stopPlay. mPlayId tracks
 * what is playing: a raw resource id for cat and dog, or the adapter-supplied id for bird. Tapping
 * the playing cat or dog item again stops it, and when a clip finishes, mPlayId is reset and the
 * adapter is told.
 */
package com.zaltabex.module_home.activity;

import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;

import com.zaltabex.libbasecoreui.mvp.BaseActivity;
import com.zaltabex.libbasecoreui.utils.MyStatusBarUtils;
import com.zaltabex.module_home.adapter.VoiceMoreRecyclerAdapter;
import com.zaltabex.module_home.databinding.ActivityRvBinding;
import com.zaltabex.module_home.utils.MyXmlParser;
import com.zaltabex.module_home.utils.RecyclerViewItemDecoration;
import com.zaltabex.module_home.utils.VoiceModel;

import java.util.ArrayList;
import java.util.List;

public class VoiceMoreActivity extends BaseActivity {

    private int type;
    private ActivityRvBinding binding;
    private List<VoiceModel> dataList;
    private VoiceMoreRecyclerAdapter adapter;

    /**
     * A value of 0 means nothing is playing.
     */
    private int mPlayId = 0;
    private MediaPlayer mMediaPlayer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MyStatusBarUtils.setStatusBar(this, "#ffffff");
        binding = ActivityRvBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        dataList = new ArrayList<>();
        initView();
    }

    private void initView() {
        //获取参数
        type = getIntent().getIntExtra("type", VoiceModel.TYPE_CAT);

        adapter = new VoiceMoreRecyclerAdapter(type, loadVoiceItems(), new VoiceMoreRecyclerAdapter.OnVoicePlayListener() {
            @Override
            public void onPlay(VoiceModel voiceModel, int id) {
                play(voiceModel, id);
            }

            @Override
            public void onStop() {
                stopPlay();
                // The row is deselected, so its next tap must play the clip again.
                mPlayId = 0;
            }
        });
        binding.rv.setAdapter(adapter);
        GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Position 0 spans both columns; every other item takes one, so positions 1 and 2
                // share a row.
                return position == 0 ? 2 : 1;
            }
        });
        binding.rv.setLayoutManager(layoutManager);
        binding.rv.addItemDecoration(new RecyclerViewItemDecoration(this, 15, 10, 1));
        binding.rv.setItemAnimator(null);
    }

    /**
     * Clears the list before filling it, so repeated calls don't add duplicates; the same dataList
     * instance is returned each time.
     */
    private List<VoiceModel> loadVoiceItems() {
        if (type == VoiceModel.TYPE_CAT) {
            dataList.clear();
            dataList.addAll(MyXmlParser.parseCatVoice(this));
            return dataList;
        } else if (type == VoiceModel.TYPE_DOG) {
            dataList.clear();
            dataList.addAll(MyXmlParser.parseDogVoice(this));
            return dataList;
        } else {
            dataList.clear();
            dataList.addAll(MyXmlParser.getBirdVoiceList());
            return dataList;
        }
    }

    private void play(VoiceModel voiceModel, int id) {
        // Stays -1 for bird items, which play from a URI instead of a raw resource.
        int res = -1;
        if (voiceModel.getType() != VoiceModel.TYPE_BIRD) {
            // Looks up the clip's raw resource by name. getIdentifier returns 0 when there is no
            // match, so a missing clip returns early and leaves current playback untouched.
            res = getResources().getIdentifier(voiceModel.getResName(), "raw", getPackageName());
            if (res <= 0) {
                return;
            }
        }

        // The previous player is stopped and released before another one is made.
        stopPlay();

        // For cat and dog, a tap on the clip that is already playing acts as a toggle: playback
        // has just been stopped, and it is not restarted.
        if (mPlayId == res) {
            mPlayId = 0;
            return;
        }

        if (voiceModel.getType() == VoiceModel.TYPE_BIRD) {
            // For bird items, resName holds a URI string rather than a resource name.
            mPlayId = id;
            mMediaPlayer = MediaPlayer.create(this, Uri.parse(voiceModel.getResName()));
        } else {
            mPlayId = res;
            mMediaPlayer = MediaPlayer.create(VoiceMoreActivity.this, res);
        }
        if (mMediaPlayer == null) {
            return;
        }
        mMediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                // Clears mPlayId so the next tap plays again, and lets the adapter update its play
                // state.
                mPlayId = 0;
                adapter.changeVoicePlayStatus(true);
            }
        });
        mMediaPlayer.start();
    }

    private void stopPlay() {
        if (mMediaPlayer != null) {
            mMediaPlayer.stop();
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the player when the screen is destroyed, using the same steps as stopPlay.
        if (mMediaPlayer != null) {
            mMediaPlayer.stop();
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
    }
}
