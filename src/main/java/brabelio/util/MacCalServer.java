/*
 * Derives a MAC value with triple DES. getSrc appends the bytes 80 00 00 00 to a hex random,
 * builds a 24-byte key from the caller's key through getMiyao, and encrypts the padded random with
 * it, returning hex. getMiyao encrypts the caller's key under the fixed class key and repeats the
 * first eight result bytes. Both steps go through encryptMode, which uses DESede in ECB mode
 * without padding, so every input must already be a whole number of 8-byte blocks. Intermediate
 * and final values are written to the error log.
 */
package brabelio.util;

import android.util.Log;

import com.dalviza.blecardsdk.libaries.protocol_mode.base.DataTransfer;

import java.security.NoSuchAlgorithmException;

import javax.crypto.Cipher;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.SecretKeySpec;

public class MacCalServer {

    public static final String tag = MacCalServer.class.getSimpleName();
    private static final String Algorithm = "DESede/ECB/NoPadding";    //加密算法
    // 3DES公用密钥（24字节）
    static   byte[] key = {0x00,0x00,0x00,0x00,0x00,0x00,0x00,0x00,0x00,0x00,0x00,0x00,0x00,0x00,0x00,0x00,0x00,0x00,0x00,0x00,0x00,0x00,0x00,0x00};

    /**
     * 获取秘钥
     * @param miyao
     * @return
     */
    private static String getMiyao(String miyao) {
        byte[] miBytes = DataTransfer.hexStr2ByteArr(miyao);                 //密钥
        String enCryptRand = DataTransfer.bytes2HexString(encryptMode(key, miBytes)); //先生成前16位秘钥

        // A 32-digit input key encrypts to 16 bytes, K1 and K2. Appending the first 16 digits
        // again gives 48 digits, the 24-byte key K1 K2 K1.
        String miChan32 = enCryptRand + enCryptRand.substring(0,16); //前16位秘钥再加上前16位秘钥
        return miChan32;
    }

    public static String getSrc(String random,String miyao){
        Log.e("miwen "," rand "+ random);
        // A 4-byte random (8 digits) plus these four bytes makes exactly one 8-byte block, which
        // NoPadding requires.
        String strRandom =  random+DataTransfer.bytes2HexString(new byte[]{-0x80,0x00,0x00,0x00});    //x80 + 随机数

        byte[] srcRandom = DataTransfer.hexStr2ByteArr(strRandom); //带-0x80的随机数
        for(int i=0;i<srcRandom.length;i++){
            Log.e("miwen "," srcRandom "+ srcRandom[i]);
        }

        byte[] bytesMiyao = DataTransfer.hexStr2ByteArr(getMiyao(miyao));//获取miyao根据公用的key和使用的人随机数生成的秘钥
        byte[] bytesMac = encryptMode(bytesMiyao,srcRandom);    //获取加密内容
        String strMac = DataTransfer.bytes2HexString(bytesMac); //最后一步加密的结果
        Log.e("miwen "," strMac "+ strMac); //打印加密结果，顺带看看
        return strMac;
    }

    /**
     * 3DES加密
     *
     * @param  src 加密数据
     * @return
     */
    private static byte[] encryptMode(byte[] miYao, byte[] src) {
        byte[] bRet = null;
        try { //生成密钥
            SecretKeySpec deskey = new SecretKeySpec(miYao, Algorithm);    //加密
            Cipher c1 = Cipher.getInstance(Algorithm);
            c1.init(Cipher.ENCRYPT_MODE, deskey);
            bRet =c1.doFinal(src);
        }
        catch (NoSuchAlgorithmException e1)
        {
            e1.printStackTrace();
        }
        catch (NoSuchPaddingException e2)
        {
            e2.printStackTrace();
        }
        catch (Exception e3) {
            // A bad key or an input length that is not a multiple of 8 is rethrown unchecked. A
            // missing algorithm or padding is only printed, and the method then returns null.
            throw new IllegalStateException(e3);
        }
        return bRet;
    }
}
