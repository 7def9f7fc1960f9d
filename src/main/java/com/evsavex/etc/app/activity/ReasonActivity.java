/*
 * Shows an order that is awaiting review and, on submit, fetches it again and sends the user to
 * the screen that fits its state. The first load and the submit handler both call getOrderDetails
 * on the API with the "id" intent extra. Both fill the same three views: plate number, ETC name
 * and reason. Only the submit path reads status and innerStatus, and from them it either shows a
 * message, opens a dialog that leads to MainActivity, or routes onward with the order id in a
 * Bundle.
 */
package com.evsavex.etc.app.activity;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import com.base.library.manager.DialogBaseManager;
import com.base.library.router.RouterManager;
import com.evsavex.etc.app.R;
import com.evsavex.etc.app.app.StaffTopBarBaseActivity;
import com.evsavex.etc.app.bean.OrderBean;
import com.evsavex.etc.app.databinding.ActivityReasonBinding;
import com.evsavex.etc.app.http.Api;
import com.evsavex.etc.app.http.FilterSubscriber;

public class ReasonActivity extends StaffTopBarBaseActivity {
    private ActivityReasonBinding binding;

    @Override
    public int getContentView() {
        return R.layout.activity_reason;
    }

    @Override
    public void initContentView(Bundle savedInstanceState) {
        // getContentViewBinding is cast to the generated binding for activity_reason, so
        // getContentView must keep returning that layout.
        binding = (ActivityReasonBinding) getContentViewBinding();
        setTitle("待审核");
    }

    @Override
    public void initContentData(Bundle savedInstanceState) {
        // Fills the views right away. The submit button does its own fetch, so routing uses the
        // order's status at click time rather than the status loaded here.
        getOrderDetails();

        binding.btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The loading dialog shown here is hidden in both onNext and onError, so either
                // outcome closes it.
                showLoadingDialog();
                Api.getInstance(mContext).getOrderDetails(getIntentString("id")).subscribe(new FilterSubscriber<OrderBean>(mContext) {
                    @Override
                    public void onNext(OrderBean info) {
                        hideLoadingDialog();
                        if (info != null) {
                            binding.plateNumber.setText("办理车辆：" + info.plateNumber);
                            binding.etcType.setText(info.etcName);
                            binding.reason.setText(info.reason);

                            // Status -1 only shows a message and -2 only opens a dialog, and
                            // neither navigates from here; the dialog's button goes to
                            // MainActivity. Any other status falls through to the innerStatus
                            // routing.
                            if (info.status == -1) {
                                showMessage("请联系客服审核");
                            } else if (info.status == -2) {
                                DialogBaseManager.showTitleYesDialog(mContext, "提示", "审核未通过，请重新提交订单", "确定", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        RouterManager.next(mContext, MainActivity.class);
                                    }
                                });
                            } else {
                                // Every target screen gets the order id under the same "id" key
                                // this activity reads from its own intent.
                                Bundle bundle = new Bundle();
                                bundle.putString("id", info.id);

                                // Route to the next step by internal order status and ETC type
                                switch (info.innerStatus) {
                                    // The three etcTypeId values are checked with independent ifs,
                                    // and at most one can match. An unknown type, or an
                                    // innerStatus outside 1 to 5, leaves the user on this screen
                                    // with no message. For example, innerStatus 3 with etcTypeId
                                    // "3201" opens IcbcBankSignActivity, while innerStatus 4 or 5
                                    // with the same type opens ActivateOBUActivity.
                                    case 1:
                                    case 2:
                                        if ("5201".equals(info.etcTypeId)) {
                                            RouterManager.next(mContext, CebUploadInfoActivity.class, bundle);
                                        }
                                        if ("3201".equals(info.etcTypeId)) {
                                            RouterManager.next(mContext, JSUploadInfoActivity.class, bundle);
                                        }
                                        if ("3701".equals(info.etcTypeId)) {
                                            RouterManager.next(mContext, UploadInfoActivity.class, bundle);
                                        }
                                        break;
                                    // For type "5201", innerStatus 3 leads to the same
                                    // CebUploadInfoActivity as 1 and 2, while the other two types
                                    // go to their bank signing screens.
                                    case 3:
                                        if ("5201".equals(info.etcTypeId)) {
                                            RouterManager.next(mContext, CebUploadInfoActivity.class, bundle);
                                        }
                                        if ("3201".equals(info.etcTypeId)) {
                                            RouterManager.next(mContext, IcbcBankSignActivity.class, bundle);
                                        }
                                        if ("3701".equals(info.etcTypeId)) {
                                            RouterManager.next(mContext, BankSignActivity.class, bundle);
                                        }
                                        break;
                                    // innerStatus 4 and 5 share one target per type, and types
                                    // "3201" and "3701" both go to ActivateOBUActivity.
                                    case 4:
                                    case 5:
                                        if ("5201".equals(info.etcTypeId)) {
                                            RouterManager.next(mContext, CebBankSignActivity.class, bundle);
                                        }
                                        if ("3201".equals(info.etcTypeId)) {
                                            RouterManager.next(mContext, ActivateOBUActivity.class, bundle);
                                        }
                                        if ("3701".equals(info.etcTypeId)) {
                                            RouterManager.next(mContext, ActivateOBUActivity.class, bundle);
                                        }
                                        break;
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // super.onError runs before the dialog is hidden and before showMessage
                        // receives the error value in scope.
                        super.onError(e);
                        hideLoadingDialog();
                        showMessage(error);
                    }
                });
            }
        });
    }

    /**
     * Used only for the first display. It fills the three text views and does no routing, so a
     * null result leaves the views unchanged.
     */
    private void getOrderDetails() {
        showLoadingDialog();
        Api.getInstance(mContext).getOrderDetails(getIntentString("id")).subscribe(new FilterSubscriber<OrderBean>(mContext) {
            @Override
            public void onNext(OrderBean info) {
                hideLoadingDialog();
                if (info != null) {
                    binding.plateNumber.setText("办理车辆：" + info.plateNumber);
                    binding.etcType.setText(info.etcName);
                    binding.reason.setText(info.reason);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                hideLoadingDialog();
                showMessage(error);
            }
        });
    }
}
