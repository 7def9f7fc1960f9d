/*
 * Result object returned through the SDK wrapper. It holds an int code, a text description, an
 * optional status-word message and a separate int status, all carried as a Parcelable. It can be
 * built from a success flag, from a code and text, or from an ActionException, whose SW1SW2 status
 * word setMessage turns into a "word:text" message. A fresh instance starts with code 1 and a
 * timeout-or-disconnected description, so a result nobody fills in does not read as success.
 */
package etc.obu.service;

import android.os.Parcel;
import android.os.Parcelable;

import com.dalviza.blecardsdk.libaries.command_mode.base.entitys.ActionException;
import com.dalviza.blecardsdk.libaries.common.CZLogUtil;

public class ServiceStatus implements Parcelable {
    private static final String TAG = "ServiceStatus";

    public static final Creator<ServiceStatus> CREATOR = new Creator<ServiceStatus>() {
        @Override
        public ServiceStatus createFromParcel(Parcel in) {
            return new ServiceStatus(in);
        }

        @Override
        public ServiceStatus[] newArray(int size) {
            return new ServiceStatus[size];
        }
    };

    /**
     * CODE_SUCCESS (0) is the only code that print treats as success; CODE_FAIL is -1, the same
     * value tipWait sets.
     */
    public static final int CODE_SUCCESS = 0;
    public static final String MSG_SUCCESS = "成功";
    public static final int CODE_FAIL = -1;
    public static final String MSG_FAIL = "失败";

    /**
     * These defaults hold until a constructor or setter overwrites them; code 1 is neither
     * CODE_SUCCESS nor CODE_FAIL.
     */
    private int serviceCode = 1;
    private String serviceInfo = "未知错误：指令超时或者设备已经断开连接";
    private String message;

    /**
     * status is independent of serviceCode: only the Parcel constructor and setStatus change it,
     * and copyProperty does not copy it.
     */
    private int status = -1;

    public ServiceStatus() {
    }

    public ServiceStatus(int code, String info) {
        serviceCode = code;
        serviceInfo = info;
    }

    // read in the same order as writeToParcel writes
    protected ServiceStatus(Parcel in) {
        serviceCode = in.readInt();
        status = in.readInt();
        serviceInfo = in.readString();
        message = in.readString();
    }

    /**
     * e.getSW1SW2() must be non-null because setMessage switches on it; for example, "6982" yields
     * "6982:" followed by the security-state text.
     */
    public ServiceStatus(ActionException e) {
        serviceCode = e.getCode();
        serviceInfo = e.getDescription();
        setMessage(e.getSW1SW2());
    }

    public ServiceStatus(boolean success) {
        if (success) {
            serviceCode = CODE_SUCCESS;
            serviceInfo = MSG_SUCCESS;
        } else {
            serviceCode = CODE_FAIL;
            serviceInfo = MSG_FAIL;
        }
    }

    /**
     * Marks this status as failed with code -1 and a please-wait text, and leaves message
     * untouched.
     */
    public void tipWait() {
        serviceCode = -1;
        serviceInfo = "请等待当前正在执行的业务完成";
    }

    /**
     * Copies code, info and message into the given object, which must be non-null; its status
     * field keeps its old value.
     */
    public void copyProperty(ServiceStatus callBackImpl) {
        callBackImpl.setServiceCode(serviceCode);
        callBackImpl.setServiceInfo(serviceInfo);
        callBackImpl.message = message;
    }

    /**
     * Returns false while the code is -2 or info is null; any other combination, including the
     * default code 1, counts as finished.
     */
    public boolean callBackFinish() {
        return (serviceCode != -2) && (serviceInfo != null);
    }

    public int getServiceCode() {
        return serviceCode;
    }

    public void setServiceCode(int serviceCode) {
        this.serviceCode = serviceCode;
    }

    public String getServiceInfo() {
        return serviceInfo;
    }

    public void setServiceInfo(String serviceInfo) {
        this.serviceInfo = serviceInfo;
    }

    public String getMessage() {
        return message;
    }

    /**
     * Builds message from the raw status word, a colon and a description. A null word throws
     * NullPointerException at the switch. Matching is exact and case-sensitive, so "6a82" falls to
     * the default branch.
     */
    public void setMessage(String sw1sw2) {
        message = sw1sw2 + ":";
        switch (sw1sw2) {
            case "1000":
                message += "连接超时";
                break;
            case "1001":
                message += "响应报文不全";
                break;
            case "0A01":
                message += "通讯失败";
                break;
            case "6281":
                message += "回送的数据可能错误";
                break;
            case "6283":
                message += "选择文件无效，文件或密钥校验校验错误";
                break;
            case "6400":
                message += "状态标志未改变";
                break;
            case "6581":
                message += "写EEPROM不成功";
                break;
            case "6700":
                message += "错误的长度";
                break;
            case "6900":
                message += "CLA与线路保护要求不匹配";
                break;
            case "6901":
                message += "无效的状态";
                break;
            case "6981":
                message += "命令与文件结构不相容";
                break;
            case "6982":
                message += "不满足安全状态";
                break;
            case "6983":
                message += "密钥被锁死";
                break;
            case "6985":
                message += "使用条件不满足";
                break;
            case "6987":
                message += "无安全报文";
                break;
            case "6988":
                message += "安全报文数据项不正确";
                break;
            case "6A80":
                message += "数据域参数错误";
                break;
            case "6A81":
                message += "功能不支持或卡中无MF或卡已锁定";
                break;
            case "6A82":
                message += "文件未找到";
                break;
            case "6A83":
                message += "记录未找到";
                break;
            case "6A84":
                message += "文件无足够空间";
                break;
            case "6A86":
                message += "参数P1P2错误";
                break;
            case "6B00":
                message += "在达到Le/Lc字节之前文件结束，偏移量错误";
                break;
            case "6Cxx":
                message += "Le错误";
                break;
            case "6E00":
                message += "无效的CLA";
                break;
            case "6F00":
                message += "数据无效";
                break;
            case "9302":
                message += "MAC错误";
                break;
            case "9303":
                message += "应用已被锁定";
                break;
            case "9401":
                message += "金额不足";
                break;
            case "9403":
                message += "密钥未找到";
                break;
            case "9406":
                message += "所需的MAC不可用";
                break;
            default:
                // Any other word starting with "6C" gets the Le text, so "6C10" becomes
                // "6C10:Le错误"; everything else is marked as unknown.
                message += sw1sw2.startsWith("6C") ? "Le错误" : "未知错误";
        }
    }

    /**
     * Logs at debug level only for CODE_SUCCESS and at error level for every other code, with
     * code, info and message on one line.
     */
    public void print() {
        if (serviceCode == CODE_SUCCESS) {
            CZLogUtil.logd(this, "service status[code = " + serviceCode + ", info = " + serviceInfo + " message = " + message + "]");
        } else {
            CZLogUtil.loge(this, "service status[code = " + serviceCode + ", info = " + serviceInfo + " message = " + message + "]");
        }
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the ints before the strings, in the order the Parcel constructor reads them;
        // swapping any pair would put values into the wrong fields on the receiving side.
        dest.writeInt(serviceCode);
        dest.writeInt(status);
        dest.writeString(serviceInfo);
        dest.writeString(message);
    }
}
