package etc.cgutech.bluetoothboxapi.callback;

import etc.cgutech.bluetoothboxapi.TransCommandResult;

/**
 * Stand-in for the CG (cgutech) box SDK's asynchronous command callback.
 */
public interface AsynTransCommandCallback {
    void onResult(TransCommandResult result);
}
