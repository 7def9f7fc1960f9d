package com.evsavex.etc.app.service;

import cn.jpush.android.service.JCommonService;

/**
 * Subclasses the JPush JCommonService without adding or overriding anything.
 */
public class JPushCommonService extends JCommonService {
}
