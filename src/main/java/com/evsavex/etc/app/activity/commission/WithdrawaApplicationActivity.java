/*
 * Runs the withdrawal application screen: it reads the amount, settlement ids and an optional
 * existing record from the intent, loads the user's bank account, and then shows either
 * personal-account fields or corporate fields with invoice upload and shipping details.
 * initContentView sets up the layout and grid, and initContentData builds the file adapter, wires
 * the listeners and starts queryUserBank, whose result decides which sections appear through
 * initBankView. The invoice grid and the validation both work on the one list returned by
 * viewModel.getListUploadFile(), and userViewModel.bankBeanV2 holds the account that later steps
 * read. Submitting always runs checkData, then assemblyData, then submit, in that order.
 */
package com.evsavex.etc.app.activity.commission;

import android.Manifest;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.MimeTypeMap;

import androidx.core.content.FileProvider;
import androidx.documentfile.provider.DocumentFile;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.base.library.http.HttpResult;
import com.base.library.manager.DownloadManager;
import com.base.library.router.RouterManager;
import com.base.library.utils.DensityUtil;
import com.base.library.utils.StringUtils;
import com.evsavex.etc.app.R;
import com.evsavex.etc.app.activity.ImagePageActivity;
import com.evsavex.etc.app.adapter.FileGroupAdapter;
import com.evsavex.etc.app.app.StaffTopBarBaseActivity;
import com.evsavex.etc.app.bean.BankBeanV2;
import com.evsavex.etc.app.bean.UploadFileInfo;
import com.evsavex.etc.app.bean.WithdrawalRecordBean;
import com.evsavex.etc.app.databinding.ActivityWithdrawalApplicationBinding;
import com.evsavex.etc.app.dialog.ListDialog;
import com.evsavex.etc.app.privider.UpdateFilePrivider;
import com.evsavex.etc.app.viewmodel.UserViewModel;
import com.evsavex.etc.app.viewmodel.WithdrawaViewModel;
import com.evsavex.etc.common.service.ServiceManage;
import com.lzy.imagepicker.bean.ImageItem;

import java.io.File;
import java.util.List;

/**
 * 提现申请
 */
public class WithdrawaApplicationActivity extends StaffTopBarBaseActivity {

    /**
     * 选择文件的requestCode
     */
    public static final int PICK_DIR_REQUEST_CODE = 200;

    /**
     * The label chosen here is written into tvInvoiceType and later passed as text to
     * viewModel.getInvoiceType, so these strings act as the keys for the type lookup; index 0 is
     * the default shown on entry.
     */
    public static final String[] strInvoiceType = {
            "电子发票",
            "纸质发票",
    };

    /**
     * The order matters: showUploadFileImage branches on position 0 for the file picker, 1 for the
     * camera and 2 for the album, and when only one entry is shown it is this first one.
     */
    public final static String[] strMenu = new String[]{
            "发票文件",
            "拍照",
            "相册",
    };
    ActivityWithdrawalApplicationBinding binding;
    WithdrawaViewModel viewModel;
    UserViewModel userViewModel;
    /**
     * Only displayed in menuReceivedAmount; it is not copied into the submitted record.
     */
    String amount;
    /**
     * Read from the intent and may be null or empty, which the details click checks for;
     * assemblyData copies it into the record as is.
     */
    List<String> settlementIds;

    // 业务信息
    WithdrawalRecordBean withdrawalRecordBean;

    @Override
    public int getContentView() {
        return R.layout.activity_withdrawal_application;
    }

