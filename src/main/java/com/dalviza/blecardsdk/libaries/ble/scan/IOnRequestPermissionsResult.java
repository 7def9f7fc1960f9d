/*
 * Mirrors the Activity permission-result signature so results can be forwarded.
 */
package com.dalviza.blecardsdk.libaries.ble.scan;

/**
 * 转交 Activity 的运行时权限申请结果
 */
public interface IOnRequestPermissionsResult {
    void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults);
}
