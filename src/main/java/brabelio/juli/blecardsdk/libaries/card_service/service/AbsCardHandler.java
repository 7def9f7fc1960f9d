/*
 * Base class for card handlers that keeps the shared JLContext and builds result messages by
 * appending a success or failure suffix to a step name. Its inner WorkDataHandler turns
 * ActionCommand outcomes into ResultCallBack calls: code 0 with the command's work data wrapped in
 * a JLMap on success, code -1 with null data and the exception's description on failure.
 */
package brabelio.juli.blecardsdk.libaries.card_service.service;

import brabelio.juli.blecardsdk.libaries.card_service.service.callback.JLMap;
import brabelio.juli.blecardsdk.libaries.card_service.service.callback.ResultCallBack;
import brabelio.juli.blecardsdk.libaries.command_mode.base.entitys.ActionCommand;
import brabelio.juli.blecardsdk.libaries.command_mode.base.entitys.ActionException;
import brabelio.juli.blecardsdk.libaries.command_mode.base.entitys.BaseXXXCommand;
import brabelio.juli.blecardsdk.libaries.command_mode.base.entitys.IFinalDataContext;

public abstract class AbsCardHandler implements IProtocolInterfaces {
    private static final String TAG = "AbsCardHandler";

    protected JLContext jlContext; //上下文

    public AbsCardHandler(JLContext context) {
        this.jlContext = context;
    }

    /**
     * Only the prefix is checked, so "0012" counts as success; a null status throws
     * NullPointerException.
     */
    protected boolean isStatus00(String status) {
        return status.startsWith("00");
    }
    protected String getSuccessInfo(String processName) {
        return processName + "成功";
    }

    /**
     * A null or empty reason drops the comma, e.g. ("读卡", "") gives "读卡失败".
     */
    protected String getFialureInfo(String processName, String reason) {
        if (reason != null && !reason.isEmpty()) {
            return processName + "失败," + reason;
        } else {
            return processName + "失败";
        }

    }

    protected String getExceptionInfo(String processname, Exception e) {
        return processname + "失败," + e.getMessage();
    }

    /**
     * Chosen over the Exception overload when the argument's static type is ActionException; uses
     * getDescription instead of getMessage.
     */
    protected String getExceptionInfo(String processName, ActionException e) {
        return processName + "失败," + e.getDescription();
    }


    /**
     * Inner, not static, so it must be created from a handler instance and reuses that handler's
     * message builders.
     */
    public class WorkDataHandler implements ActionCommand.ActionListener {
        protected final ResultCallBack callBack;
        protected final String stepName;

        public WorkDataHandler(ResultCallBack callBack, String stepName){
            this.callBack = callBack;
            this.stepName = stepName;
        }
        @Override
        public void action(String actionName, BaseXXXCommand cmd, int seqId, IFinalDataContext dataContext) {
            // With a null callback the result is dropped without any error.
            if (callBack != null) {
                callBack.onResult(0, new JLMap(dataContext.getWorkData()), getSuccessInfo(stepName));
            }

        }

        @Override
        public void onException(String actionName, BaseXXXCommand cmd, ActionException exception) {
            if (callBack != null) {
                callBack.onResult(-1, null, getExceptionInfo(stepName, exception));
            }
        }
    }

}
