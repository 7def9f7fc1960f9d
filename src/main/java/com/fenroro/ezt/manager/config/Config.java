/*
 * Lazily builds and caches one VestConfig holding the logo, the analytics key, the WeChat share
 * id, and the upgrade, project and channel codes; later calls return the same object.
 */
package com.fenroro.ezt.manager.config;

import com.evsavex.etc.common.bean.VestConfig;
import com.evsavex.etc.common.service.IVestService;
import com.fenroro.ezt.manager.R;

public class Config {
	public static VestConfig vestConfig;


	public static VestConfig getVestConfig(){
		if (vestConfig == null) {
			vestConfig = new VestConfig();
			vestConfig.logo  = R.mipmap.app_logo; //logo
			vestConfig.umKey = "YOUR_UMENG_APP_KEY"; //用于初始化友盟统计的 appKey
			vestConfig.wxAppId = "YOUR_WECHAT_APP_ID"; //微信分享ID
			vestConfig.upgradeCode = 32; //更新接口 appcode
			vestConfig.projectCode = IVestService.PROJECT_CODE_EZT; //对一个 不同 包名 的标识
			vestConfig.customerChannelid = 3;
		}
		return vestConfig;
	}
}
