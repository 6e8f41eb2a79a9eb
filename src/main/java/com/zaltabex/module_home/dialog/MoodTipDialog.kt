/*
 * Shows the string passed in as content in a small dialog centred on the screen, using the
 * ResultDialog style.
 */
package com.zaltabex.module_home.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import com.blankj.utilcode.util.SizeUtils
import com.zaltabex.module_home.R
import com.zaltabex.module_home.databinding.DialogMoodTipBinding

class MoodTipDialog(context: Context,val content:String) : Dialog(context, R.style.ResultDialog){

    private val binding by lazy { DialogMoodTipBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // The 262 by 170 dp size is converted to pixels for the current screen density before it
        // is applied to the window.
        window?.attributes?.apply {
            width=SizeUtils.dp2px(262f)
            height=SizeUtils.dp2px(170f)
            gravity = Gravity.CENTER
        }
        binding.tvContent.text=content
    }
}
