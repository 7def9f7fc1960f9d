package com.evsavex.etc.app.viewmodel.etcJump;

import android.content.Context;

import androidx.lifecycle.LiveData;

import com.base.library.http.HttpResult;

public interface ETCOperationJumpInterface {
    /**
     * ETC办理/ 恢复之前队跳转处理的准备工作
     *
     * @param etcTypeId  渠道ID
     * @param etcOrderId ETC订单ID
     * @param businessId 机器编码
     * @return 是否需要等待异步结果（显示加载框）
     */
    boolean activationPrepare(Context context, String etcTypeId, String etcOrderId, String businessId, Object object);

    /**
     * Called by the factory after a successful prepare result; implementations read that result
     * back from getPrepareLD().
     */
    void goOperation(Context mContext, String etcTypeId, String etcOrderId);


    LiveData<HttpResult> getPrepareLD();

}
