/*
 * Reads OBU information from the card handler and unpacks the reply's work data into an
 * ObuInfoSDQL bean. The leading field of the work data is read as a number and used as the width
 * of the first field in the rest. The rest is then split into seven fields, five of which fill the
 * bean. The bean is bound together with the callback's code and message.
 */
package brabelio.juli.blecardsdk.libaries.card_service.service.handler;

import brabelio.juli.blecardsdk.libaries.bean.ObuInfoSDQL;
import brabelio.juli.blecardsdk.libaries.card_service.service.AbsCardHandler;
import brabelio.juli.blecardsdk.libaries.card_service.service.callback.JLMap;
import brabelio.juli.blecardsdk.libaries.card_service.service.callback.ResultCallBack;
import brabelio.juli.blecardsdk.libaries.common.CZCountDownLatch;
import brabelio.juli.blecardsdk.libaries.protocol_mode.base.DataTransfer;

import norsalin.obu.service.ServiceStatus;

public class Wx33AAgetObuInfoSDQLHandler extends BaseServiceHandler {

    public Wx33AAgetObuInfoSDQLHandler(CZCountDownLatch mCountDownLatch, AbsCardHandler absCardHandler,
                                       ServiceStatus serviceStatusOut) {
        super(mCountDownLatch, absCardHandler, "获取OBU信息", serviceStatusOut);
    }

    @Override
    public void execute() {
        if (absCardHandler == null){
            bindServiceStatus(-1, "请先连接设备");
            return;
        }

        absCardHandler.getObuInfoSDQL("获取设备信息", new ResultCallBack() {
            @Override
            public void onResult(int code, JLMap map, String message) {

                ObuInfoSDQL obuInfoSDQL = new ObuInfoSDQL();
                // Only the first field of this split is used; it holds the width value for the
                // variable-width field.
                String[] listData = DataTransfer.splitStrings(map.getWorkData(), 1);
                String status = listData[0];
                // substring(2) skips the two characters of that leading field before the rest is
                // split; values[1] and values[3] are parsed but not stored.
                String[] values = DataTransfer.splitStrings(map.getWorkData().substring(2),
                        DataTransfer.hexStr2Num(status), 1, 16, 1, 4, 1, 1);
                // Fields map by position: 0 is the version, 2 the serial, 4 the id, 5 the battery
                // level read as a number, and 6 the activation state.
                obuInfoSDQL.setVer(values[0]);
                obuInfoSDQL.setBatlev(DataTransfer.hexStr2Num(values[5]));
                obuInfoSDQL.setObuid(values[4]);
                obuInfoSDQL.setObusn(values[2]);
                obuInfoSDQL.setNewactstate(values[6]);
                // Parsing runs before code is looked at, so the work data is read on every
                // callback and the bean is bound with whatever code arrived.
                bindServiceStatus(code, message, obuInfoSDQL);
            }
        });
    }
}
