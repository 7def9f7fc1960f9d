package brabelio.juli.blecardsdk.libaries.command_mode.base.entitys;

import java.util.List;

/**
 * 最终返回的数据内容接口
 */

public interface IFinalDataContext {
    /**
     * 获取工作数据（不包含状态码）
     * @return 工作数据
     */
    String getWorkData();

    /**
     * 获取TLV格式的业务数据
     * @return 业务数据
     */
    List<String> getWorkDataTLV();

    /**
     * 获取工作数据及状态码
     * @return 工作数据及状态码
     */
    String getContent();

    /**
     * 获取状态码
     * @return 状态码字符串（SW1SW2）
     */
    String getSW1SW2();

    /**
     * 获取最终业务数据
     * @return 最终业务数据
     */
    @Deprecated
    String getFinalServiceData();

    /**
     * 是否执行成功
     * @return true-成功，false-失败
     */
    boolean isSuccess();

}
