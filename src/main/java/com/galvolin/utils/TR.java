/*
 * Copies the app's generated R ids for the strings, layouts and views the SDK uses into constants
 * grouped the same way, so SDK code refers to TR rather than the app's R. A new resource used by
 * the SDK needs an entry here too.
 */
package com.galvolin.utils;

import milevio.com.example.chenxuwen.R;

/** The SDK's view of the app's R: the resources that the SDK's code uses. */
public final class TR {

    /**
     * Each constant is just the R value, so a resource renamed in the app must also be renamed
     * here, or this class stops compiling.
     */
    public static final class string {
        public static final int gg_identity_confirm = R.string.gg_identity_confirm;
        public static final int tivic_please_enter_name = R.string.tivic_please_enter_name;
        public static final int tivic_please_enter_id_number = R.string.tivic_please_enter_id_number;
    }

    public static final class layout {
        public static final int gg_identity_authentication = R.layout.gg_identity_authentication;
        public static final int gg_tourist_bind = R.layout.gg_tourist_bind;
    }

    public static final class id {
        public static final int gg_et_identity_authentication_username = R.id.gg_et_identity_authentication_username;
        public static final int gg_et_identity_authentication_id = R.id.gg_et_identity_authentication_id;
        public static final int gg_btn_identity_authentication = R.id.gg_btn_identity_authentication;
        public static final int gg_btn_identity_authentication_close = R.id.gg_btn_identity_authentication_close;
        public static final int gg_et_phone_number = R.id.gg_et_phone_number;
        public static final int gg_et_password = R.id.gg_et_password;
        public static final int gg_bt_tourist_bind = R.id.gg_bt_tourist_bind;
        public static final int gg_iv_return = R.id.gg_iv_return;
    }
}
