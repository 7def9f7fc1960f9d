/*
 * Reads the card holder record into the caller's CardOwner. execute resets the card, the reset
 * callback selects directory 3F00, and the select callback reads 55 bytes of binary file 0016 from
 * offset 0. A step starts the next one only after a code of 0, and the select also needs a 9000
 * reply; otherwise the status is bound and the latch released at that step. The read's callback
 * always finishes the task.
 */
package brabelio.juli.blecardsdk.libaries.card_service.service.handler;

import brabelio.juli.blecardsdk.libaries.card_service.bean.CardOwner;
import brabelio.juli.blecardsdk.libaries.card_service.service.AbsCardHandler;
import brabelio.juli.blecardsdk.libaries.card_service.service.callback.JLMap;
import brabelio.juli.blecardsdk.libaries.card_service.service.callback.ResultCallBack;
import brabelio.juli.blecardsdk.libaries.common.CZCountDownLatch;
import brabelio.juli.blecardsdk.libaries.common.CZLogUtil;
import brabelio.juli.blecardsdk.libaries.time_cos.CosMaker;

import norsalin.obu.service.ServiceStatus;

/**
 * 读持卡人信息
 * 1.1 卡复位 1.2 选择公共目录select 3F00 1.3读文件 read 0016
 */

public class CardOwnerHandler extends BaseServiceHandler {

    private String pinCode;
    /**
     * Caller-owned output. It is filled with the whole 0016 reply, trailing status word included,
     * unlike the stripped data in CardInformationHandler.
     */
    private CardOwner owner;

    public CardOwnerHandler(CZCountDownLatch latch, AbsCardHandler cardHandler, String pinCode, CardOwner owner, ServiceStatus serviceStatusOut) {
        super(latch, cardHandler, "读持卡人信息", serviceStatusOut);
        this.pinCode = pinCode;
        this.owner = owner;
    }


    @Override
    public void execute() {
        step1_card_reset();
    }

    private void step1_card_reset() {
        // Without a card handler the task ends at once with -1 and no card traffic.
        if (absCardHandler == null) {
            bindServiceStatus(-1, "请先连接设备");
            return;
        }
        absCardHandler.jlICCResetWithCallBack("1.1 卡复位", new ResultCallBack() {
            @Override
            public void onResult(int code, JLMap map, String info) {
                if (code == 0) {
                    CZLogUtil.tempLogd(this, "卡复位 onSuccess");
                    step2_select_3F00();
                } else
                    bindServiceStatus(code, info);
            }
        });
    }

    private void step2_select_3F00() {
        if (absCardHandler == null) {
            bindServiceStatus(-1, "请先连接设备");
            return;
        }
        absCardHandler.jlsendICCPlainText("1.2 选3F00目录", CosMaker.selectFile("3F00"), new ResultCallBack() {
            @Override
            public void onResult(int code, JLMap map, String info) {
                if (code == 0) {
                    // Transport success alone is not enough: the select must end in 9000,
                    // otherwise -1 is reported and 0016 is never read.
                    if (is9000(map.getWorkData())) {
                        CZLogUtil.tempLogd(this, "选3F00目录 成功");
                        step3_read_0016();
                    } else
                        bindServiceStatus(-1, "选3F00目录 失败");
                } else
                    bindServiceStatus(code, info);
            }
        });
    }

    private void step3_read_0016() {
        if (absCardHandler == null) {
            bindServiceStatus(-1, "请先连接设备");
            return;
        }
        // Requested length 55 from offset 0. This is the only step whose success path releases the
        // latch.
        absCardHandler.jlsendICCPlainText("1.3 读0016文件", CosMaker.readBinaryFile("0016", 0, 55), new ResultCallBack() {
            @Override
            public void onResult(int code, JLMap map, String info) {
                if (code == 0) {
                    if (is9000(map.getWorkData())) {
                        CZLogUtil.tempLogd(this, "读0016文件 成功");
                        CZLogUtil.logd(CardOwnerHandler.this, "读持卡人信息成功" + "\n持卡人信息终极数据：" + map.getWorkData());
                        owner.setData(map.getWorkData());
                    } else {
                        bindServiceStatus(-1, "读0016文件 失败");
                        // Returns so the -1 is not overwritten by the bind below, which would also
                        // count the latch down a second time.
                        return;
                    }
                }
                // The status is bound on every outcome of the read, so this callback always
                // releases the latch once. Owner is filled only on a 9000 reply; a non-9000
                // reply is reported as -1, otherwise the callback's code is passed on unchanged.
                bindServiceStatus(code, info);
            }
        });
    }

}
