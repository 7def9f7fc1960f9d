/*
 * Holds the form state for a deposit refund request and sends it, plus related queries, to the
 * server. The screen fills refundDepositReq and selects a device and product; paramTips checks the
 * request before appRefundDeposit posts it. getRefundDepositDetail and confirmDiff each take a
 * record id. All network calls return LiveData from Api.reqLD, with this view model passed along.
 */
package com.evsavex.etc.app.viewmodel.refund_deposit;

import androidx.lifecycle.MutableLiveData;

import com.base.library.http.HttpResult;
import com.base.library.utils.StringUtils;
import com.evsavex.etc.app.app.MyApplication;
import com.evsavex.etc.app.bean.DeviceType;
import com.evsavex.etc.app.bean.MaterialQuota;
import com.evsavex.etc.app.bean.RefundDepositDetail;
import com.evsavex.etc.app.bean.UploadFileInfo;
import com.evsavex.etc.app.http.Api;
import com.evsavex.etc.app.request.AppRefundDepositReq;
import com.evsavex.etc.app.viewmodel.BaseViewModel;

import java.util.ArrayList;
import java.util.List;

public class RefundDepositViewModel extends BaseViewModel {

    /**
     * Defaults to PACKAGE; showDevice reads its name without a null check, so this must not be set
     * to null before showDevice runs.
     */
    public DeviceType selectDevice = DeviceType.PACKAGE;
    //选择的产品
    public MaterialQuota selectProduct;
    //申请退押请求参数
    public AppRefundDepositReq refundDepositReq = new AppRefundDepositReq();

    public String receiver = "物资部";
    public String address = "示例省示例市示例区示例路1号";
    public String phone = "13000000000";

    public List<DeviceType> queryDeviceTypes() {
        List<DeviceType> devices = new ArrayList<>();
        devices.add(DeviceType.ETC);
        devices.add(DeviceType.OBU);
        devices.add(DeviceType.PACKAGE);
        devices.add(DeviceType.AIO);
        return devices;
    }

    /**
     * Returns the message for the first missing or mismatched field, checked in this order:
     * product type, device type, counts, tracking number. Returns null when the request may be
     * sent. Counts are compared as strings, so a package with obuCount "2" and etcCount "02" fails
     * the match check.
     */
    public String paramTips() {
        if (refundDepositReq.etcTypeId == null || refundDepositReq.etcTypeId.isEmpty()) {
            return "请选择产品类型";
        }

        if (refundDepositReq.deviceType == null || refundDepositReq.deviceType.isEmpty()) {
            return "请选择设备类型";
        }

        // A package needs both counts to match; any other device uses obuCount alone as the refund
        // quantity.
        if (isPackage()) {
            if (refundDepositReq.obuCount == null || refundDepositReq.obuCount.isEmpty()) {
                return "请输入OBU数量";
            }
            if (refundDepositReq.etcCount == null || refundDepositReq.etcCount.isEmpty()) {
                return "请输入ETC数量";
            }
            if (!refundDepositReq.etcCount.equals(refundDepositReq.obuCount)) {
                return "OBU、ETC输入数量请保持一致";
            }
        } else {
            if (refundDepositReq.obuCount == null || refundDepositReq.obuCount.isEmpty()) {
                return "请输入退押数量";
            }
        }

        if (refundDepositReq.trackingNumber == null || refundDepositReq.trackingNumber.isEmpty()) {
            return "请输入物流单号";
        }
        return null;
    }

    public String showProductName() {
        if (selectProduct == null) {
            return "";
        }

        return selectProduct.etcTypeName;
    }

    public String showDevice() {
        return selectDevice.name;
    }

    public boolean isPackage() {
        // Decided by the display name 套餐 rather than the enum constant, and false when no device
        // is selected.
        return selectDevice != null && selectDevice.name.equals("套餐");
    }

    public MutableLiveData<HttpResult<Object>> appRefundDeposit() {
        // Sends refundDepositReq exactly as it stands; nothing here validates it, so paramTips
        // should return null first.
        return Api.getInstance(MyApplication.getContext()).reqLD(Api.getInstance(MyApplication.getContext()).getService().applyRefundDeposit(refundDepositReq), this);
    }

    /**
     * Nothing in this class assigns this field; it is left to callers.
     */
    public RefundDepositDetail refundDepositDetail;

    public MutableLiveData<HttpResult<RefundDepositDetail>> getRefundDepositDetail(String fId) {
        return Api.getInstance(MyApplication.getContext()).reqLD(Api.getInstance(MyApplication.getContext()).getService().queryRefundDepositDetail(fId), this);
    }

    public MutableLiveData<HttpResult<Object>> confirmDiff(String fId) {
        return Api.getInstance(MyApplication.getContext()).reqLD(Api.getInstance(MyApplication.getContext()).getService().confirmRefundDepositDiff(fId), this);
    }

    /**
     * Splits the comma-separated fileUrl into one UploadFileInfo per non-empty piece. For example,
     * "a.jpg,,b.jpg" gives two entries, because the empty middle piece is skipped.
     */
    public List<UploadFileInfo> detailFiles (RefundDepositDetail detail){
        List<UploadFileInfo> fileInfos = new ArrayList<>();
        // A null detail or an empty fileUrl gives an empty list rather than null.
        if (detail == null || StringUtils.isEmpty(detail.getFileUrl())){
           return fileInfos;
        }

        String[] files = detail.getFileUrl().split(",");
        for (String file :
                files) {
            if (StringUtils.isEmpty(file)) {
                continue;
            }
            UploadFileInfo fileInfo = new UploadFileInfo();
            fileInfo.uploadPath = file;
            fileInfos.add(fileInfo);
        }

        return   fileInfos;
    }
}
