/*
 * Command sent with the code "A9" that carries an int dataType, 0x01 by default, plus plain and
 * cipher text strings that both start empty. Constructors accept the parameters as a hex string or
 * a String array, optionally with a dataLen that is stored in dataType. A fourth form takes a type
 * together with the plain and cipher text and sets all three at once.
 */
package brabelio.juli.blecardsdk.libaries.command_mode.forwxprotocol.wx33;

import brabelio.juli.blecardsdk.libaries.command_mode.forwxprotocol.wx33.base.Wx33_AXCommand;

/**
 * 可以通过有参数的构造函数实例化
 */
public class Wx33_A904Command extends Wx33_AXCommand {

    public Wx33_A904Command() {
    }

    public Wx33_A904Command(String commandName) {
        super(commandName);
    }

    public Wx33_A904Command(String commandName, String hexCommandStr) {
        super(commandName, hexCommandStr);
    }

    /**
     * 传进来指令和指令参数
     * @param commandName
     * @param params
     */
    public Wx33_A904Command(String commandName, String[] params) {
        super(commandName, params);
    }
    public Wx33_A904Command(String commandName,String[] params, int dataLen) {
        super(commandName, params);
        this.dataType = dataLen;
    }
    public Wx33_A904Command(String commandName, String hexCommandStr, int dataLen) {
        super(commandName, hexCommandStr);
        this.dataType = dataLen;
    }

    @Override
    public String getCMD() {
        return "A9";
    }

    /**
     * Builds the command from the name alone, with no hex parameter string, and then fills
     * dataType, plaintText and cipherText from type, plain and cipher.
     */
    public Wx33_A904Command(String commandName, int type, String plain,String cipher) {
        super(commandName);
        this.dataType = type;
        this.plaintText = plain;
        this.cipherText = cipher;
    }

    private int len;
    /**
     * The initializers run after the super constructor and before each constructor body, so 0x01
     * survives only when no dataLen or type argument is given.
     */
    private int dataType = 0x01;
    private String plaintText="";
    private String cipherText ="";

    public int getDataType() {
        return dataType;
    }

    public void setDataType(int dataType) {
        this.dataType = dataType;
    }

    public String getPlaintText() {
        return plaintText;
    }

    public void setPlaintText(String plaintText) {
        this.plaintText = plaintText;
    }

    public String getCipherText() {
        return cipherText;
    }

    public void setCipherText(String cipherText) {
        this.cipherText = cipherText;
    }
}
