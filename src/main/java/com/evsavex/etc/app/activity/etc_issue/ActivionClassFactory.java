/*
 * Maps an ETC type id to the class or helper used at each step of the issue flow, falling back to
 * a default when the id has no entry. Each method builds a fresh map on every call and resolves it
 * through getClass, so adding a type-specific class means adding one put to the matching method.
 */
package com.evsavex.etc.app.activity.etc_issue;

import androidx.lifecycle.ViewModel;

import com.evsavex.etc.app.config.EtcDataConfig;
import com.evsavex.etc.app.utils.carusetype.CarUseTypeGenerator;
import com.evsavex.etc.app.utils.carusetype.DefaultCarUseTypeGenerator;
import com.evsavex.etc.app.utils.carusetype.DefaultTruckUserTypeGenerator;
import com.evsavex.etc.app.viewmodel.etcIssue.ETCIssueDefaultVM;
import com.evsavex.etc.app.viewmodel.etcIssue.ETCIssueForGZVM;
import com.evsavex.etc.app.viewmodel.etcIssue.ETCIssueForTruckVM;

import java.util.HashMap;
import java.util.Map;

public class ActivionClassFactory {

    /**
     * Two ids get their own view model class and every other id gets ETCIssueDefaultVM; the result
     * is an unchecked cast to the caller's type parameter.
     */
    public static <T extends ViewModel> Class<T> getViewModelClass(String etcTypeId) {
        Map<String, Class> mapVMClass = new HashMap<>();
        mapVMClass.put("52012", ETCIssueForGZVM.class);
        mapVMClass.put("13021", ETCIssueForTruckVM.class);
        return getClass(mapVMClass, ETCIssueDefaultVM.class, etcTypeId);
    }

    public static Class getCheckIdentityClass(String etcTypeId) {
        Map<String, Class> mapIdentityClass = new HashMap<>();
        mapIdentityClass.put("52012", CheckIdentityForGZActivity.class);
        return getClass(mapIdentityClass, DefaultCheckIdentityActivity.class, etcTypeId);
    }

    /**
     * The map is empty, so every id resolves to the default class; getExaminePageClass and
     * getExamineCompleteClass work the same way.
     */
    public static Class getPayAgentFeeClass(String etcTypeId) {
        Map<String, Class> mapAgentFeeClass = new HashMap<>();
        return getClass(mapAgentFeeClass, DefaultPayAgentFeeActivity.class, etcTypeId);
    }

    public static Class getCheckVehicleClass(String etcTypeId) {
        Map<String, Class> mapVehicleClass = new HashMap<>();

        mapVehicleClass.put("52012", DefaultCheckCarActivity.class);
        mapVehicleClass.put("43012", HNCheckCarActivity.class);
        mapVehicleClass.put("13022", HBJTCheckCarActivity.class);
        mapVehicleClass.put("13021", HBJTCheckTruckActivity.class);
        mapVehicleClass.put("41014", DefaultCheckCarV2Activity.class);
        return getClass(mapVehicleClass, DefaultCheckCarActivity.class, etcTypeId);
    }

    public static Class getExaminePageClass(String etcTypeId) {
        Map<String, Class> mapExaminePageClass = new HashMap<>();
        return getClass(mapExaminePageClass, DefaultExaminePageActivity.class, etcTypeId);
    }


    public static Class getExamineCompleteClass(String etcTypeId) {
        return getClass(new HashMap<>(), DefaultExamineCompleteActivity.class, etcTypeId);
    }

    /**
     * A missing key, a null id and a key mapped to null all return defaultClass.
     */
    public static Class getClass(Map<String, Class> mapVMClass, Class defaultClass, String etcTypeId) {
        if (mapVMClass.get(etcTypeId) == null) return defaultClass;
        return mapVMClass.get(etcTypeId);
    }

    /**
     * The map stays empty, so the result depends only on EtcDataConfig.isTruck: the truck
     * generator for truck ids and the car generator otherwise.
     */
    public static CarUseTypeGenerator getCarUseTypeGenerator(String etcTypeId) {
        Map<String, CarUseTypeGenerator> map = new HashMap<>();
        if (map.get(etcTypeId) == null) {
            if (EtcDataConfig.isTruck(etcTypeId)) {
                return new DefaultTruckUserTypeGenerator();
            } else {
                return new DefaultCarUseTypeGenerator();
            }
        } else {
            return map.get(etcTypeId);
        }
    }


}
