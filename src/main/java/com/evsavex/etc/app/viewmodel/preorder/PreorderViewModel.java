/*
 * Builds fixed filter choices for preorder and refund lists without any network call or stored
 * state. Each method makes a new ConditionData holding two ConditionGroups. Each group is tagged
 * with a ConditionType and lists Conditions made from a Chinese label and a code string. The order
 * of groups and conditions in the lists is the order the caller receives.
 */
package com.evsavex.etc.app.viewmodel.preorder;

import com.evsavex.etc.app.activity.preorder.model.Condition;
import com.evsavex.etc.app.activity.preorder.model.ConditionData;
import com.evsavex.etc.app.activity.preorder.model.ConditionGroup;
import com.evsavex.etc.app.activity.preorder.model.ConditionType;
import com.evsavex.etc.app.viewmodel.BaseViewModel;

import java.util.ArrayList;
import java.util.List;

public class PreorderViewModel extends BaseViewModel {

    /**
     * Returns a new object on each call, so a caller may change it without affecting later calls.
     */
    public ConditionData getPreOrderCondition() {

        ConditionData data = new ConditionData();
        List<ConditionGroup> groups = new ArrayList<>();

        ConditionGroup orderStatusGroup = new ConditionGroup(ConditionType.OrderStatus);
        List<Condition> conditions = new ArrayList<>();
        // Status codes skip 2, so the three choices carry 1, 3 and 4.
        Condition condition = new Condition("待支付", "1");
        Condition condition1 = new Condition("支付成功", "3");
        Condition condition2 = new Condition("支付失败", "4");
        conditions.add(condition);
        conditions.add(condition1);
        conditions.add(condition2);
        orderStatusGroup.setConditions(conditions);

        ConditionGroup orderSourceGroup = new ConditionGroup(ConditionType.OrderSource);
        List<Condition> conditions2 = new ArrayList<>();
        Condition condition3 = new Condition("自助售卖机", "S");
        Condition condition4 = new Condition("办理员", "I");
        conditions2.add(condition3);
        conditions2.add(condition4);
        orderSourceGroup.setConditions(conditions2);

        // The status group is added first, so it sits at index 0 and the source group at index 1.
        groups.add(orderStatusGroup);
        groups.add(orderSourceGroup);
        data.setGroups(groups);
        return data;
    }

    /**
     * Follows the same shape as getPreOrderCondition: a status group at index 0 and a type group
     * at index 1, rebuilt on every call.
     */
    public ConditionData getRefundCondition() {
        ConditionData conditionData = new ConditionData();
        List<ConditionGroup> groups = new ArrayList<>();

        // Refund status codes run 1 to 8 in list order.
        ConditionGroup refundStatusGroup = new ConditionGroup(ConditionType.RefundStatus);
        List<Condition> statusConditions = new ArrayList<>();
        Condition condition = new Condition("待审核", "1");
        Condition condition1 = new Condition("审核拒绝", "2");
        Condition condition2 = new Condition("审核通过", "3");
        Condition condition3 = new Condition("待收货", "4");
        Condition condition4 = new Condition("待退款", "5");
        Condition condition5 = new Condition("退款成功", "6");
        Condition condition6 = new Condition("退款失败", "7");
        Condition condition7 = new Condition("已取消", "8");

        statusConditions.add(condition);
        statusConditions.add(condition1);
        statusConditions.add(condition2);
        statusConditions.add(condition3);
        statusConditions.add(condition4);
        statusConditions.add(condition5);
        statusConditions.add(condition6);
        statusConditions.add(condition7);
        refundStatusGroup.setConditions(statusConditions);

        ConditionGroup refundTypeGroup = new ConditionGroup(ConditionType.RefundType);
        List<Condition> typeConditions = new ArrayList<>();
        // The system-initiated choice is listed first, so code 2 comes before code 1; list order
        // does not follow the code values.
        Condition condition8 = new Condition("系统发起退款", "2");
        Condition condition9 = new Condition("用户发起退款", "1");
        typeConditions.add(condition8);
        typeConditions.add(condition9);
        refundTypeGroup.setConditions(typeConditions);

        groups.add(refundStatusGroup);
        groups.add(refundTypeGroup);
        conditionData.setGroups(groups);

        return conditionData;
    }

}
