/*
 * Runs the app's four-tab main screen. It gets three pages through ARouter paths, builds the
 * fourth directly, and gives all four in order to a view pager that the tab bar drives. After the
 * pages are set up, onCreate asks the user module provider, when one is registered, to refresh the
 * user by token, then calls checkAppUpdate and may ask for the phone-state permission. Each resume
 * checks again whether the home interstitial ad should show. The permission request's subscription
 * is kept in a field so that onDestroy can dispose it.
 */
package com.zaltabex.module_host;

import android.Manifest;
import android.os.Build;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zaltabex.lib_provider.ProviderManager;
import com.zaltabex.libbasecoreui.adapter.DefaultViewPagerAdapter;
import com.zaltabex.libbasecoreui.baseswitch.SwitchKeyUtils;
import com.zaltabex.libbasecoreui.mvp.BaseActivity;
import com.zaltabex.libbasecoreui.user.UserInfoUtils;
import com.zaltabex.libbasecoreui.utils.MyStatusBarUtils;
import com.zaltabex.module_host.databinding.ActivityMainBinding;
import com.zaltabex.module_host.fragment.NotUserModuleMineFragment;
import com.zaltabex.module_host.utils.PermissionTimeUtil;
import com.sy.module_ad_switch_manager.AdShowControlUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends BaseActivity {

    ActivityMainBinding binding;
    /**
     * Tag passed to the home ad check on every resume.
     */
    private final String NewInteractionAdTag = "NewInteractionAdTag";
    /**
     * Position i in this list is the page shown for the i-th tab title in initAdapter.
     */
    private List<Fragment> fragmentList;
    private Fragment homeFragment,moodFragment,wuyuFragment,mineFragment;
    private DefaultViewPagerAdapter defaultViewPagerAdapter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        MyStatusBarUtils.setStatusBar(this,"#00000000");//设置状态栏颜色透明
        //获取fragment实例
        homeFragment = (Fragment) ARouter.getInstance().build("/home/route/HOME_PAGE").navigation();
        moodFragment = (Fragment) ARouter.getInstance().build("/home/route/MOOD_PAGE").navigation();
        wuyuFragment = (Fragment) ARouter.getInstance().build("/home/route/WUYU_PAGE").navigation();
        mineFragment = NotUserModuleMineFragment.newInstance();
        // Order must match the titles and icons in initAdapter: home, mood, wuyu, then mine.
        fragmentList = new ArrayList<>();
        fragmentList.add(homeFragment);
        fragmentList.add(moodFragment);
        fragmentList.add(wuyuFragment);
        fragmentList.add(mineFragment);
        // Must run after the list is filled, because the adapter reads fragmentList.
        initAdapter();
        //刷新用户信息
        if (ProviderManager.getInstance().getUserModuleProvider()!=null){
            ProviderManager.getInstance().getUserModuleProvider().updateUserInfoByToken();
        }
        checkAppUpdate();
        applyPhoneStatePermission();
    }
    //初始化适配器
    private void initAdapter(){
        // The titles, normal icons and selected icons are parallel arrays of four, one entry per
        // fragment in fragmentList and in the same order.
        binding.tabbar
                //一共有多少个item
                .setTitles(new String[]{"首页", "心情","物语","我的"})
                .setNormalIcons(R.mipmap.icon_home_nor,R.mipmap.icon_mood_nor,R.mipmap.icon_thestory_nor,R.mipmap.icon_mine_nor)
                .setSelectedIcons(R.mipmap.icon_home_sel,R.mipmap.icon_mood_sel,R.mipmap.icon_thestory_sel,R.mipmap.icon_mine_sel)
                .generate();
        //viewpager的适配器。可以自定义
        defaultViewPagerAdapter = new DefaultViewPagerAdapter(getSupportFragmentManager(),fragmentList,FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        // The adapter was built with BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, so only the page on
        // screen reaches the resumed state and the others stay started.
        binding.viewPager.setAdapter(defaultViewPagerAdapter);
        binding.tabbar.setContainer(binding.viewPager);
    }


    @Override
    protected void onResume() {
        super.onResume();
        //检查插屏广告配置
        AdShowControlUtils.checkShowHomeAd(this, SwitchKeyUtils.getAdStatus(), UserInfoUtils.getInstance().isVip(), NewInteractionAdTag,null);
    }

    /**
     * Subscription of the phone-state request; it stays null when no request was made.
     */
    private Disposable dispose;
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Null on devices below API 23, when the permission was already granted, or when
        // PermissionTimeUtil refused to ask.
        if(dispose!=null){
            dispose.dispose();
        }
    }

    /**
     * Asks only on API 23 or higher, only when READ_PHONE_STATE is not yet granted, and only when
     * PermissionTimeUtil allows a prompt now.
     */
    private void applyPhoneStatePermission(){
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            RxPermissions rxPermissions = new RxPermissions(this);
            if (!rxPermissions.isGranted(Manifest.permission.READ_PHONE_STATE)) {
                if (PermissionTimeUtil.checkIsShowApplyPermission()){
                    // The grant result is not used; subscribing is what starts the request.
                    dispose = rxPermissions.request(Manifest.permission.READ_PHONE_STATE).subscribe(aBoolean -> {

                    });
                    // Runs right after subscribing, before the user answers, so the time is saved
                    // whether the permission is granted or denied.
                    PermissionTimeUtil.savePermissionApplyTime();
                }
            }
        }
    }

}
