/*
 * Holds the application context of whatever context it is given.
 */
package com.tang.addressbook;

import android.content.Context;

/**
 * 通讯录模块，随 SDK 初始化创建
 */
public class AddressBook {
    private final Context mContext;

    public AddressBook(Context context) {
        mContext = context.getApplicationContext();
    }
}
