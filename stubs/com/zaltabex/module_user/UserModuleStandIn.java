// Stand-in for the user module (sign-in and billing services, not rebuilt): screens that say the
// service is unavailable, and a provider that never changes the stored user.
package com.zaltabex.module_user;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.SizeUtils;
import com.zaltabex.lib_data.constants.EventBusConstants;
import com.zaltabex.lib_data.entity.eventbus.EventEntity;
import com.zaltabex.lib_provider.IUserModuleProvider;
import com.zaltabex.libbasecoreui.user.UserInfoUtils;

import org.greenrobot.eventbus.EventBus;

public final class UserModuleStandIn {

    private UserModuleStandIn() {
    }

    /** Shows one message, built in code. */
    public abstract static class MessageActivity extends AppCompatActivity {

        protected abstract String message();

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            TextView text = new TextView(this);
            int padding = SizeUtils.dp2px(24);
            text.setPadding(padding, padding, padding, padding);
            text.setText(message());
            setContentView(text);
        }
    }

    @Route(path = "/usermodule/route/USER_LOGIN")
    public static class Login extends MessageActivity {
        @Override
        protected String message() {
            return "登录服务不可用：此版本无法登录";
        }
    }

    @Route(path = "/usermodule/route/USER_INFO_ACTIVITY")
    public static class Info extends MessageActivity {
        @Override
        protected String message() {
            UserInfoUtils user = UserInfoUtils.getInstance();
            return (user.isLogin() ? "已登录" : "未登录") + "\n" + (user.isVip() ? "VIP会员" : "普通用户");
        }
    }

    @Route(path = "/usermodule/route/USER_OPEN_VIP_ACTIVITY")
    public static class OpenVip extends MessageActivity {
        @Override
        protected String message() {
            return "支付服务不可用：未开通VIP";
        }
    }

    @Route(path = IUserModuleProvider.PATH)
    public static class Provider implements IUserModuleProvider {

        public Provider() {
        }

        @Override
        public void updateUserInfoByToken() {
            if (UserInfoUtils.getInstance().isLogin()) {
                EventBus.getDefault().post(new EventEntity(EventBusConstants.UPDATE_USER_INFO));
            }
        }
    }
}
