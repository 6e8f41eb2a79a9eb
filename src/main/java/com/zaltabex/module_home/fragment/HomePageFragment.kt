/*
 * Home screen with a two-column grid of pet articles and three buttons that each open
 * TranslateActivity with a different "type" extra. Every button goes through requestPermission.
 * That method first asks PublicFunction whether position 1 may be used. It then asks for
 * RECORD_AUDIO. The activity starts only if both pass. The view model is a plain BaseViewModel2
 * and initData does nothing, so all behaviour lives in initView.
 */
package com.zaltabex.module_home.fragment

import android.Manifest
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.ToastUtils
import com.zaltabex.libbasecoreui.baseswitch.PublicFunction
import com.zaltabex.libbasecoreui.viewmodel.BaseViewModel2
import com.zaltabex.libbasecoreui.viewmodel.BaseViewModelFragment2
import com.zaltabex.libbasecoreui.widget.GridSpacingItemDecoration
import com.zaltabex.module_home.activity.TranslateActivity
import com.zaltabex.module_home.adapter.PetArticleAdapter
import com.zaltabex.module_home.databinding.FragmentHomePageBinding
import com.tbruyelle.rxpermissions2.RxPermissions

/**
 * Registered with ARouter under this path, so other modules can create the fragment by path string
 * instead of by class.
 */
@Route(path = "/home/route/HOME_PAGE")
class HomePageFragment : BaseViewModelFragment2<BaseViewModel2,FragmentHomePageBinding>(){


    private val petArticleAdapter by lazy { PetArticleAdapter() }

    override fun createViewModel(): BaseViewModel2 {
        return BaseViewModel2()
    }

    override fun createViewBinding(): FragmentHomePageBinding {
        return FragmentHomePageBinding.inflate(layoutInflater)
    }

    override fun initData() {

    }

    override fun initView(containerView: View?) {
        binding.rvPetList.apply {
            layoutManager=GridLayoutManager(requireContext(),2)
            // The count check keeps a second spacing decoration from being added if initView runs
            // again on a RecyclerView that already has one, which would otherwise double the gaps.
            if (itemDecorationCount==0){
                addItemDecoration(GridSpacingItemDecoration(2,SizeUtils.dp2px(15f),true))
            }
            adapter=petArticleAdapter
        }
        // The three click handlers differ only in the "type" extra that TranslateActivity
        // receives: "bird", "cat" or "dog".
        binding.tvBirdTranslation.setOnClickListener {
            requestPermission {
                val intent=Intent(requireContext(), TranslateActivity::class.java)
                intent.putExtra("type","bird")
                startActivity(intent)
            }
        }
        binding.tvCatTranslation.setOnClickListener {
            requestPermission {
                val intent=Intent(requireContext(), TranslateActivity::class.java)
                intent.putExtra("type","cat")
                startActivity(intent)
            }
        }
        binding.tvDogTranslation.setOnClickListener {
            requestPermission {
                val intent=Intent(requireContext(), TranslateActivity::class.java)
                intent.putExtra("type","dog")
                startActivity(intent)
            }
        }
    }
    /**
     * listener runs only after two gates pass in order. If the position-1 check fails, the method
     * returns with no request and no toast. If RECORD_AUDIO is refused, a toast asks the user to
     * grant the permission first.
     */
    private fun requestPermission(listener:()->Unit){
        if (!PublicFunction.checkCanUsedByPosition(1,true)){
            return
        }
        // RxPermissions emits true only when the permission is granted, so the launch happens
        // inside the subscription.
        RxPermissions(this).request(Manifest.permission.RECORD_AUDIO).subscribe {
            if (it){
                listener.invoke()
            }else{
                ToastUtils.showShort("请先同意获取权限")
            }
        }
    }

}
