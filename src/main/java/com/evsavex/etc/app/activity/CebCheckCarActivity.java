package com.evsavex.etc.app.activity;

import com.evsavex.etc.app.R;

/**
 * Plate step of the Everbright card (5201): as CheckCarActivity, followed by the Everbright
 * owner-data, app signing and official-account activation steps.
 */
public class CebCheckCarActivity extends CheckCarActivity {

    @Override
    public int getContentView() {
        return R.layout.activity_ceb_check_car;
    }

    @Override
    protected String[] stepNames() {
        return new String[]{"车牌录入", "车主资料", "光大App签约", "公众号激活"};
    }

    @Override
    protected Class<?> nextPage() {
        return CebUploadInfoActivity.class;
    }
}
