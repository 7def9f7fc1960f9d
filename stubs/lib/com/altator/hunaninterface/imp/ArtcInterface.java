package com.altator.hunaninterface.imp;

/**
 * Stand-in for the 湖南 ARTC OBU SDK's callback interfaces.
 */
public interface ArtcInterface {
    interface BleConnectCallBack {
        void onSuccess();

        void onFail(String message);
    }

    interface BleDisconnectCallBack {
        void onDisconnected();
    }

    interface BleDevDisconnectCallBack {
        void onResult(int code, String message);
    }

    interface SendDataCallBack {
        void onSuccess(String[] answers);

        void onFail(String message);
    }

    interface SendDevDataCallBack {
        void onSuccess(String data);

        void onFail(String message);
    }
}
