package com.altator.gbapi.ArtcCallBack;

/**
 * Stand-in for the ARTC national-standard (gbapi) SDK's callback interfaces.
 */
public interface ArtcInterface {
    interface BleConnectCallBack {
        void onSuccess();

        void onFail(String message);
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

    interface BleConnStatusCallBack {
        void onConnStatusListener(int status);
    }
}
