/*
 * Route and key constants for UniMP mini-programs. They cover the key name under which an app ID
 * is passed when jumping, the ARouter path of the UniMP service, app IDs, and page paths inside
 * those mini-programs.
 */
package com.evsavex.etc.common.rouer;

/**
 * UniMP路由地址
 */
public class RouterUniMP {

    //唯一的跳转页面用的唯一参数名字
    public static final String ROUTER_UNMP_APPID_KEY = "JUMP_UNMP_APPID_KEY";

    //UniMP的服务
    public static final String SERVICE_UNIMP = "/UniMP/UnimpService";


    //自助设备 应用ID
    public static final String VENDING_MANAGE_UNIMP_ID = "__UNI__BAC6071";

    //主 应用ID
    public static final String MAIN_UNIMP_ID = "__UNI__213BD05";
    //自助设备页面
    public static final String VENDING_MACHINE_PAGE = "pages/vendingMachine/vendingMachine";
    //车辆列表页面
    public static final String BANK_PAGE = "pages/bankCars/index";

    /**
     * Message center pages; like the other page constants, these paths have no leading slash.
     */
    public static final String MESSAGE_PAGE = "pages/messageCenter/index";
    public static final String MESSAGE_DETAILS_PAGE = "pages/messageCenter/details";
    public static final String MESSAGE_TYPE_PAGE = "pages/messageCenter/list/list";



    //培训 应用ID
    public static final String TRAINING_UNIMP_ID = "__UNI__5CCBED5";
    //培训列表页面
    public static final String TRAINING_PAGE = "pages/index/list";
}
