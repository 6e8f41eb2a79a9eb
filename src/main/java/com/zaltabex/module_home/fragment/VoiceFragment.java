/*
 * Shows a tabbed grid of cat, dog and bird sounds and plays the chosen one through a single
 * play/pause button. Choosing a tab sets type, refills the shared dataList through loadVoiceItems
 * and stops playback. The adapter callback stores the tapped entry in item, and the button hands
 * item to playOrPause. Cat and dog sounds play from raw resources found by resName, and bird
 * sounds play from the URL held in resName. mPlayId links these calls: 0 means the next press
 * builds a new MediaPlayer, while a non-zero value means a player exists for the current entry and
 * may be resumed.
 */
package com.zaltabex.module_home.fragment;

import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.zaltabex.libbasecoreui.baseswitch.PublicFunction;
import com.zaltabex.libbasecoreui.mvp.BaseFragment;
import com.zaltabex.module_home.R;
import com.zaltabex.module_home.adapter.VoiceRecyclerAdapter;
import com.zaltabex.module_home.databinding.FragmentVoiceBinding;
import com.zaltabex.module_home.utils.MyXmlParser;
import com.zaltabex.module_home.utils.RecyclerViewItemDecoration;
import com.zaltabex.module_home.utils.VoiceModel;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/home/route/WUYU_PAGE")
public class VoiceFragment extends BaseFragment {
    private FragmentVoiceBinding binding;
    /**
     * Tab order must match the position checks in onTabSelected: position 0 is cat, 1 is dog and 2
     * is bird.
     */
    private static final String[] tabs = new String[]{"猫语", "狗语", "鸟语"};

    private VoiceRecyclerAdapter adapter;
    private List<VoiceModel> dataList;
    private int type = VoiceModel.TYPE_CAT;
    private MediaPlayer mMediaPlayer;
    /**
     * Zero means no player is ready to resume. Otherwise it holds the raw resource id of the
     * loaded sound, or 100 for a bird URL.
     */
    private int mPlayId = 0;
    private VoiceModel item, lastItem;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentVoiceBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The first tab added is selected at once, before the listener below is attached.
        // onTabSelected never fires for it, so it is styled by hand after the listener is
        // registered.
        for (int i = 0; i < tabs.length; i++) {
            binding.tabLayout.addTab(binding.tabLayout.newTab());
            binding.tabLayout.getTabAt(i).setText(tabs[i]);
        }
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Drops the old styled TextView so setTab can install a fresh one with the larger
                // white text.
                tab.setCustomView(null);
                setTab(tab, 20, R.color.host_white);
                if (tab.getPosition() == 0) {
                    type = VoiceModel.TYPE_CAT;
                    loadVoiceItems();
                } else if (tab.getPosition() == 1) {
                    type = VoiceModel.TYPE_DOG;
                    loadVoiceItems();
                } else if (tab.getPosition() == 2) {
                    type = VoiceModel.TYPE_BIRD;
                    loadVoiceItems();
                }
                // With item cleared, the play button does nothing until a new entry is tapped.
                // stopPlay resets mPlayId so that a later press builds a player for the new list.
                item = null;
                adapter.unSelect(type);
                stopPlay();
                adapter.notifyItemRangeChanged(0, 10);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                tab.setCustomView(null);
                setTab(tab, 16, R.color.white_alpha_60);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        setTab(binding.tabLayout.getTabAt(0), 20, R.color.host_white);
        // loadVoiceItems fills dataList for the initial cat type, and that same list instance goes
        // to the adapter. Later tab changes refill it in place.
        adapter = new VoiceRecyclerAdapter(requireActivity(), type, loadVoiceItems(), new VoiceRecyclerAdapter.OnVoicePlayListener() {
            @Override
            public void getItem(VoiceModel newItem) {
                // Picking a new item while one plays or is paused resets mPlayId, so the next press
                // builds a player for the new item instead of resuming the old one.
                if (mMediaPlayer != null && mPlayId != 0) {
                    mPlayId = 0;
                    mMediaPlayer.stop();
                    binding.btnPlay.setImageResource(R.mipmap.icon_btn_play);
                }
                setItem(newItem);
            }
        });
        binding.rv.setAdapter(adapter);
        binding.rv.setLayoutManager(new GridLayoutManager(getContext(), 2));
        binding.rv.addItemDecoration(new RecyclerViewItemDecoration(getContext(), 0, 15, 0));

