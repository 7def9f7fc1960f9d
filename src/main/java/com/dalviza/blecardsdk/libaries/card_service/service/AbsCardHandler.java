/*
 * Base for protocol card handlers: it keeps the JLContext given at construction and builds step
 * result messages by adding a success or failure suffix to a step name. The inner WorkDataHandler
 * adapts ActionCommand.ActionListener to a ResultCallBack. It reports code 0 with the command's
 * work data wrapped in a JLMap on success, and -1 with a null map on exception.
 */
package com.dalviza.blecardsdk.libaries.card_service.service;

import com.dalviza.blecardsdk.libaries.card_service.service.callback.JLMap;
import com.dalviza.blecardsdk.libaries.card_service.service.callback.ResultCallBack;
import com.dalviza.blecardsdk.libaries.command_mode.base.entitys.ActionCommand;
import com.dalviza.blecardsdk.libaries.command_mode.base.entitys.ActionException;
import com.dalviza.blecardsdk.libaries.command_mode.base.entitys.BaseXXXCommand;
import com.dalviza.blecardsdk.libaries.command_mode.base.entitys.IFinalDataContext;

public abstract class AbsCardHandler implements IProtocolInterfaces {

    private static final String TAG = "AbsCardHandler";
    protected JLContext jlContext;

    public AbsCardHandler(JLContext jlContext) {
        this.jlContext = jlContext;
    }

    /**
     * Only the first two characters are checked, so any status beginning "00" counts as success; a
     * null status throws NullPointerException.
     */
    protected boolean isStatus00(String status) {
        return status.startsWith("00");
    }

    protected String getSuccessInfo(String stepName) {
        return stepName + "成功";
    }

    protected String getFialureInfo(String stepName, String errorInfo) {
        // Null and empty error info both give the bare failure text, with no trailing comma.
        if (errorInfo != null && !errorInfo.isEmpty()) {
            return stepName + "失败," + errorInfo;
        } else {
            return stepName + "失败";
        }
    }

    protected String getExceptionInfo(String stepName, Exception e) {
        return stepName + "失败," + e.getMessage();
    }

    /**
     * Overload picked for ActionException, which reports its description rather than getMessage.
     */
    protected String getExceptionInfo(String stepName, ActionException e) {
        return stepName + "失败," + e.getDescription();
    }


    /**
     * 封装的action，用于处理Action的执行结果,处理一般格式数据，不做额外判断
     */
    public class WorkDataHandler implements ActionCommand.ActionListener {
        protected String stepName;
        protected ResultCallBack callBack;

        public WorkDataHandler(ResultCallBack callBack, String stepName) {
            this.callBack = callBack;
            this.stepName = stepName;
        }

        @Override
        public void action(String actionName, BaseXXXCommand command, int type, IFinalDataContext iFinalDataContext) {
            if (callBack != null) {
                callBack.onResult(0, new JLMap(iFinalDataContext.getWorkData()), getSuccessInfo(stepName));
            }
        }

        @Override
        public void onException(String actionName, BaseXXXCommand command, ActionException e) {
            if (callBack != null) {
                callBack.onResult(-1, null, getExceptionInfo(stepName, e));
            }
        }
    }
}
