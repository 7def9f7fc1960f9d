/*
 * Runs installation and activation of an on-board unit over Bluetooth LE. The activity loads the
 * order, gets Bluetooth switched on and scans for a matching device, connects to it, and on submit
 * runs one of two pipelines chosen by order status. Status 1 runs readWrite, then getCmd0015, then
 * getCmd0016 or requestCmd, then finishEtc, which moves on to active. Status 2 goes straight to
 * active, which runs getObuCmd "5002" and then "5003" before finishObu. Server requests travel as
 * shared fields (getCmdReq, getObuCmdReq, activeObuReq, url, obuOrderId, listNo), so each step
 * relies on the fields that earlier steps have filled.
 */
package com.evsavex.etc.app.activity;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import com.base.library.dialog.CommonTipsDialog;
import com.base.library.manager.DialogBaseManager;
import com.base.library.router.RouterManager;
import com.base.library.utils.StringUtils;
import com.evsavex.etc.app.R;
import com.evsavex.etc.app.app.MyApplication;
import com.evsavex.etc.app.app.StaffTopBarBaseActivity;
import com.evsavex.etc.app.bean.Cmd;
import com.evsavex.etc.app.bean.ObuInfo;
import com.evsavex.etc.app.bean.OrderBean;
import com.evsavex.etc.app.bean.SysConfig;
import com.evsavex.etc.app.databinding.ActivityActivateObuBinding;
import com.evsavex.etc.app.dialog.InputOBUDialog;
import com.evsavex.etc.app.http.Api;
import com.evsavex.etc.app.http.FilterSubscriber;
import com.evsavex.etc.app.manager.ObuManager;
import com.evsavex.etc.app.request.ActiveObuReq;
import com.evsavex.etc.app.request.FinishReq;
import com.evsavex.etc.app.request.GetCmdReq;
import com.evsavex.etc.app.request.GetObuCmdReq;
import com.evsavex.etc.app.request.RequestCmdReq;
import com.evsavex.etc.app.responses.FinishRes;
import com.evsavex.etc.app.utils.LaunchUtil;
import com.evsavex.etc.common.manager.UserManager;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * 安装激活
 */
public class ActivateOBUActivity extends StaffTopBarBaseActivity {
    
    /**
     * obuOrderId starts from the order and is replaced by later server replies. listNo is set from
     * getObuCmd replies. snEnd is a typed name suffix that filters the scan. url is the base URL
     * captured in getOrderDetails and passed to every later Api call. ltwasteSN and writelsh are
     * copied from Cmd replies and sent in finishEtc.
     */
    private String obuOrderId, listNo, snEnd, url, ltwasteSN, writelsh;
    
    /**
     * Stays null until getOrderDetails succeeds, and submit refuses to act while it is null. Its
     * status picks the pipeline, and finishEtc sets it to 2 so that a later submit goes straight
     * to active.
     */
    private OrderBean mOrderBean;
    
    /**
     * Created lazily in readWrite. finishEtc reads etcNo from it, so finishEtc can only run after
     * readWrite has filled it.
     */
    private GetCmdReq getCmdReq;
    
    /**
     * Filled step by step in active and getObuCmd. finishObu then reads etcNo and obuNo from it
     * for the reported ObuInfo.
     */
    private GetObuCmdReq getObuCmdReq = new GetObuCmdReq();
    
    /**
     * obuNo is set in active. The remaining fields are set in finishObu just before the request is
     * sent.
     */
    private ActiveObuReq activeObuReq = new ActiveObuReq();
    
    /**
     * Assigned only after the order loads, so scan and stopScan check it for null.
     */
    private BluetoothManager manager;
    
    /**
     * Created in initContentData. It carries the 2-second shortcut delay and the 20-second scan
     * timeout, and onDestroy clears both.
     */
    private Handler handler;
    
    private ActivityActivateObuBinding binding;
    
    /**
     * Set true by a successful connect or by a result from QueryOBUActivity. The scan timeout
     * reads it to decide whether to prompt for a retry.
     */
    private boolean isConnected = false;
    
    /**
     * The most recent retry dialog, kept so that it can be dismissed once a connection arrives.
     */
    private CommonTipsDialog commonTipsDialog;
    
    @Override
    public int getContentView() {
        return R.layout.activity_activate_obu;
    }
    
