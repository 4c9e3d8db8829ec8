package com.chuanglan.shanyan_sdk;

public final class R {
    private R() {
    }

    public static final class drawable {
        public static final int umcsdk_login_btn_bg = 0x7f0800ea;
        public static final int umcsdk_uncheck_image = 0x7f0800eb;

        private drawable() {
        }
    }
}
