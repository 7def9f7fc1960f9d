package etc.cgutech.bluetoothboxapi;

/**
 * Stand-in for the CG (cgutech) box SDK's asynchronous command result: resResult is the answer
 * length, or negative on error; resData is channel byte + data.
 */
public class TransCommandResult {
    private int resResult;
    private byte[] resData;
    private int resDataLen;

    public int getResResult() {
        return resResult;
    }

    public void setResResult(int resResult) {
        this.resResult = resResult;
    }

    public byte[] getResData() {
        return resData;
    }

    public void setResData(byte[] resData) {
        this.resData = resData;
    }

    public int getResDataLen() {
        return resDataLen;
    }

    public void setResDataLen(int resDataLen) {
        this.resDataLen = resDataLen;
    }
}