        binding.btnPlay.setOnClickListener(v -> playOrPause(item));
    }

    private void setItem(VoiceModel newItem) {
        item = newItem;
    }

    public void setTab(TabLayout.Tab tab, int textSize, int colorId) {
        if (tab == null) {
            return;
        }
        TextView tv = new TextView(getActivity());
        tab.setCustomView(tv);
        // Width and height are set only after setCustomView has attached the TextView, because a
        // freshly created view has no layout params.
        tv.getLayoutParams().width = ViewGroup.LayoutParams.WRAP_CONTENT;
        tv.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
        tv.setTextColor(getResources().getColor(colorId));
        tv.setText(tab.getText());
    }

    /**
     * One list is reused: it is cleared and refilled for the current type on each call, so any
     * holder of the returned reference sees the new entries. Any type other than cat or dog loads
     * the bird list.
     */
    private List<VoiceModel> loadVoiceItems() {
        if (dataList == null) {
            dataList = new ArrayList<>();
        }
        if (type == VoiceModel.TYPE_CAT) {
            dataList.clear();
            dataList.addAll(MyXmlParser.parseCatVoice(getContext()));
        } else if (type == VoiceModel.TYPE_DOG) {
            dataList.clear();
            dataList.addAll(MyXmlParser.parseDogVoice(getContext()));
        } else {
            dataList.clear();
            dataList.addAll(MyXmlParser.getBirdVoiceList());
        }
        return dataList;
    }

    private void playOrPause(VoiceModel voice) {
        // Playback continues only when this check returns true. It runs before the null check, so
        // it is called even when no entry is selected.
        if (!PublicFunction.checkCanUsedByPosition(4, true)) {
            return;
        }

        if (voice == null) {
            return;
        }
        // A press during playback pauses the sound and keeps mPlayId, so the following press takes
        // the resume branch.
        if (mMediaPlayer != null && mMediaPlayer.isPlaying()) {
            mMediaPlayer.pause();
            binding.btnPlay.setImageResource(R.mipmap.icon_btn_play);
            return;
        }
        int resId = 0;
        if (type != VoiceModel.TYPE_BIRD) {
            // getIdentifier returns 0 when no raw resource has that name, so an unknown resName
            // ends the press without touching the player. Bird entries skip the lookup and keep
            // resId at 0.
            resId = getResources().getIdentifier(voice.getResName(), "raw", getActivity().getPackageName());
            if (resId <= 0) {
                return;
            }
        }
        if (mPlayId != 0) {
            // 暂停后继续播放
            if (mMediaPlayer != null && !mMediaPlayer.isPlaying()) {
                mMediaPlayer.start();
            }
        } else {
            // The old player is released before it is replaced.
            if (mMediaPlayer != null) {
                mMediaPlayer.release();
            }
            if (type == VoiceModel.TYPE_BIRD) {
                mMediaPlayer = MediaPlayer.create(getContext(), Uri.parse(voice.getResName()));
            } else {
                mMediaPlayer = MediaPlayer.create(getContext(), resId);
            }
            // MediaPlayer.create returns null when the source cannot be prepared. The press then
            // ends with the icon unchanged and mPlayId left as it was.
            if (mMediaPlayer == null) {
                return;
            }
            mMediaPlayer.start();
        }
        binding.btnPlay.setImageResource(R.mipmap.icon_btn_pause);

        // Bird entries have no resource id, so a fixed 100 marks them as loaded. Other entries
        // store their own id.
        if (type == VoiceModel.TYPE_BIRD) {
            mPlayId = 100;
        } else {
            mPlayId = resId;
        }

        // Registered again on every successful press. When the sound ends, it resets mPlayId so
        // the next press replays from the start with a new player, and it tells the adapter to
        // update its play state.
        mMediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                mPlayId = 0;
                adapter.changeVoicePlayStatus();
                binding.btnPlay.setImageResource(R.mipmap.icon_btn_play);
            }
        });
    }

    /**
     * Stops the player without releasing it. The next press sees mPlayId 0 and releases this
     * player before it creates another.
     */
    private void stopPlay() {
        if (mMediaPlayer != null) {
            mMediaPlayer.stop();
            mPlayId = 0;
        }
    }


    /**
     * Leaving the screen stops the sound and resets mPlayId, so pressing play after returning
     * starts over rather than resuming.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (mMediaPlayer != null) {
            mMediaPlayer.stop();
            mPlayId = 0;
        }
    }

    /**
     * Releases the player and drops the reference so that no playback outlives the fragment.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mMediaPlayer != null) {
            mMediaPlayer.stop();
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
    }
}
