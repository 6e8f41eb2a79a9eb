package com.zaltabex.lib_paysdk;

public final class R {
    private R() {
    }

    public static final class drawable {
        public static final int umeng_socialize_back_icon = 2131231875;
        public static final int umeng_socialize_btn_bg = 2131231876;
        public static final int umeng_socialize_copy = 2131231877;
        public static final int umeng_socialize_copyurl = 2131231878;
        public static final int umeng_socialize_delete = 2131231879;
        public static final int umeng_socialize_edit_bg = 2131231880;
        public static final int umeng_socialize_fav = 2131231881;
        public static final int umeng_socialize_menu_default = 2131231882;
        public static final int umeng_socialize_more = 2131231883;
        public static final int umeng_socialize_share_music = 2131231884;
        public static final int umeng_socialize_share_video = 2131231885;
        public static final int umeng_socialize_share_web = 2131231886;
        public static final int umeng_socialize_wechat = 2131231887;
        public static final int umeng_socialize_wxcircle = 2131231888;

        private drawable() {
        }
    }

    public static final class string {
        public static final int app_name = 2131755039;
        public static final int umeng_socialize_sharetodouban = 2131755588;
        public static final int umeng_socialize_sharetolinkin = 2131755589;
        public static final int umeng_socialize_sharetorenren = 2131755590;
        public static final int umeng_socialize_sharetosina = 2131755591;
        public static final int umeng_socialize_sharetotencent = 2131755592;
        public static final int umeng_socialize_sharetotwitter = 2131755593;

        private string() {
        }
    }

    public static final class style {
        public static final int Theme_UMDefault = 2131821047;
        public static final int umeng_socialize_popup_dialog = 2131821304;

        private style() {
        }
    }

    public static final class id {
        public static final int progress_bar_parent = 2131297235;
        public static final int root = 2131297262;
        public static final int socialize_image_view = 2131297315;
        public static final int socialize_text_view = 2131297316;
        public static final int umeng_back = 2131297527;
        public static final int umeng_del = 2131297528;
        public static final int umeng_image_edge = 2131297529;
        public static final int umeng_share_btn = 2131297530;
        public static final int umeng_share_icon = 2131297531;
        public static final int umeng_socialize_follow = 2131297532;
        public static final int umeng_socialize_follow_check = 2131297533;
        public static final int umeng_socialize_share_bottom_area = 2131297534;
        public static final int umeng_socialize_share_edittext = 2131297535;
        public static final int umeng_socialize_share_titlebar = 2131297536;
        public static final int umeng_socialize_share_word_num = 2131297537;
        public static final int umeng_socialize_titlebar = 2131297538;
        public static final int umeng_title = 2131297539;
        public static final int umeng_web_title = 2131297540;
        public static final int webView = 2131297574;

        private id() {
        }
    }

    public static final class layout {
        public static final int socialize_share_menu_item = 2131493264;
        public static final int umeng_socialize_oauth_dialog = 2131493287;
        public static final int umeng_socialize_share = 2131493288;

        private layout() {
        }
    }
}
