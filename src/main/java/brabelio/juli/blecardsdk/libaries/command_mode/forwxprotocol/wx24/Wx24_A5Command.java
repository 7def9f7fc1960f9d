/*
 * An A5 wx24 command that stores an action type selecting which card data is meant; the value is
 * kept for getters and setters and is not read inside this class.
 */
package brabelio.juli.blecardsdk.libaries.command_mode.forwxprotocol.wx24;

import brabelio.juli.blecardsdk.libaries.command_mode.forwxprotocol.wx24.base.Wx24_AXCommand;

/**
 * 卡信息收集
 */

public class Wx24_A5Command extends Wx24_AXCommand {

    /**
     * 表示当前的数据类型 对应关系如下:
     * 0x01表示 收取金额卡类型的信息
     * 0x02表示 卡计数器
     * 0x03表示 各区块信息
     * 0x04表示 扇区数据
     * 0x05表示 卡的型号
     * 0x06表示 卡的SN号
     * 0x07表示 原始卡文件
     * 0x08表示 卡文件内容
     */
    private int action_type;


    /**
     * This constructor and the no-argument one leave action_type at 0, which is none of the listed
     * values.
     */
    public Wx24_A5Command(String name, String body) {
        super(name, body);
    }

    public Wx24_A5Command(String name, int action_type, String body) {
        super(name, body);
        this.action_type = action_type;
    }

    public Wx24_A5Command(String name, int action_type) {
        super(name);
        this.action_type = action_type;
    }

    public Wx24_A5Command() {
    }

    public int getAction_type() {
        return action_type;
    }

    public void setAction_type(int action_type) {
        this.action_type = action_type;
    }

    @Override
    public String getCMD() {
        return "A5";
    }
}
