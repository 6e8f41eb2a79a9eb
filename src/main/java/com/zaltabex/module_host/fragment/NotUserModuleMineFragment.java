/*
 * Renders the mine tab. It has a user header whose text and avatar follow login state, a VIP entry
 * shown only when the pay switch is on, and rows that open privacy settings, feedback, about,
 * customer service or a cache-clearing confirmation. onCreateView inflates the binding, registers
 * with EventBus and wires the listeners. onDestroyView unregisters and dismisses any open tips
 * dialog, so the registration lasts exactly as long as the view. Account events delivered on the
 * main thread redraw the header, and each resume reapplies the pay switch.
 */
package com.zaltabex.module_host.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.zaltabex.lib_data.constants.EventBusConstants;
import com.zaltabex.lib_data.entity.eventbus.EventEntity;
import com.zaltabex.libbasecoreui.baseswitch.SwitchKeyUtils;
import com.zaltabex.libbasecoreui.dialog.CommonTipsDialog;
import com.zaltabex.libbasecoreui.feedback.OneFeedbackActivity;
import com.zaltabex.libbasecoreui.feedback.TwoFeedbackActivity;
import com.zaltabex.libbasecoreui.mvp.BaseFragment;
import com.zaltabex.libbasecoreui.ui.AboutUsActivity;
import com.zaltabex.libbasecoreui.ui.CustomerServiceActivity;
import com.zaltabex.libbasecoreui.user.UserInfoUtils;
import com.zaltabex.libbasecoreui.utils.CacheDataManager;
import com.zaltabex.libbasecoreui.utils.JumpActivityUtils;
import com.zaltabex.module_host.R;
import com.zaltabex.module_host.databinding.FragmentNotUserModuleMineBinding;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NotUserModuleMineFragment extends BaseFragment {
    //主布局
    private FragmentNotUserModuleMineBinding binding;
    /**
     * Holds at most one tips dialog; it is set to null whenever hideCommTipDialog runs.
     */
    private CommonTipsDialog commonTipsDialog;
    public static NotUserModuleMineFragment newInstance(){
        return new NotUserModuleMineFragment();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Uses the fragment's own inflater and the one-argument inflate, so the container is
        // ignored and the view is not attached here.
        binding = FragmentNotUserModuleMineBinding.inflate(getLayoutInflater());
        // Paired with unregister in onDestroyView; EventBus throws if the same subscriber
        // registers twice, so the two calls must stay balanced.
        EventBus.getDefault().register(this);
        // Must follow the inflate, since the listeners, initUserInfo and changeVipShowStatus all
        // use binding.
        bindListener();
        return binding.getRoot();
    }

    private void bindListener(){
        // These five rows share one listener that dispatches on the clicked view's ID.
        binding.stPrivacySetting.setOnClickListener(onClickListener);
        binding.stCacheclear.setOnClickListener(onClickListener);
        binding.stFeedback.setOnClickListener(onClickListener);
        binding.stAboutUs.setOnClickListener(onClickListener);
        binding.stContactServer.setOnClickListener(onClickListener);
        // Login state is read at click time, so the tap opens user info when logged in and the
        // login screen otherwise.
        binding.userInfoContainer.setOnClickListener(view -> {
            if(UserInfoUtils.getInstance().isLogin()){
                ARouter.getInstance().build("/usermodule/route/USER_INFO_ACTIVITY").navigation();
            }else {
                ARouter.getInstance().build("/usermodule/route/USER_LOGIN").navigation();
            }
        });
        binding.stVipContainer.setOnClickListener(view -> {
            ARouter.getInstance().build("/usermodule/route/USER_OPEN_VIP_ACTIVITY").navigation();
        });
        //初始化用户信息
        initUserInfo();
        //初始化vip
        changeVipShowStatus();
    }

    //根据状态改变vip
    private void changeVipShowStatus(){
        // Reads the pay switch on every call. When it is off, both the VIP entry and the user
        // header are GONE, so they take no space, and the plain background is used.
        if (SwitchKeyUtils.getPayStatus()){
            //vip显示
            binding.stVipContainer.setVisibility(View.VISIBLE);
            binding.userInfoContainer.setVisibility(View.VISIBLE);
            binding.constraintLayout.setBackgroundResource(R.drawable.shape_main_page_bg_vip);
        }else {
            binding.stVipContainer.setVisibility(View.GONE);
            binding.userInfoContainer.setVisibility(View.GONE);
            binding.constraintLayout.setBackgroundResource(R.drawable.shape_main_page_bg);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reapplies the pay switch on every resume, not only when the view is created.
        changeVipShowStatus();
    }

    //点击事件处理
    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (v.getId() == R.id.stFeedback){
                // Type 1 opens the first feedback screen and type 2 the second; any other value,
                // for example 0 or 3, falls through and the tap does nothing.
                if (SwitchKeyUtils.getFeedbackType()==1){
                    JumpActivityUtils.goNormalActivity(getActivity(), OneFeedbackActivity.class);
                }else if (SwitchKeyUtils.getFeedbackType()==2){
                    JumpActivityUtils.goNormalActivity(getActivity(), TwoFeedbackActivity.class);
                }
            }else if (v.getId() == R.id.stCacheclear){
                showCommTipDialog();
            }else if (v.getId() == R.id.stPrivacySetting){
                ARouter.getInstance().build("/PermissionCenter/route/PRIVACY_SETTING_ACTIVITY").navigation();
            }else if (v.getId() == R.id.stAboutUs){
                JumpActivityUtils.goNormalActivity(getActivity(), AboutUsActivity.class);
            }else if (v.getId() == R.id.stContactServer){
                CustomerServiceActivity.start(getActivity());
            }
        }
    };


    /**
     * Delivered on the main thread because initUserInfo changes views. All five codes below lead
     * to the same redraw, and any other code is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(EventEntity message){
        if (message.getCode()== EventBusConstants.REGISTER_SUCCESS){
            initUserInfo();//注册成功
        }
        if (message.getCode()== EventBusConstants.LOGIN_SUCCESS){
            initUserInfo();//登陆成功
        }
        if (message.getCode()== EventBusConstants.LOGIN_OUT){
            initUserInfo();//退出登陆
        }
        if (message.getCode()== EventBusConstants.DELETE_USER){
            initUserInfo();//账号注销
        }
        if (message.getCode()== EventBusConstants.UPDATE_USER_INFO){
            initUserInfo();//修改用户信息
        }
    }

    //用户信息展示
    private void initUserInfo() {
        // Only the login flag is used; the header shows fixed text and a fixed avatar, not the
        // user's actual name.
        if (UserInfoUtils.getInstance().isLogin()){
            binding.tvUserName.setText("用户中心");
            binding.tvUserHint.setText("立即查看");
            binding.ivHead.setImageResource(R.mipmap.mine_tx_sel);
        }else {
            binding.tvUserName.setText("登录/注册");
            binding.tvUserHint.setText("立即登录");
            binding.ivHead.setImageResource(R.mipmap.mine_tx_nor);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregisters here and not in onDestroy, matching the registration in onCreateView, so no
        // event reaches a fragment without a view.
        EventBus.getDefault().unregister(this);
        // Closes any open tips dialog so it does not outlive the view.
        hideCommTipDialog();
    }

    //清除缓存
    private void showCommTipDialog() {
        // Dismisses any earlier dialog first, so only one is ever open.
        hideCommTipDialog();
        commonTipsDialog = new CommonTipsDialog(getActivity(),"你确定要清除缓存吗？");
        commonTipsDialog.setCancelListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                hideCommTipDialog();
            }
        });
        commonTipsDialog.setConfirmListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The confirmation dialog is closed before the loading dialog appears.
                hideCommTipDialog();
                showLoadingDialog();
                CacheDataManager.clearAllCache(getActivity());
                // The delay starts only after clearAllCache returns, so the loading dialog shows
                // for the clearing time plus 1500 ms.
                binding.stCacheclear.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        hideLoadingDialog();
                        // The styling is set on the default maker before showShort, so it applies
                        // to this toast.
                        ToastUtils.getDefaultMaker().setBgResource(R.drawable.shape_cache_tip_bg).setTextColor(Color.parseColor("#666666"));
                        ToastUtils.showShort("缓存已成功清理");
                    }
                },1500);
            }
        });
        commonTipsDialog.show();
    }

    /**
     * Does nothing when no dialog is held. Setting the field to null lets showCommTipDialog, the
     * cancel and confirm buttons, and onDestroyView all call this more than once.
     */
    private void hideCommTipDialog() {
        if (commonTipsDialog!=null){
            commonTipsDialog.dismiss();
            commonTipsDialog = null;
        }
    }

}
