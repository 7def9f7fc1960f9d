package brabelio.juli.blecardsdk.libaries.command_mode.forpure24protocol.base;

/**
 * 此类声明纯24M协议的所有的命令帧中的命令类型，并以大写形式统一存放。
 */
public class Pure24_CommandType
{
    public static final String AA = "AA"; //私有协议。获取读卡器应答的数据帧信息
    public static final String SHAKE = "SHAKE"; //握手命令

    public static final String A0 = "A0"; //40A0: 对接触式CPU卡进行上电复位或对非接触式CPU卡进行复位
    public static final String A1 = "A1"; //40A1: 接触式CPU卡APDU传输,与接触式CPU卡进行数据通信。
    public static final String A2 = "A2"; //40A2: 非接触式CPU卡APDU传输,与非接触式CPU卡进行数据通信。
    public static final String A3 = "A3"; //40A3: 非接触式CPU卡EMV化简传输，与非接触式CPU卡进行数据通信。
    public static final String BB = "BB"; //上位机通过读卡器执行卡片的上电、断电、复位、数据传输等操作


    /**
     * Reversed forms of A0 to A3, as getReverseCommandType would return them.
     */
    public static String ZERO_A = "0A";
    public static String ONE_A = "1A";
    public static String TWO_A = "2A";
    public static String THREE_A = "3A";


    /**
     * 根据 传入的 命令类型，返回倒序的命令类型。
     * 例子:
     * "A0"----> "0A"
     * @param sourceType  原类型
     * @return String 倒序之后的类型
     */
    public static String getReverseCommandType(String sourceType){
        // Swaps the first two characters and drops anything after them; for example, "1A2" gives
        // "A1". A source shorter than two characters throws StringIndexOutOfBoundsException.
        String first =  sourceType.substring(0,1);
        String second = sourceType.substring(1,2);
        return second + first;
    }



}
