package com.fenroro.ezt.manager;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.evsavex.etc.common.bean.VestConfig;
import com.evsavex.etc.common.rouer.RouterVest;
import com.evsavex.etc.common.service.IVestService;
import com.fenroro.ezt.manager.config.Config;

/**
 * The vest service of this build: hands out this vest's configuration (Config.getVestConfig()),
 * which decides the project code, keys and home/user screens.
 */
@Route(path = RouterVest.SERVICE_VEST)
public class VestService implements IVestService {

    @Override
    public VestConfig getVestConfig() {
        return Config.getVestConfig();
    }

    @Override
    public void init(Context context) {

    }
}
