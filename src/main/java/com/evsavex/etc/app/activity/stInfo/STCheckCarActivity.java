/*
 * Collects a truck's vehicle details for an ETC application and submits them. The user picks
 * photos of the two driving licence pages and, when needed, the road transport licence through
 * OCRCameraActivity. Each photo is compressed and uploaded, and its URL is kept for submission;
 * the licence pages are also read by OCR first to prefill the form. Form state, the chosen use
 * type and business scope, and the OCR readings live in activity fields and are copied into the
 * OwnerInfo received through the intent. Next validates the form, may ask the user to confirm a
 * mass/length mismatch, checks the market strategy, and only then submits, routing to a result
 * page.
 */
package com.evsavex.etc.app.activity.stInfo;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import com.base.library.dialog.BottomDialog;
import com.base.library.dialog.CommonTipsDialog;
import com.base.library.manager.DialogBaseManager;
import com.base.library.manager.GlideApp;
import com.base.library.router.RouterManager;
import com.base.library.utils.Compressor;
import com.base.library.utils.DateUtils;
import com.base.library.utils.DensityUtil;
import com.base.library.utils.FileUtils;
import com.base.library.utils.StringUtils;
import com.base.library.utils.TextSpanUtil;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.evsavex.etc.app.R;
import com.evsavex.etc.app.activity.OCRCameraActivity;
import com.evsavex.etc.app.activity.SelectEtcTypeActivity;
import com.evsavex.etc.app.activity.st_enterprise.STCheckEnterpriseEtcActivity;
import com.evsavex.etc.app.app.StaffTopBarBaseActivity;
import com.evsavex.etc.app.bean.CarUseType;
import com.evsavex.etc.app.bean.CardUserType;
import com.evsavex.etc.app.bean.OwnerInfo;
import com.evsavex.etc.app.bean.StrategyInfo;
import com.evsavex.etc.app.bean.VehicleBack;
import com.evsavex.etc.app.bean.VehicleFace;
import com.evsavex.etc.app.databinding.ActivityStCheckCarBinding;
import com.evsavex.etc.app.databinding.ViewPictrueBinding;
import com.evsavex.etc.app.dialog.ListDialog;
import com.evsavex.etc.app.http.Api;
import com.evsavex.etc.app.http.FilterSubscriber;
import com.evsavex.etc.app.utils.DestroyActivityUtil;
import com.evsavex.etc.app.utils.OcrUtils;
import com.evsavex.etc.app.utils.PhotoUtil;
import com.evsavex.etc.app.utils.STCarCheckUtil;
import com.evsavex.etc.app.utils.UploadUtils;
import com.evsavex.etc.app.view.AllCapTransformationMethod;
import com.evsavex.etc.app.view.ColorTransformationMethod;
import com.evsavex.etc.app.view.LimitInputTextWatcher;
import com.evsavex.etc.app.viewmodel.OcrViewModel;
import com.google.gson.Gson;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.Serializable;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * Registered in DestroyActivityUtil under its class name for its whole life, so a successful
 * submit can close this screen and the earlier steps by name.
 */
public class STCheckCarActivity extends StaffTopBarBaseActivity {
	ActivityStCheckCarBinding binding;

	/**
	 * Request codes for the three photo slots. showCarCardDialog passes them to OCRCameraActivity,
	 * and onActivityResult uses them to pick the matching upload method. They must stay distinct
	 * from each other, from 124 and from 100, which onActivityResult also checks.
	 */
	private final static int REQUEST_CODE_DRIVING_LICENSE_FRONT = 121;
	private final static int REQUEST_CODE_DRIVING_LICENSE_BACK = 122;

	private final static int REQUEST_CODE_DRIVING_TRANSPORT = 123;

	/**
	 * Path of the compressed front-page file. It is set inside the Rx chain and reassigned after
	 * the second compression, so the Glide preview shows the file that was actually uploaded.
	 */
	private String imgPlateFrontPath;

	private String imgPlateBackPath;

	OcrViewModel ocrViewModel;

	OwnerInfo ownerInfo;

	/**
	 * Raw OCR readings, sent as separate ocr fields in net_subOwnerInfo next to whatever the user
	 * finally typed. The front-page values are reset to null on every new front scan, and
	 * ocrTotalMass and ocrVehLength on every back scan.
	 */
	private String ocrPlateNumber;
	private String ocrOwner;
	private String ocrRegisterDate;
	private String ocrTotalMass;
	private String ocrVehLength;

	/**
	 * Choices shown by showAxlesNumDialog. The chosen string goes straight into tvAxlesNum and is
	 * sent as vehicleAxles.
	 */
	private String[] strsAxlesNums = {"2", "3", "4", "5", "6"};

