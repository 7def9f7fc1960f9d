/*
 * Maps an ETC type id and an OBU handle to the view model class that performs that operation. It
 * builds a fresh handle-to-class map on each call and returns null when the pair has no entry, as
 * with an unknown type or an OpenCardAndOpenCard request for 52012.
 */
package com.evsavex.etc.app.viewmodel.etcActivation;

import com.evsavex.etc.app.bean.OBUHandle;

import java.util.HashMap;
import java.util.Map;

public class ETCOperationViewModelFactory {
    public static Class<ETCOperationViewModel> getViewModelClass(String etcTypeId, OBUHandle obuHandle){
        Map<OBUHandle, Class> typeClassMap=new HashMap<>();
        // etcTypeId must be non-null, because a switch on a null String throws
        // NullPointerException.
        switch (etcTypeId){
            case "41014":
                typeClassMap.put(OBUHandle.ReActivation,HeNanETCReActvationViewModel.class);
                typeClassMap.put(OBUHandle.OpenCardAndOpenCard,HeNanETCActvationViewModel.class);
                break;
            case "43012":
                typeClassMap.put(OBUHandle.ReActivation, HNETCReActvationViewModel.class);
                typeClassMap.put(OBUHandle.OpenCardAndOpenCard,HNETCActvationViewModel.class);
                break;
            case "52012":
                typeClassMap.put(OBUHandle.ReActivation, GZETCReActvationViewModel.class);
                break;
            case "13021":
            case "13022":
                typeClassMap.put(OBUHandle.ReActivation, HBJTETCReActvationViewModel.class);
                typeClassMap.put(OBUHandle.OpenCardAndOpenCard,HBJTETCActvationViewModel.class);
                break;
            default:
                break;
        }
        return (Class) typeClassMap.get(obuHandle);
    }
}
