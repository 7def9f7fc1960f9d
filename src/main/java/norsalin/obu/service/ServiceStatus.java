/*
 * Carries the outcome of one SDK operation as a numeric code, a readable description, an optional
 * card status message, a separate status int and an arbitrary result object. Code 0 means success
 * and -1 means failure, while a default-built object holds code 1 with the
 * command-timeout-or-disconnect text. setMessage turns a status word such as 9401 into the code
 * plus a description, and the ActionException constructor uses it to fill the message.
 */
package norsalin.obu.service;

import brabelio.juli.blecardsdk.libaries.command_mode.base.entitys.ActionException;
import brabelio.juli.blecardsdk.libaries.common.CZLogUtil;

import java.io.Serializable;

public class ServiceStatus implements Serializable {
    private static final String TAG = "ServiceStatus";
    /**
     * print tests for code 0 to choose debug over error logging; -1 is the failure code set by
     * tipWait and the boolean constructor.
     */
    public static final int CODE_SUCCESS = 0;
    public static final int CODE_FAIL = -1;

    public static final String MSG_SUCCESS = "成功";
    public static final String MSG_FAIL = "失败";

    private Object serviceObject;
    /**
     * 服务实体类对应的状态码
     */
    private int serviceCode = 1;

    /**
     * 服务状态对应的解析
     */
    private String serviceInfo = "未知错误：指令超时或者设备已经断开连接";

    /**
     * 服务实体类对应的状态字和解释
     */
    private String message;
    /**
     * 表示状态回调组状态
     */
    private int status = -1;

    /**
     * Takes code and info as given; message stays null and status stays -1.
     */
    public ServiceStatus(int serviceCode, String serviceInfo) {
        this.serviceCode = serviceCode;
        this.serviceInfo = serviceInfo;
    }

    /**
     * Copies the code and description from the exception, then runs its SW1SW2 through setMessage,
     * so a null status word throws there.
     */
    public ServiceStatus(ActionException e) {
        this.serviceCode = e.getCode();
        this.serviceInfo = e.getDescription();
        setMessage(e.getSW1SW2());
    }

    /**
     * true gives code 0 with 成功, and false gives -1 with 失败.
     */
    public ServiceStatus(boolean isSuccess) {
        if (isSuccess) {
            this.serviceCode = CODE_SUCCESS;
            this.serviceInfo = MSG_SUCCESS;
        } else {
            this.serviceCode = CODE_FAIL;
            this.serviceInfo = MSG_FAIL;
        }
    }

    /**
     * Keeps the field defaults of code 1, the timeout-or-disconnect info, a null message and
     * status -1; callBackFinish returns true for such an object.
     */
    public ServiceStatus() {

    }

    /**
     * 提示当前设备正在执行业务
     */
    public void tipWait(){
        // Marks the status as failed with a please-wait message, leaving message and status as
        // they were.
        this.serviceCode = CODE_FAIL;
        this.serviceInfo = "请等待当前正在执行的业务完成";
    }

    /**
     * 拷贝
     *
     * @param obj 被拷贝的对象
     */
    public void copyProperty(ServiceStatus obj) {
        // Writes code, info and message onto the given object and leaves its status and
        // serviceObject alone. message is assigned directly, so the stored colon form is not run
        // through setMessage again.
        obj.setServiceCode(this.serviceCode);
        obj.setServiceInfo(this.serviceInfo);
        obj.message = this.message;
    }

    /**
     * 判断此对象的业务回调是否完成
     */
    public boolean callBackFinish() {
        // Returns false only when the code is -2 or info is null; both -1 and the default code 1
        // count as finished.
        return this.serviceCode != -2 && this.serviceInfo != null;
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

    public void setMessage(String message) {
        // Stores the code followed by a colon and then appends a description, so 9401 becomes
        // 9401:金额不足. A null argument fails on the next line.
        this.message = message + ":";
        // Any code starting with 6C falls into one case, so 6C10 becomes 6C10:Le错误. Matching is
        // exact and case-sensitive, so lowercase hex goes to the default.
        switch (message.startsWith("6C") ? "6Cxx" : message) {
            case "9302":
                this.message = this.message + "MAC错误";
                break;
            case "9401":
                this.message = this.message + "金额不足";
                break;
            case "9403":
                this.message = this.message + "密钥未找到";
                break;
            case "9406":
                this.message = this.message + "所需的MAC不可用";
                break;
            case "9303":
                this.message = this.message + "应用已被锁定";
                break;
            case "6A83":
                this.message = this.message + "记录未找到";
                break;
            case "6A82":
                this.message = this.message + "文件未找到";
                break;
            case "6A81":
                this.message = this.message + "功能不支持或卡中无MF或卡已锁定";
                break;
            case "6A80":
                this.message = this.message + "数据域参数错误";
                break;
            case "6A86":
                this.message = this.message + "参数P1P2错误";
                break;
            case "6A84":
                this.message = this.message + "文件无足够空间";
                break;
            case "6982":
                this.message = this.message + "不满足安全状态";
                break;
            case "6983":
                this.message = this.message + "密钥被锁死";
                break;
            case "6900":
                this.message = this.message + "CLA与线路保护要求不匹配";
                break;
            case "6901":
                this.message = this.message + "无效的状态";
                break;
            case "6F00":
                this.message = this.message + "数据无效";
                break;
            case "6B00":
                this.message = this.message + "在达到Le/Lc字节之前文件结束，偏移量错误";
                break;
            case "6E00":
                this.message = this.message + "无效的CLA";
                break;
            case "6281":
                this.message = this.message + "回送的数据可能错误";
                break;
            case "6Cxx":
                this.message = this.message + "Le错误";
                break;
            case "6700":
                this.message = this.message + "错误的长度";
                break;
            case "6283":
                this.message = this.message + "选择文件无效，文件或密钥校验校验错误";
                break;
            case "6400":
                this.message = this.message + "状态标志未改变";
                break;
            case "6581":
                this.message = this.message + "写EEPROM不成功";
                break;
            case "6981":
                this.message = this.message + "命令与文件结构不相容";
                break;
            case "6985":
                this.message = this.message + "使用条件不满足";
                break;
            case "6987":
                this.message = this.message + "无安全报文";
                break;
            case "6988":
                this.message = this.message + "安全报文数据项不正确";
                break;
            case "1000":
                this.message = this.message + "连接超时";
                break;
            case "1001":
                this.message = this.message + "响应报文不全";
                break;
            case "0A01":
                this.message = this.message + "通讯失败";
                break;
            default:
                // Codes not listed get the same text as the default serviceInfo.
                this.message = this.message + "未知错误：指令超时或者设备已经断开连接";
                break;
        }
    }

    /**
     * 输出服务结果
     */
    public void print() {
        // Only code 0 logs at debug level; every other code, including 1, logs as an error.
        if (serviceCode == 0) {
            CZLogUtil.logd(this, "service status[code = " + serviceCode + ", info = " + serviceInfo + " message = " + message + "]");
        } else {
            CZLogUtil.loge(this, "service status[code = " + serviceCode + ", info = " + serviceInfo + " message = " + message + "]");
        }
    }

    /**
     * status starts at -1 and changes only through setStatus; no other method here reads it.
     */
    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public Object getServiceObject() {
        return serviceObject;
    }

    /**
     * Holds any result object. Nothing here checks its type, so callers must cast it.
     */
    public void setServiceObject(Object serviceObject) {
        this.serviceObject = serviceObject;
    }

}