	/**
	 * Returned by SelectStrategyActivity when the user picks another strategy from
	 * showCheckStrategyDialog.
	 */
	private final static int REQUEST_CODE_SELECT_STRATEGYINFO = 124;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Pairs with the removal in onDestroy, so the map never holds a destroyed instance under
		// this key.
		DestroyActivityUtil.addDestoryActivityToMap(this, STCheckCarActivity.class.getName());
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		DestroyActivityUtil.removeDestoryActivityToMap(STCheckCarActivity.class.getName());
	}

	@Override
	public int getContentView() {
		return R.layout.activity_st_check_car;
	}

	@Override
	public void initContentView(Bundle savedInstanceState) {
		binding = getContentViewBinding();
		ocrViewModel = getViewModel(OcrViewModel.class);

		setTitle("车辆信息");
		// 突出显示“货车”
		SpannableString spannableString = new SpannableString("您正在办理 货车 ETC");
		// Indexes 6 to 8 cover the two characters between the spaces, because the space sits at
		// index 5. Editing the sentence means moving these offsets in all three calls.
		TextSpanUtil.setRelativeTextSize(spannableString, 1.3f, 6, 8);
		TextSpanUtil.setSpanColor(spannableString, getResources().getColor(R.color.mainColor), 6, 8);
		TextSpanUtil.setStyleSpan(spannableString, Typeface.BOLD, 6, 8);
		binding.tvTip.setText(spannableString);

		// May be null if the caller sent no "ownerInfo" extra. Several later paths, such as the
		// Next checks and net_subOwnerInfo, read it without a null check.
		ownerInfo = getIntentParcelable("ownerInfo");

		// Two license thumbnails sit side by side, so the width is half of the screen minus 60 dp
		// of margins. For example, with a 1080 px screen where 60 dp is 180 px, the width is 450.
		// The height 450/16*11 uses integer division first, giving 28*11 = 308 rather than 309.
		float imageWidth = DensityUtil.getScreenWidth(this) - DensityUtil.dip2px(this, 60);
		imageWidth /= 2;

		int margin = DensityUtil.dip2px(this, 10);

		LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams((int) imageWidth, (int) imageWidth / 16 * 11);
		lp.setMargins(margin, 0, 0, margin);
		binding.ivDrivingPositive.setLayoutParams(lp);
		// A fresh LayoutParams is built for the second image so the two views don't share one
		// params object.
		lp = new LinearLayout.LayoutParams((int) imageWidth, (int) imageWidth / 16 * 11);
		lp.setMargins(margin, 0, 0, margin);
		binding.ivDrivingSide.setLayoutParams(lp);
	}

	@Override
	public void initContentData(Bundle savedInstanceState) {
		// The pattern matches any character outside the CJK range, ASCII letters, digits, '^' and
		// the listed dot and dash signs. Brand and vehicle type use the same pattern.
		binding.etBrand.getEditText().addTextChangedListener(new LimitInputTextWatcher(binding.etBrand.getEditText(),
			"[^\\u4E00-\\u9FA5^A-Za-z0-9·•—-]"));
		binding.etCarType.getEditText().addTextChangedListener(new LimitInputTextWatcher(binding.etCarType.getEditText(),
			"[^\\u4E00-\\u9FA5^A-Za-z0-9·•—-]"));
		// The numeric fields all use a pattern that matches a 0 or '*' at the start of the text.
		binding.etTotalMass.getEditText().addTextChangedListener(new LimitInputTextWatcher(binding.etTotalMass.getEditText(),
			"^[0*]"));
		binding.etMaintenanceMass.getEditText().addTextChangedListener(new LimitInputTextWatcher(binding.etMaintenanceMass.getEditText(),
			"^[0*]"));
		binding.etWeightLimits.getEditText().addTextChangedListener(new LimitInputTextWatcher(binding.etWeightLimits.getEditText(),
			"^[0*]"));
		binding.etPermittedTowTeight.getEditText().addTextChangedListener(new LimitInputTextWatcher(binding.etPermittedTowTeight.getEditText(),
			"^[0*]"));
		binding.etHeight.addTextChangedListener(new LimitInputTextWatcher(binding.etHeight,
			"^[0*]"));
		binding.etWidth.addTextChangedListener(new LimitInputTextWatcher(binding.etWidth,
			"^[0*]"));
		binding.etLength.addTextChangedListener(new LimitInputTextWatcher(binding.etLength,
			"^[0*]"));
		// VIN and engine number allow only ASCII letters and digits. The all-caps transformation
		// below is also applied again when the values are saved in net_subOwnerInfo.
		binding.etCarID.getEditText().addTextChangedListener(new LimitInputTextWatcher(binding.etCarID.getEditText(),
			"[^A-Za-z0-9]"));
		binding.etEngineID.getEditText().addTextChangedListener(new LimitInputTextWatcher(binding.etEngineID.getEditText(),
			"[^A-Za-z0-9]"));
		binding.etCarID.getEditText().setTransformationMethod(new AllCapTransformationMethod());
		binding.etEngineID.getEditText().setTransformationMethod(new AllCapTransformationMethod());
		// The plate field shows plate number, a tab and plate color, as set in initOwnerViewData.
		// Its display goes through ColorTransformationMethod.
		binding.etLicensePlate.getEditText().setTransformationMethod(new ColorTransformationMethod());

		// All three image slots open the same photo-source dialog; only the request code differs,
		// and it later decides which upload method runs.
		binding.ivDrivingPositive.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				showCarCardDialog(REQUEST_CODE_DRIVING_LICENSE_FRONT);
			}
		});
		binding.ivDrivingSide.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				showCarCardDialog(REQUEST_CODE_DRIVING_LICENSE_BACK);
			}
		});
		binding.ivTransport.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				showCarCardDialog(REQUEST_CODE_DRIVING_TRANSPORT);
			}
		});
		binding.rgTractor.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId) {
				// For a tractor, a "0" placeholder is cleared so the user enters the real tow
				// weight. For other vehicles an empty field gets "0" before it is hidden, so
				// submitted data never depends on a hidden field being blank. This listener also
				// fires when code calls rgTractor.check().
				if (checkedId == R.id.rbtnTractorTrue) {
					if ("0".equals(binding.etPermittedTowTeight.getText().toString())) {
						binding.etPermittedTowTeight.getEditText().setText("");
					}
					binding.etPermittedTowTeight.setVisibility(View.VISIBLE);
				} else {
					if (TextUtils.isEmpty(binding.etPermittedTowTeight.getText())) {
						binding.etPermittedTowTeight.setText("0");
					}
					binding.etPermittedTowTeight.setVisibility(View.GONE);
				}
			}
		});
		// The business-scope list depends on the chosen use type, so showCardUserTypeDialog
		// refuses to open until a use type is set.
		binding.rlUseType.setOnClickListener(v -> {
			showUseTypeDialog();
		});
		binding.rlCardUserType.setOnClickListener(v -> {
			showCardUserTypeDialog();
		});
		binding.rlAxlesNum.setOnClickListener(v -> {
			showAxlesNumDialog();
		});
		// Date fields get the same picker on both the wrapper view and its inner EditText, so a
		// tap on either one opens it. The end of the range is today, so no future date can be
		// chosen.
		binding.etRegisterDate.setOnClickListener((v) -> {
			Calendar startDate = Calendar.getInstance();
			// The range starts on 1 January 1970. The same start date is used by all four date
			// pickers below.
			startDate.set(1970, Calendar.JANUARY, 1);//起始时间
			Calendar endDate = Calendar.getInstance();//结束时间
			Calendar selectedDate = Calendar.getInstance();

			TimePickerBuilder builder = new TimePickerBuilder(mContext, new OnTimeSelectListener() {
				@Override
				public void onTimeSelect(Date date, View v) {
					binding.etRegisterDate.setText(DateUtils.getReqDate(date));
				}
			}).setRangDate(startDate, endDate).setDate(selectedDate).setType(new boolean[]{true, true, true, false, false, false});

			TimePickerView timePickerView = builder.build();
			timePickerView.show();
		});
		binding.etRegisterDate.getEditText().setOnClickListener((v) -> {
			Calendar startDate = Calendar.getInstance();
			startDate.set(1970, Calendar.JANUARY, 1);//起始时间
			Calendar endDate = Calendar.getInstance();//结束时间
			Calendar selectedDate = Calendar.getInstance();

			TimePickerBuilder builder = new TimePickerBuilder(mContext, new OnTimeSelectListener() {
				@Override
				public void onTimeSelect(Date date, View v) {
					binding.etRegisterDate.setText(DateUtils.getReqDate(date));
				}
			}).setRangDate(startDate, endDate).setDate(selectedDate).setType(new boolean[]{true, true, true, false, false, false});

			TimePickerView timePickerView = builder.build();
			timePickerView.show();
		});

		// Same picker as for the register date. It writes the licence issue date in the format
		// DateUtils.getReqDate produces.
		binding.etIssueDate.getEditText().setOnClickListener((v) -> {
			Calendar startDate = Calendar.getInstance();
			startDate.set(1970, Calendar.JANUARY, 1);//起始时间
			Calendar endDate = Calendar.getInstance();//结束时间
			Calendar selectedDate = Calendar.getInstance();

			TimePickerBuilder builder = new TimePickerBuilder(mContext, new OnTimeSelectListener() {
				@Override
				public void onTimeSelect(Date date, View v) {
					binding.etIssueDate.setText(DateUtils.getReqDate(date));
				}
			}).setRangDate(startDate, endDate).setDate(selectedDate).setType(new boolean[]{true, true, true, false, false, false});

			TimePickerView timePickerView = builder.build();
			timePickerView.show();
		});
		binding.etIssueDate.setOnClickListener((v) -> {
			Calendar startDate = Calendar.getInstance();
			startDate.set(1970, Calendar.JANUARY, 1);//起始时间
			Calendar endDate = Calendar.getInstance();//结束时间
			Calendar selectedDate = Calendar.getInstance();

			TimePickerBuilder builder = new TimePickerBuilder(mContext, new OnTimeSelectListener() {
				@Override
				public void onTimeSelect(Date date, View v) {
					binding.etIssueDate.setText(DateUtils.getReqDate(date));
				}
			}).setRangDate(startDate, endDate).setDate(selectedDate).setType(new boolean[]{true, true, true, false, false, false});

			TimePickerView timePickerView = builder.build();
			timePickerView.show();
		});


		binding.btnNext.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The checks run in the order the form asks for input, and each failure shows one
				// message and stops. A null URL means that licence page was never uploaded and no
				// URL came from ownerInfo.
				if (plateUrlUp == null) {
					showMessage("请上传行驶证主页");
					return;
				}
				if (plateUrlDown == null) {
					showMessage("请上传行驶证副页");
					return;
				}

				if (TextUtils.isEmpty(binding.etCarType.getText())) {
					showMessage("请输入车辆类型");
					return;
				}
				if (nowCarUseType == null) {
					showMessage("请选择使用性质");
					return;
				}
				if (nowCardUserType == null) {
					showMessage("请选择经营范围");
					return;
				}

				// The transport licence is only required when the chosen scope carries containers
				// or the card type is "3". The same condition hides the transport row in
				// showCardUserTypeDialog and drops the URL in net_subOwnerInfo.
				if ((nowCardUserType.containers == 0 && !"3".equals(ownerInfo.cardType)) || !TextUtils.isEmpty(transportUrl)) {

				} else {
					showMessage("请上传道路运输证");
					return;
				}

				if (TextUtils.isEmpty(binding.tvAxlesNum.getText())) {
					showMessage("请选择车轴数量");
					return;
				}

				if (TextUtils.isEmpty(binding.etCarID.getText())) {
					showMessage("请输入车辆识别代码");
					return;
				}
				if (TextUtils.isEmpty(binding.etEngineID.getText())) {
					showMessage("请输入发动机号码");
					return;
				}
				if (TextUtils.isEmpty(binding.etBrand.getText())) {
					showMessage("请输入品牌型号");
					return;
				}
				if (TextUtils.isEmpty(binding.etTotalMass.getText())) {
					showMessage("请输入车辆总质量");
					return;
				}
				if (TextUtils.isEmpty(binding.etHeight.getText())) {
					showMessage("请输入车高");
					return;
				}
				if (TextUtils.isEmpty(binding.etWidth.getText())) {
					showMessage("请输入车宽");
					return;
				}
				if (TextUtils.isEmpty(binding.etLength.getText())) {
					showMessage("请输入车长");
					return;
				}
				if (TextUtils.isEmpty(binding.etRegisterDate.getText())) {
					showMessage("请选择车辆注册日期");
					return;
				}
				if (TextUtils.isEmpty(binding.etIssueDate.getText())) {
					showMessage("请选择行驶证发证日期");
					return;
				}
				// The checks above only reject empty text. Text that is not a number (an OCR part
				// with other characters) leaves the value at 0; decimals are compared as they are.
				double mass = 0;
				double length = 0;
				try {
					mass = Double.parseDouble(binding.etTotalMass.getText());
					length = Double.parseDouble(binding.etLength.getText().toString());
				} catch (NumberFormatException e) {
				}

				// Mass is in kg and length in mm, because OCR strips those units. A mass over 4500
				// with a length under 6000, for example 5000 kg and 5500 mm, asks for
				// confirmation, and so does 3000 kg with 7000 mm. A mass of exactly 4500, or a
				// length of exactly 6000, never prompts.
				if ((mass > 4500 && length < 6000) || (mass < 4500 && length > 6000)) {
					DialogBaseManager.showTitleYesNoDialog(mContext, "提示", "您提交的车辆长度或者车辆总质量可能与行驶证数据不一致,是否继续提交?", "继续提交", "取消提交", new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							// Only the "continue" button submits. Cancel just closes the dialog
							// and leaves the form as it was.
							if (which == DialogInterface.BUTTON_POSITIVE) {
								net_subOwnerInfo();
							}
						}
					});
				} else {
					net_subOwnerInfo();
				}
			}
		});

		// Prefill runs after all listeners are attached, so its rgTractor.check() call also shows
		// or hides the tow-weight field.
		if (ownerInfo != null) {
			initOwnerViewData();
		}
		// Shows the transport row on entry when a prefilled scope has containers or the card type
		// is "3", matching the Next validation rule.
		if ((nowCardUserType != null && nowCardUserType.containers != 0) || "3".equals(ownerInfo.cardType)) {
			binding.rlTransport.setVisibility(View.VISIBLE);
		}
	}

	public void initOwnerViewData() {
		if (ownerInfo == null) return;
		// Restores an earlier draft from ownerInfo into the form; null strings become empty
		// fields. The plate text is composed and is never read back on submit.
		binding.etLicensePlate.setText(ownerInfo.plateNumber + "\t" + ownerInfo.plateColor);
		binding.etBrand.setText(ownerInfo.brand == null ? "" : ownerInfo.brand);
		binding.etCarType.setText(ownerInfo.carType == null ? "" : ownerInfo.carType);

		binding.etEngineID.setText(ownerInfo.engineNo == null ? "" : ownerInfo.engineNo);
		binding.etIssueDate.setText(ownerInfo.issueDate == null ? "" : ownerInfo.issueDate);
		binding.etMaintenanceMass.setText(ownerInfo.maintenanceMass == null ? "" : ownerInfo.maintenanceMass);
		binding.etPermittedTowTeight.setText(ownerInfo.permittedTowTeight == null ? "" : ownerInfo.permittedTowTeight);
		binding.etRegisterDate.setText(ownerInfo.registerDate == null ? "" : ownerInfo.registerDate);
		binding.etTotalMass.setText(ownerInfo.totalMass == null ? "" : ownerInfo.totalMass);
		binding.etHeight.setText(ownerInfo.vehHeight == null ? "" : ownerInfo.vehHeight);
		binding.etLength.setText(ownerInfo.vehLength == null ? "" : ownerInfo.vehLength);
		binding.etWidth.setText(ownerInfo.vehWidth == null ? "" : ownerInfo.vehWidth);
		binding.tvAxlesNum.setText(ownerInfo.vehicleAxles == null ? "" : ownerInfo.vehicleAxles);
		binding.etCarID.setText(ownerInfo.vin == null ? "" : ownerInfo.vin);
		binding.etWeightLimits.setText(ownerInfo.weightLimits == null ? "" : ownerInfo.weightLimits);
		binding.etAddress.setText(ownerInfo.address == null ? "" : ownerInfo.address);

		// Restoring the stored URLs and OCR values lets the user press Next without re-taking
		// photos, because Next checks only the URL fields.
		plateUrlDown = ownerInfo.plateUrlDown;
		plateUrlUp = ownerInfo.plateUrlUp;

		ocrPlateNumber = ownerInfo.ocrPlateNumber;
		ocrOwner = ownerInfo.owner;
		ocrVehLength = ownerInfo.ocrVehLength;
		ocrTotalMass = ownerInfo.ocrTotalMass;
		ocrRegisterDate = ownerInfo.ocrRegisterDate;

		transportUrl = ownerInfo.transLicenseUrl;

		// A null or broken URL falls back to the placeholder, so empty slots still show the sample
		// image.
		GlideApp.with(mContext).load(plateUrlUp).placeholder(R.mipmap.image_driving_subpage).error(R.mipmap.image_driving_subpage).into(binding.ivDrivingPositive);
		GlideApp.with(mContext).load(plateUrlDown).placeholder(R.mipmap.image_driving).error(R.mipmap.image_driving).into(binding.ivDrivingSide);
		GlideApp.with(mContext).load(transportUrl).placeholder(R.mipmap.image_transport).error(R.mipmap.image_transport).into(binding.ivTransport);

		// Both types are looked up from the stored ids. The scope label is shown only when both
		// types resolve, keeping the two-step choice consistent.
		nowCarUseType = STCarCheckUtil.getCarUseType(ownerInfo.useType);
		binding.tvUseType.setText(nowCarUseType != null ? nowCarUseType.name : "");
		nowCardUserType = STCarCheckUtil.getCardUserType(ownerInfo.cardUserType);
		binding.tvCardUserType.setText(nowCarUseType == null || nowCardUserType == null ? "" : nowCardUserType.name);
		if (nowCardUserType != null) {
			if (STCarCheckUtil.isTractor(nowCardUserType.id)) {
				binding.rgTractor.check(R.id.rbtnTractorTrue);
			} else {
				binding.rgTractor.check(R.id.rbtnTractorFalse);
			}
		}
	}

	/**
	 * Only acts when the back-page OCR ran but found no gross mass, which sets ocrTotalMass to
	 * "0". With a scope chosen, the total is then computed by STCarCheckUtil from curb mass, rated
	 * load and tow weight, and a hint is shown; without a scope, the field and its hint are
	 * cleared. After a real OCR reading or no scan at all, nothing happens.
	 */
	public void changeTotalMass() {
		if (nowCardUserType != null && "0".equals(ocrTotalMass)) {
			String maintenanceMass = binding.etMaintenanceMass.getText();
			String weightLimits = binding.etWeightLimits.getText();
			String permittedTowTeight = binding.etPermittedTowTeight.getText();
			binding.etTotalMass.getEditText().setText(STCarCheckUtil.calculationMass(nowCardUserType.id, maintenanceMass, weightLimits, permittedTowTeight));
			binding.etTotalMass.setMessage(STCarCheckUtil.calculationMassText(nowCardUserType.id));
		} else if ("0".equals(ocrTotalMass)) {
			binding.etTotalMass.getEditText().setText("");
			binding.etTotalMass.setMessage("");
		}
	}


	/**
	 * Current selections from the two list dialogs. Null until chosen or prefilled; Next refuses
	 * to submit while either is null.
	 */
	CarUseType nowCarUseType;
	CardUserType nowCardUserType;

	public void showUseTypeDialog() {
		new ListDialog(this, new ListDialog.StringAdapter() {
			@Override
			public int getCount() {
				return STCarCheckUtil.getListCarUseType().size();
			}

			@Override
			public CharSequence getItemString(int position) {
				return STCarCheckUtil.getListCarUseType().get(position).name;
			}

			@Override
			public void onClick(int position) {
				// Changing the use type clears an already chosen scope when STCarCheckUtil says
				// the pair doesn't fit, so the user must pick a scope again.
				nowCarUseType = STCarCheckUtil.getListCarUseType().get(position);
				binding.tvUseType.setText(nowCarUseType.name);

				if (nowCardUserType != null) {
					if (!STCarCheckUtil.isRational(nowCardUserType.id, nowCarUseType.name)) {
						nowCardUserType = null;
						binding.tvCardUserType.setText("");
					}
				}
			}
		}).show();
	}

	public void showCardUserTypeDialog() {
		if (nowCarUseType == null) {
			showMessage("请先选择使用性质");
			return;
		}
		new ListDialog(this, new ListDialog.StringAdapter() {
			@Override
			public int getCount() {
				// The list is fetched again for each adapter call from the current use type's
				// name. The onClick position therefore indexes the same list only while the use
				// type stays unchanged during the dialog.
				return STCarCheckUtil.getCardUserTypeList(nowCarUseType.name).size();
			}

			@Override
			public CharSequence getItemString(int position) {
				return STCarCheckUtil.getCardUserTypeList(nowCarUseType.name).get(position).name;
			}

			@Override
			public void onClick(int position) {
				nowCardUserType = STCarCheckUtil.getCardUserTypeList(nowCarUseType.name).get(position);
				binding.tvCardUserType.setText(nowCardUserType.name);
				// Shows the transport row only when the scope has containers or the card type is
				// "3"; the Next check uses the same condition.
				if (nowCardUserType.containers == 0 && !"3".equals(ownerInfo.cardType)) {
					binding.rlTransport.setVisibility(View.GONE);
				} else {
					binding.rlTransport.setVisibility(View.VISIBLE);
				}

				// Recomputes the mass for the new scope before switching the tractor radio. The
				// radio change then triggers the tow-weight listener.
				changeTotalMass();
				if (STCarCheckUtil.isTractor(nowCardUserType.id)) {
					binding.rgTractor.check(R.id.rbtnTractorTrue);
				} else {
					binding.rgTractor.check(R.id.rbtnTractorFalse);
				}
			}
		}).show();
	}

	public void showAxlesNumDialog() {
		new ListDialog(this, new ListDialog.StringAdapter() {
			@Override
			public int getCount() {
				return strsAxlesNums.length;
			}

			@Override
			public CharSequence getItemString(int position) {
				return strsAxlesNums[position];
			}

			@Override
			public void onClick(int position) {
				binding.tvAxlesNum.setText(strsAxlesNums[position]);
			}
		}).show();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// 后续页面完成后关闭当前页面
		if (resultCode == RESULT_OK && requestCode == 100) {
			setResult(RESULT_OK);
			finish();
		} else if (requestCode == REQUEST_CODE_SELECT_STRATEGYINFO && resultCode == RESULT_OK) {
			// Only updates the strategy in ownerInfo and tells the user. The user must press Next
			// again to resubmit.
			StrategyInfo strategyInfo = (StrategyInfo) data.getSerializableExtra("strategyInfo");
			ownerInfo.strategyId = strategyInfo.strategyId;
			ownerInfo.strategyName = strategyInfo.strategyName;
			showMessage("已切换到" + strategyInfo.strategyName);
		} else if (requestCode == REQUEST_CODE_DRIVING_LICENSE_FRONT && resultCode == RESULT_OK) {
			// Each photo slot gets the picked file path back in the "outputFilePath" extra that
			// showCarCardDialog set before launching the camera.
			uploadLicenseFront(data.getStringExtra("outputFilePath"));
		} else if (requestCode == REQUEST_CODE_DRIVING_LICENSE_BACK && resultCode == RESULT_OK) {
			uploadLicenseBack(data.getStringExtra("outputFilePath"));
		} else if (requestCode == REQUEST_CODE_DRIVING_TRANSPORT && resultCode == RESULT_OK) {
			uploadTransport(data.getStringExtra("outputFilePath"));
		}
	}

	/**
	 * 弹出拍照/相册弹窗
	 */
	private void showCarCardDialog(final int reqCode) {
		// Each option's clicks are throttled to one per second, so a double tap can't launch the
		// camera twice.
		final BottomDialog dialog = new BottomDialog(mContext, R.layout.view_pictrue);
		final ViewPictrueBinding viewPictrueBinding = dialog.getViewBinding();

		RxView.clicks(viewPictrueBinding.tvViewPictureCancle)
			.throttleFirst(1, TimeUnit.SECONDS)
			.subscribe(o -> dialog.dismiss());

		// Camera and album ask for the same three permissions. The dialog closes only after they
		// are granted; otherwise it stays open with a hint.
		RxView.clicks(viewPictrueBinding.tvViewPictureCamera)
			.throttleFirst(1, TimeUnit.SECONDS)
			.subscribe(o ->
				rxPermission.request("android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE").subscribe(granted -> {
					if (granted) {
						// A new output file path is sent each time. sourceType tells
						// OCRCameraActivity whether to take a picture or open the album.
						Intent intent = new Intent(mContext, OCRCameraActivity.class);
						intent.putExtra("outputFilePath", FileUtils.getSaveOcrFile(mContext).getAbsolutePath());
						intent.putExtra("contentType", "general");
						intent.putExtra("sourceType", "take");
						// Relays the slot's request code unchanged. A code other than the three
						// constants starts nothing but still closes the dialog.
						if (reqCode == REQUEST_CODE_DRIVING_LICENSE_BACK) {
							startActivityForResult(intent, REQUEST_CODE_DRIVING_LICENSE_BACK);
						} else if (reqCode == REQUEST_CODE_DRIVING_LICENSE_FRONT) {
							startActivityForResult(intent, REQUEST_CODE_DRIVING_LICENSE_FRONT);
						} else if (reqCode == REQUEST_CODE_DRIVING_TRANSPORT) {
							startActivityForResult(intent, REQUEST_CODE_DRIVING_TRANSPORT);
						}
						dialog.dismiss();
					} else {
						showMessage("请授权拍照和读取文件权限");
					}
				}));

		RxView.clicks(viewPictrueBinding.tvViewPictureAlbum)
			.throttleFirst(1, TimeUnit.SECONDS)
			.subscribe((o) ->
				rxPermission.request("android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE").subscribe(granted -> {
					if (granted) {
						// Same launch as the camera branch, differing only in the "album"
						// sourceType.
						Intent intent = new Intent(mContext, OCRCameraActivity.class);
						intent.putExtra("outputFilePath", FileUtils.getSaveOcrFile(mContext).getAbsolutePath());
						intent.putExtra("contentType", "general");
						intent.putExtra("sourceType", "album");
						if (reqCode == REQUEST_CODE_DRIVING_LICENSE_BACK) {
							startActivityForResult(intent, REQUEST_CODE_DRIVING_LICENSE_BACK);
						} else if (reqCode == REQUEST_CODE_DRIVING_LICENSE_FRONT) {
							startActivityForResult(intent, REQUEST_CODE_DRIVING_LICENSE_FRONT);
						} else if (reqCode == REQUEST_CODE_DRIVING_TRANSPORT) {
							startActivityForResult(intent, REQUEST_CODE_DRIVING_TRANSPORT);
						}
						dialog.dismiss();
					} else {
						showMessage("请授权拍照和读取文件权限");
					}
				}));
		dialog.show();
	}

	/**
	 * The pipeline is: compress, OCR the "face" page, prefill the form on the main thread,
	 * compress again and upload on io, then store the URL. onErrorResumeNext turns any error up to
	 * OCR into a single empty string, so a failed OCR still clears the fields and goes on to
	 * upload.
	 */
	private void uploadLicenseFront(String path) {
		if (!StringUtils.isEmpty(path)) {
			// When StringUtils.checkTest accepts the intent's plateNumber, the photo is only
			// shown. There is no OCR and no upload, and plateUrlUp keeps its old value.
			if (StringUtils.checkTest(getIntentString("plateNumber"))) {
				GlideApp.with(mContext).load(path)
					.into(binding.ivDrivingPositive);
				return;
			}
			showLoadingDialog();
			// 压缩图片
			new Compressor(this).setCompressFormat(Bitmap.CompressFormat.JPEG)
				.compressToFileAsFlowable(new File(path))
				.doOnNext((file) -> imgPlateFrontPath = file.getAbsolutePath())
				.flatMap(file -> OcrUtils.vehicleRecognition(BitmapFactory.decodeFile(imgPlateFrontPath), "face"))
				.onErrorResumeNext(Flowable.just(""))
				.observeOn(AndroidSchedulers.mainThread())
				.doOnNext(ocrFront -> {
					// The raw OCR JSON goes to the view model, which saves it in net_subOwnerInfo.
					ocrViewModel.setUpJson(ocrFront);

					// Fields are cleared before parsing, so a bad or failed scan leaves them empty
					// rather than holding data from an earlier photo.
					binding.etBrand.clear();
					binding.etEngineID.clear();
					binding.etCarType.clear();
					binding.etCarID.clear();
					binding.etAddress.clear();
					binding.etIssueDate.clear();
					binding.etRegisterDate.clear();


					this.ocrRegisterDate = null;
					this.ocrOwner = null;
					this.ocrPlateNumber = null;
					this.ocrFront = ocrFront;
					// Gson returns null for the empty string produced on OCR failure, so that case
					// returns here with the fields already cleared.
					VehicleFace vehicleFaceJson = new Gson().fromJson(ocrFront, VehicleFace.class);
					if (vehicleFaceJson == null || !vehicleFaceJson.success) {
						return;
					}

					binding.etBrand.setText(vehicleFaceJson.model == null ? "" : vehicleFaceJson.model);
					binding.etEngineID.setText(vehicleFaceJson.engine_num == null ? "" : vehicleFaceJson.engine_num);
					binding.etCarType.setText(vehicleFaceJson.vehicle_type == null ? "" : vehicleFaceJson.vehicle_type);
					// The VIN is taken only when it is exactly 17 characters long; any other
					// length leaves the field empty for manual entry.
					binding.etCarID.setText(vehicleFaceJson.vin == null || vehicleFaceJson.vin.length() != 17 ? "" : vehicleFaceJson.vin);
					binding.etAddress.setText(vehicleFaceJson.addr == null ? "" : vehicleFaceJson.addr);
					// OCR日期格式为 yyyyMMdd
					try {
						// For example, "20190305" becomes "2019-03-05". A date that is not before
						// now, or one that fails to parse, leaves the field empty.
						Date date = DateUtils.parseDate(vehicleFaceJson.issue_date, "yyyyMMdd");
						if (date.getTime() < DateUtils.nowTimeMillis()) {
							binding.etIssueDate.setText(DateUtils.formatDate(date, "yyyy-MM-dd"));
						}
					} catch (Exception e) {
						// 日期无法解析时忽略
					}
					try {
						Date date = DateUtils.parseDate(vehicleFaceJson.register_date, "yyyyMMdd");
						if (date.getTime() < DateUtils.nowTimeMillis()) {
							this.ocrRegisterDate = DateUtils.formatDate(date, "yyyy-MM-dd");
							binding.etRegisterDate.setText(ocrRegisterDate);
						}
					} catch (Exception e) {
						// 日期无法解析时忽略
					}


					// Owner and plate are not shown in the form. They are only carried to
					// net_subOwnerInfo as OCR data.
					this.ocrOwner = vehicleFaceJson.owner;
					this.ocrPlateNumber = vehicleFaceJson.plate_num;

				})
				.observeOn(Schedulers.io())
				.flatMap((s) -> {
					// This flatMap runs for every value that reaches it, including the empty
					// string from a failed OCR, so the photo is still uploaded. A failure here
					// goes to the error callback.
					imgPlateFrontPath = PhotoUtil.compress(new File(imgPlateFrontPath), this).getPath();
					return UploadUtils.uploadFile(mContext, imgPlateFrontPath, "zylh-vehicle");
				})
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe((objectKey) -> {
					// The upload result key is appended to a fixed base to form the stored URL.
					// Next checks this field for the front page.
					plateUrlUp = "https://vehicle-images.example/" + objectKey;
					GlideApp.with(mContext)
						.load(imgPlateFrontPath)
						.placeholder(R.mipmap.image_driving_subpage)
						.error(R.mipmap.image_driving_subpage)
						.into(binding.ivDrivingPositive);
					hideLoadingDialog();
				}, (e) -> {
					showMessage("图片有误，请重新上传");
					hideLoadingDialog();
				});
		}
	}

	/**
	 * Last raw OCR JSON strings for each licence page, set as each scan finishes.
	 */
	private String ocrBack;
	private String ocrFront;

	/**
	 * URL of the uploaded transport licence. It is sent only when the scope has containers or the
	 * card type is "3".
	 */
	private String transportUrl;

	/**
	 * Mirrors uploadLicenseFront for the "back" page. It fills mass, load, tow weight and
	 * dimensions instead, and stores plateUrlDown.
	 */
	private void uploadLicenseBack(String path) {
		if (!StringUtils.isEmpty(path)) {
			if (StringUtils.checkTest(getIntentString("plateNumber"))) {
				GlideApp.with(mContext).load(path)
					.into(binding.ivDrivingSide);
				return;
			}
			showLoadingDialog();

			// 压缩图片
			new Compressor(this).setCompressFormat(Bitmap.CompressFormat.JPEG)
				.compressToFileAsFlowable(new File(path))
				.doOnNext((file) -> imgPlateBackPath = file.getAbsolutePath())
				.flatMap(file -> OcrUtils.vehicleRecognition(BitmapFactory.decodeFile(imgPlateBackPath), "back"))
				.onErrorResumeNext(Flowable.just(""))
				.observeOn(AndroidSchedulers.mainThread())
				.doOnNext(ocrBack -> {
					ocrViewModel.setDownJson(ocrBack);
					this.ocrBack = ocrBack;
					VehicleBack vehicleBackJson = new Gson().fromJson(ocrBack, VehicleBack.class);
					// Clears the fields and resets the OCR mass and length first, so a failed scan
					// leaves no values from a previous photo.
					binding.etTotalMass.clear();
					binding.etMaintenanceMass.clear();
					binding.etWeightLimits.clear();
					binding.etPermittedTowTeight.clear();
					binding.etLength.setText("");
					binding.etWidth.setText("");
					binding.etHeight.setText("");
					ocrTotalMass=null;
					ocrVehLength=null;
					if (vehicleBackJson == null || !vehicleBackJson.success) {
						return;
					}
					try {
						// An empty gross mass becomes "0", which keeps the total field blank and
						// later lets changeTotalMass compute it. Otherwise the units and
						// non-digits are stripped: "4495kg" gives "4495".
						ocrTotalMass = TextUtils.isEmpty(vehicleBackJson.gross_mass) ? "0" : vehicleBackJson.gross_mass.replace("kg", "");

						ocrTotalMass = ocrTotalMass.replaceAll("[^0-9]", "");
						binding.etTotalMass.setText("0".equals(ocrTotalMass) ? "" : ocrTotalMass);
						binding.etMaintenanceMass.setText(vehicleBackJson.unladen_mass == null ? "" : vehicleBackJson.unladen_mass.replace("kg", ""));
						binding.etWeightLimits.setText(vehicleBackJson.approved_load == null ? "" : vehicleBackJson.approved_load.replace("kg", ""));
						binding.etPermittedTowTeight.setText(vehicleBackJson.traction_mass == null ? "" : vehicleBackJson.traction_mass.replace("kg", ""));
						if (vehicleBackJson.overall_dimension != null) {
							// For example, "5995X2100X2800mm" splits into length 5995, width 2100
							// and height 2800. Only the length is reduced to digits for
							// ocrVehLength, while the fields get the raw parts.
							String arr[] = vehicleBackJson.overall_dimension.replace("mm", "").split("X");
							if (arr.length > 0) {
								ocrVehLength = arr[0];
								ocrVehLength = ocrVehLength.replaceAll("[^0-9]", "");
								binding.etLength.setText(arr[0]);
							} else {
								ocrVehLength = "0";
							}
							if (arr.length > 1) {
								binding.etWidth.setText(arr[1]);
							}
							if (arr.length > 2) {
								binding.etHeight.setText(arr[2]);
							}
						}

						// Runs after ocrTotalMass is set, so a missing gross mass is filled from
						// the other masses when a scope is already chosen.
						changeTotalMass();
					} catch (Exception e) {
						e.printStackTrace();
					}
				})
				.observeOn(Schedulers.io())
				.flatMap((s) -> {
					// As on the front page, the photo is uploaded even when OCR returned nothing.
					imgPlateBackPath = PhotoUtil.compress(new File(imgPlateBackPath), this).getPath();
					return UploadUtils.uploadFile(mContext, imgPlateBackPath, "zylh-vehicle");
				})
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe((objectKey) -> {
					plateUrlDown = "https://vehicle-images.example/" + objectKey;
					GlideApp.with(mContext)
						.load(imgPlateBackPath)
						.placeholder(R.mipmap.plate_down)
						.error(R.mipmap.plate_down)
						.into(binding.ivDrivingSide);
					hideLoadingDialog();
				}, (e) -> {
					showMessage("图片有误，请重新上传");
					hideLoadingDialog();
				});
		}
	}


	/**
	 * No OCR for the transport licence. It is compressed twice, uploaded under its own folder
	 * name, and only the URL is kept.
	 */
	public void uploadTransport(String path) {
		if (!StringUtils.isEmpty(path)) {
			showLoadingDialog();

			// 压缩图片
			new Compressor(this).setCompressFormat(Bitmap.CompressFormat.JPEG)
				.compressToFileAsFlowable(new File(path))
				.doOnNext((file) -> imgTransportPath = file.getAbsolutePath())
				.flatMap((file) -> {
					imgTransportPath = PhotoUtil.compress(new File(imgTransportPath), this).getPath();
					return UploadUtils.uploadFile(mContext, imgTransportPath, "car-etc");
				})
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe((objectKey) -> {
					// Uses a different base from the licence photos. The result is sent as
					// transLicenseUrl when required.
					transportUrl = "https://etc-images.example/" + objectKey;
					GlideApp.with(mContext)
						.load(imgTransportPath)
						.placeholder(R.mipmap.image_transport)
						.error(R.mipmap.image_transport)
						.into(binding.ivTransport);
					hideLoadingDialog();
				}, (e) -> {
					showMessage("图片有误，请重新上传");
					hideLoadingDialog();
				});
		}
	}

	private String imgTransportPath;

	/**
	 * Null until that page is uploaded or restored from ownerInfo; Next refuses to submit while
	 * either is null.
	 */
	private String plateUrlDown;
	private String plateUrlUp;


	/**
	 * Called when the strategy check rejects the vehicle. No alternatives only informs the user.
	 * One alternative can be switched to in place. Several open SelectStrategyActivity, whose
	 * choice comes back through onActivityResult. None of the branches resubmits.
	 */
	public void showCheckStrategyDialog(List<StrategyInfo> list) {
		CommonTipsDialog dialog;
		if (list == null || list.size() == 0) {
			dialog = new CommonTipsDialog(this, "提示",
				"当前车辆无法办理" + ownerInfo.strategyName + ",且无其他套餐可以使用",
				null, "确定", null);
		} else if (list.size() == 1) {
			dialog = new CommonTipsDialog(this, "提示",
				"当前车辆无法办理" + ownerInfo.strategyName + ",是否切换为" + list.get(0).strategyName,
				null, "取消", "切换");
			dialog.setOnCommonTipsClickListener(new CommonTipsDialog.OnCommonTipsClickListener() {
				@Override
				public void onRightClick() {
					// Switching only updates ownerInfo, so the user has to press Next again to
					// submit with the new strategy.
					ownerInfo.strategyName = list.get(0).strategyName;
					ownerInfo.strategyId = list.get(0).strategyId;
				}

				@Override
				public void onLeftClick() {
				}
			});
		} else {
			dialog = new CommonTipsDialog(this, "提示",
				"当前车辆无法办理" + ownerInfo.strategyName + ",请选择其他套餐类型",
				null, "取消", "去选择");
			dialog.setOnCommonTipsClickListener(new CommonTipsDialog.OnCommonTipsClickListener() {
				@Override
				public void onRightClick() {
					Intent intent = new Intent(STCheckCarActivity.this, SelectStrategyActivity.class);
					// The etcTypeId choice depends only on whether a company id is set, the same
					// rule net_subOwnerInfo uses.
					if (ownerInfo.companyId == null) {
						intent.putExtra("etcTypeId", "32012");
					} else {
						intent.putExtra("etcTypeId", "320122");
					}
					// The list is passed as a Serializable extra. nextPage -1 is passed so the
					// chooser just returns its result to this screen.
					intent.putExtra("listStrategyInfo", (Serializable) list);
					intent.putExtra("nextPage", -1);
					startActivityForResult(intent, REQUEST_CODE_SELECT_STRATEGYINFO);
				}

				@Override
				public void onLeftClick() {
				}
			});
		}
		dialog.show();
	}

	/**
	 * 网络请求
	 */
	public void net_subOwnerInfo() {
		// Requires nowCardUserType and nowCarUseType to be non-null, which the Next validation
		// guarantees before calling.
		ownerInfo.brand = binding.etBrand.getText();
		ownerInfo.carType = binding.etCarType.getText();
		ownerInfo.cardUserType = nowCardUserType.id;
		ownerInfo.engineNo = binding.etEngineID.getText();
		// Stores the text as shown through the field's transformation method rather than as typed,
		// so the saved engine number matches the display.
		ownerInfo.engineNo = binding.etEngineID.getEditText().getTransformationMethod().getTransformation(ownerInfo.engineNo, binding.etEngineID.getEditText()).toString();

		ownerInfo.isContainer = nowCardUserType.containers + "";
		// Submitted as "1" or "0" from the radio group, not from the scope type, so a manual
		// change of the radio wins.
		ownerInfo.isTractor = binding.rgTractor.getCheckedRadioButtonId() == R.id.rbtnTractorTrue ? "1" : "0";
		ownerInfo.issueDate = binding.etIssueDate.getText();
		// Empty optional masses are sent as "0" rather than as empty strings.
		ownerInfo.maintenanceMass = TextUtils.isEmpty(binding.etMaintenanceMass.getText()) ? "0" : binding.etMaintenanceMass.getText();
		ownerInfo.weightLimits = TextUtils.isEmpty(binding.etWeightLimits.getText()) ? "0" : binding.etWeightLimits.getText();
		ownerInfo.permittedTowTeight = !TextUtils.isEmpty(binding.etPermittedTowTeight.getText()) ? binding.etPermittedTowTeight.getText() : "0";
		ownerInfo.ocrPlateNumber = this.ocrPlateNumber;
		ownerInfo.owner = this.ocrOwner;

		ownerInfo.registerDate = binding.etRegisterDate.getText();
		ownerInfo.ocrRegisterDate = this.ocrRegisterDate;
		ownerInfo.totalMass = binding.etTotalMass.getText();
		ownerInfo.ocrTotalMass = ocrTotalMass;
		ownerInfo.ocrVehLength = ocrVehLength;
		// The submitted use type is derived from both the use type id and whether the scope
		// carries containers.
		ownerInfo.useType = STCarCheckUtil.getUserType(nowCarUseType.id, nowCardUserType.containers);
		ownerInfo.vehHeight = binding.etHeight.getText().toString();
		ownerInfo.vehLength = binding.etLength.getText().toString();
		ownerInfo.vehWidth = binding.etWidth.getText().toString();
		ownerInfo.vehicleAxles = binding.tvAxlesNum.getText().toString();
		ownerInfo.vin = binding.etCarID.getText();
		ownerInfo.vin = binding.etCarID.getEditText().getTransformationMethod().getTransformation(ownerInfo.vin, binding.etCarID.getEditText()).toString();

		ownerInfo.plateUrlDown = plateUrlDown;
		ownerInfo.plateUrlUp = plateUrlUp;
		// Drops any transport URL when it isn't required, so a photo uploaded under an earlier
		// scope is not sent.
		if (nowCardUserType.containers == 0 && !"3".equals(ownerInfo.cardType)) {
			ownerInfo.transLicenseUrl = null;
		} else {
			ownerInfo.transLicenseUrl = transportUrl;
		}

		showLoadingDialog();
		// The same etcTypeId rule is used in showCheckStrategyDialog, so the strategy check and
		// the strategy picker agree.
		String etcTypeId = ownerInfo.companyId == null ? "32012" : "320122";
		Api.getInstance(mContext)
			.checkCarMarketStrategy(
				etcTypeId,
				ownerInfo.isTractor,
				ownerInfo.registerDate,
				ownerInfo.strategyId,
				ownerInfo.totalMass,
				ownerInfo.vehLength,
				ownerInfo.vehicleAxles)
			.subscribeOn(Schedulers.io())
			.observeOn(AndroidSchedulers.mainThread())
			.concatMap(res -> {
				// A failed check shows the strategy dialog and then throws. The throw ends the
				// chain before any submit call and sends control to onError.
				if (!res.checkResult) {
					showCheckStrategyDialog(res.marketStrategyList);
					throw new Exception();
				}
				// A company id picks the company submit endpoint; otherwise the personal one is
				// used.
				if (ownerInfo.companyId != null) {
					return Api.getInstance(mContext).subCompanyCarInfo(ownerInfo);
				}
				return Api.getInstance(mContext).subCarInfo(ownerInfo);
			}).subscribe(new FilterSubscriber<Map<String, String>>(mContext) {
			@Override
			public void onComplete() {
				super.onComplete();
			}

			@Override
			public void onNext(Map<String, String> map) {
				// Copies the order ids into ownerInfo and the bundle, then closes the earlier
				// steps and this screen by class name before routing.
				hideLoadingDialog();
				String result = map.get("vioStatus");
				String innerStatus = map.get("innerStatus");
				String reason = map.get("reason");
				String remark = map.get("remark");

				ownerInfo.userId = map.get("thirdUserId");
				ownerInfo.thirdOrderId = map.get("thirdOrderId");
				Bundle bundle = new Bundle();
				bundle.putString("thirdOrderId", ownerInfo.thirdOrderId);
				bundle.putString("userOrderId", ownerInfo.userOrderId);
				bundle.putString("etcOrderId", ownerInfo.etcOrderId);
				bundle.putString("userId", ownerInfo.userId);
				bundle.putString("driverId", ownerInfo.driverId);
				bundle.putString("cardType", map.get("cardType"));
				DestroyActivityUtil.destoryActivity(SelectEtcTypeActivity.class.getName());
				DestroyActivityUtil.destoryActivity(STCheckCarActivity.class.getName());
				DestroyActivityUtil.destoryActivity(STCheckIdentityActivity.class.getName());
				DestroyActivityUtil.destoryActivity(STCheckEnterpriseEtcActivity.class.getName());
				// "1" opens the review page with the plate details; "2" opens the finished page as
				// a success, with isPay true when innerStatus is "9"; "3" opens it as a failure.
				// Any other status closes the screens without opening a new one.
				if ("1".equals(result)) {
					bundle.putString("remark", remark);
					bundle.putString("plateNumber", ownerInfo.plateNumber);
					bundle.putString("color", ownerInfo.plateColor);
					bundle.putString("companyId", ownerInfo.companyId);
					RouterManager.next(STCheckCarActivity.this, ExaminePageActivity.class, bundle);
				} else if ("2".equals(result)) {
					bundle.putBoolean("isSuccess", true);
					bundle.putBoolean("isPay", "9".equals(innerStatus));
					bundle.putString("reason", reason);
					bundle.putString("companyId", ownerInfo.companyId);
					RouterManager.next(STCheckCarActivity.this, ExamineCompleteActivity.class, bundle);
				} else if ("3".equals(result)) {
					bundle.putBoolean("isSuccess", false);
					bundle.putString("companyId", ownerInfo.companyId);
					RouterManager.next(STCheckCarActivity.this, ExamineCompleteActivity.class, bundle);
				}
			}

			@Override
			public void onError(Throwable e) {
				super.onError(e);
				hideLoadingDialog();
				// Shows the subscriber's error text only when it is non-empty. Re-enables Next so
				// the user can try again.
				if (!TextUtils.isEmpty(error)) {
					showMessage(error);
				}
				binding.btnNext.setEnabled(true);
			}
		});

		// Runs as soon as the request is subscribed, before the result arrives. The OCR results
		// are therefore saved whether or not the submit succeeds.
		ocrViewModel.saveOcrResult(mContext, "2", false);
	}
}
