/*
 * Holds the command logic shared by the OBU managers. Each subclass supplies the connection
 * methods and trans, which sends APDU hex strings to the card or ESAM channel. Raw commands go
 * through first, which splits a +-joined string and keeps every response. File reads go through
 * read, which requires that every command answered and that the last answer ends in 9000. Card and
 * OBU files are parsed by EtcFiles and carried as JSON in ObuResult.data, and createEtcCardInfo
 * and createObuData parse that JSON back with Gson.
 */
package com.evsavex.etc.app.etc;

import com.evsavex.etc.app.etc.bean.ETCCardInfo;
import com.evsavex.etc.app.etc.bean.ETCCreditForLoadResult;
import com.evsavex.etc.app.etc.bean.ETCObuInfo;
import com.evsavex.etc.app.etc.bean.ETCTransactionRecord;
import com.evsavex.etc.app.etc.bean.ObuData;
import com.evsavex.etc.app.etc.bean.ObuResult;
import com.evsavex.etc.app.utils.LogUtil;
import com.google.gson.Gson;

import io.reactivex.Observable;

import java.util.Arrays;
import java.util.List;

/*
 * 贵州埃特斯、河北埃特斯、河北金溢 OBU 管理的共同部分：指令经 trans 发往卡片或 ESAM，不支持圈存与交易记录
 */
abstract class ProvinceObuManage implements IObuManage {

    /**
     * 日志前缀（厂商）
     */
    private final String tag;

    ProvinceObuManage(String tag) {
        this.tag = tag;
    }

    /**
     * 设备名以 prefixes 中任一前缀开头（不分大小写）
     */
    static boolean matches(String name, String[] prefixes) {
        for (String prefix : prefixes) {
            // A null name fails every prefix. A name shorter than the prefix also fails, because
            // regionMatches returns false when the range runs past either string.
            if (name != null && name.regionMatches(true, 0, prefix, 0, prefix.length())) {
                return true;
            }
        }
        return false;
    }

    static ObuResult ok(String data) {
        ObuResult result = new ObuResult();
        result.status = 0;
        result.data = data;
        return result;
    }

    /**
     * esam 为 false 走卡片通道，true 走 ESAM 通道；返回各指令的响应（带状态字）
     */
    abstract Observable<String[]> trans(boolean esam, String[] commands);

    /**
     * 多条指令以 + 连接，返回第一条的响应（各条的响应在 resultData）
     */
    private Observable<ObuResult> first(boolean esam, String commands) {
        // The + is escaped because split takes a regex. For example, "00A40000021001+00B095002B"
        // gives two commands, and an empty response array yields data "" rather than an index
        // error.
        return trans(esam, commands.split("\\+")).map(info -> {
            ObuResult result = ok(info.length > 0 ? info[0] : "");
            result.resultData = info;
            return result;
        });
    }

    /**
     * 响应须与指令条数相同且最后一条以 9000 结尾，返回其去掉状态字的数据
     */
    private Observable<String> read(boolean esam, String what, String... commands) {
        return trans(esam, commands).map(info -> {
            int n = commands.length;
            // A shorter array means not every command answered, so only a full set whose last
            // response carries 9000 passes.
            if (info.length != n || !info[n - 1].endsWith("9000")) {
                LogUtil.writeLog(tag + what + "失败:" + Arrays.toString(info));
                throw new Exception(what + "失败");
            }
            // Drops the four hex digits of the status word. For example, a 90-character response
            // holding 43 bytes plus 9000 becomes 86 characters.
            return info[n - 1].substring(0, info[n - 1].length() - 4);
        });
    }

    @Override
    public Observable<ObuResult> etcCommand(String command) {
        return first(false, command);
    }

    @Override
    public Observable<ObuResult> obuCommand(String command) {
        return first(true, command);
    }

    @Override
    public Observable<ObuResult> getEtcRandom() {
        return etcCommand("0084000004");
    }

    @Override
    public Observable<ObuResult> getObuRandom() {
        return obuCommand("0084000004");
    }

    @Override
    public Observable<ObuResult> getCardInformation() {
        // Selects the file and then reads it. The parsed card is stored as JSON, so callers decode
        // it with createEtcCardInfo.
        return read(false, "读取卡信息", "00A40000021001", "00B095002B").map(f15 -> ok(new Gson().toJson(EtcFiles.card(f15))));
    }

    @Override
    public Observable<ObuResult> getDeviceInformation() {
        // Returns the raw hex data rather than JSON.
        return read(true, "读取设备信息", "00A40000023F00", "00B0810A08").map(ProvinceObuManage::ok);
    }

    @Override
    public Observable<ObuResult> getObuInfo() {
        return read(true, "读取OBU信息", "00A40000023F00", "00B081001B").map(ef01 -> ok(new Gson().toJson(EtcFiles.obu(ef01))));
    }

    @Override
    public Observable<ObuResult> inEtc0015() {
        return etcCommand("00A40000021001");
    }

    @Override
    public Observable<ObuResult> inEtc0016() {
        return etcCommand("00A40000023F00");
    }

    @Override
    public Observable<ObuResult> inEtcDF01() {
        return etcCommand("00A4000002DF01");
    }

    @Override
    public Observable<ObuResult> inObu0015() {
        return obuCommand("00A40000021001");
    }

    @Override
    public Observable<ObuResult> inObu0016() {
        return obuCommand("00A40000023F00");
    }

    @Override
    public Observable<ObuResult> inObuDF01() {
        return obuCommand("00A4000002DF01");
    }

    @Override
    public ObuData createObuData(String data) {
        return new Gson().fromJson(data, ObuData.class);
    }

    @Override
    public ETCCardInfo createEtcCardInfo(String data) {
        return new Gson().fromJson(data, ETCCardInfo.class);
    }

    @Override
    public ETCObuInfo createETCObuInfo(String data) {
        ETCObuInfo obuInfo = new ETCObuInfo();
        // The whole input string becomes Sn without any parsing.
        obuInfo.Sn = data;
        return obuInfo;
    }

    @Override
    public ETCCreditForLoadResult createEtcCreditForLoadResult(String data) {
        // Returns null, as do the PIN, load and transaction-record methods below, so callers must
        // check for null before using or subscribing to the result.
        return null;
    }

    @Override
    public List<ETCTransactionRecord> createEtcTransactionRecords(String data) {
        return null;
    }

    @Override
    public String getPinCode(String cardVersion) {
        return null;
    }

    @Override
    public Observable<ObuResult> loadCreditGetMac1(int credit, String cardId, String terminalNo, String pinCode) {
        return null;
    }

    @Override
    public Observable<ObuResult> loadCreditWriteCard(String mac) {
        return null;
    }

    @Override
    public Observable<ObuResult> readCardTransactionRecord(String pinCode, int maxNumber) {
        return null;
    }
}
