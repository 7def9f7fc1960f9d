/*
 * Callback interface with one method taking a result string and one a failure message.
 */
package com.altator.development.artcblelib.ble;

public interface ArtcWriteCallback {

    void onWriteResponse(String result);

    void onWriteFailure(String msg);

}
