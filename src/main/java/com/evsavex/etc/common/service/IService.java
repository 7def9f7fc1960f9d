package com.evsavex.etc.common.service;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 *各模块的接口类，基于ARouter IProvider接口
 */

public interface IService extends IProvider {
}