    @Override
    public void initContentView(Bundle savedInstanceState) {
        binding = (ActivityWithdrawalApplicationBinding) getContentViewBinding();

        // 设置上面TopBar的样式
        setTopBarBgColor(Color.WHITE);
        setTopBarTextColor(getResources().getColor(R.color.text_color));
        setTopLeftButton(R.drawable.back_black);
        setTitle("提现申请");

        // Three columns, matching col in initContentData; each cell gets a 15dp left and bottom
        // gap from the decoration below.
        binding.rvInvoiceImage.setLayoutManager(new GridLayoutManager(this, 3));
        binding.rvInvoiceImage.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                outRect.left = DensityUtil.dip2px(mContext, 15);
                outRect.bottom = DensityUtil.dip2px(mContext, 15);
            }
        });
    }

    @Override
    public void initContentData(Bundle savedInstanceState) {
        viewModel = getViewModel(WithdrawaViewModel.class);
        userViewModel = getViewModel(UserViewModel.class);
        // The intent carries the amount as a string and the settlement ids as a string array list
        // under these keys.
        amount = getIntentString("amount");
        settlementIds = getIntent().getStringArrayListExtra("settlementIds");

        // May be null when no record is passed; assemblyData then creates a new one, otherwise it
        // overwrites fields on this passed-in record.
        withdrawalRecordBean = (WithdrawalRecordBean) getIntentParcelable("record");

        // 默认隐藏起来
        binding.llAccountSingle.setVisibility(View.GONE);
        binding.llAccountEnterprise.setVisibility(View.GONE);
        binding.llInvoice.setVisibility(View.GONE);

        FileGroupAdapter adapter = new FileGroupAdapter(this);
        adapter.setUplaod(true);
        // Cell width is the screen width minus 90dp, split into three; e.g. 1080px at density 3
        // gives (1080 - 270) / 3 = 270px per image.
        int screenWidth = DensityUtil.getScreenWidth(mContext);
        int col = 3;
        int leftRight = DensityUtil.dip2px(mContext, 90);
        int imageWidth = (screenWidth - leftRight) / col;
        adapter.setImageWidth(imageWidth);
        // At most 30 files can be added through the adapter.
        adapter.setMaxUploadNum(30);
        // The adapter is given the view model's list, and later add and clear calls on that list
        // followed by notifyDataSetChanged are what refresh the grid.
        adapter.setList(viewModel.getListUploadFile());
        binding.rvInvoiceImage.setAdapter(adapter);

        binding.tvInvoiceType.setText(strInvoiceType[0]);
        binding.menuReceivedAmount.setText(amount);

        // 初始化监听
        initListener();

        // Asynchronous; the account sections appear only after this result arrives.
        queryUserBank();
    }

    public void initListener() {
        // Depends on initContentData having set the adapter first; called before that, the adapter
        // would be null.
        FileGroupAdapter adapter = (FileGroupAdapter) binding.rvInvoiceImage.getAdapter();
        adapter.setOnOperateListener(new FileGroupAdapter.OnOperateListener() {
            @Override
            public void onAddFile() {
                showUploadFileImage();
            }

            @Override
            public void onPreview(UploadFileInfo uploadInfo) {
                // 预览
                String strType = DownloadManager.getTypeFromUrl(uploadInfo.uploadPath).toLowerCase();
                if ("jpg".equals(strType) || "png".equals(strType) || "gif".equals(strType)) {
                    Bundle bundle = new Bundle();
                    bundle.putString("image", uploadInfo.uploadPath);
                    RouterManager.next(mContext, ImagePageActivity.class, bundle);
                } else {
                    showLoadingDialog();
                    viewModel.downloadFile(mContext, uploadInfo.uploadPath);
                }
            }
        });

        // Status 0 means the download failed, 1 means it is in progress and updates the loading
        // text with the percentage, and any other value is taken as finished and opens the saved
        // file.
        viewModel.ldDownload.observe(this, downloadBean -> {
            if (downloadBean.status == 0) {
                hideDialog();
                showMessage("下载文件失败");
            } else if (downloadBean.status == 1) {
                showLoadingDialog("已下载" + downloadBean.progress + "%");
            } else {
                hideDialog();
                File filepath = new File(downloadBean.path);
                String strSuffix = DownloadManager.getTypeFromUrl(downloadBean.url);
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_VIEW);
                MimeTypeMap mimeTypeMap = MimeTypeMap.getSingleton();
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                    Uri data = Uri.parse("file://" + filepath.toString());
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra(Intent.EXTRA_STREAM, data);
                    // The MIME type comes from the suffix of the download url, e.g. "pdf" gives
                    // "application/pdf"; an unknown suffix gives null.
                    intent.setDataAndType(data, mimeTypeMap.getMimeTypeFromExtension(strSuffix));
                } else {
                    Uri contentUri = FileProvider.getUriForFile(mContext, UpdateFilePrivider.AUTHORITIES, filepath);
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    intent.putExtra(Intent.EXTRA_STREAM, contentUri);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.setDataAndType(contentUri, mimeTypeMap.getMimeTypeFromExtension(strSuffix));
                }

                // Without an installed app for the type, startActivity throws, and the user is
                // told instead of the screen crashing.
                try {
                    startActivity(intent);
                } catch (Exception e) {
                    showMessage("未找到可查看相应文件的程序");
                }
            }
        });

        // 查看详情
        binding.tvWithdrawalDetails.setOnClickListener(view -> {
            if (StringUtils.isListEmpty(settlementIds)) {
                showMessage("未查询到结算单数据");
            } else {
                // One id opens that settlement directly; several ids are joined with commas, e.g.
                // ["a","b","c"] becomes "a,b,c", and sent to the list screen.
                if (settlementIds.size() == 1) {
                    Bundle bundle = new Bundle();
                    bundle.putString("id", settlementIds.get(0));
                    bundle.putBoolean("isOpenList", false);
                    bundle.putBoolean("isWithdrawa", false);
                    RouterManager.next(mContext, CommissionSettlementActivity.class, bundle);
                } else {
                    String sids = settlementIds.get(0);
                    for (int i = 1; i < settlementIds.size(); i++) {
                        sids += "," + settlementIds.get(i);
                    }
                    Bundle bundle = new Bundle();
                    bundle.putString("ids", sids);
                    RouterManager.next(mContext, SettlementDetailsListActivity.class, bundle);
                }
            }
        });

        // 点击发票类型
        binding.layoutInvoiceType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showInvoiceDialog();
            }
        });

        // 修改单人账户按钮
        binding.btnChangeBank1.setOnClickListener(view -> {
            // Both buttons open the same mini-program id and page to change the bank card.
            ServiceManage.getInstance().getUnimpService().openMP(mContext, "__UNI__213BD05", "pages/bankCars/index");
        });

        // 修改对公账户按钮
        binding.btnChangeBank2.setOnClickListener(view -> {
            ServiceManage.getInstance().getUnimpService().openMP(mContext, "__UNI__213BD05", "pages/bankCars/index");
        });

        // 提交事件
        binding.btnSubmit.setOnClickListener(view -> {
            // checkData guarantees bankBeanV2 is non-null, which assemblyData relies on, and
            // submit sends the record that assemblyData just filled.
            if (checkData()) {
                assemblyData();
                submit();
            }
        });
    }

    /**
     * 初始化银行信息栏
     */
    public void initBankView() {
        // accountType 1 shows the personal fields and hides invoice and shipping; any other value
        // shows the corporate fields and the invoice section, and initInvoiceView then decides the
        // shipping block.
        if (userViewModel.bankBeanV2.accountType == 1) {
            binding.llAccountSingle.setVisibility(View.VISIBLE);
            binding.llAccountEnterprise.setVisibility(View.GONE);
            binding.llInvoice.setVisibility(View.GONE);
            binding.llLogistics.setVisibility(View.GONE);

            binding.menuWithdrawalType.setText("个人账户");

            binding.menuPayeeName.setText(userViewModel.bankBeanV2.payeeName);
            binding.menuBankAccountSingle.setText(userViewModel.bankBeanV2.bankCard);
            binding.menuBankSingle.setText(userViewModel.bankBeanV2.bankName);
            binding.menuPayeeNumber.setText(userViewModel.bankBeanV2.idCard);
            binding.menuPayeePhone.setText(userViewModel.bankBeanV2.payeeMobile);
        } else {
            binding.llAccountSingle.setVisibility(View.GONE);
            binding.llAccountEnterprise.setVisibility(View.VISIBLE);
            binding.llInvoice.setVisibility(View.VISIBLE);
            initInvoiceView();

            binding.menuWithdrawalType.setText("对公转账");

            binding.menuEnterpriseName.setText(userViewModel.bankBeanV2.payeeName);
            binding.menuBankAccount.setText(userViewModel.bankBeanV2.bankCard);
            binding.menuBank.setText(userViewModel.bankBeanV2.bankName);
        }
    }

    public void initInvoiceView() {
        // Reads the label currently shown, so callers must set tvInvoiceType before calling this.
        String strInvoiceType = binding.tvInvoiceType.getText().toString();
        // Type 1 needs no shipping details, so the express company and tracking fields are hidden;
        // any other type shows them.
        if (viewModel.getInvoiceType(strInvoiceType) == 1) {
            // 电子发票
            binding.llLogistics.setVisibility(View.GONE);
        } else {
            binding.llLogistics.setVisibility(View.VISIBLE);
        }


    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent resultData) {
        super.onActivityResult(requestCode, resultCode, resultData);

        // Only handles results from the document picker started in showUploadFileImage, and
        // ignores a cancelled pick with no uri.
        if (requestCode == PICK_DIR_REQUEST_CODE && resultData != null && resultData.getData() != null) {
            DocumentFile documentFile = DocumentFile.fromSingleUri(mContext, resultData.getData());
            long fileSize = documentFile.length();
            // The limit is 100 * 1048576 = 104,857,600 bytes.
            if (fileSize > 100 * 1048576) {
                showMessage("文件不能大于100M");
                return;
            }
            MimeTypeMap mimeTypeMap = MimeTypeMap.getSingleton();
            // The extension comes from the document's MIME type, e.g. "application/pdf" gives
            // "pdf"; it is null when the type has no known mapping.
            String extension = mimeTypeMap.getExtensionFromMimeType(documentFile.getType());
            uploadFile(resultData.getData(), extension);
        }
    }

    @Override
    public void takeSuccess(List<ImageItem> result) {
        super.takeSuccess(result);
        // Only the first picked image is uploaded, even when several are returned.
        if (result != null && result.size() >= 1) {
            uploadImage(result.get(0).path);
        }
    }

    public void showUploadFileImage() {
        new ListDialog(mContext, new ListDialog.StringAdapter() {
            @Override
            public int getCount() {
                // Type 0 offers all three sources; any other type gets a count of 1, so only the
                // first entry, the file picker, is shown.
                if (viewModel.getInvoiceType(binding.tvInvoiceType.getText().toString()) == 0) {
                    return strMenu.length;
                } else {
                    return 1;
                }
            }

            @Override
            public CharSequence getItemString(int position) {
                return strMenu[position];
            }

            @Override
            public void onClick(int position) {
                if (position == 1) {
                    // 拍照
                    rxPermission.request(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(granted -> {
                        if (granted) {
                            openPhotoCamera();
                        } else {
                            showMessage("请授权拍照和读取文件权限");
                        }
                    });
                } else if (position == 2) {
                    // 相册
                    rxPermission.request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(granted -> {
                        if (granted) {
                            openPhotoAlbum();
                        } else {
                            showMessage("请授权读取文件权限");
                        }
                    });
                } else if (position == 0) {
                    // 选择文件
                    Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
                    intent.addCategory(Intent.CATEGORY_OPENABLE);
                    intent.setType("*/*");
                    intent.putExtra(Intent.EXTRA_MIME_TYPES, new String[]{"application/pdf", "application/vnd.oasis.opendocument.formula"});

                    startActivityForResult(intent, PICK_DIR_REQUEST_CODE);
                }
            }
        }).show();
    }

    /**
     * Each call starts a new upload and its own observer; the loading dialog is hidden on the
     * first result, whether it succeeds or fails.
     */
    public void uploadImage(String path) {
        showLoadingDialog();
        UploadFileInfo info = new UploadFileInfo();
        info.localOriginalPath = path;
        LiveData<HttpResult<UploadFileInfo>> ldInfo = viewModel.uploadImage(this, info);
        ldInfo.observe(this, result -> {
            hideDialog();
            if (result.isSuccess()) {
                // The locally built info object is added, not result.data, and checkData and
                // assemblyData later read isUpload and uploadPath from these entries.
                viewModel.getListUploadFile().add(info);
                binding.rvInvoiceImage.getAdapter().notifyDataSetChanged();
            } else {
                showMessage(result.message);
            }
        });
    }

    public void uploadFile(Uri uri, String extension) {
        showLoadingDialog();
        UploadFileInfo info = new UploadFileInfo();
        // The content uri string is stored as the local path, and the file name is built from the
        // extension found in onActivityResult.
        info.localOriginalPath = uri.toString();
        info.fileName = info.createFileName(extension);
        LiveData<HttpResult<UploadFileInfo>> ldInfo = viewModel.uploadFile(this, info);
        ldInfo.observe(this, result -> {
            hideDialog();
            if (result.isSuccess()) {
                viewModel.getListUploadFile().add(info);
                binding.rvInvoiceImage.getAdapter().notifyDataSetChanged();
            } else {
                showMessage(result.message);
            }
        });
    }

    public void showInvoiceDialog() {
        new ListDialog(mContext, new ListDialog.StringAdapter() {
            @Override
            public int getCount() {
                return strInvoiceType.length;
            }

            @Override
            public CharSequence getItemString(int position) {
                return strInvoiceType[position];
            }

            @Override
            public void onClick(int position) {
                String strType = strInvoiceType[position];
                // Choosing a different type empties the uploaded list and refreshes the grid, so
                // files added for one invoice type are not submitted under another.
                if (!binding.tvInvoiceType.getText().equals(strType)) {
                    viewModel.getListUploadFile().clear();
                    binding.rvInvoiceImage.getAdapter().notifyDataSetChanged();
                }
                // The label is set before initInvoiceView runs, because that method reads it back
                // to decide whether to show shipping.
                binding.tvInvoiceType.setText(strInvoiceType[position]);
                initInvoiceView();
            }
        }).show();
    }

    public void queryUserBank() {
        LiveData<HttpResult<BankBeanV2>> ld = userViewModel.queryBankInfo();
        // On success the account is stored and the sections are built; on failure the screen
        // closes, so it never stays open without account data from this query.
        ld.observe(this, result -> {
            if (result.isSuccess()) {
                userViewModel.bankBeanV2 = result.data;
                initBankView();
            } else {
                showMessage("查询用户信息失败");
                finish();
            }
        });
    }

    public boolean checkData() {
        // Guards a submit tapped before the bank query has returned.
        if (userViewModel.bankBeanV2 == null) {
            showMessage("未获取到用户信息");
            return false;
        }
        int accountType = userViewModel.bankBeanV2.accountType;
        // Only accountType 2 is checked further; personal accounts pass with no more checks.
        if (accountType == 2) {
            // 对公转账
            if (binding.etInvoiceAmount.getText().length() == 0) {
                showMessage("请输入发票总额");
                return false;
            }

            int uploadFileNum = 0;
            // Counts only entries whose isUpload() is true, so entries in the list that fail that
            // check do not satisfy the upload requirement.
            for (UploadFileInfo infoTmp : viewModel.getListUploadFile()) {
                if (infoTmp.isUpload()) {
                    uploadFileNum++;
                }
            }
            if (uploadFileNum == 0) {
                showMessage("请上传发票文件");
                return false;
            }

            int invoiceType = viewModel.getInvoiceType(binding.tvInvoiceType.getText().toString());

            // Shipping details are required for every invoice type except 1.
            if (invoiceType != 1 && binding.etExpressCompany.getText().length() == 0) {
                showMessage("请输入快递公司");
                return false;
            }
            if (invoiceType != 1 && binding.etTrackingNo.getText().length() == 0) {
                showMessage("请输入快递单号");
                return false;
            }
        }
        return true;
    }

    public void assemblyData() {
        // Reuses the passed-in record when there is one, so its other fields, such as its id, are
        // sent along with the new values.
        if (withdrawalRecordBean == null) {
            withdrawalRecordBean = new WithdrawalRecordBean();
        }
        withdrawalRecordBean.settlementIds = settlementIds;

        withdrawalRecordBean.accountType = userViewModel.bankBeanV2.accountType;
        withdrawalRecordBean.bankCard = userViewModel.bankBeanV2.bankCard;
        withdrawalRecordBean.bankName = userViewModel.bankBeanV2.bankName;
        withdrawalRecordBean.payeeName = userViewModel.bankBeanV2.payeeName;
        // cashType always mirrors the account type, e.g. 2 for a corporate transfer.
        withdrawalRecordBean.cashType = withdrawalRecordBean.accountType;
        withdrawalRecordBean.proxyRemarks = binding.etRemark.getText().toString();

        if (withdrawalRecordBean.accountType == 1) {
            // 个人账户
            withdrawalRecordBean.idCard = userViewModel.bankBeanV2.idCard;
            withdrawalRecordBean.payeeMobile = userViewModel.bankBeanV2.payeeMobile;
        } else if (withdrawalRecordBean.accountType == 2) {
            // 对公转账
            withdrawalRecordBean.invoiceAmountStr = binding.etInvoiceAmount.getText().toString();
            // Joins the upload paths of uploaded entries with commas and no trailing comma, e.g.
            // p1 and p2 give "p1,p2"; entries not uploaded are skipped.
            String invoiceImage = "";
            for (UploadFileInfo infoTmp : viewModel.getListUploadFile()) {
                if (infoTmp.isUpload()) {
                    invoiceImage += (TextUtils.isEmpty(invoiceImage) ? infoTmp.uploadPath : "," + infoTmp.uploadPath);
                }
            }
            withdrawalRecordBean.invoiceImage = invoiceImage;
            // The type is stored as a string, e.g. 1 becomes "1", and shipping fields are filled
            // only when it is not "1".
            withdrawalRecordBean.invoiceType = viewModel.getInvoiceType(binding.tvInvoiceType.getText().toString()) + "";
            if (!"1".equals(withdrawalRecordBean.invoiceType)) {
                withdrawalRecordBean.logisticsName = binding.etExpressCompany.getText().toString();
                withdrawalRecordBean.logisticsNo = binding.etTrackingNo.getText().toString();
            }
        }
    }

    public void submit() {
        showLoadingDialog();
        // On success it opens the success screen, closes the record details screen, and finishes
        // this one; when result.data is null the success screen gets an empty bundle.
        LiveData<HttpResult<WithdrawalRecordBean>> ldInfo = viewModel.submitWithdrawa(withdrawalRecordBean);
        ldInfo.observe(this, result -> {
            hideDialog();
            if (result.isSuccess()) {
                WithdrawalRecordBean bean = result.data;
                Bundle bundle = new Bundle();
                if (bean != null) {
                    bundle.putParcelable("record", bean);
                    bundle.putString("id", bean.id);
                }
                RouterManager.next(mContext, WithdrawalApplicationSuccessActivity.class, bundle);
                RouterManager.destroyActivity(WithdrawalApplicationRecordDetailsActivity.class.getName());
                finish();
            } else {
                showMessage(result.message);
            }
        });
    }
}
