/*
 * Implements a press-and-hold mood "scan" on tvMood. On touch down, if the position-3 check
 * passes, the button dims and a scanning sound loops. On release the sound stops. A press of at
 * least 1.5 s then shows MoodTipDialog with a random entry from mood_rets; a shorter press shows a
 * toast. mMediaPlayer is the state shared by startPlay and stopPlay.
 */
package com.zaltabex.module_home.fragment

import android.annotation.SuppressLint
import android.media.MediaPlayer
import android.view.MotionEvent
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ToastUtils
import com.zaltabex.libbasecoreui.baseswitch.PublicFunction
import com.zaltabex.libbasecoreui.viewmodel.BaseViewModel2
import com.zaltabex.libbasecoreui.viewmodel.BaseViewModelFragment2
import com.zaltabex.module_home.R
import com.zaltabex.module_home.databinding.FragmentMoodBinding
import com.zaltabex.module_home.dialog.MoodTipDialog

@Route(path = "/home/route/MOOD_PAGE")
class MoodFragment : BaseViewModelFragment2<BaseViewModel2, FragmentMoodBinding>(){

    /**
     * Holds the looping player between startPlay and stopPlay. It is null whenever nothing is
     * playing, so stopPlay does nothing when there is no player.
     */
    private var mMediaPlayer:MediaPlayer?=null

    /**
     * Loaded on first use, by which time the fragment is attached and resources is available.
     */
    private val moodArray:Array<String> by lazy { resources.getStringArray(R.array.mood_rets) }

    override fun createViewModel(): BaseViewModel2 {
        return BaseViewModel2()
    }

    override fun createViewBinding(): FragmentMoodBinding {
        return FragmentMoodBinding.inflate(layoutInflater)
    }

    override fun initData() {

    }

    @SuppressLint("ClickableViewAccessibility")
    override fun initView(containerView: View?) {
        // Returning true for down, up and cancel consumes the gesture, so the view keeps receiving
        // the later up event; any other action returns false.
        binding.tvMood.setOnTouchListener { v, event->
            when(event.action){
                MotionEvent.ACTION_DOWN->{
                    if (PublicFunction.checkCanUsedByPosition(3,true)){
                        binding.tvMood.alpha=0.6f
                        startPlay()
                    }
                }
                MotionEvent.ACTION_UP->{
                    binding.tvMood.alpha=1f
                    stopPlay()
                    // a press must last at least 1.5 s to count as a scan
                    if (event.eventTime-event.downTime>=1500L){
                        // Example: a down at 10,000 ms and an up at 11,600 ms gives 1,600 ms, so
                        // the dialog shows. The first item of the shuffled copy is a random entry,
                        // so mood_rets must not be empty.
                        MoodTipDialog(requireContext(), moodArray.toMutableList().shuffled()[0]).show()
                    }else{
                        ToastUtils.showShort("检测时间不够")
                    }
                }
                // A cancelled gesture restores alpha and stops the sound but shows neither the
                // dialog nor the toast.
                MotionEvent.ACTION_CANCEL->{
                    binding.tvMood.alpha=1f
                    stopPlay()
                }
                else -> return@setOnTouchListener false
            }
            return@setOnTouchListener true
        }
    }

    /**
     * Releases the player if the view is destroyed while a press is still held.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        stopPlay()
    }


    private fun startPlay(){
        // Any earlier player is released first, so a repeated press never leaves a second looping
        // player running.
        stopPlay()
        mMediaPlayer=MediaPlayer.create(requireActivity(),R.raw.scanning_voice)
        mMediaPlayer!!.isLooping=true
        mMediaPlayer!!.start()
    }
    private fun stopPlay(){
        mMediaPlayer?.apply {
            stop()
            release()
            // Clearing the field after release keeps a released player from being stopped again.
            mMediaPlayer=null
        }
    }



}
