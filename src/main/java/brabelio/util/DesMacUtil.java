/*
 * Exposes single-DES and triple-DES routines, MAC and CRC routines, and key-delivery routines from
 * the native DesMac library. The library loads in the static initializer the first time the class
 * is used. Callers reach the methods through one lazily created shared instance.
 */
package brabelio.util;

public class DesMacUtil {
    static {
        System.loadLibrary("DesMac");
    }
    // 单例
    private static DesMacUtil instance;
    private DesMacUtil(){}
    public static DesMacUtil getInstance(){
        if(instance == null){
            synchronized (DesMacUtil.class){
                // The second null check, taken under the class lock, stops two threads that both
                // passed the first check from each creating an instance.
                if(instance == null){
                    instance = new DesMacUtil();
                }
            }
        }
        return instance;
    }

    public native void Hello();
    public native byte[] De1Des(byte[] hex_data1, byte[] hex_data2);//单des解密
    public native byte[] En1Des(byte[] hex_data1, byte[] hex_data2);//单des加密
    public native byte[] CalDesMacSingle(byte[] hex_Key, byte[] hex_iv, byte[] hex_data);//单des单mac
    public native byte[] CalDesMac(byte[] hex_Key, byte[] hex_iv, byte[] hex_data);//DES双mac
    public native byte[] De3Des(byte[] hex_data1, byte[] hex_data2);//三次des解密
    public native byte GetCrc8(byte data, byte[] tmp_data);//crc8计算
    public native char GetCrc(char data, byte[] tmp_data);//crc计算
    public native byte[] En3Des(byte[] hex_data1, byte[] hex_data2);//三次des加密
    public native byte[] CalAuthCode(byte[] hex_Key, byte[] hex_session, byte[] hex_data,byte[] hex_iv);//计算甲方签名
    public native byte[] DeliverKey(byte[] strsrc, byte[] strKey);

}
