/*
 * Describes one function tile: a name, an image given as a resource id or a URL, and one action
 * target, either an Activity class, a Fragment or a click listener, plus a flag for whether login
 * is needed. The six constructors pair each image form with each target and leave the other
 * targets null. A badge count kept within 0..99 and a chainable tips setter adjust the tile after
 * it is built.
 */
package com.evsavex.etc.app.bean;

import android.view.View;

import androidx.fragment.app.Fragment;

public class FunctionBean {
    public String name;
    public String imageUrl;
    public int image;
    public View.OnClickListener onClickListener;
    public Class activityClass;
    public boolean isLogin;
    public Fragment mFragment;
    public Object tag;


    public int messageNum;
    public String tips;
    public int tipsImage;

    /**
     * Each constructor sets one image form and one target, so a tile built here has imageUrl null,
     * and one built with a URL has image 0.
     */
    public FunctionBean(int image, String name, Class activityClass, boolean isLogin) {
        this.image = image;
        this.name = name;
        this.activityClass = activityClass;
        this.isLogin = isLogin;
    }

    public FunctionBean(String imageUrl, String name, Class activityClass, boolean isLogin) {
        this.imageUrl = imageUrl;
        this.name = name;
        this.activityClass = activityClass;
        this.isLogin = isLogin;
    }

    public FunctionBean(int image, String name, Fragment fragment, boolean isLogin) {
        this.image = image;
        this.name = name;
        this.mFragment = fragment;
        this.isLogin = isLogin;
    }


    public FunctionBean(String imageUrl, String name, Fragment fragment, boolean isLogin) {
        this.imageUrl = imageUrl;
        this.name = name;
        this.mFragment = fragment;
        this.isLogin = isLogin;
    }

    public FunctionBean(int image, String name, boolean isLogin, View.OnClickListener onClickListener) {
        this.image = image;
        this.name = name;
        this.isLogin = isLogin;
        this.onClickListener = onClickListener;
    }

    public FunctionBean(String imageUrl, String name, boolean isLogin, View.OnClickListener onClickListener) {
        this.imageUrl = imageUrl;
        this.name = name;
        this.isLogin = isLogin;
        this.onClickListener = onClickListener;
    }


    /**
     * Empty constructor for filling fields directly; every target and image starts unset.
     */
    public FunctionBean() {

    }

    public int getMessageNum() {
        return messageNum;
    }

    // Clamps the badge count to 0..99
    public void setMessageNum(int messageNum) {
        // Values are clamped rather than rejected: 150 is stored as 99 and -3 as 0.
        if (messageNum >= 99) {
            this.messageNum = 99;
        } else if (messageNum <= 0) {
            this.messageNum = 0;
        } else {
            this.messageNum = messageNum;
        }
    }


    /**
     * Returns this so tips can be set in the same expression that builds the tile.
     */
    public FunctionBean setTips(String tips) {
        this.tips = tips;
        return this;
    }
}
