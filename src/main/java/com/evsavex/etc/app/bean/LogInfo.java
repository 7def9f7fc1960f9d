package com.evsavex.etc.app.bean;

import io.realm.RealmModel;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;

/**
 * Realm object keyed on dt. Two entries with the same dt value cannot both be stored.
 */
@RealmClass
public class LogInfo implements RealmModel {
    /**
     * 时间
     */
    @PrimaryKey
    public long dt;
    /**
     * 流程名称
     */
    public String na;
    /**
     * 类型：0日志，1错误，9崩溃
     */
    public int ty;
    /**
     * 流程属性值，Json结构
     */
    public String pr;

    // Field accessors that Realm's bytecode transformer adds to every model class; callers use them.
    public void realmSet$dt(long dt) {
        this.dt = dt;
    }

    public void realmSet$na(String na) {
        this.na = na;
    }

    public void realmSet$ty(int ty) {
        this.ty = ty;
    }

    public void realmSet$pr(String pr) {
        this.pr = pr;
    }
}
