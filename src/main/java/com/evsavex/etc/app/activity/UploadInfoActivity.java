/*
 * Collects a vehicle's licence details for an order: it loads saved order data, lets the user
 * photograph or pick the front and back licence pages, and submits the combined form. Each page is
 * captured through OCRCameraActivity. onActivityResult then hands the returned file path to an
 * upload method, which compresses the image, runs OCR to pre-fill fields, uploads it and stores
 * the resulting address in plateUrlUp or plateUrlDown. saveCar requires both addresses and every
 * field before submit builds the request from the form and the OCR values. When
 * StringUtils.checkTest accepts the plateNumber extra, the screen fills in sample values and skips
 * all network work.
 */
package com.evsavex.etc.app.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.base.library.dialog.BottomDialog;
import com.base.library.manager.DialogBaseManager;
import com.base.library.manager.GlideApp;
import com.base.library.router.RouterManager;
import com.base.library.utils.Compressor;
import com.base.library.utils.FileUtils;
import com.base.library.utils.StringUtils;
import com.evsavex.etc.app.R;
import com.evsavex.etc.app.app.MyApplication;
import com.evsavex.etc.app.app.StaffTopBarBaseActivity;
import com.evsavex.etc.app.bean.CarInfo;
import com.evsavex.etc.app.bean.OrderBean;
import com.evsavex.etc.app.bean.StepBean;
import com.evsavex.etc.app.bean.VehicleBack;
import com.evsavex.etc.app.bean.VehicleFace;
import com.evsavex.etc.app.databinding.ActivityUploadInfoBinding;
import com.evsavex.etc.app.databinding.ViewPictrueBinding;
import com.evsavex.etc.app.http.Api;
import com.evsavex.etc.app.http.FilterSubscriber;
import com.evsavex.etc.app.utils.OcrUtils;
import com.evsavex.etc.app.utils.UploadUtils;
import com.google.gson.Gson;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class UploadInfoActivity extends StaffTopBarBaseActivity {

	/**
	 * Request codes for OCRCameraActivity, which onActivityResult uses to tell the two pages
	 * apart; code 100 is used separately for the next-step screen.
	 */
	private static final int REQUEST_CODE_DRIVING_LICENSE_FRONT = 121;
	private static final int REQUEST_CODE_DRIVING_LICENSE_BACK = 122;

	/**
	 * Addresses of the uploaded front and back pages, set either from the loaded order or by a
	 * finished upload; saveCar stops while either one is empty.
	 */
	private String plateUrlUp;
	private String plateUrlDown;

	/**
	 * Raw OCR response text for the front page, sent unchanged in the request; it is an empty
	 * string when compression or recognition failed.
	 */
	private String ocrFront;

	/**
	 * Owner name as read by OCR or loaded from the order, sent alongside the owner the user may
	 * have edited.
	 */
	private String ocrOwner;

	/**
	 * Plate number read by OCR or loaded from the order; saveCar compares it with the typed plate
	 * to decide whether to ask for confirmation.
	 */
	private String ocrPlateNumber;

	/**
	 * Raw OCR response text for the back page, handled like ocrFront.
	 */
	private String ocrBack;

	private ActivityUploadInfoBinding binding;

	/**
	 * Order loaded by getOrderDetails; submit reads its etcTypeId to choose the next screen.
	 */
	private OrderBean mOrderBean;

	/**
	 * Request object reused across submits; color and colorCode are only assigned for 7 or 8
	 * character plates, so a later submit with another length keeps the earlier values.
	 */
	private CarInfo carInfoReqBean = new CarInfo();
	/**
	 * Paths of the compressed images, set as soon as compression emits; the OCR step and the
	 * upload both read them afterwards.
	 */
	private String imgPlateFrontPath;
	private String imgPlateBackPath;

	@Override
	public int getContentView() {
		return R.layout.activity_upload_info;
	}

	@Override
	public void initContentView(Bundle savedInstanceState) {
		binding = (ActivityUploadInfoBinding) getContentViewBinding();
		setTitle("证件信息");
	}

	@Override
	public void initContentData(Bundle savedInstanceState) {
		// The first two steps are STEP_COMPLETED and the last two STEP_UNDO, so this screen shows plate entry
		// and owner data as reached.
		List<StepBean> stepsBeanList = new ArrayList<>();
		StepBean stepBean0 = new StepBean("车牌录入", StepBean.STEP_COMPLETED);
		StepBean stepBean1 = new StepBean("车主资料", StepBean.STEP_COMPLETED);
		StepBean stepBean2 = new StepBean("银行签约", StepBean.STEP_UNDO);
		StepBean stepBean3 = new StepBean("安装激活", StepBean.STEP_UNDO);
		stepsBeanList.add(stepBean0);
		stepsBeanList.add(stepBean1);
		stepsBeanList.add(stepBean2);
		stepsBeanList.add(stepBean3);

		binding.stepView
				.setStepViewTexts(stepsBeanList)
				.setTextSize(12)//set textSize
				.setStepsViewIndicatorCompletedLineColor(ContextCompat.getColor(mContext, android.R.color.white))
				.setStepsViewIndicatorUnCompletedLineColor(ContextCompat.getColor(mContext, R.color.white_65))
				.setStepViewComplectedTextColor(ContextCompat.getColor(mContext, android.R.color.white))
				.setStepViewUnComplectedTextColor(ContextCompat.getColor(mContext, R.color.white_65))
		;

		// Both tap targets open the same dialog; they differ only in which request code the camera
		// result comes back under.
		binding.plateFront.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				showCarCardDialog(false);
			}
		});

		binding.plateBack.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				showCarCardDialog(true);
			}
		});

		binding.btnSubmit.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				saveCar();
			}
		});

		getOrderDetails();

	}

	/**
	 * Shows a bottom sheet with cancel, camera and album choices. Both capture choices first
	 * request camera and storage permissions, then open OCRCameraActivity with sourceType take or
	 * album and a fresh output path. The dialog closes only once that activity has started; a
	 * denial leaves it open with a message.
	 */
	private void showCarCardDialog(boolean isBack) {

		BottomDialog dialog = new BottomDialog(mContext, R.layout.view_pictrue);
		ViewPictrueBinding viewBinding = (ViewPictrueBinding) dialog.getViewBinding();

		// throttleFirst passes the first tap and drops any others within one second, so a double
		// tap cannot start two captures.
		RxView.clicks(viewBinding.tvViewPictureCancle)
				.throttleFirst(1, TimeUnit.SECONDS)
				.subscribe(o -> {
					// 点击取消按钮
					dialog.dismiss();
				});


		RxView.clicks(viewBinding.tvViewPictureCamera)
				.throttleFirst(1, TimeUnit.SECONDS)
				.subscribe(o -> {
					// 点击拍照按钮
					rxPermission.request(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(t -> {
						if(t){
							Intent intent = new Intent(mContext, OCRCameraActivity.class);
							// onActivityResult reads the captured image path back from the
							// outputFilePath extra of the returned intent.
							intent.putExtra("outputFilePath", FileUtils.getSaveOcrFile(mContext).getAbsolutePath());
							intent.putExtra("contentType", "general");
							intent.putExtra("sourceType", "take");
							if(isBack){
								startActivityForResult(intent, REQUEST_CODE_DRIVING_LICENSE_BACK);
							}else{
								startActivityForResult(intent, REQUEST_CODE_DRIVING_LICENSE_FRONT);
							}
							dialog.dismiss();
						}else{
							showMessage("请授权拍照和读取文件权限");
						}
					});
				});

		RxView.clicks(viewBinding.tvViewPictureAlbum)
				.throttleFirst(1, TimeUnit.SECONDS)
				.subscribe(o -> {

					rxPermission.request(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(t -> {
						if(t){
							Intent intent = new Intent(mContext, OCRCameraActivity.class);
							intent.putExtra("outputFilePath", FileUtils.getSaveOcrFile(mContext).getAbsolutePath());
							intent.putExtra("contentType", "general");
							intent.putExtra("sourceType", "album");
							if(isBack){
								startActivityForResult(intent, REQUEST_CODE_DRIVING_LICENSE_BACK);
							}else{
								startActivityForResult(intent, REQUEST_CODE_DRIVING_LICENSE_FRONT);
							}
							dialog.dismiss();
						}else{
							showMessage("请授权拍照和读取文件权限");
						}
					});
				});
		dialog.show();
	}

	/**
	 * In test mode fills fixed sample values; otherwise loads the order by the id extra and copies
	 * image addresses, OCR values and fields into the form.
	 */
	private void getOrderDetails() {

		if(StringUtils.checkTest(getIntentString("plateNumber"))){

			binding.brand.setText("奔驰");
			binding.engineNo.setText("EN12345678");
			binding.owner.setText("张三");
			binding.color.setText("蓝色");
			binding.vin.setText("VIN123456");
			binding.totalMass.setText("2000");
			binding.useType.setText("非运营");
			binding.maintenanceMass.setText("2500");
			binding.plateNumber.setText("川A88888");
			binding.seat.setText("5");

		}else{

			showLoadingDialog();

			Api.getInstance(mContext)
					.getOrderDetails(getIntentString("id"))
					.subscribe(new FilterSubscriber<OrderBean>(mContext) {
						@Override
						public void onNext(OrderBean bean) {
							if(bean != null){
								mOrderBean = bean;

								// Any exception here, such as a null mass or seat string reaching
								// replaceAll, is printed, the remaining fields stay unset, and the
								// loading dialog still hides.
								try {

									plateUrlUp = mOrderBean.plateUrlUp;
									plateUrlDown = mOrderBean.plateUrlDown;
									ocrPlateNumber = mOrderBean.ocrPlateNumber;
									ocrOwner = mOrderBean.ocrOwner;

									GlideApp.with(mContext)
											.load(plateUrlUp)
											.placeholder(R.mipmap.plate_up)
											.error(R.mipmap.plate_up)
											.into(binding.imgPlateFront);
									GlideApp.with(mContext)
											.load(plateUrlDown)
											.placeholder(R.mipmap.plate_down)
											.error(R.mipmap.plate_down)
											.into(binding.imgPlateBack);
									binding.plateNumber.setText(bean.plateNumber);
									binding.brand.setText(bean.brand);
									binding.engineNo.setText(bean.engineNo);
									binding.owner.setText(bean.owner);
									binding.color.setText(bean.color);
									binding.vin.setText(bean.vin);
									// The use type shown is always the same text, whatever the
									// order holds.
									binding.useType.setText("非运营");
									// Non-digit characters are stripped, so "2000kg" becomes
									// "2000".
									binding.totalMass.setText((bean.totalMass).replaceAll("[^0-9]", ""));
									binding.maintenanceMass.setText((bean.maintenanceMass).replaceAll("[^0-9]", ""));
									binding.seat.setText((bean.seat).replaceAll("[^0-9]", ""));
								}catch (Exception e){
									e.printStackTrace();
								}
								hideLoadingDialog();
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

	/**
	 * In test mode jumps straight to BankSignActivity with the plate number. Otherwise it checks
	 * both page addresses, then each field in display order, stopping at the first empty one with
	 * that field's message.
	 */
	private void saveCar() {

		if(StringUtils.checkTest(getIntentString("plateNumber"))){

			Bundle bundle = new Bundle();
			bundle.putString("plateNumber", getIntentString("plateNumber"));
			RouterManager.next(mContext, BankSignActivity.class, bundle, 100);

		}else{

			if (StringUtils.isEmpty(plateUrlUp)) {
				showMessage("请上传行驶证正页照片");
				return;
			}
			if (StringUtils.isEmpty(plateUrlDown)) {
				showMessage("请上传行驶证副页照片");
				return;
			}
			if (StringUtils.isEmpty(binding.plateNumber.getText())) {
				showMessage("请填写车牌号");
				return;
			}
			if (StringUtils.isEmpty(binding.color.getText())) {
				showMessage("请填写车牌颜色");
				return;
			}
			if (StringUtils.isEmpty(binding.useType.getText())) {
				showMessage("请填写使用性质");
				return;
			}
			if (StringUtils.isEmpty(binding.brand.getText())) {
				showMessage("请填写品牌型号");
				return;
			}
			if (StringUtils.isEmpty(binding.vin.getText())) {
				showMessage("请填写车辆识别代码");
				return;
			}
			if (StringUtils.isEmpty(binding.engineNo.getText())) {
				showMessage("请填写发动机号码");
				return;
			}
			if (StringUtils.isEmpty(binding.owner.getText())) {
				showMessage("请填写车辆所有人");
				return;
			}
			if (StringUtils.isEmpty(binding.seat.getText())) {
				showMessage("请填写核载人数");
				return;
			}
			if (StringUtils.isEmpty(binding.totalMass.getText())) {
				showMessage("请填写总质量");
				return;
			}
			if (StringUtils.isEmpty(binding.maintenanceMass.getText())) {
				showMessage("请填写整备质量");
				return;
			}
			// An exact match with the OCR plate submits at once. Any difference, including a null
			// OCR plate after failed recognition, asks for confirmation, and only the positive
			// button submits.
			if (binding.plateNumber.getText().equals(ocrPlateNumber)) {

				submit();

			}else{

				DialogBaseManager.showTitleYesNoDialog(mContext,
						"行驶证与填写车牌号不一致",
						"您上传的行驶证与填写的车牌不一致，请仔细确认，继续提交将按填写的车牌号进行办理",
						"确认提交",
						"我再看看",
						new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int which) {
								if (which == DialogInterface.BUTTON_POSITIVE) {
									submit();
								}
							}
						});

			}

		}

	}

	/**
	 * Copies form text and OCR results into carInfoReqBean and posts it to the base URL. On
	 * success it opens the signing step with request code 100, so that step's result can close
	 * this screen.
	 */
	private void submit() {
		carInfoReqBean.ocrFront = ocrFront;
		carInfoReqBean.ocrBack = ocrBack;
		carInfoReqBean.ocrPlateNumber = ocrPlateNumber;
		carInfoReqBean.brand = binding.brand.getText();
		carInfoReqBean.engineNo = binding.engineNo.getText();
		carInfoReqBean.id = getIntentString("id");
		carInfoReqBean.maintenanceMass = binding.maintenanceMass.getText().replaceAll("[^0-9]", "");
		carInfoReqBean.owner = binding.owner.getText();
		carInfoReqBean.ocrOwner = ocrOwner;
		carInfoReqBean.plateUrlUp = plateUrlUp;
		carInfoReqBean.plateUrlDown = plateUrlDown;
		carInfoReqBean.seat = binding.seat.getText().replaceAll("[^0-9]", "");
		carInfoReqBean.totalMass = binding.totalMass.getText().replaceAll("[^0-9]", "");
		// The use type is always sent as "1", whatever the field shows.
		carInfoReqBean.useType = "1";
		carInfoReqBean.vin = binding.vin.getText();
		// plate color is derived from the plate number length
		if (binding.plateNumber.getText().length() == 7) {
			// For example, the seven-character sample plate is sent as blue with code 0; an
			// eight-character plate is sent with code 4.
			carInfoReqBean.color = "蓝色";
			carInfoReqBean.colorCode = 0;
		}
		if (binding.plateNumber.getText().length() == 8) {
			carInfoReqBean.color = "渐变绿色";
			carInfoReqBean.colorCode = 4;
		}

		showLoadingDialog();
		String baseUrl = Api.getInstance(MyApplication.getContext()).getBaseUrl();
		Api.getInstance(mContext)
				.saveCarInfo(baseUrl, carInfoReqBean)
				.subscribe(new FilterSubscriber<Object>(mContext) {
					@Override
					public void onNext(Object o) {
						hideLoadingDialog();

						Bundle bundle = new Bundle();
						bundle.putString("id", getIntentString("id"));

						// An etcTypeId of "3201", compared ignoring case, opens the alternate
						// signing activity; any other value opens BankSignActivity. Both receive
						// the order id.
						if("3201".equalsIgnoreCase(mOrderBean.etcTypeId)){
							RouterManager.next(mContext, IcbcBankSignActivity.class, bundle, 100);
						}else{
							RouterManager.next(mContext, BankSignActivity.class, bundle, 100);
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

	/**
	 * In test mode only shows the picked image. Otherwise it compresses, recognises and uploads in
	 * one chain, ending with the uploaded address saved in plateUrlUp.
	 */
	@SuppressLint("CheckResult")
	private void uploadLicenseFront(String mOutputFilePath) {
		if (!StringUtils.isEmpty(mOutputFilePath)) {

			if(StringUtils.checkTest(getIntentString("plateNumber"))){
				GlideApp.with(mContext).load(mOutputFilePath).into(binding.imgPlateFront);
			}else{

				// Errors from compression or OCR are replaced by an empty string, so the chain
				// still reaches the upload. Field updates run on the main thread and the upload on
				// an io thread.
				showLoadingDialog();
				// compress, run OCR on the front page, then upload the compressed image
				new Compressor(this)
						.setCompressFormat(Bitmap.CompressFormat.JPEG)
						.compressToFileAsFlowable(new File(mOutputFilePath))
						.doOnNext(file -> imgPlateFrontPath = file.getAbsolutePath())
						.flatMap(file -> OcrUtils.vehicleRecognition(BitmapFactory.decodeFile(imgPlateFrontPath), "face"))
						.onErrorResumeNext(Flowable.just(""))
						.observeOn(AndroidSchedulers.mainThread())
						.doOnNext(s -> {
							// Gson turns the empty string from a failed recognition into null,
							// which skips the update; OCR values overwrite the fields only when
							// the success flag is set.
							ocrFront = s;
							VehicleFace vehicleFace = new Gson().fromJson(s, VehicleFace.class);
							if (vehicleFace != null && vehicleFace.success) {
								ocrPlateNumber = vehicleFace.plate_num;
								binding.brand.setText(vehicleFace.model);
								binding.engineNo.setText(vehicleFace.engine_num);
								binding.useType.setText(vehicleFace.use_character);
								binding.vin.setText(vehicleFace.vin);
								binding.owner.setText(vehicleFace.owner);
								ocrOwner = vehicleFace.owner;
							}
						})
						.observeOn(Schedulers.io())
						.flatMap(s -> UploadUtils.uploadFile(mContext, imgPlateFrontPath, "zylh-vehicle"))
						.subscribeOn(Schedulers.io())
						.observeOn(AndroidSchedulers.mainThread()).subscribe(s -> {
					// The uploaded name is appended to the storage base address. The loading
					// dialog hides here or in the error handler.
					plateUrlUp = ("https://vehicle-storage.example/" + s);
					GlideApp.with(mContext).load(imgPlateFrontPath).placeholder(R.mipmap.plate_up).error(R.mipmap.plate_up).into(binding.imgPlateFront);
					hideLoadingDialog();
				}, e -> {
					showMessage("图片有误，请重新上传");
					hideLoadingDialog();
				});

			}

		}
	}

	@SuppressLint("CheckResult")
	private void uploadLicenseBack(String mOutputFilePath) {
		if (!StringUtils.isEmpty(mOutputFilePath)) {

			if(StringUtils.checkTest(getIntentString("plateNumber"))){
				GlideApp.with(mContext).load(mOutputFilePath).into(binding.imgPlateBack);
			}else{

				// Same chain as the front page, but with OCR mode "back"; it fills the mass and
				// seat fields and ends by setting plateUrlDown.
				showLoadingDialog();
				// compress, run OCR on the back page, then upload the compressed image
				new Compressor(this)
						.setCompressFormat(Bitmap.CompressFormat.JPEG)
						.compressToFileAsFlowable(new File(mOutputFilePath))
						.doOnNext(file -> imgPlateBackPath = file.getAbsolutePath())
						.flatMap(file -> OcrUtils.vehicleRecognition(BitmapFactory.decodeFile(imgPlateBackPath), "back"))
						.onErrorResumeNext(Flowable.just(""))
						.observeOn(AndroidSchedulers.mainThread())
						.doOnNext(s -> {
							// As on the front page, an empty result parses to null and leaves the
							// fields unchanged.
							ocrBack = s;
							VehicleBack vehicleBack = new Gson().fromJson(s, VehicleBack.class);
							if (vehicleBack != null && vehicleBack.success) {

								// Each value is reduced to digits, so "1500kg" gives "1500". A
								// null value throws inside this block and skips the fields after
								// it.
								try {
									binding.maintenanceMass.setText((vehicleBack.unladen_mass).replaceAll("[^0-9]", ""));
									binding.seat.setText((vehicleBack.appproved_passenger_capacity).replaceAll("[^0-9]", ""));
									binding.totalMass.setText((vehicleBack.gross_mass).replaceAll("[^0-9]", ""));


								}catch (Exception e){
									e.printStackTrace();
								}



							}
						})
						.observeOn(Schedulers.io())
						.flatMap(s -> UploadUtils.uploadFile(mContext, imgPlateBackPath, "zylh-vehicle"))
						.subscribeOn(Schedulers.io())
						.observeOn(AndroidSchedulers.mainThread()).subscribe(s -> {
					// Records the back-page address; until this runs, saveCar stops with the
					// back-page message.
					plateUrlDown = ("https://vehicle-storage.example/" + s);
					GlideApp.with(mContext).load(imgPlateBackPath).placeholder(R.mipmap.plate_down).error(R.mipmap.plate_down).into(binding.imgPlateBack);
					hideLoadingDialog();
				}, e -> {
					showMessage("图片有误，请重新上传");
					hideLoadingDialog();
				});
			}

		}
	}

	/**
	 * Runs three independent checks. Code 100 with OK means the next step finished, so this screen
	 * returns OK and finishes. The two licence codes pass the returned path to the matching upload
	 * method.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (resultCode == RESULT_OK && requestCode == 100) {
			setResult(RESULT_OK);
			finish();
		}
		// A cancelled capture returns a result other than RESULT_OK and is ignored, leaving the
		// previous image and address in place.
		if (requestCode == REQUEST_CODE_DRIVING_LICENSE_FRONT && resultCode == Activity.RESULT_OK) {
			String mOutputFilePath = data.getStringExtra("outputFilePath");
			uploadLicenseFront(mOutputFilePath);
		}
		if (requestCode == REQUEST_CODE_DRIVING_LICENSE_BACK && resultCode == Activity.RESULT_OK) {
			String mOutputFilePath = data.getStringExtra("outputFilePath");
			uploadLicenseBack(mOutputFilePath);
		}
	}
}