    @Override
    public void initContentView(Bundle savedInstanceState) {
        // The base class inflates the layout from getContentView, and this casts it to the
        // generated binding type.
        binding = (ActivityActivateObuBinding) getContentViewBinding();
        setTitle("安装激活");
        setTopRightButton("查找设备");
    }
    
    /**
     * 查找设备
     */
    @Override
    public void onRightMenuClick(View view) {
        // Passes the order id, the current ObuManager.type and the plate number on. Request code
        // 100 must match the check in onActivityResult.
        Bundle bundle = new Bundle();
        bundle.putString("id", getIntentString("id"));
        bundle.putString("obuType", ObuManager.type);
        bundle.putString("plateNumber", getIntentString("plateNumber"));
        RouterManager.next(mContext, QueryOBUActivity.class, bundle, 100);
    }
    
    @Override
    public void initContentData(Bundle savedInstanceState) {
        // Registered before the order loads, so Bluetooth being switched on after the system
        // enable prompt later starts scan.
        registerBluetoothReceiver();
        handler = new Handler();
        getOrderDetails();
        binding.btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When checkTest returns true for the plate number, no device work happens. After
                // 2000 ms the activity shows success, opens ActivateSuccessfulActivity, sets
                // RESULT_OK and finishes.
                if (StringUtils.checkTest(getIntentString("plateNumber"))) {
                    showLoadingDialog();
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            hideLoadingDialog();
                            showMessage("激活成功");
                            Bundle bundle = new Bundle();
                            bundle.putString("plateNumber", getIntentString("plateNumber"));
                            RouterManager.next(mContext, ActivateSuccessfulActivity.class, bundle);
                            setResult(RESULT_OK);
                            finish();
                        }
                    }, 2000);
                    return;
                }
                
                // Status 1 starts card writing, which ends in active through finishEtc. Status 2
                // activates directly. Any other status makes the click do nothing.
                if (mOrderBean != null) {
                    if (mOrderBean.status == 1) {
                        readWrite();
                    } else if (mOrderBean.status == 2) {
                        active();
                    }
                } else {
                    showMessage("订单获取失败，请返回重试");
                }
            }
        });
        binding.look.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LaunchUtil.launchVideoByUrl(mContext, "https://media.example/video/activate.mp4");
            }
        });
    }
    
    /**
     * Only ACTION_STATE_CHANGED carrying STATE_ON does anything, and it starts scan. A missing
     * extra defaults to 0 and falls into the default branch.
     */
    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            switch (intent.getAction()) {
                case BluetoothAdapter.ACTION_STATE_CHANGED:
                    int blueState = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, 0);
                    switch (blueState) {
                        case BluetoothAdapter.STATE_ON:
                            scan();
                            break;
                        case BluetoothAdapter.STATE_OFF:
                            break;
                        default:
                            break;
                    }
                    break;
                default:
                    break;
            }
        }
    };
    
    private void registerBluetoothReceiver() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);
        intentFilter.addAction("android.bluetooth.device.action.ACL_CONNECTED");
        intentFilter.addAction("android.bluetooth.device.action.ACL_DISCONNECTED");
        intentFilter.addAction("android.bluetooth.BluetoothAdapter.STATE_OFF");
        intentFilter.addAction("android.bluetooth.BluetoothAdapter.STATE_ON");
        registerReceiver(receiver, intentFilter);
    }
    
    /**
     * Nulling the field after unregistering makes a second call do nothing.
     */
    private void unregisterBluetoothReceiver() {
        if (receiver != null) {
            unregisterReceiver(receiver);
            receiver = null;
        }
    }
    
    /**
     * 获取订单详情
     */
    private void getOrderDetails() {
        // Same checkTest shortcut as the submit click. The button is enabled without loading the
        // order, so mOrderBean stays null on this path.
        if (StringUtils.checkTest(getIntentString("plateNumber"))) {
            binding.btnSubmit.setEnabled(true);
            return;
        }
        showLoadingDialog();
        Api.getInstance(mContext).getOrderDetails(getIntentString("id")).subscribe(new FilterSubscriber<OrderBean>(mContext) {
            @Override
            public void onNext(OrderBean orderBean) {
                hideLoadingDialog();
                if (orderBean != null) {
                    // Every later Api call that takes url depends on this assignment, so no
                    // pipeline can run before this callback has fired.
                    url = Api.getInstance(MyApplication.getContext()).getBaseUrl();
                    binding.plateNumber.setText(orderBean.plateNumber);
                    binding.etcType.setText(orderBean.etcName);
                    mOrderBean = orderBean;
                    obuOrderId = orderBean.obuOrderId;
                    // If there is no manager or adapter, the user only gets a message and no scan
                    // starts. If the adapter is disabled, the system enable request is shown, and
                    // scan starts later from the receiver on STATE_ON.
                    manager = (BluetoothManager) ActivateOBUActivity.this.getSystemService(Context.BLUETOOTH_SERVICE);
                    if (manager == null || manager.getAdapter() == null) {
                        showMessage("手机不支持蓝牙连接");
                    } else {
                        if (!manager.getAdapter().isEnabled()) {
                            Intent enableBtIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
                            enableBtIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(enableBtIntent);
                        } else {
                            // Reads the "ql_info_cmp" SysConfig row from Realm. copyFromRealm
                            // gives a detached object whose value is then checked with a plain
                            // substring contains against the current user's companyId.
                            SysConfig sysConfig = realm.where(SysConfig.class).equalTo("name", "ql_info_cmp").findFirst();
                            if (sysConfig != null) {
                                SysConfig config = realm.copyFromRealm(sysConfig);
                                // 3701 且当前公司在 ql_info_cmp 配置中时，先输入OBU编号再扫描
                                if ("3701".equals(orderBean.etcTypeId) && config.realmGet$value() != null && config.realmGet$value().contains(UserManager.getInstance(mContext).getCurUser().realmGet$companyId())) {
                                    // The typed suffix goes into snEnd before scan, so
                                    // scanCallback will only connect to device names ending with
                                    // it.
                                    new InputOBUDialog(mContext, new InputOBUDialog.OnInput() {
                                        @Override
                                        public void input(String sn) {
                                            snEnd = sn;
                                            scan();
                                        }
                                    }).show();
                                } else {
                                    scan();
                                }
                            } else {
                                scan();
                            }
                        }
                    }
                }
            }
            
            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
                hideLoadingDialog();
                showMessage(error);
            }
        });
    }
    
    /**
     * 读卡、写卡
     */
    private void readWrite() {
        // The button stays disabled for the whole chain and is re-enabled only in the failure
        // branches.
        binding.btnSubmit.setEnabled(false);
        showLoadingDialog();
        // The steps run in order: read the card (its data becomes getCmdReq.etcNo), enter the
        // directory with inEtc0015, then fetch a random value. Each concatMap starts the next
        // Bluetooth call only after the previous one has emitted.
        ObuManager.getCardInformation(mContext).concatMap(result -> {
            if (result.status == 0) {
                if (getCmdReq == null) {
                    getCmdReq = new GetCmdReq();
                }
                getCmdReq.etcNo = result.data;
                getCmdReq.id = getIntentString("id");
                return ObuManager.inEtc0015(mContext);
            } else {
                showMessage("读卡失败，请返回重试");
            }
            return null;
        }).concatMap(result -> {
            if (result.status == 0) {
                return ObuManager.getEtcRandom(mContext);
            } else {
                showMessage("进入目录失败，请返回重试");
            }
            return null;
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(result -> {
            if (result.status == 0) {
                getCmdReq.randomValue = result.data;
                getCmd0015();
            } else {
                showMessage("获取随机数失败，请返回重试");
                hideLoadingDialog();
                binding.btnSubmit.setEnabled(true);
            }
        }, throwable -> {
            hideLoadingDialog();
            showMessage("操作失败，请确认蓝牙和GPS已打开");
            binding.obuNum.setText("未连接");
            hideLoadingDialog();
            binding.btnSubmit.setEnabled(true);
        });
    }
    
    /**
     * ETC--获取指令（0015）
     */
    private void getCmd0015() {
        Api.getInstance(mContext).getCmd0015(url, getCmdReq).subscribe(new FilterSubscriber<Cmd>(mContext) {
            @Override
            public void onNext(Cmd cmd) {
                if (cmd != null) {
                    // A finished reply skips writing entirely: the server's obuOrderId is taken
                    // and activation starts.
                    if (cmd.finished) {
                        obuOrderId = cmd.obuOrderId;
                        active();
                    } else {
                        writelsh = cmd.writelsh;
                        ltwasteSN = cmd.ltwasteSN;
                        if (!StringUtils.isEmpty(cmd.command)) {
                            // For "5201", the command is a comma-separated list sent one element
                            // at a time, and each successful reply is collected. On completion,
                            // requestCmd runs only if every element succeeded. For example,
                            // "A,B,C" with one failed reply leaves 2 responses, 2 is not 3, so
                            // nothing is sent.
                            if (mOrderBean.etcTypeId.equals("5201")) {
                                List<String> response = new ArrayList<>();
                                RequestCmdReq requestCmdReq = new RequestCmdReq();
                                Observable.fromArray(cmd.command.split(",")).concatMap(s -> {
                                    return ObuManager.etcCommand(mContext, s);
                                }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(result -> {
                                    if (result.status == 0) {
                                        response.add(result.data);
                                    } else {
                                        showMessage("写卡失败，" + result.message);
                                        binding.obuNum.setText("未连接");
                                        hideLoadingDialog();
                                    }
                                }, throwable -> {
                                    showMessage("写卡失败");
                                    binding.obuNum.setText("未连接");
                                    hideLoadingDialog();
                                }, () -> {
                                    if (response.size() == cmd.command.split(",").length) {
                                        // The replies are joined back in command order, so the
                                        // server can pair each response with its command.
                                        requestCmdReq.response = StringUtils.join(response, ",");
                                        requestCmdReq.command = cmd.command;
                                        requestCmdReq.cosRecordId = cmd.cosRecordId;
                                        requestCmdReq.etcNo = getCmdReq.etcNo;
                                        requestCmd(requestCmdReq);
                                    }
                                });
                            }
                            
                            // For "3201" and "3701", the whole command is sent as one write. Then
                            // inEtc0016 and a new random value follow, and the new random value
                            // overwrites getCmdReq.randomValue before the next server call.
                            if (mOrderBean.etcTypeId.equals("3201") || mOrderBean.etcTypeId.equals("3701")) {
                                ObuManager.etcCommand(mContext, cmd.command).concatMap(result -> {
                                    if (result.status == 0) {
                                        return ObuManager.inEtc0016(mContext);
                                    } else {
                                        showMessage("写卡失败（0015），请联系客服或者重试");
                                    }
                                    return null;
                                }).concatMap(result -> {
                                    if (result.status == 0) {
                                        return ObuManager.getEtcRandom(mContext);
                                    } else {
                                        showMessage("进入目录失败，请返回重试");
                                    }
                                    return null;
                                }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(result -> {
                                    if (result.status == 0) {
                                        getCmdReq.randomValue = result.data;
                                        // 3701 无需写卡0016
                                        if (mOrderBean.etcTypeId.equals("3701")) {
                                            finishEtc(0);
                                        } else {
                                            getCmd0016();
                                        }
                                    } else {
                                        showMessage("获取随机数失败，请返回重试");
                                    }
                                }, throwable -> {
                                    // The failure is reported to the server with flag 1 before the
                                    // user is told.
                                    finishEtc(1);
                                    showMessage("操作失败，请确认蓝牙和GPS已打开");
                                    binding.obuNum.setText("未连接");
                                    hideLoadingDialog();
                                });
                            }
                        } else {
                            // A non-finished reply with an empty command is treated as a write
                            // failure and reported with flag 1.
                            showMessage("写卡失败");
                            binding.obuNum.setText("未连接");
                            hideLoadingDialog();
                            finishEtc(1);
                        }
                    }
                } else {
                    showMessage("写卡失败");
                    binding.obuNum.setText("未连接");
                    hideLoadingDialog();
                    finishEtc(1);
                }
            }
            
            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
                showMessage(error);
                binding.obuNum.setText("未连接");
                hideLoadingDialog();
            }
        });
    }
    
    /**
     * ETC--获取指令（0016）
     */
    private void getCmd0016() {
        // Mirrors getCmd0015 with a single command. Success reports flag 0, which continues to
        // active through finishEtc. A failed status reports flag 1.
        Api.getInstance(mContext).getCmd0016(url, getCmdReq).subscribe(new FilterSubscriber<Cmd>(mContext) {
            @Override
            public void onNext(Cmd cmd) {
                if (cmd != null) {
                    if (cmd.finished) {
                        obuOrderId = cmd.obuOrderId;
                        active();
                    } else {
                        writelsh = cmd.writelsh;
                        ltwasteSN = cmd.ltwasteSN;
                        ObuManager.etcCommand(mContext, cmd.command).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(result -> {
                            if (result.status == 0) {
                                finishEtc(0);
                            } else {
                                showMessage("写卡失败（0016），请返回重试");
                                binding.obuNum.setText("未连接");
                                hideLoadingDialog();
                                finishEtc(1);
                            }
                        }, throwable -> {
                            showMessage("写卡失败（0016），请返回重试");
                            binding.obuNum.setText("未连接");
                            hideLoadingDialog();
                        });
                    }
                }
            }
            
            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
                showMessage(error);
                hideLoadingDialog();
            }
        });
    }
    
    /**
     * Loops with the server. orderStatus 2 ends writing through finishEtc(0). Otherwise the
     * returned comma list is written element by element and the same req, with new response and
     * command, is sent again. Because req is reused, cosRecordId and etcNo from the first call are
     * kept on every round.
     */
    private void requestCmd(RequestCmdReq req) {
        Api.getInstance(mContext).requestCmd(url, req).subscribe(new FilterSubscriber<Cmd>(mContext) {
            @Override
            public void onNext(Cmd cmd) {
                if (cmd != null && cmd.orderStatus == 2) {
                    finishEtc(0);
                } else if (cmd != null && !StringUtils.isEmpty(cmd.command)) {
                    List<String> response = new ArrayList<>();
                    Observable.fromArray(cmd.command.split(",")).concatMap(s -> {
                        return ObuManager.etcCommand(mContext, s);
                    }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(result -> {
                        if (result.status == 0) {
                            response.add(result.data);
                        } else {
                            showMessage("写卡失败，" + result.message);
                            hideLoadingDialog();
                        }
                    }, throwable -> {
                        showMessage("写卡失败，请返回重试");
                        hideLoadingDialog();
                    }, () -> {
                        // Only a full set of replies continues the loop. A partial set stops it
                        // after the failure message has already been shown.
                        if (response.size() == cmd.command.split(",").length) {
                            req.response = StringUtils.join(response, ",");
                            req.command = cmd.command;
                            requestCmd(req);
                        }
                    });
                } else {
                    showMessage("写卡失败，请返回重试");
                    hideLoadingDialog();
                }
            }
            
            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
                showMessage(error);
                hideLoadingDialog();
            }
        });
    }
    
    /**
     * 写卡完成
     */
    private void finishEtc(int flag) {
        // Needs getCmdReq from readWrite. flag 0 marks a successful write and 1 a failure, as
        // chosen by the callers.
        FinishReq finishReq = new FinishReq();
        finishReq.id = getIntentString("id");
        finishReq.etcNo = getCmdReq.etcNo;
        finishReq.etcModel = ObuManager.type;
        finishReq.writelsh = writelsh;
        finishReq.ltwasteSN = ltwasteSN;
        finishReq.flag = flag;
        // The card is read again to take devicePlate from result.plateNumber when data is
        // non-empty, otherwise "123" is sent. The finishEtc request is issued only after this
        // read.
        ObuManager.getCardInformation(mContext).concatMap(result -> {
            if (!StringUtils.isEmpty(result.data)) {
                finishReq.devicePlate = result.plateNumber;
            } else {
                finishReq.devicePlate = "123";
            }
            return Api.getInstance(mContext).finishEtc(url, finishReq);
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new FilterSubscriber<FinishRes>(mContext) {
            @Override
            public void onNext(FinishRes o) {
                hideLoadingDialog();
                binding.btnSubmit.setEnabled(false);
                // With a nonzero flag the flow stops after reporting, and the button stays
                // disabled. With flag 0, status becomes 2 and activation continues with the
                // obuOrderId from the server.
                if (flag != 0) {
                    return;
                }
                mOrderBean.status = 2;
                obuOrderId = o.obuOrderId;
                active();
            }
            
            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
                showMessage(error);
                hideLoadingDialog();
            }
        });
    }
    
    /**
     * 激活订单
     */
    private void active() {
        showLoadingDialog();
        // The first observeOn lets doOnNext update the TextView on the main thread. The second
        // observeOn returns to io for the following Bluetooth calls. The device data becomes obuNo
        // in both requests before the status is checked.
        ObuManager.getDeviceInformation(mContext).observeOn(AndroidSchedulers.mainThread()).doOnNext(result -> {
            binding.obuNum.setText(result.data);
            getObuCmdReq.obuNo = result.data;
            activeObuReq.obuNo = result.data;
        }).observeOn(Schedulers.io()).concatMap(result -> {
            if (result.status == 0) {
                return ObuManager.getCardInformation(mContext);
            } else {
                showMessage("获取OBU信息失败，请返回重试");
            }
            return null;
        }).concatMap(result -> {
            if (result.status == 0) {
                // The card data becomes the etcNo that finishObu later reports.
                getObuCmdReq.etcNo = result.data;
                return ObuManager.inObu0016(mContext);
            } else {
                showMessage("获取卡片信息失败，请返回重试");
            }
            return null;
        }).concatMap(result -> {
            if (result.status == 0) {
                return ObuManager.getObuRandom(mContext);
            } else {
                showMessage("进入目录失败，请返回重试");
            }
            return null;
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(result -> {
            if (result.status == 0) {
                // The random value is lowercased before it is sent, for example "A1B2" becomes
                // "a1b2". The same is done after DF01 below.
                getObuCmdReq.randomValue = result.data.toLowerCase();
                getObuCmd("5002");
            } else {
                hideLoadingDialog();
                showMessage("获取随机数失败，请返回重试");
            }
        }, throwable -> {
            hideLoadingDialog();
            binding.obuNum.setText("未连接");
            showMessage("操作失败，请确认蓝牙和GPS已打开");
        });
    }
    
    /**
     * OBU--获取指令（5002、5003）
     */
    private void getObuCmd(String type) {
        // listNo is null on the first "5002" call, and the "5003" call carries the listNo from the
        // "5002" reply.
        getObuCmdReq.orderId = obuOrderId;
        getObuCmdReq.cmdType = type;
        getObuCmdReq.listNo = listNo;
        Api.getInstance(mContext).getObuCmd(url, getObuCmdReq).subscribe(new FilterSubscriber<Cmd>(mContext) {
            @Override
            public void onNext(Cmd cmd) {
                if (cmd != null) {
                    // needWriteObu 1 means nothing is written to the OBU. The server listNo is
                    // kept and the result is reported as success.
                    if (cmd.needWriteObu == 1) {
                        listNo = cmd.listNo;
                        finishObu(0);
                    } else {
                        // The "5002" command is written to the OBU, followed by inObuDF01 and a
                        // new random value. The method then calls itself with "5003".
                        if (type.equals("5002")) {
                            listNo = cmd.listNo;
                            ObuManager.obuCommand(mContext, cmd.command).concatMap(result -> {
                                if (result.status == 0) {
                                    return ObuManager.inObuDF01(mContext);
                                } else {
                                    showMessage(result.message);
                                }
                                return null;
                            }).concatMap(result -> {
                                if (result.status == 0) {
                                    return ObuManager.getObuRandom(mContext);
                                } else {
                                    showMessage(result.message);
                                }
                                return null;
                            }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(result -> {
                                if (result.status == 0) {
                                    getObuCmdReq.randomValue = result.data.toLowerCase();
                                    getObuCmd("5003");
                                } else {
                                    hideLoadingDialog();
                                    binding.obuNum.setText("未连接");
                                    showMessage(result.message);
                                }
                            }, throwable -> {
                                hideLoadingDialog();
                                binding.obuNum.setText("未连接");
                                showMessage("激活失败（5002），请联系客服返回重试");
                            });
                        }
                        
                        // The "5003" command is written once. Success reports flag 0. A failed
                        // status or an exception reports flag 1.
                        if (type.equals("5003")) {
                            ObuManager.obuCommand(mContext, cmd.command).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(result -> {
                                if (result.status == 0) {
                                    finishObu(0);
                                } else {
                                    finishObu(1);
                                    hideLoadingDialog();
                                    binding.obuNum.setText("未连接");
                                    showMessage(result.message);
                                }
                            }, throwable -> {
                                hideLoadingDialog();
                                finishObu(1);
                                binding.obuNum.setText("未连接");
                                showMessage("激活失败（5003），请联系客服返回重试");
                            });
                        }
                    }
                }
            }
            
            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
                hideLoadingDialog();
                showMessage(error);
            }
        });
    }
    
    private void finishObu(int flag) {
        // Relies on mOrderBean and on the etcNo and obuNo that active stored in getObuCmdReq.
        activeObuReq.orderId = obuOrderId;
        activeObuReq.etcModel = ObuManager.type;
        activeObuReq.listNo = listNo;
        activeObuReq.flag = flag;
        ObuInfo obuInfo = new ObuInfo();
        obuInfo.etcNo = getObuCmdReq.etcNo;
        obuInfo.obuNo = getObuCmdReq.obuNo;
        obuInfo.plateNumber = mOrderBean.plateNumber;
        // Fixed command strings are sent in order: two to the card, whose last reply is appended
        // under card_detail, and two to the OBU, appended under obu_detail. Then finishObu and
        // reportShow are called one after the other.
        ObuManager.etcCommand(mContext, "00A40000021001").concatMap(result -> {
            return ObuManager.etcCommand(mContext, "00B095002B");
        }).doOnNext(result -> {
            obuInfo.data += "card_detail:" + result.data + ",";
        }).concatMap(result -> {
            return ObuManager.obuCommand(mContext, "00A40000023F00");
        }).concatMap(result -> {
            return ObuManager.obuCommand(mContext, "00B0810027");
        }).doOnNext(result -> {
            obuInfo.data += "obu_detail:" + result.data;
        }).concatMap(result -> {
            return Api.getInstance(mContext).finishObu(url, activeObuReq);
        }).concatMap(object -> {
            return Api.getInstance(mContext).reportShow(obuInfo);
        }).subscribe(new FilterSubscriber<Object>(mContext) {
            @Override
            public void onNext(Object o) {
                hideLoadingDialog();
                // The success screen opens only when flag is 0 and both server calls have emitted.
                // Any other flag just closes the loading dialog.
                if (flag != 0) {
                    return;
                }
                showMessage("激活成功");
                Bundle bundle = new Bundle();
                bundle.putString("id", getIntentString("id"));
                bundle.putString("channel", getIntentString("channel"));
                RouterManager.next(mContext, ActivateSuccessfulActivity.class, bundle);
                finish();
            }
            
            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
                hideLoadingDialog();
                showMessage(error);
            }
        });
    }
    
    /**
     * 扫描
     */
    private void scan() {
        String[] permissions;
        // The permission set depends on the SDK level. S and above add BLUETOOTH_SCAN and
        // BLUETOOTH_CONNECT. R and above request the base set. Below R, WRITE_EXTERNAL_STORAGE is
        // added.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            permissions = new String[]{
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.BLUETOOTH,
                    Manifest.permission.BLUETOOTH_ADMIN,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.BLUETOOTH_SCAN,
                    Manifest.permission.BLUETOOTH_CONNECT
            };
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            permissions = new String[]{
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.BLUETOOTH,
                    Manifest.permission.BLUETOOTH_ADMIN,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
            };
        } else {
            permissions = new String[]{
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.BLUETOOTH,
                    Manifest.permission.BLUETOOTH_ADMIN,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE
            };
        }
        
        // If the permissions are refused, the user gets a message and goBack leaves the screen.
        rxPermission.request(permissions).subscribe(isOk -> {
            if (isOk) {
                if (manager != null && manager.getAdapter() != null) {
                    showLoadingDialog();
                    // Starts an LE scan and arms a 20-second timeout. If no connection exists by
                    // then, the scan stops and a retry prompt appears: a yes/no dialog when no
                    // suffix was typed, otherwise InputOBUDialog to enter a new suffix.
                    manager.getAdapter().startLeScan(scanCallback);
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (!isConnected) {
                                hideLoadingDialog();
                                stopScan();
                                if (StringUtils.isEmpty(snEnd)) {
                                    commonTipsDialog = DialogBaseManager.showYesNoDialog(mContext, "请确认手机GPS及蓝牙和OBU的蓝牙同时打开，点击重新扫描", "重新扫描", "取消扫描", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            if (which == DialogInterface.BUTTON_POSITIVE) {
                                                scan();
                                            }
                                        }
                                    });
                                } else {
                                    new InputOBUDialog(mContext, new InputOBUDialog.OnInput() {
                                        @Override
                                        public void input(String sn) {
                                            snEnd = sn;
                                            scan();
                                        }
                                    }).show();
                                }
                            }
                        }
                    }, 20 * 1000);
                } else {
                    // Reached when the receiver triggers scan before getOrderDetails has set
                    // manager, or when there is no adapter.
                    showMessage("需要获取蓝牙权限，请在设置中重新打开蓝牙和GPS");
                }
            } else {
                showMessage("需要获取定位权限，请在设置中打开");
                goBack();
            }
        });
    }
    
    /**
     * 停止扫描
     */
    private void stopScan() {
        if (manager != null && manager.getAdapter() != null) {
            manager.getAdapter().stopLeScan(scanCallback);
        }
    }
    
    private BluetoothAdapter.LeScanCallback scanCallback = new BluetoothAdapter.LeScanCallback() {
        @Override
        public void onLeScan(BluetoothDevice bluetoothDevice, int rssi, byte[] scanRecord) {
            // Only named devices accepted by ObuManager.checkBle qualify. With no suffix, the
            // first match connects. With snEnd "1234", a name such as "ABC1234" connects and
            // "ABC1235" is ignored. The scan is stopped before connecting.
            if (bluetoothDevice != null && !StringUtils.isEmpty(bluetoothDevice.getName()) && ObuManager.checkBle(bluetoothDevice.getName())) {
                if (StringUtils.isEmpty(snEnd)) {
                    stopScan();
                    connect(bluetoothDevice);
                } else {
                    if (bluetoothDevice.getName().endsWith(snEnd)) {
                        stopScan();
                        connect(bluetoothDevice);
                    }
                }
            }
        }
    };
    
    /**
     * 连接
     */
    private void connect(BluetoothDevice bluetoothDevice) {
        // After connectDevice, getDeviceInformation runs. Empty data counts as not connected and
        // leads to the same retry prompts as the timeout. Non-empty data marks the device as
        // connected.
        ObuManager.connectDevice(mContext, bluetoothDevice).concatMap(result -> {
            if (result.status == 0) {
                return ObuManager.getDeviceInformation(mContext);
            } else {
                isConnected = false;
                showMessage("连接失败，请确认蓝牙和GPS已打开");
            }
            return null;
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(result -> {
            if (result.status == 0) {
                hideLoadingDialog();
                if (StringUtils.isEmpty(result.data)) {
                    binding.btnSubmit.setEnabled(false);
                    binding.obuNum.setText("未连接");
                    isConnected = false;
                    if (StringUtils.isEmpty(snEnd)) {
                        commonTipsDialog = DialogBaseManager.showYesNoDialog(mContext, "请确认手机GPS及蓝牙和OBU的蓝牙同时打开，点击重新扫描", "重新扫描", "取消扫描", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                if (which == DialogInterface.BUTTON_POSITIVE) {
                                    scan();
                                }
                            }
                        });
                    } else {
                        new InputOBUDialog(mContext, new InputOBUDialog.OnInput() {
                            @Override
                            public void input(String sn) {
                                snEnd = sn;
                                scan();
                            }
                        }).show();
                    }
                } else {
                    isConnected = true;
                    // Removing all callbacks cancels the pending 20-second timeout, so it won't
                    // stop the scan or prompt for a retry after this success.
                    handler.removeCallbacksAndMessages(null);
                    if (commonTipsDialog != null && commonTipsDialog.isShowing()) {
                        commonTipsDialog.dismiss();
                    }
                    binding.btnSubmit.setEnabled(true);
                    binding.obuNum.setText(result.data);
                    showMessage("连接成功");
                }
            } else {
                isConnected = false;
                binding.btnSubmit.setEnabled(false);
                binding.obuNum.setText("未连接");
                showMessage("获取设备信息失败");
                hideLoadingDialog();
            }
        }, throwable -> {
            isConnected = false;
            binding.btnSubmit.setEnabled(false);
            binding.obuNum.setText("未连接");
            hideLoadingDialog();
        });
    }
    
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears pending timers, stops listening and scanning, and disconnects. Disconnect errors
        // are ignored.
        handler.removeCallbacksAndMessages(null);
        unregisterBluetoothReceiver();
        stopScan();
        ObuManager.disconnectDevice(mContext).subscribe(object -> {
        }, throwable -> {
        });
    }
    
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 100 comes from QueryOBUActivity. Its "obuNum" is shown, submit is enabled, and
        // isConnected is set so that the scan timeout won't prompt.
        if (resultCode == RESULT_OK && requestCode == 100) {
            binding.obuNum.setText(data.getStringExtra("obuNum"));
            binding.btnSubmit.setEnabled(true);
            isConnected = true;
            if (commonTipsDialog != null && commonTipsDialog.isShowing()) {
                commonTipsDialog.dismiss();
            }
        }
    }
}
