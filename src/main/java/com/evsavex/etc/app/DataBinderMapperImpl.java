/*
 * Resolves an Android layout resource id and an inflated root view to the generated
 * ViewDataBinding for that layout. getDataBinder turns the R.layout id into a local id through
 * INTERNAL_LAYOUT_ID_LOOKUP, computes (local id - 1) / 50 to pick one of eight private factory
 * methods, and that method compares the root view's tag with one fixed string before it constructs
 * the matching BindingImpl. getLayoutId runs the other way, from a tag string to an R.layout id
 * through InnerLayoutIdLookup, and convertBrIdToString turns a small integer into a property name
 * through InnerBrLookup. All of these tables are static and are filled once by static
 * initializers, so the numbers in the lookup, the case labels and the tag strings in both maps
 * have to agree. collectDependencies returns three further mappers from other packages.
 */
package com.evsavex.etc.app;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evsavex.etc.app.databinding.ActivityAccountCancellationBindingImpl;
import com.evsavex.etc.app.databinding.ActivityActivateObuBindingImpl;
import com.evsavex.etc.app.databinding.ActivityActivateSuccessfulBindingImpl;
import com.evsavex.etc.app.databinding.ActivityActivationBindingImpl;
import com.evsavex.etc.app.databinding.ActivityActivationCompleteBindingImpl;
import com.evsavex.etc.app.databinding.ActivityAddAddressBindingImpl;
import com.evsavex.etc.app.databinding.ActivityAddQuotaBindingImpl;
import com.evsavex.etc.app.databinding.ActivityAddQuotaPayBindingImpl;
import com.evsavex.etc.app.databinding.ActivityAddQuotaReviewBindingImpl;
import com.evsavex.etc.app.databinding.ActivityAddQuotaSuccessfulBindingImpl;
import com.evsavex.etc.app.databinding.ActivityAddQuotaSureBindingImpl;
import com.evsavex.etc.app.databinding.ActivityAddSealBindingImpl;
import com.evsavex.etc.app.databinding.ActivityAddSecBindingImpl;
import com.evsavex.etc.app.databinding.ActivityAddressListBindingImpl;
import com.evsavex.etc.app.databinding.ActivityAmountBindingImpl;
import com.evsavex.etc.app.databinding.ActivityBankSignBindingImpl;
import com.evsavex.etc.app.databinding.ActivityBindingBankCardBindingImpl;
import com.evsavex.etc.app.databinding.ActivityBindingScanBindingImpl;
import com.evsavex.etc.app.databinding.ActivityCarWashQrPromotionBindingImpl;
import com.evsavex.etc.app.databinding.ActivityCarWashQrSettingBindingImpl;
import com.evsavex.etc.app.databinding.ActivityCardSuccessfulBindingImpl;
import com.evsavex.etc.app.databinding.ActivityCebBankSignBindingImpl;
import com.evsavex.etc.app.databinding.ActivityCebCheckCarBindingImpl;
import com.evsavex.etc.app.databinding.ActivityCebUploadInfoBindingImpl;
import com.evsavex.etc.app.databinding.ActivityChangeAppBindingImpl;
import com.evsavex.etc.app.databinding.ActivityChangePhoneBindingImpl;
import com.evsavex.etc.app.databinding.ActivityChangePhoneCheckBindingImpl;
import com.evsavex.etc.app.databinding.ActivityChannelInfoBindingImpl;
import com.evsavex.etc.app.databinding.ActivityCheckCarBindingImpl;
import com.evsavex.etc.app.databinding.ActivityCheckIdentityForGzBindingImpl;
import com.evsavex.etc.app.databinding.ActivityCheckObuPermissionsBindingImpl;
import com.evsavex.etc.app.databinding.ActivityCommBankSignBindingImpl;
import com.evsavex.etc.app.databinding.ActivityCommissionRulesBindingImpl;
import com.evsavex.etc.app.databinding.ActivityCommissionSettlementBindingImpl;
import com.evsavex.etc.app.databinding.ActivityCommissionSettlementListBindingImpl;
import com.evsavex.etc.app.databinding.ActivityCommissionSettlementOldBindingImpl;
import com.evsavex.etc.app.databinding.ActivityCommitSuccessBindingImpl;
import com.evsavex.etc.app.databinding.ActivityCommitmentAgreementEnterpriseBindingImpl;
import com.evsavex.etc.app.databinding.ActivityCommitmentAgreementSuccessBindingImpl;
import com.evsavex.etc.app.databinding.ActivityComplaintManageBindingImpl;
import com.evsavex.etc.app.databinding.ActivityConfirmObuBindingImpl;
import com.evsavex.etc.app.databinding.ActivityCourseProductListBindingImpl;
import com.evsavex.etc.app.databinding.ActivityCreateAccountBindingImpl;
import com.evsavex.etc.app.databinding.ActivityCreateMatInBindingImpl;
import com.evsavex.etc.app.databinding.ActivityCreateMatOutBindingImpl;
import com.evsavex.etc.app.databinding.ActivityCreateQiluPerformanceBindingImpl;
import com.evsavex.etc.app.databinding.ActivityCurrencyExamineCompleteBindingImpl;
import com.evsavex.etc.app.databinding.ActivityDeductionDetailsBindingImpl;
import com.evsavex.etc.app.databinding.ActivityDefaultCheckCarBindingImpl;
import com.evsavex.etc.app.databinding.ActivityDefaultCheckIdentityBindingImpl;
import com.evsavex.etc.app.databinding.ActivityDefaultCheckTruckBindingImpl;
import com.evsavex.etc.app.databinding.ActivityDefaultExaminCompleteBindingImpl;
import com.evsavex.etc.app.databinding.ActivityDefaultExaminPageBindingImpl;
import com.evsavex.etc.app.databinding.ActivityDefaultPayAgentFeeBindingImpl;
import com.evsavex.etc.app.databinding.ActivityDepositBindingImpl;
import com.evsavex.etc.app.databinding.ActivityDeptInfoBindingImpl;
import com.evsavex.etc.app.databinding.ActivityDisputePerformanceBindingImpl;
import com.evsavex.etc.app.databinding.ActivityDownloadAppBindingImpl;
import com.evsavex.etc.app.databinding.ActivityDrivingCardBindingImpl;
import com.evsavex.etc.app.databinding.ActivityEnterpriseBusinessBindingImpl;
import com.evsavex.etc.app.databinding.ActivityEnterpriseEtcListBindingImpl;
import com.evsavex.etc.app.databinding.ActivityEnterpriseListBindingImpl;
import com.evsavex.etc.app.databinding.ActivityEnterpriseRegisterCompleteBindingImpl;
import com.evsavex.etc.app.databinding.ActivityEtcActivationUploadCarImageBindingImpl;
import com.evsavex.etc.app.databinding.ActivityEtcOrderDetailsBindingImpl;
import com.evsavex.etc.app.databinding.ActivityExaminPageBindingImpl;
import com.evsavex.etc.app.databinding.ActivityExamineCompleteBindingImpl;
import com.evsavex.etc.app.databinding.ActivityExpressInfoBindingImpl;
import com.evsavex.etc.app.databinding.ActivityGdCheckIdentityBindingImpl;
import com.evsavex.etc.app.databinding.ActivityGdExaminPageBindingImpl;
import com.evsavex.etc.app.databinding.ActivityGdExamineCompleteBindingImpl;
import com.evsavex.etc.app.databinding.ActivityGoodapplyConfirmBindingImpl;
import com.evsavex.etc.app.databinding.ActivityHbjtCheckTruckBindingImpl;
import com.evsavex.etc.app.databinding.ActivityHelpCenterBindingImpl;
import com.evsavex.etc.app.databinding.ActivityHnCheckCarBindingImpl;
import com.evsavex.etc.app.databinding.ActivityIcbcBankSignBindingImpl;
import com.evsavex.etc.app.databinding.ActivityIdentityCardBindingImpl;
import com.evsavex.etc.app.databinding.ActivityImagePageBindingImpl;
import com.evsavex.etc.app.databinding.ActivityIncreaseQuotaStep1BindingImpl;
import com.evsavex.etc.app.databinding.ActivityIncreaseQuotaStep2BindingImpl;
import com.evsavex.etc.app.databinding.ActivityInputPlateBindingImpl;
import com.evsavex.etc.app.databinding.ActivityIntendedOrderDetailsBindingImpl;
import com.evsavex.etc.app.databinding.ActivityJsCheckCarBindingImpl;
import com.evsavex.etc.app.databinding.ActivityJsUploadInfoBindingImpl;
import com.evsavex.etc.app.databinding.ActivityLoginBindingImpl;
import com.evsavex.etc.app.databinding.ActivityLogoutEtcBindingImpl;
import com.evsavex.etc.app.databinding.ActivityMainBindingImpl;
import com.evsavex.etc.app.databinding.ActivityMatConfirmReceiptBindingImpl;
import com.evsavex.etc.app.databinding.ActivityMaterialInBindingImpl;
import com.evsavex.etc.app.databinding.ActivityMaterialInventoryBindingImpl;
import com.evsavex.etc.app.databinding.ActivityMaterialOutBindingImpl;
import com.evsavex.etc.app.databinding.ActivityMaterialQuotaBindingImpl;
import com.evsavex.etc.app.databinding.ActivityMaterialQuotaListBindingImpl;
import com.evsavex.etc.app.databinding.ActivityModifyUserBindingImpl;
import com.evsavex.etc.app.databinding.ActivityObuActivtionReadyBindingImpl;
import com.evsavex.etc.app.databinding.ActivityObuChangeListBindingImpl;
import com.evsavex.etc.app.databinding.ActivityObuManagerBindingImpl;
import com.evsavex.etc.app.databinding.ActivityObuchangeActivationCompleteBindingImpl;
import com.evsavex.etc.app.databinding.ActivityObuchangeExaminPageBindingImpl;
import com.evsavex.etc.app.databinding.ActivityObuchangeExamineCompleteBindingImpl;
import com.evsavex.etc.app.databinding.ActivityObuchangeProductListBindingImpl;
import com.evsavex.etc.app.databinding.ActivityOneselfPerformanceBindingImpl;
import com.evsavex.etc.app.databinding.ActivityPaymentRecordBindingImpl;
import com.evsavex.etc.app.databinding.ActivityPeopleInfoBindingImpl;
import com.evsavex.etc.app.databinding.ActivityPeopleManagerBindingImpl;
import com.evsavex.etc.app.databinding.ActivityPopularizeQrBindingImpl;
import com.evsavex.etc.app.databinding.ActivityPostInfoBindingImpl;
import com.evsavex.etc.app.databinding.ActivityPosterMateriaDetailsBindingImpl;
import com.evsavex.etc.app.databinding.ActivityPosterMaterialListBindingImpl;
import com.evsavex.etc.app.databinding.ActivityPrePerformanceBindingImpl;
import com.evsavex.etc.app.databinding.ActivityPreQrcodeBindingImpl;
import com.evsavex.etc.app.databinding.ActivityPreorderBindingImpl;
import com.evsavex.etc.app.databinding.ActivityPromoteQrConfigBindingImpl;
import com.evsavex.etc.app.databinding.ActivityPutObuBindingImpl;
import com.evsavex.etc.app.databinding.ActivityQiluPerformanceBindingImpl;
import com.evsavex.etc.app.databinding.ActivityQueryEtcBindingImpl;
import com.evsavex.etc.app.databinding.ActivityQueryEtcQualificationBindingImpl;
import com.evsavex.etc.app.databinding.ActivityQueryEtcQualificationDetailsBindingImpl;
import com.evsavex.etc.app.databinding.ActivityQueryObuBindingImpl;
import com.evsavex.etc.app.databinding.ActivityQueryOrderBindingImpl;
import com.evsavex.etc.app.databinding.ActivityReActivateObuBindingImpl;
import com.evsavex.etc.app.databinding.ActivityReadCardBindingImpl;
import com.evsavex.etc.app.databinding.ActivityRealNameAuthenticationBindingImpl;
import com.evsavex.etc.app.databinding.ActivityReasonBindingImpl;
import com.evsavex.etc.app.databinding.ActivityReasonQueryBindingImpl;
import com.evsavex.etc.app.databinding.ActivityReceiptCompleteBindingImpl;
import com.evsavex.etc.app.databinding.ActivityRecommendBindingImpl;
import com.evsavex.etc.app.databinding.ActivityRecommendListBindingImpl;
import com.evsavex.etc.app.databinding.ActivityRefundDepositBindingImpl;
import com.evsavex.etc.app.databinding.ActivityRefundDepositDetailBindingImpl;
import com.evsavex.etc.app.databinding.ActivityRefundDepositRecordBindingImpl;
import com.evsavex.etc.app.databinding.ActivityRefuseReasonBindingImpl;
import com.evsavex.etc.app.databinding.ActivityRegionPerformanceDetailsBindingImpl;
import com.evsavex.etc.app.databinding.ActivityRemoteBidExpressBindingImpl;
import com.evsavex.etc.app.databinding.ActivityRemoteBidQrBindingImpl;
import com.evsavex.etc.app.databinding.ActivityRemoteBidQrSettingBindingImpl;
import com.evsavex.etc.app.databinding.ActivityReplenishApplyBindingImpl;
import com.evsavex.etc.app.databinding.ActivityReplenishApplyRecordBindingImpl;
import com.evsavex.etc.app.databinding.ActivityScTruckCheckCarBindingImpl;
import com.evsavex.etc.app.databinding.ActivityScTruckExamineCompleteBindingImpl;
import com.evsavex.etc.app.databinding.ActivitySealMatBindingImpl;
import com.evsavex.etc.app.databinding.ActivitySealOrderBindingImpl;
import com.evsavex.etc.app.databinding.ActivitySearchEnterpriseBindingImpl;
import com.evsavex.etc.app.databinding.ActivitySecListBindingImpl;
import com.evsavex.etc.app.databinding.ActivitySegmentDetailBindingImpl;
import com.evsavex.etc.app.databinding.ActivitySelectBatchOneBindingImpl;
import com.evsavex.etc.app.databinding.ActivitySelectBatchTwoBindingImpl;
import com.evsavex.etc.app.databinding.ActivitySelectCardBindingImpl;
import com.evsavex.etc.app.databinding.ActivitySelectContactBindingImpl;
import com.evsavex.etc.app.databinding.ActivitySelectEtctypeBindingImpl;
import com.evsavex.etc.app.databinding.ActivitySelectStrategyBindingImpl;
import com.evsavex.etc.app.databinding.ActivitySettingBindingImpl;
import com.evsavex.etc.app.databinding.ActivitySettlementDetailsListBindingImpl;
import com.evsavex.etc.app.databinding.ActivitySignFillInBindingImpl;
import com.evsavex.etc.app.databinding.ActivitySsqSignSuccessBindingImpl;
import com.evsavex.etc.app.databinding.ActivityStCheckCarBindingImpl;
import com.evsavex.etc.app.databinding.ActivityStCheckEnterpriseBindingImpl;
import com.evsavex.etc.app.databinding.ActivityStCheckEnterpriseEtcBindingImpl;
import com.evsavex.etc.app.databinding.ActivityStCheckIdentityBindingImpl;
import com.evsavex.etc.app.databinding.ActivityStCheckObuChangeBindingImpl;
import com.evsavex.etc.app.databinding.ActivityStTruckServiceBindingImpl;
import com.evsavex.etc.app.databinding.ActivityStaffJsNumBindingImpl;
import com.evsavex.etc.app.databinding.ActivityStaffNumBindingImpl;
import com.evsavex.etc.app.databinding.ActivityStaffQlNumBindingImpl;
import com.evsavex.etc.app.databinding.ActivityStaffTopBarBaseBindingImpl;
import com.evsavex.etc.app.databinding.ActivityStartAdvertBindingImpl;
import com.evsavex.etc.app.databinding.ActivityTeamMaterialBindingImpl;
import com.evsavex.etc.app.databinding.ActivityTeamMaterialDetailsBindingImpl;
import com.evsavex.etc.app.databinding.ActivityTeamMaterialSegmentDetailsBindingImpl;
import com.evsavex.etc.app.databinding.ActivityTeamPerformanceBindingImpl;
import com.evsavex.etc.app.databinding.ActivityTeamPerformanceDetailsBindingImpl;
import com.evsavex.etc.app.databinding.ActivityToDoListBindingImpl;
import com.evsavex.etc.app.databinding.ActivityToolUploadVehBindingImpl;
import com.evsavex.etc.app.databinding.ActivityTruckCheckCarBindingImpl;
import com.evsavex.etc.app.databinding.ActivityUpdateAddressBindingImpl;
import com.evsavex.etc.app.databinding.ActivityUploadCarImageBindingImpl;
import com.evsavex.etc.app.databinding.ActivityUploadInfoBindingImpl;
import com.evsavex.etc.app.databinding.ActivityUploadSecBindingImpl;
import com.evsavex.etc.app.databinding.ActivityVerificationBindingImpl;
import com.evsavex.etc.app.databinding.ActivityVideoPlayBindingImpl;
import com.evsavex.etc.app.databinding.ActivityViolationControlAppealBindingImpl;
import com.evsavex.etc.app.databinding.ActivityViolationControlBindingImpl;
import com.evsavex.etc.app.databinding.ActivityWebBindingImpl;
import com.evsavex.etc.app.databinding.ActivityWechatMomentsShareDetailsBindingImpl;
import com.evsavex.etc.app.databinding.ActivityWechatMomentsShareListBindingImpl;
import com.evsavex.etc.app.databinding.ActivityWelcomeBindingImpl;
import com.evsavex.etc.app.databinding.ActivityWithdrawBindingImpl;
import com.evsavex.etc.app.databinding.ActivityWithdrawListBindingImpl;
import com.evsavex.etc.app.databinding.ActivityWithdrawSuccessfulBindingImpl;
import com.evsavex.etc.app.databinding.ActivityWithdrawalApplicationBindingImpl;
import com.evsavex.etc.app.databinding.ActivityWithdrawalApplicationRecordDetailsBindingImpl;
import com.evsavex.etc.app.databinding.ActivityWithdrawalApplicationRecordListBindingImpl;
import com.evsavex.etc.app.databinding.ActivityWithdrawalApplicationSuccessBindingImpl;
import com.evsavex.etc.app.databinding.ActivityWithdrawalListBindingImpl;
import com.evsavex.etc.app.databinding.ActivityWorkOrderSolutionDetailsBindingImpl;
import com.evsavex.etc.app.databinding.ActivityWorkOrderSolutionSubmitBindingImpl;
import com.evsavex.etc.app.databinding.ActivityWriteCardBindingImpl;
import com.evsavex.etc.app.databinding.ActivityWxMiniAppEtcBindingImpl;
import com.evsavex.etc.app.databinding.ActivityWxMiniAppEtcHbjtBindingImpl;
import com.evsavex.etc.app.databinding.ActivityZsCheckCarBindingImpl;
import com.evsavex.etc.app.databinding.ActivityZsCheckIdentityBindingImpl;
import com.evsavex.etc.app.databinding.ActivityZsCheckObuChangeBindingImpl;
import com.evsavex.etc.app.databinding.ActivityZsCheckingPhoneBindingImpl;
import com.evsavex.etc.app.databinding.ActivityZsExaminPageBindingImpl;
import com.evsavex.etc.app.databinding.ActivityZsExamineCompleteBindingImpl;
import com.evsavex.etc.app.databinding.ActivityZsFirstRechargeBindingImpl;
import com.evsavex.etc.app.databinding.ActivityZsPayBindingImpl;
import com.evsavex.etc.app.databinding.ActivityZsTruckCheckCarBindingImpl;
import com.evsavex.etc.app.databinding.ActivityZsTruckExamineCompleteBindingImpl;
import com.evsavex.etc.app.databinding.ActivityZsTruckUploadCarImageBindingImpl;
import com.evsavex.etc.app.databinding.ActivityZsUploadCarImageBindingImpl;
import com.evsavex.etc.app.databinding.ActiviytImageBindingImpl;
import com.evsavex.etc.app.databinding.BdOcrActivityCameraBindingImpl;
import com.evsavex.etc.app.databinding.DialogAppUpdateBindingImpl;
import com.evsavex.etc.app.databinding.DialogCarInfoBindingImpl;
import com.evsavex.etc.app.databinding.DialogCommissionBankConfirmBindingImpl;
import com.evsavex.etc.app.databinding.DialogCommissionEnterpriseBankConfirmBindingImpl;
import com.evsavex.etc.app.databinding.DialogCommissionFeedbackBindingImpl;
import com.evsavex.etc.app.databinding.DialogCommonCheckboxBindingImpl;
import com.evsavex.etc.app.databinding.DialogConfirmBindingImpl;
import com.evsavex.etc.app.databinding.DialogDisputePerformanceBindingImpl;
import com.evsavex.etc.app.databinding.DialogEquityNoticeBindingImpl;
import com.evsavex.etc.app.databinding.DialogFragmentBleGuideBindingImpl;
import com.evsavex.etc.app.databinding.DialogHigherAndLowerBindingImpl;
import com.evsavex.etc.app.databinding.DialogInputAddressBindingImpl;
import com.evsavex.etc.app.databinding.DialogInputObuBindingImpl;
import com.evsavex.etc.app.databinding.DialogIntendedOrderHistoryBindingImpl;
import com.evsavex.etc.app.databinding.DialogLetterOfAttorneyBindingImpl;
import com.evsavex.etc.app.databinding.DialogLicensePlateCheckBindingImpl;
import com.evsavex.etc.app.databinding.DialogListBindingImpl;
import com.evsavex.etc.app.databinding.DialogListCheckBindingImpl;
import com.evsavex.etc.app.databinding.DialogPopoverMenuBindingImpl;
import com.evsavex.etc.app.databinding.DialogRealNameBindingImpl;
import com.evsavex.etc.app.databinding.DialogSelectBankAddressBindingImpl;
import com.evsavex.etc.app.databinding.DialogSelectBankNameBindingImpl;
import com.evsavex.etc.app.databinding.DialogSelectBankTypeBindingImpl;
import com.evsavex.etc.app.databinding.DialogSelectColorBindingImpl;
import com.evsavex.etc.app.databinding.DialogSelectIdValidityEndBindingImpl;
import com.evsavex.etc.app.databinding.DialogSelectProductBindingImpl;
import com.evsavex.etc.app.databinding.DialogSelectSexBindingImpl;
import com.evsavex.etc.app.databinding.DialogSelectTimeSlotBindingImpl;
import com.evsavex.etc.app.databinding.DialogSelectYesBindingImpl;
import com.evsavex.etc.app.databinding.DialogUpdateTrackBindingImpl;
import com.evsavex.etc.app.databinding.DialogViolationControlDialogBindingImpl;
import com.evsavex.etc.app.databinding.FragmentAdvanceOrderBindingImpl;
import com.evsavex.etc.app.databinding.FragmentBaseOrderBindingImpl;
import com.evsavex.etc.app.databinding.FragmentCommissionRulesBindingImpl;
import com.evsavex.etc.app.databinding.FragmentComplaintManageBindingImpl;
import com.evsavex.etc.app.databinding.FragmentCreateChannelBindingImpl;
import com.evsavex.etc.app.databinding.FragmentCreateDeptBindingImpl;
import com.evsavex.etc.app.databinding.FragmentCreatePeopleBindingImpl;
import com.evsavex.etc.app.databinding.FragmentDisputePerformanceBindingImpl;
import com.evsavex.etc.app.databinding.FragmentHelpBindingImpl;
import com.evsavex.etc.app.databinding.FragmentHomeBindingImpl;
import com.evsavex.etc.app.databinding.FragmentIntendedOrderBindingImpl;
import com.evsavex.etc.app.databinding.FragmentMaterialBindingImpl;
import com.evsavex.etc.app.databinding.FragmentOneselfPerformanceBindingImpl;
import com.evsavex.etc.app.databinding.FragmentOrderBindingImpl;
import com.evsavex.etc.app.databinding.FragmentPreorderBindingImpl;
import com.evsavex.etc.app.databinding.FragmentQlHelpBindingImpl;
import com.evsavex.etc.app.databinding.FragmentRefundOrderBindingImpl;
import com.evsavex.etc.app.databinding.FragmentRemoteBidOrderBindingImpl;
import com.evsavex.etc.app.databinding.FragmentServiceBindingImpl;
import com.evsavex.etc.app.databinding.FragmentStHelpBindingImpl;
import com.evsavex.etc.app.databinding.FragmentStServiceBindingImpl;
import com.evsavex.etc.app.databinding.FragmentTeamPerformanceBindingImpl;
import com.evsavex.etc.app.databinding.FragmentTeamPerformanceSearchBindingImpl;
import com.evsavex.etc.app.databinding.FragmentUserBindingImpl;
import com.evsavex.etc.app.databinding.FragmentViolationControlBindingImpl;
import com.evsavex.etc.app.databinding.FragmentZsServiceBindingImpl;
import com.evsavex.etc.app.databinding.ItemActivityCommissionSettlementBindingImpl;
import com.evsavex.etc.app.databinding.ItemActivityComplaintManageBindingImpl;
import com.evsavex.etc.app.databinding.ItemActivityComplaintManageDataBindingImpl;
import com.evsavex.etc.app.databinding.ItemActivityCourseProductBindingImpl;
import com.evsavex.etc.app.databinding.ItemActivityDeductionDetailsBindingImpl;
import com.evsavex.etc.app.databinding.ItemActivityEnterpriseBusinessBindingImpl;
import com.evsavex.etc.app.databinding.ItemActivityEnterpriseEtcListBindingImpl;
import com.evsavex.etc.app.databinding.ItemActivityEnterpriseEtcMenuBindingImpl;
import com.evsavex.etc.app.databinding.ItemActivityEnterpriseListBindingImpl;
import com.evsavex.etc.app.databinding.ItemActivityEtcDetailsTextBindingImpl;
import com.evsavex.etc.app.databinding.ItemActivityEtcOrderDetailsImageBindingImpl;
import com.evsavex.etc.app.databinding.ItemActivityEtcOutlineBindingImpl;
import com.evsavex.etc.app.databinding.ItemActivityMaterialQuotaListBindingImpl;
import com.evsavex.etc.app.databinding.ItemActivityObuActivationBindingImpl;
import com.evsavex.etc.app.databinding.ItemActivityObuchangeListBindingImpl;
import com.evsavex.etc.app.databinding.ItemActivityPosterMaterialBindingImpl;
import com.evsavex.etc.app.databinding.ItemActivityReplenishApplyRecordBindingImpl;
import com.evsavex.etc.app.databinding.ItemActivityReplenishApplyRecordNewBindingImpl;
import com.evsavex.etc.app.databinding.ItemActivitySelectNewStrategyBindingImpl;
import com.evsavex.etc.app.databinding.ItemActivitySelectStrategyBindingImpl;
import com.evsavex.etc.app.databinding.ItemActivityServiceCarBindingImpl;
import com.evsavex.etc.app.databinding.ItemActivitySolutionDetailsBindingImpl;
import com.evsavex.etc.app.databinding.ItemActivityWechatMomentsShareImageBindingImpl;
import com.evsavex.etc.app.databinding.ItemActivityWechatMomentsShareListDetailsBindingImpl;
import com.evsavex.etc.app.databinding.ItemActivityWechatMomentsShareListTypeBindingImpl;
import com.evsavex.etc.app.databinding.ItemActivityWithdrawalListBindingImpl;
import com.evsavex.etc.app.databinding.ItemActivityWithdrawalRecordListBindingImpl;
import com.evsavex.etc.app.databinding.ItemActivtiyPaymentRecordBindingImpl;
import com.evsavex.etc.app.databinding.ItemAddressBindingImpl;
import com.evsavex.etc.app.databinding.ItemAdvanceOrderBindingImpl;
import com.evsavex.etc.app.databinding.ItemAmountListBindingImpl;
import com.evsavex.etc.app.databinding.ItemAmountRecordsBindingImpl;
import com.evsavex.etc.app.databinding.ItemBatchOneBindingImpl;
import com.evsavex.etc.app.databinding.ItemBatchTwoBindingImpl;
import com.evsavex.etc.app.databinding.ItemCarWashOneselfPerformanceBindingImpl;
import com.evsavex.etc.app.databinding.ItemCarWashTeamPerformanceBindingImpl;
import com.evsavex.etc.app.databinding.ItemCarwashChannelPerformanceBindingImpl;
import com.evsavex.etc.app.databinding.ItemCarwashDeptPerformanceBindingImpl;
import com.evsavex.etc.app.databinding.ItemCarwashPeoplePerformanceBindingImpl;
import com.evsavex.etc.app.databinding.ItemChannelBindingImpl;
import com.evsavex.etc.app.databinding.ItemChannelPerformanceBindingImpl;
import com.evsavex.etc.app.databinding.ItemChannelTeamMatBindingImpl;
import com.evsavex.etc.app.databinding.ItemCommissionSettlementListBindingImpl;
import com.evsavex.etc.app.databinding.ItemCommissionSettlementListOldBindingImpl;
import com.evsavex.etc.app.databinding.ItemDatetimeBindingImpl;
import com.evsavex.etc.app.databinding.ItemDeptBindingImpl;
import com.evsavex.etc.app.databinding.ItemDeptPerformanceBindingImpl;
import com.evsavex.etc.app.databinding.ItemDeptTeamMatBindingImpl;
import com.evsavex.etc.app.databinding.ItemDialogEquityNoticeImageBindingImpl;
import com.evsavex.etc.app.databinding.ItemDialogFragmentBleGuideBindingImpl;
import com.evsavex.etc.app.databinding.ItemDialogHegherAndLowerBindingImpl;
import com.evsavex.etc.app.databinding.ItemDialogHegherAndLowerIntervalBindingImpl;
import com.evsavex.etc.app.databinding.ItemDialogIntendedOrderHistoryBindingImpl;
import com.evsavex.etc.app.databinding.ItemDialogPopoverMenuBindingImpl;
import com.evsavex.etc.app.databinding.ItemDialogSelectProductBindingImpl;
import com.evsavex.etc.app.databinding.ItemDialogSelectStrategyBindingImpl;
import com.evsavex.etc.app.databinding.ItemDialogSelectTimeSlotDateBindingImpl;
import com.evsavex.etc.app.databinding.ItemDialogSelectTimeSlotTimeBindingImpl;
import com.evsavex.etc.app.databinding.ItemDialogSubordinateForWorkOrderBindingImpl;
import com.evsavex.etc.app.databinding.ItemDisputePerformanceBindingImpl;
import com.evsavex.etc.app.databinding.ItemFragmentCommissionRulesBindingImpl;
import com.evsavex.etc.app.databinding.ItemFragmentCommissionRulesCarTypeBindingImpl;
import com.evsavex.etc.app.databinding.ItemFragmentCommissionRulesDataBindingImpl;
import com.evsavex.etc.app.databinding.ItemFragmentCommissionRulesDividerBindingImpl;
import com.evsavex.etc.app.databinding.ItemFragmentCommissionRulesOtherBindingImpl;
import com.evsavex.etc.app.databinding.ItemFragmentHomeEtcBindingImpl;
import com.evsavex.etc.app.databinding.ItemFragmentHomeServiceBindingImpl;
import com.evsavex.etc.app.databinding.ItemFragmentServiceDiscountBindingImpl;
import com.evsavex.etc.app.databinding.ItemFragmentServiceFunctionBindingImpl;
import com.evsavex.etc.app.databinding.ItemFragmentServiceHelpBindingImpl;
import com.evsavex.etc.app.databinding.ItemFragmentServiceVideoTutorialBindingImpl;
import com.evsavex.etc.app.databinding.ItemFragmentUserFunBindingImpl;
import com.evsavex.etc.app.databinding.ItemIntendedOrderBindingImpl;
import com.evsavex.etc.app.databinding.ItemKeyValueBindingImpl;
import com.evsavex.etc.app.databinding.ItemLayoutConditionBindingImpl;
import com.evsavex.etc.app.databinding.ItemLicensePlateColorBindingImpl;
import com.evsavex.etc.app.databinding.ItemMatInOrderBindingImpl;
import com.evsavex.etc.app.databinding.ItemMatInOrderNewBindingImpl;
import com.evsavex.etc.app.databinding.ItemMatOutOrderBindingImpl;
import com.evsavex.etc.app.databinding.ItemMatOutOrderNewBindingImpl;
import com.evsavex.etc.app.databinding.ItemMatQuotaBindingImpl;
import com.evsavex.etc.app.databinding.ItemMaterialSegmentBindingImpl;
import com.evsavex.etc.app.databinding.ItemMiniNoPostBindingImpl;
import com.evsavex.etc.app.databinding.ItemMiniOpeningBindingImpl;
import com.evsavex.etc.app.databinding.ItemMiniPostedBindingImpl;
import com.evsavex.etc.app.databinding.ItemObuActivateBindingImpl;
import com.evsavex.etc.app.databinding.ItemObuBindingImpl;
import com.evsavex.etc.app.databinding.ItemObuIssueBindingImpl;
import com.evsavex.etc.app.databinding.ItemOneselfPerformanceBindingImpl;
import com.evsavex.etc.app.databinding.ItemOpenFailBindingImpl;
import com.evsavex.etc.app.databinding.ItemOpenSuccessBindingImpl;
import com.evsavex.etc.app.databinding.ItemOpeningBindingImpl;
import com.evsavex.etc.app.databinding.ItemPeopleBindingImpl;
import com.evsavex.etc.app.databinding.ItemPeoplePerformanceBindingImpl;
import com.evsavex.etc.app.databinding.ItemPeopleTeamMatBindingImpl;
import com.evsavex.etc.app.databinding.ItemPerformanceProductBindingImpl;
import com.evsavex.etc.app.databinding.ItemPerformanceQuantityBindingImpl;
import com.evsavex.etc.app.databinding.ItemPostInfoBindingImpl;
import com.evsavex.etc.app.databinding.ItemPreOrderBindingImpl;
import com.evsavex.etc.app.databinding.ItemPreorderOrderBindingImpl;
import com.evsavex.etc.app.databinding.ItemPreorderRefundOrderBindingImpl;
import com.evsavex.etc.app.databinding.ItemQiluPerformanceBindingImpl;
import com.evsavex.etc.app.databinding.ItemRecommendBindingImpl;
import com.evsavex.etc.app.databinding.ItemRefundDepositRecordBindingImpl;
import com.evsavex.etc.app.databinding.ItemRegionPerformanceBindingImpl;
import com.evsavex.etc.app.databinding.ItemRegionPerformanceDetailsBindingImpl;
import com.evsavex.etc.app.databinding.ItemRemoteBidOrderBindingImpl;
import com.evsavex.etc.app.databinding.ItemRemoteProductBindingImpl;
import com.evsavex.etc.app.databinding.ItemSealMatBindingImpl;
import com.evsavex.etc.app.databinding.ItemSealOrderBindingImpl;
import com.evsavex.etc.app.databinding.ItemSecAccountListBindingImpl;
import com.evsavex.etc.app.databinding.ItemSecDataListBindingImpl;
import com.evsavex.etc.app.databinding.ItemSegmentDetailBindingImpl;
import com.evsavex.etc.app.databinding.ItemSelectContactBindingImpl;
import com.evsavex.etc.app.databinding.ItemStockBindingImpl;
import com.evsavex.etc.app.databinding.ItemTeamPerformanceBindingImpl;
import com.evsavex.etc.app.databinding.ItemTeamStockBindingImpl;
import com.evsavex.etc.app.databinding.ItemToDoListBindingImpl;
import com.evsavex.etc.app.databinding.ItemTodoTabBindingImpl;
import com.evsavex.etc.app.databinding.ItemUploadFileBindingImpl;
import com.evsavex.etc.app.databinding.ItemViolationControlBindingImpl;
import com.evsavex.etc.app.databinding.LayoutEtcTypeBindingImpl;
import com.evsavex.etc.app.databinding.LayoutSelectBankNameBindingImpl;
import com.evsavex.etc.app.databinding.LayoutTeamMatBindingImpl;
import com.evsavex.etc.app.databinding.ViewPictrueBindingImpl;
import com.evsavex.etc.app.databinding.ViewPictrueCarHeadBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The class has no instance fields, so every instance answers every call identically. The four
 * overridden methods at the bottom are its only public entry points, and each of them reads only
 * the static tables and the nested holder classes.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Each LAYOUT_<NAME> constant repeats the local id that the static block gives the same layout.
   * Here 1 matches the put for activity_account_cancellation, and (1 - 1) / 50 = 0 sends that id
   * to internalGetViewDataBinding0.
   */
  private static final int LAYOUT_ACTIVITYACCOUNTCANCELLATION = 1;

  private static final int LAYOUT_ACTIVITYACTIVATEOBU = 2;

  private static final int LAYOUT_ACTIVITYACTIVATESUCCESSFUL = 3;

  /**
   * 4 is the local id of activity_activation. The switches use the literal 4 rather than this
   * name, so changing only this constant would not change routing; the put and case 4 decide that.
   */
  private static final int LAYOUT_ACTIVITYACTIVATION = 4;

  private static final int LAYOUT_ACTIVITYACTIVATIONCOMPLETE = 5;

  private static final int LAYOUT_ACTIVITYADDADDRESS = 6;

  private static final int LAYOUT_ACTIVITYADDQUOTA = 7;

  private static final int LAYOUT_ACTIVITYADDQUOTAPAY = 8;

  private static final int LAYOUT_ACTIVITYADDQUOTAREVIEW = 9;

  /**
   * 10 belongs to activity_add_quota_successful. Like every id from 1 to 50, (10 - 1) / 50
   * truncates to 0 in integer division, so block 0 handles it.
   */
  private static final int LAYOUT_ACTIVITYADDQUOTASUCCESSFUL = 10;

  private static final int LAYOUT_ACTIVITYADDQUOTASURE = 11;

  private static final int LAYOUT_ACTIVITYADDSEAL = 12;

  private static final int LAYOUT_ACTIVITYADDSEC = 13;

  private static final int LAYOUT_ACTIVITYADDRESSLIST = 14;

  private static final int LAYOUT_ACTIVITYAMOUNT = 15;

  private static final int LAYOUT_ACTIVITYBANKSIGN = 16;

  /**
   * 17 is activity_binding_bank_card. Its case in internalGetViewDataBinding0 requires the root
   * tag layout/activity_binding_bank_card_0 and throws for any other tag.
   */
  private static final int LAYOUT_ACTIVITYBINDINGBANKCARD = 17;

  private static final int LAYOUT_ACTIVITYBINDINGSCAN = 18;

  private static final int LAYOUT_ACTIVITYCARWASHQRPROMOTION = 19;

  private static final int LAYOUT_ACTIVITYCARWASHQRSETTING = 20;

  private static final int LAYOUT_ACTIVITYCARDSUCCESSFUL = 21;

  private static final int LAYOUT_ACTIVITYCEBBANKSIGN = 22;

  private static final int LAYOUT_ACTIVITYCEBCHECKCAR = 23;

  private static final int LAYOUT_ACTIVITYCEBUPLOADINFO = 24;

  private static final int LAYOUT_ACTIVITYCHANGEAPP = 25;

  private static final int LAYOUT_ACTIVITYCHANGEPHONE = 26;

  /**
   * 27 names activity_change_phone_check, one above activity_change_phone at 26, because the ids
   * follow the alphabetical order of the layout names.
   */
  private static final int LAYOUT_ACTIVITYCHANGEPHONECHECK = 27;

  private static final int LAYOUT_ACTIVITYCHANNELINFO = 28;

  /**
   * 29 matches the put for activity_check_car. (29 - 1) / 50 = 0 keeps it in the first factory
   * block, next to its check_ neighbours 30 and 31.
   */
  private static final int LAYOUT_ACTIVITYCHECKCAR = 29;

  private static final int LAYOUT_ACTIVITYCHECKIDENTITYFORGZ = 30;

  private static final int LAYOUT_ACTIVITYCHECKOBUPERMISSIONS = 31;

  private static final int LAYOUT_ACTIVITYCOMMBANKSIGN = 32;

  private static final int LAYOUT_ACTIVITYCOMMISSIONRULES = 33;

  private static final int LAYOUT_ACTIVITYCOMMISSIONSETTLEMENT = 34;

  private static final int LAYOUT_ACTIVITYCOMMISSIONSETTLEMENTLIST = 35;

  private static final int LAYOUT_ACTIVITYCOMMISSIONSETTLEMENTOLD = 36;

  /**
   * 37 is activity_commit_success. It sorts before activity_commitment_agreement_enterprise at 38
   * because, after the shared 'commit', the underscore has a lower character code than 'm'.
   */
  private static final int LAYOUT_ACTIVITYCOMMITSUCCESS = 37;

  private static final int LAYOUT_ACTIVITYCOMMITMENTAGREEMENTENTERPRISE = 38;

  private static final int LAYOUT_ACTIVITYCOMMITMENTAGREEMENTSUCCESS = 39;

  private static final int LAYOUT_ACTIVITYCOMPLAINTMANAGE = 40;

  private static final int LAYOUT_ACTIVITYCONFIRMOBU = 41;

  private static final int LAYOUT_ACTIVITYCOURSEPRODUCTLIST = 42;

  private static final int LAYOUT_ACTIVITYCREATEACCOUNT = 43;

  /**
   * 44 is activity_create_mat_in. Its neighbour activity_create_mat_out takes 45, so both are
   * handled in block 0 with adjacent cases.
   */
  private static final int LAYOUT_ACTIVITYCREATEMATIN = 44;

  private static final int LAYOUT_ACTIVITYCREATEMATOUT = 45;

  private static final int LAYOUT_ACTIVITYCREATEQILUPERFORMANCE = 46;

  private static final int LAYOUT_ACTIVITYCURRENCYEXAMINECOMPLETE = 47;

  private static final int LAYOUT_ACTIVITYDEDUCTIONDETAILS = 48;

  private static final int LAYOUT_ACTIVITYDEFAULTCHECKCAR = 49;

  /**
   * 50 is the last id of block 0: (50 - 1) / 50 = 0, whereas 51 already gives 50 / 50 = 1.
   */
  private static final int LAYOUT_ACTIVITYDEFAULTCHECKIDENTITY = 50;

  /**
   * 51 opens block 1 because (51 - 1) / 50 = 1, so activity_default_check_truck is built in
   * internalGetViewDataBinding1, not in the method that holds its siblings 49 and 50.
   */
  private static final int LAYOUT_ACTIVITYDEFAULTCHECKTRUCK = 51;

  private static final int LAYOUT_ACTIVITYDEFAULTEXAMINCOMPLETE = 52;

  private static final int LAYOUT_ACTIVITYDEFAULTEXAMINPAGE = 53;

  private static final int LAYOUT_ACTIVITYDEFAULTPAYAGENTFEE = 54;

  private static final int LAYOUT_ACTIVITYDEPOSIT = 55;

  private static final int LAYOUT_ACTIVITYDEPTINFO = 56;

  private static final int LAYOUT_ACTIVITYDISPUTEPERFORMANCE = 57;

  private static final int LAYOUT_ACTIVITYDOWNLOADAPP = 58;

  /**
   * 59 is activity_driving_card. (59 - 1) / 50 = 1, so its tag check lives in
   * internalGetViewDataBinding1.
   */
  private static final int LAYOUT_ACTIVITYDRIVINGCARD = 59;

  private static final int LAYOUT_ACTIVITYENTERPRISEBUSINESS = 60;

  private static final int LAYOUT_ACTIVITYENTERPRISEETCLIST = 61;

  private static final int LAYOUT_ACTIVITYENTERPRISELIST = 62;

  private static final int LAYOUT_ACTIVITYENTERPRISEREGISTERCOMPLETE = 63;

  private static final int LAYOUT_ACTIVITYETCACTIVATIONUPLOADCARIMAGE = 64;

  private static final int LAYOUT_ACTIVITYETCORDERDETAILS = 65;

  private static final int LAYOUT_ACTIVITYEXAMINPAGE = 66;

  private static final int LAYOUT_ACTIVITYEXAMINECOMPLETE = 67;

  private static final int LAYOUT_ACTIVITYEXPRESSINFO = 68;

  private static final int LAYOUT_ACTIVITYGDCHECKIDENTITY = 69;

  /**
   * 70 names activity_gd_examin_page. The tag its case expects is
   * layout/activity_gd_examin_page_0, and (70 - 1) / 50 = 1.
   */
  private static final int LAYOUT_ACTIVITYGDEXAMINPAGE = 70;

  private static final int LAYOUT_ACTIVITYGDEXAMINECOMPLETE = 71;

  private static final int LAYOUT_ACTIVITYGOODAPPLYCONFIRM = 72;

  private static final int LAYOUT_ACTIVITYHBJTCHECKTRUCK = 73;

  private static final int LAYOUT_ACTIVITYHELPCENTER = 74;

  private static final int LAYOUT_ACTIVITYHNCHECKCAR = 75;

  private static final int LAYOUT_ACTIVITYICBCBANKSIGN = 76;

  private static final int LAYOUT_ACTIVITYIDENTITYCARD = 77;

  private static final int LAYOUT_ACTIVITYIMAGEPAGE = 78;

  /**
   * 79 is activity_increase_quota_step1. Step2 takes 80 because '1' sorts before '2', and both
   * fall in block 1.
   */
  private static final int LAYOUT_ACTIVITYINCREASEQUOTASTEP1 = 79;

  private static final int LAYOUT_ACTIVITYINCREASEQUOTASTEP2 = 80;

  private static final int LAYOUT_ACTIVITYINPUTPLATE = 81;

  private static final int LAYOUT_ACTIVITYINTENDEDORDERDETAILS = 82;

  private static final int LAYOUT_ACTIVITYJSCHECKCAR = 83;

  private static final int LAYOUT_ACTIVITYJSUPLOADINFO = 84;

  private static final int LAYOUT_ACTIVITYLOGIN = 85;

  private static final int LAYOUT_ACTIVITYLOGOUTETC = 86;

  /**
   * 87 is activity_main. A view inflated from that layout must carry the tag
   * layout/activity_main_0, or case 87 throws IllegalArgumentException.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 87;

  private static final int LAYOUT_ACTIVITYMATCONFIRMRECEIPT = 88;

  private static final int LAYOUT_ACTIVITYMATERIALIN = 89;

  private static final int LAYOUT_ACTIVITYMATERIALINVENTORY = 90;

  private static final int LAYOUT_ACTIVITYMATERIALOUT = 91;

  private static final int LAYOUT_ACTIVITYMATERIALQUOTA = 92;

  private static final int LAYOUT_ACTIVITYMATERIALQUOTALIST = 93;

  /**
   * 94 is activity_modify_user. (94 - 1) / 50 = 1 places it in internalGetViewDataBinding1.
   */
  private static final int LAYOUT_ACTIVITYMODIFYUSER = 94;

  private static final int LAYOUT_ACTIVITYOBUACTIVTIONREADY = 95;

  private static final int LAYOUT_ACTIVITYOBUCHANGELIST = 96;

  private static final int LAYOUT_ACTIVITYOBUMANAGER = 97;

  private static final int LAYOUT_ACTIVITYOBUCHANGEACTIVATIONCOMPLETE = 98;

  private static final int LAYOUT_ACTIVITYOBUCHANGEEXAMINPAGE = 99;

  /**
   * 100 is the last id of block 1, since (100 - 1) / 50 = 1 and 101 would give 2.
   */
  private static final int LAYOUT_ACTIVITYOBUCHANGEEXAMINECOMPLETE = 100;

  /**
   * 101 is the first id of block 2, since (101 - 1) / 50 = 2. activity_obuchange_product_list is
   * therefore built in internalGetViewDataBinding2, apart from the obuchange layouts at 98 to 100.
   */
  private static final int LAYOUT_ACTIVITYOBUCHANGEPRODUCTLIST = 101;

  private static final int LAYOUT_ACTIVITYONESELFPERFORMANCE = 102;

  private static final int LAYOUT_ACTIVITYPAYMENTRECORD = 103;

  private static final int LAYOUT_ACTIVITYPEOPLEINFO = 104;

  private static final int LAYOUT_ACTIVITYPEOPLEMANAGER = 105;

  private static final int LAYOUT_ACTIVITYPOPULARIZEQR = 106;

  private static final int LAYOUT_ACTIVITYPOSTINFO = 107;

  private static final int LAYOUT_ACTIVITYPOSTERMATERIADETAILS = 108;

  private static final int LAYOUT_ACTIVITYPOSTERMATERIALLIST = 109;

  private static final int LAYOUT_ACTIVITYPREPERFORMANCE = 110;

  private static final int LAYOUT_ACTIVITYPREQRCODE = 111;

  /**
   * 112 is activity_preorder. It sorts after activity_pre_qrcode at 111 because the underscore in
   * 'pre_' has a lower character code than the 'o' in 'preo'.
   */
  private static final int LAYOUT_ACTIVITYPREORDER = 112;

  private static final int LAYOUT_ACTIVITYPROMOTEQRCONFIG = 113;

  private static final int LAYOUT_ACTIVITYPUTOBU = 114;

  private static final int LAYOUT_ACTIVITYQILUPERFORMANCE = 115;

  private static final int LAYOUT_ACTIVITYQUERYETC = 116;

  private static final int LAYOUT_ACTIVITYQUERYETCQUALIFICATION = 117;

  private static final int LAYOUT_ACTIVITYQUERYETCQUALIFICATIONDETAILS = 118;

  private static final int LAYOUT_ACTIVITYQUERYOBU = 119;

  /**
   * 120 is activity_query_order. (120 - 1) / 50 = 2 routes it to block 2.
   */
  private static final int LAYOUT_ACTIVITYQUERYORDER = 120;

  private static final int LAYOUT_ACTIVITYREACTIVATEOBU = 121;

  private static final int LAYOUT_ACTIVITYREADCARD = 122;

  private static final int LAYOUT_ACTIVITYREALNAMEAUTHENTICATION = 123;

  private static final int LAYOUT_ACTIVITYREASON = 124;

  private static final int LAYOUT_ACTIVITYREASONQUERY = 125;

  private static final int LAYOUT_ACTIVITYRECEIPTCOMPLETE = 126;

  private static final int LAYOUT_ACTIVITYRECOMMEND = 127;

  private static final int LAYOUT_ACTIVITYRECOMMENDLIST = 128;

  private static final int LAYOUT_ACTIVITYREFUNDDEPOSIT = 129;

  private static final int LAYOUT_ACTIVITYREFUNDDEPOSITDETAIL = 130;

  private static final int LAYOUT_ACTIVITYREFUNDDEPOSITRECORD = 131;

  private static final int LAYOUT_ACTIVITYREFUSEREASON = 132;

  /**
   * 133 is activity_region_performance_details, handled in block 2 like every id from 101 to 150.
   */
  private static final int LAYOUT_ACTIVITYREGIONPERFORMANCEDETAILS = 133;

  private static final int LAYOUT_ACTIVITYREMOTEBIDEXPRESS = 134;

  private static final int LAYOUT_ACTIVITYREMOTEBIDQR = 135;

  private static final int LAYOUT_ACTIVITYREMOTEBIDQRSETTING = 136;

  private static final int LAYOUT_ACTIVITYREPLENISHAPPLY = 137;

  private static final int LAYOUT_ACTIVITYREPLENISHAPPLYRECORD = 138;

  /**
   * 139 is activity_sc_truck_check_car. Its case builds ActivityScTruckCheckCarBindingImpl once
   * the tag layout/activity_sc_truck_check_car_0 matches.
   */
  private static final int LAYOUT_ACTIVITYSCTRUCKCHECKCAR = 139;

  private static final int LAYOUT_ACTIVITYSCTRUCKEXAMINECOMPLETE = 140;

  private static final int LAYOUT_ACTIVITYSEALMAT = 141;

  private static final int LAYOUT_ACTIVITYSEALORDER = 142;

  private static final int LAYOUT_ACTIVITYSEARCHENTERPRISE = 143;

  /**
   * 144 is activity_sec_list. The static block maps R.layout.activity_sec_list to this same
   * number, and (144 - 1) / 50 = 2.
   */
  private static final int LAYOUT_ACTIVITYSECLIST = 144;

  private static final int LAYOUT_ACTIVITYSEGMENTDETAIL = 145;

  private static final int LAYOUT_ACTIVITYSELECTBATCHONE = 146;

  private static final int LAYOUT_ACTIVITYSELECTBATCHTWO = 147;

  private static final int LAYOUT_ACTIVITYSELECTCARD = 148;

  private static final int LAYOUT_ACTIVITYSELECTCONTACT = 149;

  /**
   * 150 ends block 2: (150 - 1) / 50 = 2.
   */
  private static final int LAYOUT_ACTIVITYSELECTETCTYPE = 150;

  /**
   * 151 starts block 3: (151 - 1) / 50 = 3, so activity_select_strategy is handled by
   * internalGetViewDataBinding3.
   */
  private static final int LAYOUT_ACTIVITYSELECTSTRATEGY = 151;

  private static final int LAYOUT_ACTIVITYSETTING = 152;

  private static final int LAYOUT_ACTIVITYSETTLEMENTDETAILSLIST = 153;

  private static final int LAYOUT_ACTIVITYSIGNFILLIN = 154;

  private static final int LAYOUT_ACTIVITYSSQSIGNSUCCESS = 155;

  private static final int LAYOUT_ACTIVITYSTCHECKCAR = 156;

  private static final int LAYOUT_ACTIVITYSTCHECKENTERPRISE = 157;

  private static final int LAYOUT_ACTIVITYSTCHECKENTERPRISEETC = 158;

  /**
   * 159 is activity_st_check_identity. Its expected root tag is
   * layout/activity_st_check_identity_0, checked in block 3.
   */
  private static final int LAYOUT_ACTIVITYSTCHECKIDENTITY = 159;

  private static final int LAYOUT_ACTIVITYSTCHECKOBUCHANGE = 160;

  private static final int LAYOUT_ACTIVITYSTTRUCKSERVICE = 161;

  private static final int LAYOUT_ACTIVITYSTAFFJSNUM = 162;

  private static final int LAYOUT_ACTIVITYSTAFFNUM = 163;

  private static final int LAYOUT_ACTIVITYSTAFFQLNUM = 164;

  /**
   * 165 is activity_staff_top_bar_base. Names starting 'staff' sort after those starting 'st_'
   * because the underscore precedes 'a', so the st_ layouts take 156 to 161 first.
   */
  private static final int LAYOUT_ACTIVITYSTAFFTOPBARBASE = 165;

  private static final int LAYOUT_ACTIVITYSTARTADVERT = 166;

  private static final int LAYOUT_ACTIVITYTEAMMATERIAL = 167;

  private static final int LAYOUT_ACTIVITYTEAMMATERIALDETAILS = 168;

  private static final int LAYOUT_ACTIVITYTEAMMATERIALSEGMENTDETAILS = 169;

  private static final int LAYOUT_ACTIVITYTEAMPERFORMANCE = 170;

  private static final int LAYOUT_ACTIVITYTEAMPERFORMANCEDETAILS = 171;

  private static final int LAYOUT_ACTIVITYTODOLIST = 172;

  private static final int LAYOUT_ACTIVITYTOOLUPLOADVEH = 173;

  /**
   * 174 is activity_truck_check_car. (174 - 1) / 50 = 3, so block 3 checks its tag.
   */
  private static final int LAYOUT_ACTIVITYTRUCKCHECKCAR = 174;

  private static final int LAYOUT_ACTIVITYUPDATEADDRESS = 175;

  private static final int LAYOUT_ACTIVITYUPLOADCARIMAGE = 176;

  private static final int LAYOUT_ACTIVITYUPLOADINFO = 177;

  private static final int LAYOUT_ACTIVITYUPLOADSEC = 178;

  /**
   * 179 is activity_verification, one of the fifty ids from 151 to 200 served by block 3.
   */
  private static final int LAYOUT_ACTIVITYVERIFICATION = 179;

  private static final int LAYOUT_ACTIVITYVIDEOPLAY = 180;

  private static final int LAYOUT_ACTIVITYVIOLATIONCONTROL = 181;

  private static final int LAYOUT_ACTIVITYVIOLATIONCONTROLAPPEAL = 182;

  private static final int LAYOUT_ACTIVITYWEB = 183;

  private static final int LAYOUT_ACTIVITYWECHATMOMENTSSHAREDETAILS = 184;

  private static final int LAYOUT_ACTIVITYWECHATMOMENTSSHARELIST = 185;

  /**
   * 186 is activity_welcome. A view from that layout reaches ActivityWelcomeBindingImpl only
   * through case 186 of internalGetViewDataBinding3.
   */
  private static final int LAYOUT_ACTIVITYWELCOME = 186;

  private static final int LAYOUT_ACTIVITYWITHDRAW = 187;

  private static final int LAYOUT_ACTIVITYWITHDRAWLIST = 188;

  private static final int LAYOUT_ACTIVITYWITHDRAWSUCCESSFUL = 189;

  private static final int LAYOUT_ACTIVITYWITHDRAWALAPPLICATION = 190;

  private static final int LAYOUT_ACTIVITYWITHDRAWALAPPLICATIONRECORDDETAILS = 191;

  private static final int LAYOUT_ACTIVITYWITHDRAWALAPPLICATIONRECORDLIST = 192;

  private static final int LAYOUT_ACTIVITYWITHDRAWALAPPLICATIONSUCCESS = 193;

  /**
   * 194 is activity_withdrawal_list. It follows the four activity_withdrawal_application ids, 190
   * to 193, because 'a' precedes 'l'.
   */
  private static final int LAYOUT_ACTIVITYWITHDRAWALLIST = 194;

  private static final int LAYOUT_ACTIVITYWORKORDERSOLUTIONDETAILS = 195;

  private static final int LAYOUT_ACTIVITYWORKORDERSOLUTIONSUBMIT = 196;

  private static final int LAYOUT_ACTIVITYWRITECARD = 197;

  private static final int LAYOUT_ACTIVITYWXMINIAPPETC = 198;

  private static final int LAYOUT_ACTIVITYWXMINIAPPETCHBJT = 199;

  /**
   * 200 is the last id of block 3: (200 - 1) / 50 = 3.
   */
  private static final int LAYOUT_ACTIVITYZSCHECKCAR = 200;

  /**
   * 201 opens block 4: (201 - 1) / 50 = 4, so activity_zs_check_identity is built in
   * internalGetViewDataBinding4.
   */
  private static final int LAYOUT_ACTIVITYZSCHECKIDENTITY = 201;

  /**
   * 203 equals the id the static block gives activity_zs_checking_phone. (203 - 1) / 50 = 4 routes
   * it to block 4.
   */
  private static final int LAYOUT_ACTIVITYZSCHECKINGPHONE = 203;

  /**
   * Maps a layout resource id to a local id from 1 to 396, which picks the factory method and
   * switch case. SparseIntArray.get returns 0 for a missing key, so 0 always means this mapper
   * does not handle the layout. The capacity matches the 396 local ids.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(396);

  static {
    // Fills the R.layout id -> internal id table that getDataBinder dispatches on.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_account_cancellation, 1);
    // Local id 2 for activity_activate_obu. getDataBinder reads 2 here, computes (2 - 1) / 50 = 0,
    // and lands on case 2 of internalGetViewDataBinding0, which expects the tag
    // layout/activity_activate_obu_0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_activate_obu, 2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_activate_successful, 3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_activation, 4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_activation_complete, 5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_address, 6);
    // activity_add_quota gets 7. Its four related layouts, pay, review, successful and sure, take
    // 8 to 11, matching cases 7 to 11 in block 0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_quota, 7);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_quota_pay, 8);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_quota_review, 9);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_quota_successful, 10);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_quota_sure, 11);
    // SparseIntArray keeps its keys sorted by the R.layout value, so the order of these puts only
    // affects how many array shifts happen while inserting, never which id a lookup returns.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_seal, 12);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_sec, 13);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_address_list, 14);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_amount, 15);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bank_sign, 16);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_binding_bank_card, 17);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_binding_scan, 18);
    // activity_car_wash_qr_promotion gets 19. This value must stay equal to the case number whose
    // tag string names this layout, or the wrong tag would be demanded.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_car_wash_qr_promotion, 19);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_car_wash_qr_setting, 20);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_card_successful, 21);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ceb_bank_sign, 22);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ceb_check_car, 23);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ceb_upload_info, 24);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_app, 25);
    // 26 for activity_change_phone. If this number changed without its case moving, getDataBinder
    // would compare the view's tag with another layout's string and throw
    // IllegalArgumentException.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_phone, 26);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_phone_check, 27);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_channel_info, 28);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_check_car, 29);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_check_identity_for_gz, 30);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_check_obu_permissions, 31);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_comm_bank_sign, 32);
    // 33 for activity_commission_rules. It is handled in block 0 because (33 - 1) / 50 = 0;
    // fragment_commission_rules is a separate key with id 246.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_commission_rules, 33);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_commission_settlement, 34);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_commission_settlement_list, 35);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_commission_settlement_old, 36);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_commit_success, 37);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_commitment_agreement_enterprise, 38);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_commitment_agreement_success, 39);
    // 40 for activity_complaint_manage. SparseIntArray stores the int as a primitive, unlike the
    // HashMap in InnerLayoutIdLookup, which boxes each value.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_complaint_manage, 40);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_confirm_obu, 41);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_course_product_list, 42);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_create_account, 43);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_create_mat_in, 44);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_create_mat_out, 45);
    // 46 for activity_create_qilu_performance, served by case 46 in block 0 with the tag
    // layout/activity_create_qilu_performance_0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_create_qilu_performance, 46);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_currency_examine_complete, 47);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_deduction_details, 48);
    // 49 for activity_default_check_car. It is still in block 0, as (49 - 1) / 50 = 0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_default_check_car, 49);
    // 50 for activity_default_check_identity is the last id whose block is 0, as (50 - 1) / 50 =
    // 0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_default_check_identity, 50);
    // 51 for activity_default_check_truck crosses into block 1, since (51 - 1) / 50 = 1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_default_check_truck, 51);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_default_examin_complete, 52);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_default_examin_page, 53);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_default_pay_agent_fee, 54);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_deposit, 55);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dept_info, 56);
    // 57 for activity_dispute_performance. The dialog and fragment layouts of the same stem get
    // their own ids, 220 and 251, because each R.layout field is a separate key.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dispute_performance, 57);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_download_app, 58);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_driving_card, 59);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_enterprise_business, 60);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_enterprise_etc_list, 61);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_enterprise_list, 62);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_enterprise_register_complete, 63);
    // 64 for activity_etc_activation_upload_car_image, handled by case 64 in
    // internalGetViewDataBinding1, as (64 - 1) / 50 = 1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_etc_activation_upload_car_image, 64);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_etc_order_details, 65);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_examin_page, 66);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_examine_complete, 67);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_express_info, 68);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_gd_check_identity, 69);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_gd_examin_page, 70);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_gd_examine_complete, 71);
    // 72 for activity_goodapply_confirm. (72 - 1) / 50 = 1, so block 1 checks its tag.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_goodapply_confirm, 72);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_hbjt_check_truck, 73);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_help_center, 74);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_hn_check_car, 75);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_icbc_bank_sign, 76);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_identity_card, 77);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_image_page, 78);
    // 79 for activity_increase_quota_step1; step2 follows at 80, and both are routed to block 1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_increase_quota_step1, 79);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_increase_quota_step2, 80);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_input_plate, 81);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_intended_order_details, 82);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_js_check_car, 83);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_js_upload_info, 84);
    // 85 for activity_login. A view tagged layout/activity_login_0 and passed with
    // R.layout.activity_login reaches ActivityLoginBindingImpl through block 1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, 85);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_logout_etc, 86);
    // 87 for activity_main. (87 - 1) / 50 = 1 sends it to internalGetViewDataBinding1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, 87);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mat_confirm_receipt, 88);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_material_in, 89);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_material_inventory, 90);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_material_out, 91);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_material_quota, 92);
    // 93 for activity_material_quota_list, right after activity_material_quota at 92, both in
    // block 1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_material_quota_list, 93);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_modify_user, 94);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_obu_activtion_ready, 95);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_obu_change_list, 96);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_obu_manager, 97);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_obuchange_activation_complete, 98);
    // 99 for activity_obuchange_examin_page. The obuchange ids 98 to 101 straddle blocks 1 and 2,
    // split between 100 and 101.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_obuchange_examin_page, 99);
    // 100 for activity_obuchange_examine_complete, the highest id in block 1, as (100 - 1) / 50 =
    // 1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_obuchange_examine_complete, 100);
    // 101 for activity_obuchange_product_list, the lowest id in block 2, since (101 - 1) / 50 = 2.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_obuchange_product_list, 101);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_oneself_performance, 102);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_payment_record, 103);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_people_info, 104);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_people_manager, 105);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_popularize_qr, 106);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_post_info, 107);
    // 108 for activity_poster_materia_details. The key is whatever int the R.layout field holds,
    // so the lookup depends on that value and not on how the name is spelled.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_poster_materia_details, 108);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_poster_material_list, 109);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pre_performance, 110);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pre_qrcode, 111);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_preorder, 112);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_promote_qr_config, 113);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_put_obu, 114);
    // 115 for activity_qilu_performance. (115 - 1) / 50 = 2 routes it to
    // internalGetViewDataBinding2.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_qilu_performance, 115);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_query_etc, 116);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_query_etc_qualification, 117);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_query_etc_qualification_details, 118);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_query_obu, 119);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_query_order, 120);
    // 121 for activity_re_activate_obu. Its case expects layout/activity_re_activate_obu_0, which
    // differs from activity_activate_obu's tag at id 2.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_re_activate_obu, 121);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_read_card, 122);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_real_name_authentication, 123);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_reason, 124);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_reason_query, 125);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_receipt_complete, 126);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_recommend, 127);
    // 128 for activity_recommend_list, right after activity_recommend at 127, both served by block
    // 2.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_recommend_list, 128);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_refund_deposit, 129);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_refund_deposit_detail, 130);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_refund_deposit_record, 131);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_refuse_reason, 132);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_region_performance_details, 133);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_remote_bid_express, 134);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_remote_bid_qr, 135);
    // 136 for activity_remote_bid_qr_setting. (136 - 1) / 50 = 2.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_remote_bid_qr_setting, 136);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_replenish_apply, 137);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_replenish_apply_record, 138);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sc_truck_check_car, 139);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sc_truck_examine_complete, 140);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_seal_mat, 141);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_seal_order, 142);
    // 143 for activity_search_enterprise, handled by case 143 in block 2.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_enterprise, 143);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sec_list, 144);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_segment_detail, 145);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_batch_one, 146);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_batch_two, 147);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_card, 148);
    // 149 for activity_select_contact. (149 - 1) / 50 = 2 keeps it in block 2.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_contact, 149);
    // 150 for activity_select_etctype, the last id in block 2.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_etctype, 150);
    // 151 for activity_select_strategy opens block 3, because (151 - 1) / 50 = 3.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_strategy, 151);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, 152);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_settlement_details_list, 153);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sign_fill_in, 154);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ssq_sign_success, 155);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_st_check_car, 156);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_st_check_enterprise, 157);
    // 158 for activity_st_check_enterprise_etc, next to activity_st_check_enterprise at 157; the
    // longer name sorts after its own prefix.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_st_check_enterprise_etc, 158);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_st_check_identity, 159);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_st_check_obu_change, 160);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_st_truck_service, 161);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_staff_js_num, 162);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_staff_num, 163);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_staff_ql_num, 164);
    // 165 for activity_staff_top_bar_base. (165 - 1) / 50 = 3.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_staff_top_bar_base, 165);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_start_advert, 166);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_team_material, 167);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_team_material_details, 168);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_team_material_segment_details, 169);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_team_performance, 170);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_team_performance_details, 171);
    // 172 for activity_to_do_list. The row layout item_to_do_list is a separate key with id 387.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_to_do_list, 172);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tool_upload_veh, 173);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_truck_check_car, 174);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_update_address, 175);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_upload_car_image, 176);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_upload_info, 177);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_upload_sec, 178);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_verification, 179);
    // 180 for activity_video_play, routed to block 3 since (180 - 1) / 50 = 3.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_play, 180);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_violation_control, 181);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_violation_control_appeal, 182);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web, 183);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wechat_moments_share_details, 184);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wechat_moments_share_list, 185);
    // 186 for activity_welcome. Case 186 in internalGetViewDataBinding3 builds its binding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_welcome, 186);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_withdraw, 187);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_withdraw_list, 188);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_withdraw_successful, 189);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_withdrawal_application, 190);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_withdrawal_application_record_details, 191);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_withdrawal_application_record_list, 192);
    // 193 for activity_withdrawal_application_success. (193 - 1) / 50 = 3.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_withdrawal_application_success, 193);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_withdrawal_list, 194);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_work_order_solution_details, 195);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_work_order_solution_submit, 196);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_write_card, 197);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wx_mini_app_etc, 198);
    // 199 for activity_wx_mini_app_etc_hbjt, right after activity_wx_mini_app_etc at 198, because
    // a name sorts after its own prefix.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wx_mini_app_etc_hbjt, 199);
    // 200 for activity_zs_check_car, the last id in block 3.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_zs_check_car, 200);
    // 201 for activity_zs_check_identity, the first id in block 4: (201 - 1) / 50 = 4.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_zs_check_identity, 201);
    // 202 for activity_zs_check_obu_change, handled by case 202 of internalGetViewDataBinding4.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_zs_check_obu_change, 202);
    // 203 for activity_zs_checking_phone. 'checking' sorts after 'check_' because the underscore
    // precedes 'i'.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_zs_checking_phone, 203);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_zs_examin_page, 204);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_zs_examine_complete, 205);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_zs_first_recharge, 206);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_zs_pay, 207);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_zs_truck_check_car, 208);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_zs_truck_examine_complete, 209);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_zs_truck_upload_car_image, 210);
    // 211 for activity_zs_upload_car_image, the last layout whose name starts with activity_.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_zs_upload_car_image, 211);
    // 212 for bd_ocr_activity_camera, the only layout name that sorts between the activity_ group
    // and the dialog_ group.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bd_ocr_activity_camera, 212);
    // 213 for dialog_app_update starts the dialog_ group, which runs to 243, all inside block 4.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_app_update, 213);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_car_info, 214);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_commission_bank_confirm, 215);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_commission_enterprise_bank_confirm, 216);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_commission_feedback, 217);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_common_checkbox, 218);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_confirm, 219);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_dispute_performance, 220);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_equity_notice, 221);
    // 222 for dialog_fragment_ble_guide. The row layout item_dialog_fragment_ble_guide is a
    // separate key with id 319.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_ble_guide, 222);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_higher_and_lower, 223);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_input_address, 224);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_input_obu, 225);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_intended_order_history, 226);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_letter_of_attorney, 227);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_license_plate_check, 228);
    // 229 for dialog_list. dialog_list_check gets 230, and each has its own case and its own tag
    // string.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_list, 229);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_list_check, 230);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_popover_menu, 231);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_real_name, 232);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_select_bank_address, 233);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_select_bank_name, 234);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_select_bank_type, 235);
    // 236 for dialog_select_color. (236 - 1) / 50 = 4.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_select_color, 236);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_select_id_validity_end, 237);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_select_product, 238);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_select_sex, 239);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_select_time_slot, 240);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_select_yes, 241);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_update_track, 242);
    // 243 for dialog_violation_control_dialog, the last dialog_ layout.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_violation_control_dialog, 243);
    // 244 for fragment_advance_order starts the fragment_ group, which runs to 269 and crosses
    // from block 4 into block 5 between 250 and 251.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_advance_order, 244);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_base_order, 245);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_commission_rules, 246);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_complaint_manage, 247);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_create_channel, 248);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_create_dept, 249);
    // 250 for fragment_create_people, the last id in block 4.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_create_people, 250);
    // 251 for fragment_dispute_performance opens block 5, since (251 - 1) / 50 = 5.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dispute_performance, 251);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_help, 252);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, 253);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_intended_order, 254);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_material, 255);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_oneself_performance, 256);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order, 257);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_preorder, 258);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ql_help, 259);
    // 260 for fragment_refund_order. (260 - 1) / 50 = 5.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_refund_order, 260);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_remote_bid_order, 261);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_service, 262);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_st_help, 263);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_st_service, 264);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_team_performance, 265);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_team_performance_search, 266);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user, 267);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_violation_control, 268);
    // 269 for fragment_zs_service, the last fragment_ layout.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_zs_service, 269);
    // 270 for item_activity_commission_settlement starts the item_ group, which runs to 390 across
    // blocks 5, 6 and 7.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_activity_commission_settlement, 270);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_activity_complaint_manage, 271);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_activity_complaint_manage_data, 272);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_activity_course_product, 273);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_activity_deduction_details, 274);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_activity_enterprise_business, 275);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_activity_enterprise_etc_list, 276);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_activity_enterprise_etc_menu, 277);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_activity_enterprise_list, 278);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_activity_etc_details_text, 279);
    // 280 for item_activity_etc_order_details_image. (280 - 1) / 50 = 5.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_activity_etc_order_details_image, 280);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_activity_etc_outline, 281);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_activity_material_quota_list, 282);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_activity_obu_activation, 283);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_activity_obuchange_list, 284);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_activity_poster_material, 285);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_activity_replenish_apply_record, 286);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_activity_replenish_apply_record_new, 287);
    // 288 for item_activity_select_new_strategy comes before item_activity_select_strategy at 289
    // because 'n' precedes 's'.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_activity_select_new_strategy, 288);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_activity_select_strategy, 289);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_activity_service_car, 290);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_activity_solution_details, 291);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_activity_wechat_moments_share_image, 292);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_activity_wechat_moments_share_list_details, 293);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_activity_wechat_moments_share_list_type, 294);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_activity_withdrawal_list, 295);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_activity_withdrawal_record_list, 296);
    // 297 for item_activtiy_payment_record. 'activt' sorts after 'activi', so it follows every
    // item_activity_ entry.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_activtiy_payment_record, 297);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_address, 298);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_advance_order, 299);
    // 300 for item_amount_list, the last id in block 5.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_amount_list, 300);
    // 301 for item_amount_records opens block 6, since (301 - 1) / 50 = 6.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_amount_records, 301);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_batch_one, 302);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_batch_two, 303);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_car_wash_oneself_performance, 304);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_car_wash_team_performance, 305);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_carwash_channel_performance, 306);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_carwash_dept_performance, 307);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_carwash_people_performance, 308);
    // 309 for item_channel. (309 - 1) / 50 = 6 routes it to internalGetViewDataBinding6.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_channel, 309);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_channel_performance, 310);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_channel_team_mat, 311);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_commission_settlement_list, 312);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_commission_settlement_list_old, 313);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_datetime, 314);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dept, 315);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dept_performance, 316);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dept_team_mat, 317);
    // 318 for item_dialog_equity_notice_image, a separate key from dialog_equity_notice at 221.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dialog_equity_notice_image, 318);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dialog_fragment_ble_guide, 319);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dialog_hegher_and_lower, 320);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dialog_hegher_and_lower_interval, 321);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dialog_intended_order_history, 322);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dialog_popover_menu, 323);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dialog_select_product, 324);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dialog_select_strategy, 325);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dialog_select_time_slot_date, 326);
    // 327 for item_dialog_select_time_slot_time, after the _date variant at 326 because 'd'
    // precedes 't'.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dialog_select_time_slot_time, 327);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dialog_subordinate_for_work_order, 328);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dispute_performance, 329);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_fragment_commission_rules, 330);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_fragment_commission_rules_car_type, 331);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_fragment_commission_rules_data, 332);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_fragment_commission_rules_divider, 333);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_fragment_commission_rules_other, 334);
    // 335 for item_fragment_home_etc. (335 - 1) / 50 = 6.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_fragment_home_etc, 335);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_fragment_home_service, 336);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_fragment_service_discount, 337);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_fragment_service_function, 338);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_fragment_service_help, 339);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_fragment_service_video_tutorial, 340);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_fragment_user_fun, 341);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_intended_order, 342);
    // 343 for item_key_value. Case 343 of internalGetViewDataBinding6 builds
    // ItemKeyValueBindingImpl.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_key_value, 343);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_layout_condition, 344);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_license_plate_color, 345);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mat_in_order, 346);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mat_in_order_new, 347);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mat_out_order, 348);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mat_out_order_new, 349);
    // 350 for item_mat_quota, the last id in block 6.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mat_quota, 350);
    // 351 for item_material_segment opens block 7, the final factory block, since (351 - 1) / 50 =
    // 7.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_material_segment, 351);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mini_no_post, 352);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mini_opening, 353);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mini_posted, 354);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_obu, 355);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_obu_activate, 356);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_obu_issue, 357);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_oneself_performance, 358);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_open_fail, 359);
    // 360 for item_open_success. (360 - 1) / 50 = 7.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_open_success, 360);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_opening, 361);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_people, 362);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_people_performance, 363);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_people_team_mat, 364);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_performance_product, 365);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_performance_quantity, 366);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_post_info, 367);
    // 368 for item_pre_order. item_preorder_order follows at 369 because the underscore precedes
    // 'o'.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pre_order, 368);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_preorder_order, 369);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_preorder_refund_order, 370);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_qilu_performance, 371);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recommend, 372);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_refund_deposit_record, 373);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_region_performance, 374);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_region_performance_details, 375);
    // 376 for item_remote_bid_order, handled in block 7.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_remote_bid_order, 376);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_remote_product, 377);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_seal_mat, 378);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_seal_order, 379);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sec_account_list, 380);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sec_data_list, 381);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_segment_detail, 382);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_select_contact, 383);
    // 384 for item_stock. The related item_team_stock is a separate key with id 386.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_stock, 384);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_team_performance, 385);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_team_stock, 386);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_to_do_list, 387);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_todo_tab, 388);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_upload_file, 389);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_violation_control, 390);
    // 391 for layout_etc_type starts the three layout_ entries, 391 to 393.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_etc_type, 391);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_select_bank_name, 392);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_team_mat, 393);
    // 394 for view_pictrue; view_pictrue_car_head follows at 395 because a name sorts after its
    // own prefix.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_pictrue, 394);
    // 395 for view_pictrue_car_head. Together with 396 below, block 7 holds 46 ids, from 351 to
    // 396.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_pictrue_car_head, 395);
    // activiyt_image (stInfo.ImageActivity) is out of alphabetical order and comes last.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activiyt_image, 396);
  }

  /**
   * Builds bindings for local ids 1 to 50, the ids for which getDataBinder computes (id - 1) / 50
   * = 0. Every case compares the root view's tag with the one string written for its layout and
   * either returns a new BindingImpl or throws IllegalArgumentException, so a layout id and a tag
   * that disagree never produce a binding. The method keeps no state.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // internalId is the value from INTERNAL_LAYOUT_ID_LOOKUP, not the R.layout id; for example
    // R.layout.activity_add_seal arrives here as 12.
    switch(internalId) {
      // Case 1: R.layout.activity_account_cancellation maps to 1, and (1 - 1) / 50 = 0 selects
      // this method.
      case  1: {
        // equals is called on the literal, so a tag of another type, such as an Integer, compares
        // false and reaches the throw. The tag cannot be null here because getDataBinder throws
        // before calling this method.
        if ("layout/activity_account_cancellation_0".equals(tag)) {
          // The binding receives the component and the root view as passed in; this mapper keeps
          // no reference to either.
          return new ActivityAccountCancellationBindingImpl(component, view);
        }
        // A mismatch means the view does not carry this layout's tag, e.g.
        // layout/activity_add_address_0 arriving with R.layout.activity_account_cancellation.
        // String concatenation calls String.valueOf on the tag, so the message ends with that
        // text.
        throw new IllegalArgumentException("The tag for activity_account_cancellation is invalid. Received: " + tag);
      }
      case  2: {
        if ("layout/activity_activate_obu_0".equals(tag)) {
          return new ActivityActivateObuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_activate_obu is invalid. Received: " + tag);
      }
      case  3: {
        if ("layout/activity_activate_successful_0".equals(tag)) {
          return new ActivityActivateSuccessfulBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_activate_successful is invalid. Received: " + tag);
      }
      case  4: {
        if ("layout/activity_activation_0".equals(tag)) {
          return new ActivityActivationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_activation is invalid. Received: " + tag);
      }
      case  5: {
        if ("layout/activity_activation_complete_0".equals(tag)) {
          return new ActivityActivationCompleteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_activation_complete is invalid. Received: " + tag);
      }
      case  6: {
        if ("layout/activity_add_address_0".equals(tag)) {
          return new ActivityAddAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_address is invalid. Received: " + tag);
      }
      // Case 7 accepts only layout/activity_add_quota_0. A view tagged
      // layout/activity_add_quota_pay_0 but passed with R.layout.activity_add_quota fails here
      // even though the names share a prefix, because the comparison is on the whole string.
      case  7: {
        // equals tests the full string, so the trailing _0 is required; layout/activity_add_quota
        // on its own would throw.
        if ("layout/activity_add_quota_0".equals(tag)) {
          return new ActivityAddQuotaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_quota is invalid. Received: " + tag);
      }
      // Case 8 mirrors case 7 for activity_add_quota_pay. Both sit in block 0 because 7 and 8 are
      // below 51.
      case  8: {
        if ("layout/activity_add_quota_pay_0".equals(tag)) {
          return new ActivityAddQuotaPayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_quota_pay is invalid. Received: " + tag);
      }
      case  9: {
        if ("layout/activity_add_quota_review_0".equals(tag)) {
          return new ActivityAddQuotaReviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_quota_review is invalid. Received: " + tag);
      }
      case  10: {
        if ("layout/activity_add_quota_successful_0".equals(tag)) {
          return new ActivityAddQuotaSuccessfulBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_quota_successful is invalid. Received: " + tag);
      }
      case  11: {
        if ("layout/activity_add_quota_sure_0".equals(tag)) {
          return new ActivityAddQuotaSureBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_quota_sure is invalid. Received: " + tag);
      }
      case  12: {
        if ("layout/activity_add_seal_0".equals(tag)) {
          return new ActivityAddSealBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_seal is invalid. Received: " + tag);
      }
      case  13: {
        if ("layout/activity_add_sec_0".equals(tag)) {
          return new ActivityAddSecBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_sec is invalid. Received: " + tag);
      }
      case  14: {
        if ("layout/activity_address_list_0".equals(tag)) {
          return new ActivityAddressListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_address_list is invalid. Received: " + tag);
      }
      case  15: {
        if ("layout/activity_amount_0".equals(tag)) {
          return new ActivityAmountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_amount is invalid. Received: " + tag);
      }
      // Case 16, activity_bank_sign. The ceb, comm and icbc sign layouts have separate ids 22, 32
      // and 76, each with its own tag check.
      case  16: {
        if ("layout/activity_bank_sign_0".equals(tag)) {
          return new ActivityBankSignBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bank_sign is invalid. Received: " + tag);
      }
      // Case 17, activity_binding_bank_card. (17 - 1) / 50 = 0.
      case  17: {
        if ("layout/activity_binding_bank_card_0".equals(tag)) {
          return new ActivityBindingBankCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_binding_bank_card is invalid. Received: " + tag);
      }
      case  18: {
        if ("layout/activity_binding_scan_0".equals(tag)) {
          return new ActivityBindingScanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_binding_scan is invalid. Received: " + tag);
      }
      case  19: {
        if ("layout/activity_car_wash_qr_promotion_0".equals(tag)) {
          return new ActivityCarWashQrPromotionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_car_wash_qr_promotion is invalid. Received: " + tag);
      }
      case  20: {
        if ("layout/activity_car_wash_qr_setting_0".equals(tag)) {
          return new ActivityCarWashQrSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_car_wash_qr_setting is invalid. Received: " + tag);
      }
      case  21: {
        if ("layout/activity_card_successful_0".equals(tag)) {
          return new ActivityCardSuccessfulBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_card_successful is invalid. Received: " + tag);
      }
      case  22: {
        if ("layout/activity_ceb_bank_sign_0".equals(tag)) {
          return new ActivityCebBankSignBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ceb_bank_sign is invalid. Received: " + tag);
      }
      case  23: {
        if ("layout/activity_ceb_check_car_0".equals(tag)) {
          return new ActivityCebCheckCarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ceb_check_car is invalid. Received: " + tag);
      }
      case  24: {
        if ("layout/activity_ceb_upload_info_0".equals(tag)) {
          return new ActivityCebUploadInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ceb_upload_info is invalid. Received: " + tag);
      }
      // Case 25, activity_change_app. The method's return type is ViewDataBinding, so a caller
      // that needs the layout-specific type must cast the result.
      case  25: {
        if ("layout/activity_change_app_0".equals(tag)) {
          return new ActivityChangeAppBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_change_app is invalid. Received: " + tag);
      }
      case  26: {
        if ("layout/activity_change_phone_0".equals(tag)) {
          return new ActivityChangePhoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_change_phone is invalid. Received: " + tag);
      }
      case  27: {
        if ("layout/activity_change_phone_check_0".equals(tag)) {
          return new ActivityChangePhoneCheckBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_change_phone_check is invalid. Received: " + tag);
      }
      case  28: {
        if ("layout/activity_channel_info_0".equals(tag)) {
          return new ActivityChannelInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_channel_info is invalid. Received: " + tag);
      }
      // Case 29, activity_check_car. The ceb, default, hn, js, st and zs check_car layouts and the
      // truck forms each have separate cases, so a tag from one never satisfies another.
      case  29: {
        if ("layout/activity_check_car_0".equals(tag)) {
          return new ActivityCheckCarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_check_car is invalid. Received: " + tag);
      }
      case  30: {
        if ("layout/activity_check_identity_for_gz_0".equals(tag)) {
          return new ActivityCheckIdentityForGzBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_check_identity_for_gz is invalid. Received: " + tag);
      }
      case  31: {
        if ("layout/activity_check_obu_permissions_0".equals(tag)) {
          return new ActivityCheckObuPermissionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_check_obu_permissions is invalid. Received: " + tag);
      }
      case  32: {
        if ("layout/activity_comm_bank_sign_0".equals(tag)) {
          return new ActivityCommBankSignBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_comm_bank_sign is invalid. Received: " + tag);
      }
      case  33: {
        if ("layout/activity_commission_rules_0".equals(tag)) {
          return new ActivityCommissionRulesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_commission_rules is invalid. Received: " + tag);
      }
      case  34: {
        if ("layout/activity_commission_settlement_0".equals(tag)) {
          return new ActivityCommissionSettlementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_commission_settlement is invalid. Received: " + tag);
      }
      case  35: {
        if ("layout/activity_commission_settlement_list_0".equals(tag)) {
          return new ActivityCommissionSettlementListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_commission_settlement_list is invalid. Received: " + tag);
      }
      // Case 36, activity_commission_settlement_old. Its tag ends in _old_0, so it cannot match
      // case 34's layout/activity_commission_settlement_0.
      case  36: {
        if ("layout/activity_commission_settlement_old_0".equals(tag)) {
          return new ActivityCommissionSettlementOldBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_commission_settlement_old is invalid. Received: " + tag);
      }
      case  37: {
        if ("layout/activity_commit_success_0".equals(tag)) {
          return new ActivityCommitSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_commit_success is invalid. Received: " + tag);
      }
      case  38: {
        if ("layout/activity_commitment_agreement_enterprise_0".equals(tag)) {
          return new ActivityCommitmentAgreementEnterpriseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_commitment_agreement_enterprise is invalid. Received: " + tag);
      }
      case  39: {
        if ("layout/activity_commitment_agreement_success_0".equals(tag)) {
          return new ActivityCommitmentAgreementSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_commitment_agreement_success is invalid. Received: " + tag);
      }
      case  40: {
        if ("layout/activity_complaint_manage_0".equals(tag)) {
          return new ActivityComplaintManageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_complaint_manage is invalid. Received: " + tag);
      }
      // Case 41, activity_confirm_obu. (41 - 1) / 50 = 0.
      case  41: {
        if ("layout/activity_confirm_obu_0".equals(tag)) {
          return new ActivityConfirmObuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_confirm_obu is invalid. Received: " + tag);
      }
      case  42: {
        if ("layout/activity_course_product_list_0".equals(tag)) {
          return new ActivityCourseProductListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_course_product_list is invalid. Received: " + tag);
      }
      case  43: {
        if ("layout/activity_create_account_0".equals(tag)) {
          return new ActivityCreateAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_create_account is invalid. Received: " + tag);
      }
      // Case 44, activity_create_mat_in. The tag check rejects layout/activity_create_mat_out_0,
      // which belongs to case 45.
      case  44: {
        if ("layout/activity_create_mat_in_0".equals(tag)) {
          return new ActivityCreateMatInBindingImpl(component, view);
        }
        // Throwing instead of returning null means the caller gets an exception naming the layout,
        // rather than a null result it could mistake for an unknown layout.
        throw new IllegalArgumentException("The tag for activity_create_mat_in is invalid. Received: " + tag);
      }
      case  45: {
        if ("layout/activity_create_mat_out_0".equals(tag)) {
          return new ActivityCreateMatOutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_create_mat_out is invalid. Received: " + tag);
      }
      case  46: {
        if ("layout/activity_create_qilu_performance_0".equals(tag)) {
          return new ActivityCreateQiluPerformanceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_create_qilu_performance is invalid. Received: " + tag);
      }
      case  47: {
        if ("layout/activity_currency_examine_complete_0".equals(tag)) {
          return new ActivityCurrencyExamineCompleteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_currency_examine_complete is invalid. Received: " + tag);
      }
      case  48: {
        if ("layout/activity_deduction_details_0".equals(tag)) {
          return new ActivityDeductionDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_deduction_details is invalid. Received: " + tag);
      }
      // Case 49, activity_default_check_car. Block 0 ends one case later.
      case  49: {
        if ("layout/activity_default_check_car_0".equals(tag)) {
          return new ActivityDefaultCheckCarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_default_check_car is invalid. Received: " + tag);
      }
      // Case 50 is the last case here. (50 - 1) / 50 = 0, while id 51 already goes to
      // internalGetViewDataBinding1.
      case  50: {
        if ("layout/activity_default_check_identity_0".equals(tag)) {
          return new ActivityDefaultCheckIdentityBindingImpl(component, view);
        }
        // Same failure shape as the other cases: the message names activity_default_check_identity
        // and then the tag received.
        throw new IllegalArgumentException("The tag for activity_default_check_identity is invalid. Received: " + tag);
      }
    }
    // Reached only when no case matches. getDataBinder sends only ids 1 to 50 here and each has a
    // case, so this null would appear only if an id in that range lost its case.
    return null;
  }

  /**
   * Builds bindings for local ids 51 to 100, the ids for which (id - 1) / 50 = 1. The cases follow
   * block 0's pattern: a whole-string tag comparison, then either a new BindingImpl or an
   * IllegalArgumentException that names the layout and the tag received.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Ids arrive unchanged from the lookup, so the case labels here start at 51, not at 1.
    switch(internalId) {
      // Case 51, activity_default_check_truck, the first id whose block is 1.
      case 51: {
        // A tag from a sibling, such as layout/activity_default_check_car_0 from case 49, fails
        // this comparison and leads to the throw.
        if ("layout/activity_default_check_truck_0".equals(tag)) {
          return new ActivityDefaultCheckTruckBindingImpl(component, view);
        }
        // The tag is appended by string concatenation, so any object type prints through its
        // toString.
        throw new IllegalArgumentException("The tag for activity_default_check_truck is invalid. Received: " + tag);
      }
      case 52: {
        if ("layout/activity_default_examin_complete_0".equals(tag)) {
          return new ActivityDefaultExaminCompleteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_default_examin_complete is invalid. Received: " + tag);
      }
      case 53: {
        if ("layout/activity_default_examin_page_0".equals(tag)) {
          return new ActivityDefaultExaminPageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_default_examin_page is invalid. Received: " + tag);
      }
      case 54: {
        if ("layout/activity_default_pay_agent_fee_0".equals(tag)) {
          return new ActivityDefaultPayAgentFeeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_default_pay_agent_fee is invalid. Received: " + tag);
      }
      // Case 55, activity_deposit. The refund deposit layouts use 129 to 131 and are checked in
      // block 2.
      case 55: {
        if ("layout/activity_deposit_0".equals(tag)) {
          return new ActivityDepositBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_deposit is invalid. Received: " + tag);
      }
      case 56: {
        if ("layout/activity_dept_info_0".equals(tag)) {
          return new ActivityDeptInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_dept_info is invalid. Received: " + tag);
      }
      case 57: {
        if ("layout/activity_dispute_performance_0".equals(tag)) {
          return new ActivityDisputePerformanceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_dispute_performance is invalid. Received: " + tag);
      }
      case 58: {
        if ("layout/activity_download_app_0".equals(tag)) {
          return new ActivityDownloadAppBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_download_app is invalid. Received: " + tag);
      }
      case 59: {
        if ("layout/activity_driving_card_0".equals(tag)) {
          return new ActivityDrivingCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_driving_card is invalid. Received: " + tag);
      }
      // Case 60, activity_enterprise_business. (60 - 1) / 50 = 1.
      case 60: {
        if ("layout/activity_enterprise_business_0".equals(tag)) {
          return new ActivityEnterpriseBusinessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_enterprise_business is invalid. Received: " + tag);
      }
      case 61: {
        if ("layout/activity_enterprise_etc_list_0".equals(tag)) {
          return new ActivityEnterpriseEtcListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_enterprise_etc_list is invalid. Received: " + tag);
      }
      case 62: {
        if ("layout/activity_enterprise_list_0".equals(tag)) {
          return new ActivityEnterpriseListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_enterprise_list is invalid. Received: " + tag);
      }
      case 63: {
        if ("layout/activity_enterprise_register_complete_0".equals(tag)) {
          return new ActivityEnterpriseRegisterCompleteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_enterprise_register_complete is invalid. Received: " + tag);
      }
      case 64: {
        if ("layout/activity_etc_activation_upload_car_image_0".equals(tag)) {
          return new ActivityEtcActivationUploadCarImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_etc_activation_upload_car_image is invalid. Received: " + tag);
      }
      case 65: {
        if ("layout/activity_etc_order_details_0".equals(tag)) {
          return new ActivityEtcOrderDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_etc_order_details is invalid. Received: " + tag);
      }
      // Case 66, activity_examin_page. It and case 67, activity_examine_complete, have different
      // suffixes, so neither tag satisfies the other case.
      case 66: {
        if ("layout/activity_examin_page_0".equals(tag)) {
          return new ActivityExaminPageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_examin_page is invalid. Received: " + tag);
      }
      // Case 67. Its tag is layout/activity_examine_complete_0, with an 'e' after 'examin'.
      case 67: {
        if ("layout/activity_examine_complete_0".equals(tag)) {
          return new ActivityExamineCompleteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_examine_complete is invalid. Received: " + tag);
      }
      case 68: {
        if ("layout/activity_express_info_0".equals(tag)) {
          return new ActivityExpressInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_express_info is invalid. Received: " + tag);
      }
      case 69: {
        if ("layout/activity_gd_check_identity_0".equals(tag)) {
          return new ActivityGdCheckIdentityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_gd_check_identity is invalid. Received: " + tag);
      }
      case 70: {
        if ("layout/activity_gd_examin_page_0".equals(tag)) {
          return new ActivityGdExaminPageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_gd_examin_page is invalid. Received: " + tag);
      }
      case 71: {
        if ("layout/activity_gd_examine_complete_0".equals(tag)) {
          return new ActivityGdExamineCompleteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_gd_examine_complete is invalid. Received: " + tag);
      }
      case 72: {
        if ("layout/activity_goodapply_confirm_0".equals(tag)) {
          return new ActivityGoodapplyConfirmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_goodapply_confirm is invalid. Received: " + tag);
      }
      // Case 73, activity_hbjt_check_truck. (73 - 1) / 50 = 1.
      case 73: {
        if ("layout/activity_hbjt_check_truck_0".equals(tag)) {
          return new ActivityHbjtCheckTruckBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_hbjt_check_truck is invalid. Received: " + tag);
      }
      case 74: {
        if ("layout/activity_help_center_0".equals(tag)) {
          return new ActivityHelpCenterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_help_center is invalid. Received: " + tag);
      }
      case 75: {
        if ("layout/activity_hn_check_car_0".equals(tag)) {
          return new ActivityHnCheckCarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_hn_check_car is invalid. Received: " + tag);
      }
      case 76: {
        if ("layout/activity_icbc_bank_sign_0".equals(tag)) {
          return new ActivityIcbcBankSignBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_icbc_bank_sign is invalid. Received: " + tag);
      }
      case 77: {
        if ("layout/activity_identity_card_0".equals(tag)) {
          return new ActivityIdentityCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_identity_card is invalid. Received: " + tag);
      }
      // Case 78, activity_image_page. activiyt_image, a different layout, is id 396 in block 7.
      case 78: {
        if ("layout/activity_image_page_0".equals(tag)) {
          return new ActivityImagePageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_image_page is invalid. Received: " + tag);
      }
      case 79: {
        if ("layout/activity_increase_quota_step1_0".equals(tag)) {
          return new ActivityIncreaseQuotaStep1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_increase_quota_step1 is invalid. Received: " + tag);
      }
      case 80: {
        if ("layout/activity_increase_quota_step2_0".equals(tag)) {
          return new ActivityIncreaseQuotaStep2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_increase_quota_step2 is invalid. Received: " + tag);
      }
      case 81: {
        if ("layout/activity_input_plate_0".equals(tag)) {
          return new ActivityInputPlateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_input_plate is invalid. Received: " + tag);
      }
      case 82: {
        if ("layout/activity_intended_order_details_0".equals(tag)) {
          return new ActivityIntendedOrderDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_intended_order_details is invalid. Received: " + tag);
      }
      case 83: {
        if ("layout/activity_js_check_car_0".equals(tag)) {
          return new ActivityJsCheckCarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_js_check_car is invalid. Received: " + tag);
      }
      case 84: {
        if ("layout/activity_js_upload_info_0".equals(tag)) {
          return new ActivityJsUploadInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_js_upload_info is invalid. Received: " + tag);
      }
      // Case 85, activity_login, reached when the lookup returns 85 and (85 - 1) / 50 = 1.
      case 85: {
        // For example, a root tagged layout/activity_login_0 passes and gets
        // ActivityLoginBindingImpl; the same root passed with R.layout.activity_main goes to case
        // 87 instead and throws.
        if ("layout/activity_login_0".equals(tag)) {
          // A new instance is built on each call; nothing is cached per layout.
          return new ActivityLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      case 86: {
        if ("layout/activity_logout_etc_0".equals(tag)) {
          return new ActivityLogoutEtcBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_logout_etc is invalid. Received: " + tag);
      }
      // Case 87, activity_main. (87 - 1) / 50 = 1.
      case 87: {
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case 88: {
        if ("layout/activity_mat_confirm_receipt_0".equals(tag)) {
          return new ActivityMatConfirmReceiptBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mat_confirm_receipt is invalid. Received: " + tag);
      }
      case 89: {
        if ("layout/activity_material_in_0".equals(tag)) {
          return new ActivityMaterialInBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_material_in is invalid. Received: " + tag);
      }
      case 90: {
        if ("layout/activity_material_inventory_0".equals(tag)) {
          return new ActivityMaterialInventoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_material_inventory is invalid. Received: " + tag);
      }
      case 91: {
        if ("layout/activity_material_out_0".equals(tag)) {
          return new ActivityMaterialOutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_material_out is invalid. Received: " + tag);
      }
      case 92: {
        if ("layout/activity_material_quota_0".equals(tag)) {
          return new ActivityMaterialQuotaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_material_quota is invalid. Received: " + tag);
      }
      case 93: {
        if ("layout/activity_material_quota_list_0".equals(tag)) {
          return new ActivityMaterialQuotaListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_material_quota_list is invalid. Received: " + tag);
      }
      case 94: {
        if ("layout/activity_modify_user_0".equals(tag)) {
          return new ActivityModifyUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_modify_user is invalid. Received: " + tag);
      }
      // Case 95, activity_obu_activtion_ready. The tag string must match the layout name character
      // for character: layout/activity_obu_activtion_ready_0.
      case 95: {
        if ("layout/activity_obu_activtion_ready_0".equals(tag)) {
          return new ActivityObuActivtionReadyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_obu_activtion_ready is invalid. Received: " + tag);
      }
      case 96: {
        if ("layout/activity_obu_change_list_0".equals(tag)) {
          return new ActivityObuChangeListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_obu_change_list is invalid. Received: " + tag);
      }
      case 97: {
        if ("layout/activity_obu_manager_0".equals(tag)) {
          return new ActivityObuManagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_obu_manager is invalid. Received: " + tag);
      }
      case 98: {
        if ("layout/activity_obuchange_activation_complete_0".equals(tag)) {
          return new ActivityObuchangeActivationCompleteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_obuchange_activation_complete is invalid. Received: " + tag);
      }
      case 99: {
        if ("layout/activity_obuchange_examin_page_0".equals(tag)) {
          return new ActivityObuchangeExaminPageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_obuchange_examin_page is invalid. Received: " + tag);
      }
      // Case 100 closes block 1. Id 101 goes to internalGetViewDataBinding2 because (101 - 1) / 50
      // = 2.
      case 100: {
        if ("layout/activity_obuchange_examine_complete_0".equals(tag)) {
          return new ActivityObuchangeExamineCompleteBindingImpl(component, view);
        }
        // The message names activity_obuchange_examine_complete, so a stack trace points at the
        // layout whose tag disagreed.
        throw new IllegalArgumentException("The tag for activity_obuchange_examine_complete is invalid. Received: " + tag);
      }
    }
    // Null for an id in 51 to 100 with no case; each id in that range has one above.
    return null;
  }

  /**
   * Builds bindings for local ids 101 to 150, selected when (id - 1) / 50 = 2. Each case checks
   * the tag string for one layout before constructing its BindingImpl, and throws
   * IllegalArgumentException on any other tag.
   */
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // The switch is on the local id, not on the tag, so a wrong tag is caught only after the id
    // has chosen which layout is expected.
    switch(internalId) {
      // Case 101, activity_obuchange_product_list, the first id of block 2.
      case  101: {
        // The expected string has the form layout/<layout name>_0; here that is
        // layout/activity_obuchange_product_list_0.
        if ("layout/activity_obuchange_product_list_0".equals(tag)) {
          return new ActivityObuchangeProductListBindingImpl(component, view);
        }
        // The received tag is appended, e.g. 'Received: layout/activity_obu_change_list_0' if a
        // view from id 96's layout arrives with this id.
        throw new IllegalArgumentException("The tag for activity_obuchange_product_list is invalid. Received: " + tag);
      }
      case  102: {
        if ("layout/activity_oneself_performance_0".equals(tag)) {
          return new ActivityOneselfPerformanceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_oneself_performance is invalid. Received: " + tag);
      }
      case  103: {
        if ("layout/activity_payment_record_0".equals(tag)) {
          return new ActivityPaymentRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_payment_record is invalid. Received: " + tag);
      }
      case  104: {
        if ("layout/activity_people_info_0".equals(tag)) {
          return new ActivityPeopleInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_people_info is invalid. Received: " + tag);
      }
      case  105: {
        if ("layout/activity_people_manager_0".equals(tag)) {
          return new ActivityPeopleManagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_people_manager is invalid. Received: " + tag);
      }
      case  106: {
        if ("layout/activity_popularize_qr_0".equals(tag)) {
          return new ActivityPopularizeQrBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_popularize_qr is invalid. Received: " + tag);
      }
      case  107: {
        if ("layout/activity_post_info_0".equals(tag)) {
          return new ActivityPostInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_post_info is invalid. Received: " + tag);
      }
      // Case 108, activity_poster_materia_details. (108 - 1) / 50 = 2.
      case  108: {
        if ("layout/activity_poster_materia_details_0".equals(tag)) {
          return new ActivityPosterMateriaDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_poster_materia_details is invalid. Received: " + tag);
      }
      case  109: {
        if ("layout/activity_poster_material_list_0".equals(tag)) {
          return new ActivityPosterMaterialListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_poster_material_list is invalid. Received: " + tag);
      }
      case  110: {
        if ("layout/activity_pre_performance_0".equals(tag)) {
          return new ActivityPrePerformanceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pre_performance is invalid. Received: " + tag);
      }
      case  111: {
        if ("layout/activity_pre_qrcode_0".equals(tag)) {
          return new ActivityPreQrcodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pre_qrcode is invalid. Received: " + tag);
      }
      // Case 112, activity_preorder. fragment_preorder (258) and item_preorder_order (369) have
      // their own tags and cases.
      case  112: {
        if ("layout/activity_preorder_0".equals(tag)) {
          return new ActivityPreorderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_preorder is invalid. Received: " + tag);
      }
      case  113: {
        if ("layout/activity_promote_qr_config_0".equals(tag)) {
          return new ActivityPromoteQrConfigBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_promote_qr_config is invalid. Received: " + tag);
      }
      case  114: {
        if ("layout/activity_put_obu_0".equals(tag)) {
          return new ActivityPutObuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_put_obu is invalid. Received: " + tag);
      }
      case  115: {
        if ("layout/activity_qilu_performance_0".equals(tag)) {
          return new ActivityQiluPerformanceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_qilu_performance is invalid. Received: " + tag);
      }
      // Case 116, activity_query_etc. The two qualification layouts take 117 and 118, with longer
      // tags that do not equal this one.
      case  116: {
        if ("layout/activity_query_etc_0".equals(tag)) {
          return new ActivityQueryEtcBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_query_etc is invalid. Received: " + tag);
      }
      case  117: {
        if ("layout/activity_query_etc_qualification_0".equals(tag)) {
          return new ActivityQueryEtcQualificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_query_etc_qualification is invalid. Received: " + tag);
      }
      case  118: {
        if ("layout/activity_query_etc_qualification_details_0".equals(tag)) {
          return new ActivityQueryEtcQualificationDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_query_etc_qualification_details is invalid. Received: " + tag);
      }
      case  119: {
        if ("layout/activity_query_obu_0".equals(tag)) {
          return new ActivityQueryObuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_query_obu is invalid. Received: " + tag);
      }
      case  120: {
        if ("layout/activity_query_order_0".equals(tag)) {
          return new ActivityQueryOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_query_order is invalid. Received: " + tag);
      }
      // Case 121, activity_re_activate_obu, distinct from activity_activate_obu at 2.
      case  121: {
        if ("layout/activity_re_activate_obu_0".equals(tag)) {
          return new ActivityReActivateObuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_re_activate_obu is invalid. Received: " + tag);
      }
      case  122: {
        if ("layout/activity_read_card_0".equals(tag)) {
          return new ActivityReadCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_read_card is invalid. Received: " + tag);
      }
      case  123: {
        if ("layout/activity_real_name_authentication_0".equals(tag)) {
          return new ActivityRealNameAuthenticationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_real_name_authentication is invalid. Received: " + tag);
      }
      // Case 124, activity_reason. layout/activity_reason_query_0 does not match here; it belongs
      // to case 125.
      case  124: {
        if ("layout/activity_reason_0".equals(tag)) {
          return new ActivityReasonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_reason is invalid. Received: " + tag);
      }
      // Case 125, activity_reason_query. (125 - 1) / 50 = 2.
      case  125: {
        if ("layout/activity_reason_query_0".equals(tag)) {
          return new ActivityReasonQueryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_reason_query is invalid. Received: " + tag);
      }
      case  126: {
        if ("layout/activity_receipt_complete_0".equals(tag)) {
          return new ActivityReceiptCompleteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_receipt_complete is invalid. Received: " + tag);
      }
      case  127: {
        if ("layout/activity_recommend_0".equals(tag)) {
          return new ActivityRecommendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_recommend is invalid. Received: " + tag);
      }
      case  128: {
        if ("layout/activity_recommend_list_0".equals(tag)) {
          return new ActivityRecommendListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_recommend_list is invalid. Received: " + tag);
      }
      // Case 129, activity_refund_deposit. The detail and record layouts follow at 130 and 131.
      case  129: {
        if ("layout/activity_refund_deposit_0".equals(tag)) {
          return new ActivityRefundDepositBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_refund_deposit is invalid. Received: " + tag);
      }
      case  130: {
        if ("layout/activity_refund_deposit_detail_0".equals(tag)) {
          return new ActivityRefundDepositDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_refund_deposit_detail is invalid. Received: " + tag);
      }
      case  131: {
        if ("layout/activity_refund_deposit_record_0".equals(tag)) {
          return new ActivityRefundDepositRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_refund_deposit_record is invalid. Received: " + tag);
      }
      case  132: {
        if ("layout/activity_refuse_reason_0".equals(tag)) {
          return new ActivityRefuseReasonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_refuse_reason is invalid. Received: " + tag);
      }
      case  133: {
        if ("layout/activity_region_performance_details_0".equals(tag)) {
          return new ActivityRegionPerformanceDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_region_performance_details is invalid. Received: " + tag);
      }
      case  134: {
        if ("layout/activity_remote_bid_express_0".equals(tag)) {
          return new ActivityRemoteBidExpressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_remote_bid_express is invalid. Received: " + tag);
      }
      // Case 135, activity_remote_bid_qr. (135 - 1) / 50 = 2.
      case  135: {
        if ("layout/activity_remote_bid_qr_0".equals(tag)) {
          return new ActivityRemoteBidQrBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_remote_bid_qr is invalid. Received: " + tag);
      }
      case  136: {
        if ("layout/activity_remote_bid_qr_setting_0".equals(tag)) {
          return new ActivityRemoteBidQrSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_remote_bid_qr_setting is invalid. Received: " + tag);
      }
      case  137: {
        if ("layout/activity_replenish_apply_0".equals(tag)) {
          return new ActivityReplenishApplyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_replenish_apply is invalid. Received: " + tag);
      }
      case  138: {
        if ("layout/activity_replenish_apply_record_0".equals(tag)) {
          return new ActivityReplenishApplyRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_replenish_apply_record is invalid. Received: " + tag);
      }
      case  139: {
        if ("layout/activity_sc_truck_check_car_0".equals(tag)) {
          return new ActivityScTruckCheckCarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sc_truck_check_car is invalid. Received: " + tag);
      }
      case  140: {
        if ("layout/activity_sc_truck_examine_complete_0".equals(tag)) {
          return new ActivityScTruckExamineCompleteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sc_truck_examine_complete is invalid. Received: " + tag);
      }
      // Case 141, activity_seal_mat. item_seal_mat at 378 is a separate layout with its own case
      // in block 7.
      case  141: {
        if ("layout/activity_seal_mat_0".equals(tag)) {
          return new ActivitySealMatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_seal_mat is invalid. Received: " + tag);
      }
      case  142: {
        if ("layout/activity_seal_order_0".equals(tag)) {
          return new ActivitySealOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_seal_order is invalid. Received: " + tag);
      }
      case  143: {
        if ("layout/activity_search_enterprise_0".equals(tag)) {
          return new ActivitySearchEnterpriseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search_enterprise is invalid. Received: " + tag);
      }
      case  144: {
        if ("layout/activity_sec_list_0".equals(tag)) {
          return new ActivitySecListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sec_list is invalid. Received: " + tag);
      }
      case  145: {
        if ("layout/activity_segment_detail_0".equals(tag)) {
          return new ActivitySegmentDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_segment_detail is invalid. Received: " + tag);
      }
      // Case 146, activity_select_batch_one. The row layout item_batch_one has id 302.
      case  146: {
        if ("layout/activity_select_batch_one_0".equals(tag)) {
          return new ActivitySelectBatchOneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_batch_one is invalid. Received: " + tag);
      }
      case  147: {
        if ("layout/activity_select_batch_two_0".equals(tag)) {
          return new ActivitySelectBatchTwoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_batch_two is invalid. Received: " + tag);
      }
      case  148: {
        if ("layout/activity_select_card_0".equals(tag)) {
          return new ActivitySelectCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_card is invalid. Received: " + tag);
      }
      case  149: {
        if ("layout/activity_select_contact_0".equals(tag)) {
          return new ActivitySelectContactBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_contact is invalid. Received: " + tag);
      }
      // Case 150 closes block 2; 151 moves to internalGetViewDataBinding3.
      case  150: {
        if ("layout/activity_select_etctype_0".equals(tag)) {
          return new ActivitySelectEtctypeBindingImpl(component, view);
        }
        // The message names activity_select_etctype, followed by the tag that was actually on the
        // view.
        throw new IllegalArgumentException("The tag for activity_select_etctype is invalid. Received: " + tag);
      }
    }
    // Null for an id in 101 to 150 with no case; every id in that range is listed above.
    return null;
  }

  // Maps layout IDs 151 to 200 to their binding implementations, checking each tag
  // before creating the binding.
  private final ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component,
      View view, int localizedLayoutId, Object tag) {
    // The parameter is named localizedLayoutId here but carries the same lookup value the other
    // blocks call internalId. Labels run from 151 to 200.
    switch (localizedLayoutId) {
            // Case 151, activity_select_strategy. The strategy row layouts take 288, 289 and 325.
            case 151: {
              // A mismatch throws below; there is no fallback to another layout with a similar
              // name.
              if ("layout/activity_select_strategy_0".equals(tag)) {
                return new ActivitySelectStrategyBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_select_strategy is invalid. Received: " + tag);
            }
            // Case 152, activity_setting. (152 - 1) / 50 = 3.
            case 152: {
              if ("layout/activity_setting_0".equals(tag)) {
                return new ActivitySettingBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
            }
            case 153: {
              if ("layout/activity_settlement_details_list_0".equals(tag)) {
                return new ActivitySettlementDetailsListBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_settlement_details_list is invalid. Received: " + tag);
            }
            case 154: {
              if ("layout/activity_sign_fill_in_0".equals(tag)) {
                return new ActivitySignFillInBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_sign_fill_in is invalid. Received: " + tag);
            }
            case 155: {
              if ("layout/activity_ssq_sign_success_0".equals(tag)) {
                return new ActivitySsqSignSuccessBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_ssq_sign_success is invalid. Received: " + tag);
            }
            // Case 156, activity_st_check_car. The st_ group runs from 156 to 161.
            case 156: {
              if ("layout/activity_st_check_car_0".equals(tag)) {
                return new ActivityStCheckCarBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_st_check_car is invalid. Received: " + tag);
            }
            case 157: {
              if ("layout/activity_st_check_enterprise_0".equals(tag)) {
                return new ActivityStCheckEnterpriseBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_st_check_enterprise is invalid. Received: " + tag);
            }
            case 158: {
              if ("layout/activity_st_check_enterprise_etc_0".equals(tag)) {
                return new ActivityStCheckEnterpriseEtcBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_st_check_enterprise_etc is invalid. Received: " + tag);
            }
            case 159: {
              if ("layout/activity_st_check_identity_0".equals(tag)) {
                return new ActivityStCheckIdentityBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_st_check_identity is invalid. Received: " + tag);
            }
            case 160: {
              if ("layout/activity_st_check_obu_change_0".equals(tag)) {
                return new ActivityStCheckObuChangeBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_st_check_obu_change is invalid. Received: " + tag);
            }
            case 161: {
              if ("layout/activity_st_truck_service_0".equals(tag)) {
                return new ActivityStTruckServiceBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_st_truck_service is invalid. Received: " + tag);
            }
            case 162: {
              if ("layout/activity_staff_js_num_0".equals(tag)) {
                return new ActivityStaffJsNumBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_staff_js_num is invalid. Received: " + tag);
            }
            case 163: {
              if ("layout/activity_staff_num_0".equals(tag)) {
                return new ActivityStaffNumBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_staff_num is invalid. Received: " + tag);
            }
            case 164: {
              if ("layout/activity_staff_ql_num_0".equals(tag)) {
                return new ActivityStaffQlNumBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_staff_ql_num is invalid. Received: " + tag);
            }
            // Case 165, activity_staff_top_bar_base, with the tag
            // layout/activity_staff_top_bar_base_0.
            case 165: {
              if ("layout/activity_staff_top_bar_base_0".equals(tag)) {
                return new ActivityStaffTopBarBaseBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_staff_top_bar_base is invalid. Received: " + tag);
            }
            case 166: {
              if ("layout/activity_start_advert_0".equals(tag)) {
                return new ActivityStartAdvertBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_start_advert is invalid. Received: " + tag);
            }
            case 167: {
              if ("layout/activity_team_material_0".equals(tag)) {
                return new ActivityTeamMaterialBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_team_material is invalid. Received: " + tag);
            }
            case 168: {
              if ("layout/activity_team_material_details_0".equals(tag)) {
                return new ActivityTeamMaterialDetailsBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_team_material_details is invalid. Received: " + tag);
            }
            case 169: {
              if ("layout/activity_team_material_segment_details_0".equals(tag)) {
                return new ActivityTeamMaterialSegmentDetailsBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_team_material_segment_details is invalid. Received: " + tag);
            }
            case 170: {
              if ("layout/activity_team_performance_0".equals(tag)) {
                return new ActivityTeamPerformanceBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_team_performance is invalid. Received: " + tag);
            }
            case 171: {
              if ("layout/activity_team_performance_details_0".equals(tag)) {
                return new ActivityTeamPerformanceDetailsBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_team_performance_details is invalid. Received: " + tag);
            }
            // Case 172, activity_to_do_list. item_to_do_list and item_todo_tab use 387 and 388.
            case 172: {
              if ("layout/activity_to_do_list_0".equals(tag)) {
                return new ActivityToDoListBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_to_do_list is invalid. Received: " + tag);
            }
            case 173: {
              if ("layout/activity_tool_upload_veh_0".equals(tag)) {
                return new ActivityToolUploadVehBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_tool_upload_veh is invalid. Received: " + tag);
            }
            case 174: {
              if ("layout/activity_truck_check_car_0".equals(tag)) {
                return new ActivityTruckCheckCarBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_truck_check_car is invalid. Received: " + tag);
            }
            case 175: {
              if ("layout/activity_update_address_0".equals(tag)) {
                return new ActivityUpdateAddressBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_update_address is invalid. Received: " + tag);
            }
            // Case 176, activity_upload_car_image. The etc_activation, zs_truck and zs
            // upload_car_image layouts are 64, 210 and 211.
            case 176: {
              if ("layout/activity_upload_car_image_0".equals(tag)) {
                return new ActivityUploadCarImageBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_upload_car_image is invalid. Received: " + tag);
            }
            case 177: {
              if ("layout/activity_upload_info_0".equals(tag)) {
                return new ActivityUploadInfoBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_upload_info is invalid. Received: " + tag);
            }
            case 178: {
              if ("layout/activity_upload_sec_0".equals(tag)) {
                return new ActivityUploadSecBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_upload_sec is invalid. Received: " + tag);
            }
            case 179: {
              if ("layout/activity_verification_0".equals(tag)) {
                return new ActivityVerificationBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_verification is invalid. Received: " + tag);
            }
            case 180: {
              if ("layout/activity_video_play_0".equals(tag)) {
                return new ActivityVideoPlayBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_video_play is invalid. Received: " + tag);
            }
            case 181: {
              if ("layout/activity_violation_control_0".equals(tag)) {
                return new ActivityViolationControlBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_violation_control is invalid. Received: " + tag);
            }
            case 182: {
              if ("layout/activity_violation_control_appeal_0".equals(tag)) {
                return new ActivityViolationControlAppealBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_violation_control_appeal is invalid. Received: " + tag);
            }
            // Case 183, activity_web. Its tag is layout/activity_web_0, and any longer name
            // starting with web would not equal it.
            case 183: {
              if ("layout/activity_web_0".equals(tag)) {
                return new ActivityWebBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_web is invalid. Received: " + tag);
            }
            case 184: {
              if ("layout/activity_wechat_moments_share_details_0".equals(tag)) {
                return new ActivityWechatMomentsShareDetailsBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_wechat_moments_share_details is invalid. Received: " + tag);
            }
            case 185: {
              if ("layout/activity_wechat_moments_share_list_0".equals(tag)) {
                return new ActivityWechatMomentsShareListBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_wechat_moments_share_list is invalid. Received: " + tag);
            }
            // Case 186, activity_welcome. (186 - 1) / 50 = 3.
            case 186: {
              if ("layout/activity_welcome_0".equals(tag)) {
                return new ActivityWelcomeBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_welcome is invalid. Received: " + tag);
            }
            case 187: {
              if ("layout/activity_withdraw_0".equals(tag)) {
                return new ActivityWithdrawBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_withdraw is invalid. Received: " + tag);
            }
            case 188: {
              if ("layout/activity_withdraw_list_0".equals(tag)) {
                return new ActivityWithdrawListBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_withdraw_list is invalid. Received: " + tag);
            }
            case 189: {
              if ("layout/activity_withdraw_successful_0".equals(tag)) {
                return new ActivityWithdrawSuccessfulBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_withdraw_successful is invalid. Received: " + tag);
            }
            // Case 190, activity_withdrawal_application. The record and success layouts follow at
            // 191 to 193.
            case 190: {
              if ("layout/activity_withdrawal_application_0".equals(tag)) {
                return new ActivityWithdrawalApplicationBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_withdrawal_application is invalid. Received: " + tag);
            }
            case 191: {
              if ("layout/activity_withdrawal_application_record_details_0".equals(tag)) {
                return new ActivityWithdrawalApplicationRecordDetailsBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_withdrawal_application_record_details is invalid. Received: " + tag);
            }
            case 192: {
              if ("layout/activity_withdrawal_application_record_list_0".equals(tag)) {
                return new ActivityWithdrawalApplicationRecordListBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_withdrawal_application_record_list is invalid. Received: " + tag);
            }
            case 193: {
              if ("layout/activity_withdrawal_application_success_0".equals(tag)) {
                return new ActivityWithdrawalApplicationSuccessBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_withdrawal_application_success is invalid. Received: " + tag);
            }
            case 194: {
              if ("layout/activity_withdrawal_list_0".equals(tag)) {
                return new ActivityWithdrawalListBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_withdrawal_list is invalid. Received: " + tag);
            }
            case 195: {
              if ("layout/activity_work_order_solution_details_0".equals(tag)) {
                return new ActivityWorkOrderSolutionDetailsBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_work_order_solution_details is invalid. Received: " + tag);
            }
            case 196: {
              if ("layout/activity_work_order_solution_submit_0".equals(tag)) {
                return new ActivityWorkOrderSolutionSubmitBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_work_order_solution_submit is invalid. Received: " + tag);
            }
            // Case 197, activity_write_card. (197 - 1) / 50 = 3.
            case 197: {
              if ("layout/activity_write_card_0".equals(tag)) {
                return new ActivityWriteCardBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_write_card is invalid. Received: " + tag);
            }
            case 198: {
              if ("layout/activity_wx_mini_app_etc_0".equals(tag)) {
                return new ActivityWxMiniAppEtcBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_wx_mini_app_etc is invalid. Received: " + tag);
            }
            case 199: {
              if ("layout/activity_wx_mini_app_etc_hbjt_0".equals(tag)) {
                return new ActivityWxMiniAppEtcHbjtBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_wx_mini_app_etc_hbjt is invalid. Received: " + tag);
            }
            // Case 200 closes block 3; 201 belongs to internalGetViewDataBinding4 since (201 - 1)
            // / 50 = 4.
            case 200: {
              if ("layout/activity_zs_check_car_0".equals(tag)) {
                return new ActivityZsCheckCarBindingImpl(component, view);
              }
              // The message names activity_zs_check_car and the received tag.
              throw new IllegalArgumentException("The tag for activity_zs_check_car is invalid. Received: " + tag);
            }
    }
    // Null for an id in 151 to 200 without a case; each such id has one above.
    return null;
  }

  // Maps layout IDs 201 to 250 to their generated binding implementations,
  // validating each tag and returning null for unknown IDs.
  private final ViewDataBinding internalGetViewDataBinding4(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Labels run from 201 to 250: ids 201 to 211 are activity_ layouts, 212 is
    // bd_ocr_activity_camera, 213 to 243 are dialog_ layouts and 244 to 250 are fragment_ layouts.
    switch (internalId) {
      // Case 201, activity_zs_check_identity, the first id of block 4.
      case  201: {
        // The tag must be exactly layout/activity_zs_check_identity_0.
        if ("layout/activity_zs_check_identity_0".equals(tag)) {
          return new ActivityZsCheckIdentityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_zs_check_identity is invalid. Received: " + tag);
      }
      // Case 202, activity_zs_check_obu_change. The static block maps
      // R.layout.activity_zs_check_obu_change to 202.
      case  202: {
        if ("layout/activity_zs_check_obu_change_0".equals(tag)) {
          return new ActivityZsCheckObuChangeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_zs_check_obu_change is invalid. Received: " + tag);
      }
      // Case 203, activity_zs_checking_phone. (203 - 1) / 50 = 4.
      case  203: {
        if ("layout/activity_zs_checking_phone_0".equals(tag)) {
          return new ActivityZsCheckingPhoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_zs_checking_phone is invalid. Received: " + tag);
      }
      case  204: {
        if ("layout/activity_zs_examin_page_0".equals(tag)) {
          return new ActivityZsExaminPageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_zs_examin_page is invalid. Received: " + tag);
      }
      case  205: {
        if ("layout/activity_zs_examine_complete_0".equals(tag)) {
          return new ActivityZsExamineCompleteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_zs_examine_complete is invalid. Received: " + tag);
      }
      case  206: {
        if ("layout/activity_zs_first_recharge_0".equals(tag)) {
          return new ActivityZsFirstRechargeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_zs_first_recharge is invalid. Received: " + tag);
      }
      // Case 207, activity_zs_pay. The check rejects layout/activity_zs_first_recharge_0 from case
      // 206.
      case  207: {
        if ("layout/activity_zs_pay_0".equals(tag)) {
          return new ActivityZsPayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_zs_pay is invalid. Received: " + tag);
      }
      case  208: {
        if ("layout/activity_zs_truck_check_car_0".equals(tag)) {
          return new ActivityZsTruckCheckCarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_zs_truck_check_car is invalid. Received: " + tag);
      }
      case  209: {
        if ("layout/activity_zs_truck_examine_complete_0".equals(tag)) {
          return new ActivityZsTruckExamineCompleteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_zs_truck_examine_complete is invalid. Received: " + tag);
      }
      case  210: {
        if ("layout/activity_zs_truck_upload_car_image_0".equals(tag)) {
          return new ActivityZsTruckUploadCarImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_zs_truck_upload_car_image is invalid. Received: " + tag);
      }
      case  211: {
        if ("layout/activity_zs_upload_car_image_0".equals(tag)) {
          return new ActivityZsUploadCarImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_zs_upload_car_image is invalid. Received: " + tag);
      }
      // Case 212, bd_ocr_activity_camera. Its tag starts layout/bd_ocr rather than
      // layout/activity, because the string holds the full layout name.
      case  212: {
        if ("layout/bd_ocr_activity_camera_0".equals(tag)) {
          return new BdOcrActivityCameraBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bd_ocr_activity_camera is invalid. Received: " + tag);
      }
      // Case 213, dialog_app_update, opens the dialog_ cases; dialog roots are checked exactly
      // like activity roots.
      case  213: {
        if ("layout/dialog_app_update_0".equals(tag)) {
          return new DialogAppUpdateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_app_update is invalid. Received: " + tag);
      }
      case  214: {
        if ("layout/dialog_car_info_0".equals(tag)) {
          return new DialogCarInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_car_info is invalid. Received: " + tag);
      }
      case  215: {
        if ("layout/dialog_commission_bank_confirm_0".equals(tag)) {
          return new DialogCommissionBankConfirmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_commission_bank_confirm is invalid. Received: " + tag);
      }
      case  216: {
        if ("layout/dialog_commission_enterprise_bank_confirm_0".equals(tag)) {
          return new DialogCommissionEnterpriseBankConfirmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_commission_enterprise_bank_confirm is invalid. Received: " + tag);
      }
      case  217: {
        if ("layout/dialog_commission_feedback_0".equals(tag)) {
          return new DialogCommissionFeedbackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_commission_feedback is invalid. Received: " + tag);
      }
      case  218: {
        if ("layout/dialog_common_checkbox_0".equals(tag)) {
          return new DialogCommonCheckboxBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_common_checkbox is invalid. Received: " + tag);
      }
      // Case 219, dialog_confirm. A tag such as layout/dialog_common_checkbox_0 from case 218
      // fails here.
      case  219: {
        if ("layout/dialog_confirm_0".equals(tag)) {
          return new DialogConfirmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_confirm is invalid. Received: " + tag);
      }
      case  220: {
        if ("layout/dialog_dispute_performance_0".equals(tag)) {
          return new DialogDisputePerformanceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_dispute_performance is invalid. Received: " + tag);
      }
      case  221: {
        if ("layout/dialog_equity_notice_0".equals(tag)) {
          return new DialogEquityNoticeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_equity_notice is invalid. Received: " + tag);
      }
      // Case 222, dialog_fragment_ble_guide. The name begins with dialog_, so it sits among the
      // dialogs, not the fragments.
      case  222: {
        if ("layout/dialog_fragment_ble_guide_0".equals(tag)) {
          return new DialogFragmentBleGuideBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_ble_guide is invalid. Received: " + tag);
      }
      case  223: {
        if ("layout/dialog_higher_and_lower_0".equals(tag)) {
          return new DialogHigherAndLowerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_higher_and_lower is invalid. Received: " + tag);
      }
      case  224: {
        if ("layout/dialog_input_address_0".equals(tag)) {
          return new DialogInputAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_input_address is invalid. Received: " + tag);
      }
      case  225: {
        if ("layout/dialog_input_obu_0".equals(tag)) {
          return new DialogInputObuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_input_obu is invalid. Received: " + tag);
      }
      case  226: {
        if ("layout/dialog_intended_order_history_0".equals(tag)) {
          return new DialogIntendedOrderHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_intended_order_history is invalid. Received: " + tag);
      }
      case  227: {
        if ("layout/dialog_letter_of_attorney_0".equals(tag)) {
          return new DialogLetterOfAttorneyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_letter_of_attorney is invalid. Received: " + tag);
      }
      case  228: {
        if ("layout/dialog_license_plate_check_0".equals(tag)) {
          return new DialogLicensePlateCheckBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_license_plate_check is invalid. Received: " + tag);
      }
      // Case 229, dialog_list. Its tag is layout/dialog_list_0, which layout/dialog_list_check_0
      // from case 230 does not equal.
      case  229: {
        if ("layout/dialog_list_0".equals(tag)) {
          return new DialogListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_list is invalid. Received: " + tag);
      }
      // Case 230, dialog_list_check. (230 - 1) / 50 = 4.
      case  230: {
        if ("layout/dialog_list_check_0".equals(tag)) {
          return new DialogListCheckBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_list_check is invalid. Received: " + tag);
      }
      case  231: {
        if ("layout/dialog_popover_menu_0".equals(tag)) {
          return new DialogPopoverMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_popover_menu is invalid. Received: " + tag);
      }
      case  232: {
        if ("layout/dialog_real_name_0".equals(tag)) {
          return new DialogRealNameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_real_name is invalid. Received: " + tag);
      }
      case  233: {
        if ("layout/dialog_select_bank_address_0".equals(tag)) {
          return new DialogSelectBankAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_select_bank_address is invalid. Received: " + tag);
      }
      case  234: {
        if ("layout/dialog_select_bank_name_0".equals(tag)) {
          return new DialogSelectBankNameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_select_bank_name is invalid. Received: " + tag);
      }
      case  235: {
        if ("layout/dialog_select_bank_type_0".equals(tag)) {
          return new DialogSelectBankTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_select_bank_type is invalid. Received: " + tag);
      }
      case  236: {
        if ("layout/dialog_select_color_0".equals(tag)) {
          return new DialogSelectColorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_select_color is invalid. Received: " + tag);
      }
      case  237: {
        if ("layout/dialog_select_id_validity_end_0".equals(tag)) {
          return new DialogSelectIdValidityEndBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_select_id_validity_end is invalid. Received: " + tag);
      }
      // Case 238, dialog_select_product. (238 - 1) / 50 = 4.
      case  238: {
        if ("layout/dialog_select_product_0".equals(tag)) {
          return new DialogSelectProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_select_product is invalid. Received: " + tag);
      }
      case  239: {
        if ("layout/dialog_select_sex_0".equals(tag)) {
          return new DialogSelectSexBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_select_sex is invalid. Received: " + tag);
      }
      case  240: {
        if ("layout/dialog_select_time_slot_0".equals(tag)) {
          return new DialogSelectTimeSlotBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_select_time_slot is invalid. Received: " + tag);
      }
      case  241: {
        if ("layout/dialog_select_yes_0".equals(tag)) {
          return new DialogSelectYesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_select_yes is invalid. Received: " + tag);
      }
      case  242: {
        if ("layout/dialog_update_track_0".equals(tag)) {
          return new DialogUpdateTrackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_update_track is invalid. Received: " + tag);
      }
      // Case 243, dialog_violation_control_dialog, the last dialog case.
      case  243: {
        if ("layout/dialog_violation_control_dialog_0".equals(tag)) {
          return new DialogViolationControlDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_violation_control_dialog is invalid. Received: " + tag);
      }
      // Case 244, fragment_advance_order, the first fragment case; fragments from 251 onward are
      // in block 5.
      case  244: {
        if ("layout/fragment_advance_order_0".equals(tag)) {
          return new FragmentAdvanceOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_advance_order is invalid. Received: " + tag);
      }
      case  245: {
        if ("layout/fragment_base_order_0".equals(tag)) {
          return new FragmentBaseOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_base_order is invalid. Received: " + tag);
      }
      case  246: {
        if ("layout/fragment_commission_rules_0".equals(tag)) {
          return new FragmentCommissionRulesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_commission_rules is invalid. Received: " + tag);
      }
      case  247: {
        if ("layout/fragment_complaint_manage_0".equals(tag)) {
          return new FragmentComplaintManageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_complaint_manage is invalid. Received: " + tag);
      }
      case  248: {
        if ("layout/fragment_create_channel_0".equals(tag)) {
          return new FragmentCreateChannelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_create_channel is invalid. Received: " + tag);
      }
      case  249: {
        if ("layout/fragment_create_dept_0".equals(tag)) {
          return new FragmentCreateDeptBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_create_dept is invalid. Received: " + tag);
      }
      // Case 250 closes block 4; 251 goes to internalGetViewDataBinding5.
      case  250: {
        if ("layout/fragment_create_people_0".equals(tag)) {
          return new FragmentCreatePeopleBindingImpl(component, view);
        }
        // The message names fragment_create_people and the tag received.
        throw new IllegalArgumentException("The tag for fragment_create_people is invalid. Received: " + tag);
      }
    }
    // Null for an id in 201 to 250 with no case; every such id is listed.
    return null;
  }

  /**
   * Maps layout ids 251 to 300 to their generated binding classes, checking
   * each layout tag before creating the binding.
   */
  private final ViewDataBinding internalGetViewDataBinding5(DataBindingComponent component, View view, int internalId, Object tag) {
    // Labels run from 251 to 300: fragment_ layouts up to 269, then item_ layouts from 270.
    switch(internalId) {
          // Case 251, fragment_dispute_performance. activity_dispute_performance (57) and
          // dialog_dispute_performance (220) are checked in other blocks.
          case  251: {
            // The comparison is on the whole string, so the fragment_ part of the tag is required.
            if ("layout/fragment_dispute_performance_0".equals(tag)) {
              return new FragmentDisputePerformanceBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_dispute_performance is invalid. Received: " + tag);
          }
          case  252: {
            if ("layout/fragment_help_0".equals(tag)) {
              return new FragmentHelpBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_help is invalid. Received: " + tag);
          }
          // Case 253, fragment_home. Its row layouts item_fragment_home_etc and
          // item_fragment_home_service are 335 and 336.
          case  253: {
            if ("layout/fragment_home_0".equals(tag)) {
              return new FragmentHomeBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
          }
          case  254: {
            if ("layout/fragment_intended_order_0".equals(tag)) {
              return new FragmentIntendedOrderBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_intended_order is invalid. Received: " + tag);
          }
          case  255: {
            if ("layout/fragment_material_0".equals(tag)) {
              return new FragmentMaterialBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_material is invalid. Received: " + tag);
          }
          case  256: {
            if ("layout/fragment_oneself_performance_0".equals(tag)) {
              return new FragmentOneselfPerformanceBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_oneself_performance is invalid. Received: " + tag);
          }
          // Case 257, fragment_order. (257 - 1) / 50 = 5.
          case  257: {
            if ("layout/fragment_order_0".equals(tag)) {
              return new FragmentOrderBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_order is invalid. Received: " + tag);
          }
          case  258: {
            if ("layout/fragment_preorder_0".equals(tag)) {
              return new FragmentPreorderBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_preorder is invalid. Received: " + tag);
          }
          case  259: {
            if ("layout/fragment_ql_help_0".equals(tag)) {
              return new FragmentQlHelpBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_ql_help is invalid. Received: " + tag);
          }
          case  260: {
            if ("layout/fragment_refund_order_0".equals(tag)) {
              return new FragmentRefundOrderBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_refund_order is invalid. Received: " + tag);
          }
          case  261: {
            if ("layout/fragment_remote_bid_order_0".equals(tag)) {
              return new FragmentRemoteBidOrderBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_remote_bid_order is invalid. Received: " + tag);
          }
          // Case 262, fragment_service. The st and zs service fragments are 264 and 269.
          case  262: {
            if ("layout/fragment_service_0".equals(tag)) {
              return new FragmentServiceBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_service is invalid. Received: " + tag);
          }
          case  263: {
            if ("layout/fragment_st_help_0".equals(tag)) {
              return new FragmentStHelpBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_st_help is invalid. Received: " + tag);
          }
          case  264: {
            if ("layout/fragment_st_service_0".equals(tag)) {
              return new FragmentStServiceBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_st_service is invalid. Received: " + tag);
          }
          case  265: {
            if ("layout/fragment_team_performance_0".equals(tag)) {
              return new FragmentTeamPerformanceBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_team_performance is invalid. Received: " + tag);
          }
          case  266: {
            if ("layout/fragment_team_performance_search_0".equals(tag)) {
              return new FragmentTeamPerformanceSearchBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_team_performance_search is invalid. Received: " + tag);
          }
          // Case 267, fragment_user. (267 - 1) / 50 = 5.
          case  267: {
            if ("layout/fragment_user_0".equals(tag)) {
              return new FragmentUserBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_user is invalid. Received: " + tag);
          }
          case  268: {
            if ("layout/fragment_violation_control_0".equals(tag)) {
              return new FragmentViolationControlBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_violation_control is invalid. Received: " + tag);
          }
          // Case 269, fragment_zs_service, the last fragment case.
          case  269: {
            if ("layout/fragment_zs_service_0".equals(tag)) {
              return new FragmentZsServiceBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_zs_service is invalid. Received: " + tag);
          }
          // Case 270, item_activity_commission_settlement, the first item_ case.
          case  270: {
            if ("layout/item_activity_commission_settlement_0".equals(tag)) {
              return new ItemActivityCommissionSettlementBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_activity_commission_settlement is invalid. Received: " + tag);
          }
          case  271: {
            if ("layout/item_activity_complaint_manage_0".equals(tag)) {
              return new ItemActivityComplaintManageBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_activity_complaint_manage is invalid. Received: " + tag);
          }
          case  272: {
            if ("layout/item_activity_complaint_manage_data_0".equals(tag)) {
              return new ItemActivityComplaintManageDataBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_activity_complaint_manage_data is invalid. Received: " + tag);
          }
          case  273: {
            if ("layout/item_activity_course_product_0".equals(tag)) {
              return new ItemActivityCourseProductBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_activity_course_product is invalid. Received: " + tag);
          }
          case  274: {
            if ("layout/item_activity_deduction_details_0".equals(tag)) {
              return new ItemActivityDeductionDetailsBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_activity_deduction_details is invalid. Received: " + tag);
          }
          case  275: {
            if ("layout/item_activity_enterprise_business_0".equals(tag)) {
              return new ItemActivityEnterpriseBusinessBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_activity_enterprise_business is invalid. Received: " + tag);
          }
          case  276: {
            if ("layout/item_activity_enterprise_etc_list_0".equals(tag)) {
              return new ItemActivityEnterpriseEtcListBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_activity_enterprise_etc_list is invalid. Received: " + tag);
          }
          case  277: {
            if ("layout/item_activity_enterprise_etc_menu_0".equals(tag)) {
              return new ItemActivityEnterpriseEtcMenuBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_activity_enterprise_etc_menu is invalid. Received: " + tag);
          }
          case  278: {
            if ("layout/item_activity_enterprise_list_0".equals(tag)) {
              return new ItemActivityEnterpriseListBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_activity_enterprise_list is invalid. Received: " + tag);
          }
          case  279: {
            if ("layout/item_activity_etc_details_text_0".equals(tag)) {
              return new ItemActivityEtcDetailsTextBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_activity_etc_details_text is invalid. Received: " + tag);
          }
          // Case 280, item_activity_etc_order_details_image. (280 - 1) / 50 = 5.
          case  280: {
            if ("layout/item_activity_etc_order_details_image_0".equals(tag)) {
              return new ItemActivityEtcOrderDetailsImageBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_activity_etc_order_details_image is invalid. Received: " + tag);
          }
          case  281: {
            if ("layout/item_activity_etc_outline_0".equals(tag)) {
              return new ItemActivityEtcOutlineBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_activity_etc_outline is invalid. Received: " + tag);
          }
          case  282: {
            if ("layout/item_activity_material_quota_list_0".equals(tag)) {
              return new ItemActivityMaterialQuotaListBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_activity_material_quota_list is invalid. Received: " + tag);
          }
          case  283: {
            if ("layout/item_activity_obu_activation_0".equals(tag)) {
              return new ItemActivityObuActivationBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_activity_obu_activation is invalid. Received: " + tag);
          }
          case  284: {
            if ("layout/item_activity_obuchange_list_0".equals(tag)) {
              return new ItemActivityObuchangeListBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_activity_obuchange_list is invalid. Received: " + tag);
          }
          case  285: {
            if ("layout/item_activity_poster_material_0".equals(tag)) {
              return new ItemActivityPosterMaterialBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_activity_poster_material is invalid. Received: " + tag);
          }
          case  286: {
            if ("layout/item_activity_replenish_apply_record_0".equals(tag)) {
              return new ItemActivityReplenishApplyRecordBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_activity_replenish_apply_record is invalid. Received: " + tag);
          }
          // Case 287, item_activity_replenish_apply_record_new. The _new suffix makes its tag
          // differ from case 286's.
          case  287: {
            if ("layout/item_activity_replenish_apply_record_new_0".equals(tag)) {
              return new ItemActivityReplenishApplyRecordNewBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_activity_replenish_apply_record_new is invalid. Received: " + tag);
          }
          case  288: {
            if ("layout/item_activity_select_new_strategy_0".equals(tag)) {
              return new ItemActivitySelectNewStrategyBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_activity_select_new_strategy is invalid. Received: " + tag);
          }
          case  289: {
            if ("layout/item_activity_select_strategy_0".equals(tag)) {
              return new ItemActivitySelectStrategyBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_activity_select_strategy is invalid. Received: " + tag);
          }
          case  290: {
            if ("layout/item_activity_service_car_0".equals(tag)) {
              return new ItemActivityServiceCarBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_activity_service_car is invalid. Received: " + tag);
          }
          case  291: {
            if ("layout/item_activity_solution_details_0".equals(tag)) {
              return new ItemActivitySolutionDetailsBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_activity_solution_details is invalid. Received: " + tag);
          }
          // Case 292, item_activity_wechat_moments_share_image. (292 - 1) / 50 = 5.
          case  292: {
            if ("layout/item_activity_wechat_moments_share_image_0".equals(tag)) {
              return new ItemActivityWechatMomentsShareImageBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_activity_wechat_moments_share_image is invalid. Received: " + tag);
          }
          case  293: {
            if ("layout/item_activity_wechat_moments_share_list_details_0".equals(tag)) {
              return new ItemActivityWechatMomentsShareListDetailsBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_activity_wechat_moments_share_list_details is invalid. Received: " + tag);
          }
          case  294: {
            if ("layout/item_activity_wechat_moments_share_list_type_0".equals(tag)) {
              return new ItemActivityWechatMomentsShareListTypeBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_activity_wechat_moments_share_list_type is invalid. Received: " + tag);
          }
          case  295: {
            if ("layout/item_activity_withdrawal_list_0".equals(tag)) {
              return new ItemActivityWithdrawalListBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_activity_withdrawal_list is invalid. Received: " + tag);
          }
          case  296: {
            if ("layout/item_activity_withdrawal_record_list_0".equals(tag)) {
              return new ItemActivityWithdrawalRecordListBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_activity_withdrawal_record_list is invalid. Received: " + tag);
          }
          // Case 297, item_activtiy_payment_record. The tag must match the layout name exactly:
          // layout/item_activtiy_payment_record_0.
          case  297: {
            if ("layout/item_activtiy_payment_record_0".equals(tag)) {
              return new ItemActivtiyPaymentRecordBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_activtiy_payment_record is invalid. Received: " + tag);
          }
          case  298: {
            if ("layout/item_address_0".equals(tag)) {
              return new ItemAddressBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_address is invalid. Received: " + tag);
          }
          case  299: {
            if ("layout/item_advance_order_0".equals(tag)) {
              return new ItemAdvanceOrderBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_advance_order is invalid. Received: " + tag);
          }
          // Case 300 closes block 5; 301 goes to internalGetViewDataBinding6 as (301 - 1) / 50 =
          // 6.
          case  300: {
            if ("layout/item_amount_list_0".equals(tag)) {
              return new ItemAmountListBindingImpl(component, view);
            }
            // The message names item_amount_list and the received tag.
            throw new IllegalArgumentException("The tag for item_amount_list is invalid. Received: " + tag);
          }
        }
        // Null for an id in 251 to 300 with no case; each id in that range is listed above.
        return null;
  }

  /**
   * Maps layout ids 301 through 350 to their generated binding implementations,
   * validating each view's tag before creating the binding.
   */
  private final ViewDataBinding internalGetViewDataBinding6(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Labels run from 301 to 350, all item_ layouts.
    switch(internalId) {
      // Case 301, item_amount_records, the first id of block 6.
      case  301: {
        // The tag must be exactly layout/item_amount_records_0; layout/item_amount_list_0 from
        // case 300 fails.
        if ("layout/item_amount_records_0".equals(tag)) {
          return new ItemAmountRecordsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_amount_records is invalid. Received: " + tag);
      }
      case  302: {
        if ("layout/item_batch_one_0".equals(tag)) {
          return new ItemBatchOneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_batch_one is invalid. Received: " + tag);
      }
      case  303: {
        if ("layout/item_batch_two_0".equals(tag)) {
          return new ItemBatchTwoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_batch_two is invalid. Received: " + tag);
      }
      // Case 304, item_car_wash_oneself_performance. The carwash layouts follow at 306 to 308
      // because, after 'car', the underscore sorts before 'w'.
      case  304: {
        if ("layout/item_car_wash_oneself_performance_0".equals(tag)) {
          return new ItemCarWashOneselfPerformanceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_car_wash_oneself_performance is invalid. Received: " + tag);
      }
      case  305: {
        if ("layout/item_car_wash_team_performance_0".equals(tag)) {
          return new ItemCarWashTeamPerformanceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_car_wash_team_performance is invalid. Received: " + tag);
      }
      case  306: {
        if ("layout/item_carwash_channel_performance_0".equals(tag)) {
          return new ItemCarwashChannelPerformanceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_carwash_channel_performance is invalid. Received: " + tag);
      }
      case  307: {
        if ("layout/item_carwash_dept_performance_0".equals(tag)) {
          return new ItemCarwashDeptPerformanceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_carwash_dept_performance is invalid. Received: " + tag);
      }
      case  308: {
        if ("layout/item_carwash_people_performance_0".equals(tag)) {
          return new ItemCarwashPeoplePerformanceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_carwash_people_performance is invalid. Received: " + tag);
      }
      // Case 309, item_channel. (309 - 1) / 50 = 6.
      case  309: {
        if ("layout/item_channel_0".equals(tag)) {
          return new ItemChannelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_channel is invalid. Received: " + tag);
      }
      case  310: {
        if ("layout/item_channel_performance_0".equals(tag)) {
          return new ItemChannelPerformanceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_channel_performance is invalid. Received: " + tag);
      }
      case  311: {
        if ("layout/item_channel_team_mat_0".equals(tag)) {
          return new ItemChannelTeamMatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_channel_team_mat is invalid. Received: " + tag);
      }
      case  312: {
        if ("layout/item_commission_settlement_list_0".equals(tag)) {
          return new ItemCommissionSettlementListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_commission_settlement_list is invalid. Received: " + tag);
      }
      // Case 313, item_commission_settlement_list_old, distinct from case 312 by its _old suffix.
      case  313: {
        if ("layout/item_commission_settlement_list_old_0".equals(tag)) {
          return new ItemCommissionSettlementListOldBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_commission_settlement_list_old is invalid. Received: " + tag);
      }
      case  314: {
        if ("layout/item_datetime_0".equals(tag)) {
          return new ItemDatetimeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_datetime is invalid. Received: " + tag);
      }
      case  315: {
        if ("layout/item_dept_0".equals(tag)) {
          return new ItemDeptBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_dept is invalid. Received: " + tag);
      }
      case  316: {
        if ("layout/item_dept_performance_0".equals(tag)) {
          return new ItemDeptPerformanceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_dept_performance is invalid. Received: " + tag);
      }
      case  317: {
        if ("layout/item_dept_team_mat_0".equals(tag)) {
          return new ItemDeptTeamMatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_dept_team_mat is invalid. Received: " + tag);
      }
      case  318: {
        if ("layout/item_dialog_equity_notice_image_0".equals(tag)) {
          return new ItemDialogEquityNoticeImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_dialog_equity_notice_image is invalid. Received: " + tag);
      }
      case  319: {
        if ("layout/item_dialog_fragment_ble_guide_0".equals(tag)) {
          return new ItemDialogFragmentBleGuideBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_dialog_fragment_ble_guide is invalid. Received: " + tag);
      }
      // Case 320, item_dialog_hegher_and_lower. Case 321 adds _interval and has its own tag.
      case  320: {
        if ("layout/item_dialog_hegher_and_lower_0".equals(tag)) {
          return new ItemDialogHegherAndLowerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_dialog_hegher_and_lower is invalid. Received: " + tag);
      }
      // Case 321, item_dialog_hegher_and_lower_interval. (321 - 1) / 50 = 6.
      case  321: {
        if ("layout/item_dialog_hegher_and_lower_interval_0".equals(tag)) {
          return new ItemDialogHegherAndLowerIntervalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_dialog_hegher_and_lower_interval is invalid. Received: " + tag);
      }
      case  322: {
        if ("layout/item_dialog_intended_order_history_0".equals(tag)) {
          return new ItemDialogIntendedOrderHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_dialog_intended_order_history is invalid. Received: " + tag);
      }
      case  323: {
        if ("layout/item_dialog_popover_menu_0".equals(tag)) {
          return new ItemDialogPopoverMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_dialog_popover_menu is invalid. Received: " + tag);
      }
      case  324: {
        if ("layout/item_dialog_select_product_0".equals(tag)) {
          return new ItemDialogSelectProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_dialog_select_product is invalid. Received: " + tag);
      }
      case  325: {
        if ("layout/item_dialog_select_strategy_0".equals(tag)) {
          return new ItemDialogSelectStrategyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_dialog_select_strategy is invalid. Received: " + tag);
      }
      // Case 326, item_dialog_select_time_slot_date; the _time variant is case 327.
      case  326: {
        if ("layout/item_dialog_select_time_slot_date_0".equals(tag)) {
          return new ItemDialogSelectTimeSlotDateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_dialog_select_time_slot_date is invalid. Received: " + tag);
      }
      case  327: {
        if ("layout/item_dialog_select_time_slot_time_0".equals(tag)) {
          return new ItemDialogSelectTimeSlotTimeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_dialog_select_time_slot_time is invalid. Received: " + tag);
      }
      case  328: {
        if ("layout/item_dialog_subordinate_for_work_order_0".equals(tag)) {
          return new ItemDialogSubordinateForWorkOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_dialog_subordinate_for_work_order is invalid. Received: " + tag);
      }
      case  329: {
        if ("layout/item_dispute_performance_0".equals(tag)) {
          return new ItemDisputePerformanceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_dispute_performance is invalid. Received: " + tag);
      }
      // Case 330, item_fragment_commission_rules. Four item layouts with longer names follow at
      // 331 to 334.
      case  330: {
        if ("layout/item_fragment_commission_rules_0".equals(tag)) {
          return new ItemFragmentCommissionRulesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_fragment_commission_rules is invalid. Received: " + tag);
      }
      case  331: {
        if ("layout/item_fragment_commission_rules_car_type_0".equals(tag)) {
          return new ItemFragmentCommissionRulesCarTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_fragment_commission_rules_car_type is invalid. Received: " + tag);
      }
      case  332: {
        if ("layout/item_fragment_commission_rules_data_0".equals(tag)) {
          return new ItemFragmentCommissionRulesDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_fragment_commission_rules_data is invalid. Received: " + tag);
      }
      case  333: {
        if ("layout/item_fragment_commission_rules_divider_0".equals(tag)) {
          return new ItemFragmentCommissionRulesDividerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_fragment_commission_rules_divider is invalid. Received: " + tag);
      }
      case  334: {
        if ("layout/item_fragment_commission_rules_other_0".equals(tag)) {
          return new ItemFragmentCommissionRulesOtherBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_fragment_commission_rules_other is invalid. Received: " + tag);
      }
      // Case 335, item_fragment_home_etc. (335 - 1) / 50 = 6.
      case  335: {
        if ("layout/item_fragment_home_etc_0".equals(tag)) {
          return new ItemFragmentHomeEtcBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_fragment_home_etc is invalid. Received: " + tag);
      }
      case  336: {
        if ("layout/item_fragment_home_service_0".equals(tag)) {
          return new ItemFragmentHomeServiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_fragment_home_service is invalid. Received: " + tag);
      }
      case  337: {
        if ("layout/item_fragment_service_discount_0".equals(tag)) {
          return new ItemFragmentServiceDiscountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_fragment_service_discount is invalid. Received: " + tag);
      }
      case  338: {
        if ("layout/item_fragment_service_function_0".equals(tag)) {
          return new ItemFragmentServiceFunctionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_fragment_service_function is invalid. Received: " + tag);
      }
      case  339: {
        if ("layout/item_fragment_service_help_0".equals(tag)) {
          return new ItemFragmentServiceHelpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_fragment_service_help is invalid. Received: " + tag);
      }
      case  340: {
        if ("layout/item_fragment_service_video_tutorial_0".equals(tag)) {
          return new ItemFragmentServiceVideoTutorialBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_fragment_service_video_tutorial is invalid. Received: " + tag);
      }
      case  341: {
        if ("layout/item_fragment_user_fun_0".equals(tag)) {
          return new ItemFragmentUserFunBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_fragment_user_fun is invalid. Received: " + tag);
      }
      case  342: {
        if ("layout/item_intended_order_0".equals(tag)) {
          return new ItemIntendedOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_intended_order is invalid. Received: " + tag);
      }
      // Case 343, item_key_value. (343 - 1) / 50 = 6.
      case  343: {
        if ("layout/item_key_value_0".equals(tag)) {
          return new ItemKeyValueBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_key_value is invalid. Received: " + tag);
      }
      case  344: {
        if ("layout/item_layout_condition_0".equals(tag)) {
          return new ItemLayoutConditionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_layout_condition is invalid. Received: " + tag);
      }
      case  345: {
        if ("layout/item_license_plate_color_0".equals(tag)) {
          return new ItemLicensePlateColorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_license_plate_color is invalid. Received: " + tag);
      }
      // Case 346, item_mat_in_order. The _new variant at 347 has a distinct tag.
      case  346: {
        if ("layout/item_mat_in_order_0".equals(tag)) {
          return new ItemMatInOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_mat_in_order is invalid. Received: " + tag);
      }
      // Case 347, item_mat_in_order_new.
      case  347: {
        if ("layout/item_mat_in_order_new_0".equals(tag)) {
          return new ItemMatInOrderNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_mat_in_order_new is invalid. Received: " + tag);
      }
      case  348: {
        if ("layout/item_mat_out_order_0".equals(tag)) {
          return new ItemMatOutOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_mat_out_order is invalid. Received: " + tag);
      }
      case  349: {
        if ("layout/item_mat_out_order_new_0".equals(tag)) {
          return new ItemMatOutOrderNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_mat_out_order_new is invalid. Received: " + tag);
      }
      // Case 350 closes block 6; 351 goes to internalGetViewDataBinding7.
      case  350: {
        if ("layout/item_mat_quota_0".equals(tag)) {
          return new ItemMatQuotaBindingImpl(component, view);
        }
        // The message names item_mat_quota and the received tag.
        throw new IllegalArgumentException("The tag for item_mat_quota is invalid. Received: " + tag);
      }
    }
    // Null for an id in 301 to 350 with no case; every such id is listed.
    return null;
  }

  /**
   * Builds bindings for local ids 351 to 396, the block that getDataBinder reaches when (id - 1) /
   * 50 == 7. The view's tag must equal the "layout/<name>_0" string of that id. Any other tag
   * throws IllegalArgumentException instead of binding the view to the wrong class. An id outside
   * the block returns null.
   */
  private final ViewDataBinding internalGetViewDataBinding7(DataBindingComponent component, View view, int internalId,
      Object tag) {
    // Labels run from 351 to 396, so this block holds 46 cases instead of 50.
    switch(internalId) {
      // Case 351, item_material_segment, the first id of block 7.
      case 351:
        // The tag must be exactly layout/item_material_segment_0.
        if ("layout/item_material_segment_0".equals(tag)) {
          return new ItemMaterialSegmentBindingImpl(component, view);
        }
        // Each case in this switch ends in return or throw, so the missing braces and break
        // statements cause no fall-through into the next label.
        throw new IllegalArgumentException("The tag for item_material_segment is invalid. Received: " + tag);
      // Case 352, item_mini_no_post. The mini row layouts run from 352 to 354.
      case 352:
        if ("layout/item_mini_no_post_0".equals(tag)) {
          return new ItemMiniNoPostBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_mini_no_post is invalid. Received: " + tag);
      case 353:
        if ("layout/item_mini_opening_0".equals(tag)) {
          return new ItemMiniOpeningBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_mini_opening is invalid. Received: " + tag);
      case 354:
        if ("layout/item_mini_posted_0".equals(tag)) {
          return new ItemMiniPostedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_mini_posted is invalid. Received: " + tag);
      // Case 355, item_obu. Its tag layout/item_obu_0 is shorter than those of 356 and 357, and
      // equals needs an exact match, so layout/item_obu_activate_0 does not pass here.
      case 355:
        if ("layout/item_obu_0".equals(tag)) {
          return new ItemObuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_obu is invalid. Received: " + tag);
      case 356:
        if ("layout/item_obu_activate_0".equals(tag)) {
          return new ItemObuActivateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_obu_activate is invalid. Received: " + tag);
      case 357:
        if ("layout/item_obu_issue_0".equals(tag)) {
          return new ItemObuIssueBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_obu_issue is invalid. Received: " + tag);
      case 358:
        if ("layout/item_oneself_performance_0".equals(tag)) {
          return new ItemOneselfPerformanceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_oneself_performance is invalid. Received: " + tag);
      // Case 359, item_open_fail. item_open_success and item_opening take 360 and 361.
      case 359:
        if ("layout/item_open_fail_0".equals(tag)) {
          return new ItemOpenFailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_open_fail is invalid. Received: " + tag);
      case 360:
        if ("layout/item_open_success_0".equals(tag)) {
          return new ItemOpenSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_open_success is invalid. Received: " + tag);
      case 361:
        if ("layout/item_opening_0".equals(tag)) {
          return new ItemOpeningBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_opening is invalid. Received: " + tag);
      // Case 362, item_people. (362 - 1) / 50 = 7.
      case 362:
        if ("layout/item_people_0".equals(tag)) {
          return new ItemPeopleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_people is invalid. Received: " + tag);
      case 363:
        if ("layout/item_people_performance_0".equals(tag)) {
          return new ItemPeoplePerformanceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_people_performance is invalid. Received: " + tag);
      case 364:
        if ("layout/item_people_team_mat_0".equals(tag)) {
          return new ItemPeopleTeamMatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_people_team_mat is invalid. Received: " + tag);
      case 365:
        if ("layout/item_performance_product_0".equals(tag)) {
          return new ItemPerformanceProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_performance_product is invalid. Received: " + tag);
      case 366:
        if ("layout/item_performance_quantity_0".equals(tag)) {
          return new ItemPerformanceQuantityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_performance_quantity is invalid. Received: " + tag);
      case 367:
        if ("layout/item_post_info_0".equals(tag)) {
          return new ItemPostInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_post_info is invalid. Received: " + tag);
      // Case 368, item_pre_order. item_preorder_order at 369 differs by one underscore, and the
      // whole-string comparison keeps them apart.
      case 368:
        if ("layout/item_pre_order_0".equals(tag)) {
          return new ItemPreOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pre_order is invalid. Received: " + tag);
      case 369:
        if ("layout/item_preorder_order_0".equals(tag)) {
          return new ItemPreorderOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_preorder_order is invalid. Received: " + tag);
      case 370:
        if ("layout/item_preorder_refund_order_0".equals(tag)) {
          return new ItemPreorderRefundOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_preorder_refund_order is invalid. Received: " + tag);
      case 371:
        if ("layout/item_qilu_performance_0".equals(tag)) {
          return new ItemQiluPerformanceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_qilu_performance is invalid. Received: " + tag);
      case 372:
        if ("layout/item_recommend_0".equals(tag)) {
          return new ItemRecommendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_recommend is invalid. Received: " + tag);
      case 373:
        if ("layout/item_refund_deposit_record_0".equals(tag)) {
          return new ItemRefundDepositRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_refund_deposit_record is invalid. Received: " + tag);
      case 374:
        if ("layout/item_region_performance_0".equals(tag)) {
          return new ItemRegionPerformanceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_region_performance is invalid. Received: " + tag);
      case 375:
        if ("layout/item_region_performance_details_0".equals(tag)) {
          return new ItemRegionPerformanceDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_region_performance_details is invalid. Received: " + tag);
      // Case 376, item_remote_bid_order. (376 - 1) / 50 = 7.
      case 376:
        if ("layout/item_remote_bid_order_0".equals(tag)) {
          return new ItemRemoteBidOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_remote_bid_order is invalid. Received: " + tag);
      case 377:
        if ("layout/item_remote_product_0".equals(tag)) {
          return new ItemRemoteProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_remote_product is invalid. Received: " + tag);
      case 378:
        if ("layout/item_seal_mat_0".equals(tag)) {
          return new ItemSealMatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_seal_mat is invalid. Received: " + tag);
      case 379:
        if ("layout/item_seal_order_0".equals(tag)) {
          return new ItemSealOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_seal_order is invalid. Received: " + tag);
      // Case 380, item_sec_account_list; item_sec_data_list is case 381.
      case 380:
        if ("layout/item_sec_account_list_0".equals(tag)) {
          return new ItemSecAccountListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_sec_account_list is invalid. Received: " + tag);
      case 381:
        if ("layout/item_sec_data_list_0".equals(tag)) {
          return new ItemSecDataListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_sec_data_list is invalid. Received: " + tag);
      case 382:
        if ("layout/item_segment_detail_0".equals(tag)) {
          return new ItemSegmentDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_segment_detail is invalid. Received: " + tag);
      case 383:
        if ("layout/item_select_contact_0".equals(tag)) {
          return new ItemSelectContactBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_select_contact is invalid. Received: " + tag);
      // Case 384, item_stock; item_team_stock is case 386.
      case 384:
        if ("layout/item_stock_0".equals(tag)) {
          return new ItemStockBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_stock is invalid. Received: " + tag);
      case 385:
        if ("layout/item_team_performance_0".equals(tag)) {
          return new ItemTeamPerformanceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_team_performance is invalid. Received: " + tag);
      case 386:
        if ("layout/item_team_stock_0".equals(tag)) {
          return new ItemTeamStockBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_team_stock is invalid. Received: " + tag);
      case 387:
        if ("layout/item_to_do_list_0".equals(tag)) {
          return new ItemToDoListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_to_do_list is invalid. Received: " + tag);
      // Case 388, item_todo_tab; item_to_do_list, a different name, is case 387.
      case 388:
        if ("layout/item_todo_tab_0".equals(tag)) {
          return new ItemTodoTabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_todo_tab is invalid. Received: " + tag);
      case 389:
        if ("layout/item_upload_file_0".equals(tag)) {
          return new ItemUploadFileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_upload_file is invalid. Received: " + tag);
      case 390:
        if ("layout/item_violation_control_0".equals(tag)) {
          return new ItemViolationControlBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_violation_control is invalid. Received: " + tag);
      // Case 391, layout_etc_type. Its tag reads layout/layout_etc_type_0: the first 'layout/' is
      // the fixed prefix and the second 'layout' starts the name.
      case 391:
        if ("layout/layout_etc_type_0".equals(tag)) {
          return new LayoutEtcTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_etc_type is invalid. Received: " + tag);
      case 392:
        if ("layout/layout_select_bank_name_0".equals(tag)) {
          return new LayoutSelectBankNameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_select_bank_name is invalid. Received: " + tag);
      case 393:
        if ("layout/layout_team_mat_0".equals(tag)) {
          return new LayoutTeamMatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_team_mat is invalid. Received: " + tag);
      // Case 394, view_pictrue; view_pictrue_car_head, with a longer tag, is case 395.
      case 394:
        if ("layout/view_pictrue_0".equals(tag)) {
          return new ViewPictrueBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_pictrue is invalid. Received: " + tag);
      // Case 395, view_pictrue_car_head. (395 - 1) / 50 = 7.
      case 395:
        if ("layout/view_pictrue_car_head_0".equals(tag)) {
          return new ViewPictrueCarHeadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_pictrue_car_head is invalid. Received: " + tag);
      // 396 is the highest local id. It still lands in this block, because (396 - 1) / 50 = 7.
      case 396:
        // Tag check for activiyt_image; layout/activity_image_page_0 from case 78 does not equal
        // it.
        if ("layout/activiyt_image_0".equals(tag)) {
          // Builds ActiviytImageBindingImpl for local id 396.
          return new ActiviytImageBindingImpl(component, view);
        }
        // The message names activiyt_image and the received tag.
        throw new IllegalArgumentException("The tag for activiyt_image is invalid. Received: " + tag);
      // Unlike blocks 0 to 6, which fall out of their switch, this block returns null from a
      // default label. Ids 397 to 400 would also reach block 7, since (400 - 1) / 50 = 7, and
      // would end here.
      default:
        return null;
    }
  }

  /**
   * Main entry: takes an R.layout id and the inflated root view. The path is lookup to a local id,
   * null for unknown layouts, tag read and null check, then dispatch by (id - 1) / 50 to one of
   * eight blocks that compare the tag and construct the binding.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An R.layout id that is not in this table, including 0, yields 0 from SparseIntArray.get.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Any positive value is a known layout; the table stores only 1 to 396, so a negative value
    // cannot come back.
    if(localizedLayoutId > 0) {
      // The tag is read once here and passed down, so the block compares the same object that was
      // null-checked.
      final Object tag = view.getTag();
      // A known layout whose root has no tag fails here before any block runs; unknown layouts
      // skip this check and return null.
      if(tag == null) {
        // IllegalArgumentException is a subclass of RuntimeException, so code that catches only
        // IllegalArgumentException for tag mismatches does not catch this missing-tag case.
        throw new RuntimeException("view must have a tag");
      }
      // Each factory method handles a block of 50 internal layout ids
      switch((localizedLayoutId - 1) / 50) {
        // Ids 1 to 50 go to internalGetViewDataBinding0: (1 - 1) / 50 = 0 and (50 - 1) / 50 = 0.
        case 0:
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        // Ids 51 to 100 go to internalGetViewDataBinding1: (51 - 1) / 50 = 1 and (100 - 1) / 50 =
        // 1.
        case 1:
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        // Ids 101 to 150 go to internalGetViewDataBinding2: 100 / 50 = 2 and 149 / 50 = 2.
        case 2:
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        // Ids 151 to 200 go to internalGetViewDataBinding3: 150 / 50 = 3 and 199 / 50 = 3.
        case 3:
          return internalGetViewDataBinding3(component, view, localizedLayoutId, tag);
        // Ids 201 to 250 go to internalGetViewDataBinding4: 200 / 50 = 4 and 249 / 50 = 4.
        case 4:
          return internalGetViewDataBinding4(component, view, localizedLayoutId, tag);
        // Ids 251 to 300 go to internalGetViewDataBinding5: 250 / 50 = 5 and 299 / 50 = 5.
        case 5:
          return internalGetViewDataBinding5(component, view, localizedLayoutId, tag);
        // Ids 301 to 350 go to internalGetViewDataBinding6: 300 / 50 = 6 and 349 / 50 = 6.
        case 6:
          return internalGetViewDataBinding6(component, view, localizedLayoutId, tag);
        // Ids 351 to 396 go to internalGetViewDataBinding7; e.g. 396 gives (396 - 1) / 50 = 7.
        case 7:
          return internalGetViewDataBinding7(component, view, localizedLayoutId, tag);
        // The highest local id is 396, so no mapped id reaches this branch. If the lookup ever
        // yields a value above 400, this branch falls through to the null return instead of
        // throwing.
        default:
          break;
      }
    }
    // A binding created by a block returns directly above and a bad tag throws, so only layouts
    // outside the table and the default branch reach this null.
    return null;
  }

  /**
   * Multi-root variant, given every root view of an inflated layout. It shares the lookup and the
   * tag check with the single-view method but dispatches to no block, so its only outcomes are
   * null or a RuntimeException.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Guards the read of views[0] below: a null array would throw NullPointerException and an
    // empty one ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      // Empty or missing input is answered with null, the same value used for an unknown layout.
      return null;
    }
    // Same lookup as the single-view overload; 0 means the layout is not in this table.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root's tag is read; the tags on views[1] and later are not checked.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // Same message as the single-view path, so both report a missing tag identically.
        throw new RuntimeException("view must have a tag");
      }
    }
    // Returned both for unknown layouts and for known ones whose first root has a tag.
    return null;
  }

  /**
   * Reverse lookup from a root tag string to its R.layout id, the value getDataBinder takes; 0
   * means no layout in this mapper has that tag.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 at once. The HashMap holds no null key, so the lookup would give the
    // same answer.
    if (tag == null) {
      return 0;
    }
    // Reading InnerLayoutIdLookup.sKeys first initializes that nested class, so its 396 puts run
    // on the first getLayoutId call, not when this class loads. Only exact strings match:
    // 'layout/activity_login_0' gives R.layout.activity_login, while 'layout/activity_login' gives
    // null.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing a null Integer would throw NullPointerException, so a missing key becomes 0, the
    // same 'not found' value that the id lookup in getDataBinder uses.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a small property id into its name through the table in InnerBrLookup.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an absent key, so ids outside 0 to 16 give null; e.g. 5
    // gives 'data' and 16 gives 'viewModel'. The first call initializes InnerBrLookup and runs its
    // puts.
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * Returns three more mappers for the framework to consult alongside this one; each call builds
   * new instances.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 3 equals the three adds below, so the backing array never grows.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    // The androidx data binding library's baseAdapters mapper comes first. It shares this class's
    // simple name, so the fully qualified name is needed.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // A second mapper with the same simple name DataBinderMapperImpl, which again forces the fully
    // qualified name.
    result.add(new com.base.library.DataBinderMapperImpl());
    // A third mapper, also named DataBinderMapperImpl, written out in full for the same reason.
    result.add(new com.evsavex.etc.common.DataBinderMapperImpl());
    // A fresh list is returned each time, so a caller may keep or change it without affecting
    // later calls.
    return result;
  }

  /**
   * Holder for id-to-name pairs. As a separate static nested class it is initialized on first use
   * by convertBrIdToString, not together with the outer class.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 17 matches the ids 0 to 16 put below; SparseArray grows if more are added.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(17);

    static {
      // Id 0 is '_all', the name the data binding library uses when every property of an object
      // changes at once.
      sKeys.put(0, "_all");
      // Keys arrive in ascending order, so each put lands at the end of SparseArray's sorted key
      // array and moves no existing entry.
      sKeys.put(1, "activity");
      sKeys.put(2, "addressDetails");
      sKeys.put(3, "carType");
      sKeys.put(4, "condition");
      // Id 5, 'data'; convertBrIdToString(5) returns this string.
      sKeys.put(5, "data");
      sKeys.put(6, "detail");
      // Id 7, 'fragment'. After '_all', the names are in alphabetical order, which is why
      // 'fragment' sits between 'detail' at 6 and 'isBottom' at 8.
      sKeys.put(7, "fragment");
      sKeys.put(8, "isBottom");
      sKeys.put(9, "isSuperior");
      sKeys.put(10, "isTop");
      // Id 11, 'item'. 'isTop' at 10 precedes it because 's' sorts before 't'.
      sKeys.put(11, "item");
      sKeys.put(12, "listAddress");
      sKeys.put(13, "listDates");
      sKeys.put(14, "provinceCity");
      sKeys.put(15, "timeSlot");
      // Id 16, 'viewModel', the highest key; convertBrIdToString(17) returns null.
      sKeys.put(16, "viewModel");
    }
  }

  /**
   * This holder maps a layout tag string to its R.layout id, and the int id is boxed into an
   * Integer on each put. The lines are kept alphabetical for reading only, because HashMap keeps
   * no insertion order. A repeated key would not fail: the later put would overwrite the earlier
   * one, and the map would hold fewer than 396 entries. Each key below is distinct.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The size hint 396 is exactly the number of puts in the block below. HashMap rounds a
     * requested capacity up to the next power of two, so the table starts with 512 slots. With the
     * default load factor of 0.75 its resize threshold is 384. The 385th put therefore doubles the
     * table to 1024 slots while this block is still running. Adding or removing entries changes
     * only the table size, never what a lookup returns.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(396);

    static {
      // The key is the exact string that case 1 of internalGetViewDataBinding0 compares, so a tag
      // that getLayoutId resolves here also passes that case when getDataBinder runs with the
      // returned id.
      sKeys.put("layout/activity_account_cancellation_0", R.layout.activity_account_cancellation);
      // Each value is an R.layout int autoboxed to Integer; getLayoutId unboxes it on the way out.
      sKeys.put("layout/activity_activate_obu_0", R.layout.activity_activate_obu);
      sKeys.put("layout/activity_activate_successful_0", R.layout.activity_activate_successful);
      sKeys.put("layout/activity_activation_0", R.layout.activity_activation);
      sKeys.put("layout/activity_activation_complete_0", R.layout.activity_activation_complete);
      sKeys.put("layout/activity_add_address_0", R.layout.activity_add_address);
      sKeys.put("layout/activity_add_quota_0", R.layout.activity_add_quota);
      // layout/activity_add_quota_pay_0 maps to R.layout.activity_add_quota_pay, which
      // INTERNAL_LAYOUT_ID_LOOKUP then turns into local id 8 in block 0.
      sKeys.put("layout/activity_add_quota_pay_0", R.layout.activity_add_quota_pay);
      sKeys.put("layout/activity_add_quota_review_0", R.layout.activity_add_quota_review);
      sKeys.put("layout/activity_add_quota_successful_0", R.layout.activity_add_quota_successful);
      sKeys.put("layout/activity_add_quota_sure_0", R.layout.activity_add_quota_sure);
      sKeys.put("layout/activity_add_seal_0", R.layout.activity_add_seal);
      sKeys.put("layout/activity_add_sec_0", R.layout.activity_add_sec);
      // activity_address_list maps tag to R.layout here; the other direction, R.layout to local id
      // 14, is in INTERNAL_LAYOUT_ID_LOOKUP.
      sKeys.put("layout/activity_address_list_0", R.layout.activity_address_list);
      sKeys.put("layout/activity_amount_0", R.layout.activity_amount);
      sKeys.put("layout/activity_bank_sign_0", R.layout.activity_bank_sign);
      sKeys.put("layout/activity_binding_bank_card_0", R.layout.activity_binding_bank_card);
      sKeys.put("layout/activity_binding_scan_0", R.layout.activity_binding_scan);
      sKeys.put("layout/activity_car_wash_qr_promotion_0", R.layout.activity_car_wash_qr_promotion);
      sKeys.put("layout/activity_car_wash_qr_setting_0", R.layout.activity_car_wash_qr_setting);
      sKeys.put("layout/activity_card_successful_0", R.layout.activity_card_successful);
      // activity_ceb_bank_sign. The tag string here and the one in case 22 must stay identical, or
      // getLayoutId and getDataBinder would disagree about this layout.
      sKeys.put("layout/activity_ceb_bank_sign_0", R.layout.activity_ceb_bank_sign);
      sKeys.put("layout/activity_ceb_check_car_0", R.layout.activity_ceb_check_car);
      sKeys.put("layout/activity_ceb_upload_info_0", R.layout.activity_ceb_upload_info);
      sKeys.put("layout/activity_change_app_0", R.layout.activity_change_app);
      sKeys.put("layout/activity_change_phone_0", R.layout.activity_change_phone);
      sKeys.put("layout/activity_change_phone_check_0", R.layout.activity_change_phone_check);
      sKeys.put("layout/activity_channel_info_0", R.layout.activity_channel_info);
      sKeys.put("layout/activity_check_car_0", R.layout.activity_check_car);
      // activity_check_identity_for_gz, local id 30, block (30 - 1) / 50 = 0.
      sKeys.put("layout/activity_check_identity_for_gz_0", R.layout.activity_check_identity_for_gz);
      sKeys.put("layout/activity_check_obu_permissions_0", R.layout.activity_check_obu_permissions);
      sKeys.put("layout/activity_comm_bank_sign_0", R.layout.activity_comm_bank_sign);
      sKeys.put("layout/activity_commission_rules_0", R.layout.activity_commission_rules);
      sKeys.put("layout/activity_commission_settlement_0", R.layout.activity_commission_settlement);
      sKeys.put("layout/activity_commission_settlement_list_0", R.layout.activity_commission_settlement_list);
      // activity_commission_settlement_old, local id 36, block 0.
      sKeys.put("layout/activity_commission_settlement_old_0", R.layout.activity_commission_settlement_old);
      sKeys.put("layout/activity_commit_success_0", R.layout.activity_commit_success);
      sKeys.put("layout/activity_commitment_agreement_enterprise_0", R.layout.activity_commitment_agreement_enterprise);
      sKeys.put("layout/activity_commitment_agreement_success_0", R.layout.activity_commitment_agreement_success);
      sKeys.put("layout/activity_complaint_manage_0", R.layout.activity_complaint_manage);
      sKeys.put("layout/activity_confirm_obu_0", R.layout.activity_confirm_obu);
      sKeys.put("layout/activity_course_product_list_0", R.layout.activity_course_product_list);
      sKeys.put("layout/activity_create_account_0", R.layout.activity_create_account);
      sKeys.put("layout/activity_create_mat_in_0", R.layout.activity_create_mat_in);
      // activity_create_qilu_performance, local id 46, block (46 - 1) / 50 = 0.
      sKeys.put("layout/activity_create_mat_out_0", R.layout.activity_create_mat_out);
      sKeys.put("layout/activity_create_qilu_performance_0", R.layout.activity_create_qilu_performance);
      sKeys.put("layout/activity_currency_examine_complete_0", R.layout.activity_currency_examine_complete);
      sKeys.put("layout/activity_deduction_details_0", R.layout.activity_deduction_details);
      sKeys.put("layout/activity_default_check_car_0", R.layout.activity_default_check_car);
      // activity_default_check_identity, local id 50, the last one in block 0.
      sKeys.put("layout/activity_default_check_identity_0", R.layout.activity_default_check_identity);
      // activity_default_check_truck, local id 51, the first one in block 1.
      sKeys.put("layout/activity_default_check_truck_0", R.layout.activity_default_check_truck);
      sKeys.put("layout/activity_default_examin_complete_0", R.layout.activity_default_examin_complete);
      sKeys.put("layout/activity_default_examin_page_0", R.layout.activity_default_examin_page);
      sKeys.put("layout/activity_default_pay_agent_fee_0", R.layout.activity_default_pay_agent_fee);
      sKeys.put("layout/activity_deposit_0", R.layout.activity_deposit);
      sKeys.put("layout/activity_dept_info_0", R.layout.activity_dept_info);
      sKeys.put("layout/activity_dispute_performance_0", R.layout.activity_dispute_performance);
      sKeys.put("layout/activity_download_app_0", R.layout.activity_download_app);
      sKeys.put("layout/activity_driving_card_0", R.layout.activity_driving_card);
      // activity_enterprise_business, local id 60, block (60 - 1) / 50 = 1.
      sKeys.put("layout/activity_enterprise_business_0", R.layout.activity_enterprise_business);
      sKeys.put("layout/activity_enterprise_etc_list_0", R.layout.activity_enterprise_etc_list);
      sKeys.put("layout/activity_enterprise_list_0", R.layout.activity_enterprise_list);
      sKeys.put("layout/activity_enterprise_register_complete_0", R.layout.activity_enterprise_register_complete);
      sKeys.put("layout/activity_etc_activation_upload_car_image_0", R.layout.activity_etc_activation_upload_car_image);
      sKeys.put("layout/activity_etc_order_details_0", R.layout.activity_etc_order_details);
      sKeys.put("layout/activity_examin_page_0", R.layout.activity_examin_page);
      sKeys.put("layout/activity_examine_complete_0", R.layout.activity_examine_complete);
      sKeys.put("layout/activity_express_info_0", R.layout.activity_express_info);
      sKeys.put("layout/activity_gd_check_identity_0", R.layout.activity_gd_check_identity);
      sKeys.put("layout/activity_gd_examin_page_0", R.layout.activity_gd_examin_page);
      // activity_gd_examine_complete, local id 71, block (71 - 1) / 50 = 1.
      sKeys.put("layout/activity_gd_examine_complete_0", R.layout.activity_gd_examine_complete);
      sKeys.put("layout/activity_goodapply_confirm_0", R.layout.activity_goodapply_confirm);
      sKeys.put("layout/activity_hbjt_check_truck_0", R.layout.activity_hbjt_check_truck);
      sKeys.put("layout/activity_help_center_0", R.layout.activity_help_center);
      sKeys.put("layout/activity_hn_check_car_0", R.layout.activity_hn_check_car);
      sKeys.put("layout/activity_icbc_bank_sign_0", R.layout.activity_icbc_bank_sign);
      sKeys.put("layout/activity_identity_card_0", R.layout.activity_identity_card);
      sKeys.put("layout/activity_image_page_0", R.layout.activity_image_page);
      sKeys.put("layout/activity_increase_quota_step1_0", R.layout.activity_increase_quota_step1);
      // activity_increase_quota_step2, local id 80, block 1.
      sKeys.put("layout/activity_increase_quota_step2_0", R.layout.activity_increase_quota_step2);
      sKeys.put("layout/activity_input_plate_0", R.layout.activity_input_plate);
      sKeys.put("layout/activity_intended_order_details_0", R.layout.activity_intended_order_details);
      sKeys.put("layout/activity_js_check_car_0", R.layout.activity_js_check_car);
      sKeys.put("layout/activity_js_upload_info_0", R.layout.activity_js_upload_info);
      // For example, getLayoutId("layout/activity_login_0") returns R.layout.activity_login;
      // passing that to getDataBinder gives local id 85 and block (85 - 1) / 50 = 1.
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_logout_etc_0", R.layout.activity_logout_etc);
      // activity_main, local id 87, block (87 - 1) / 50 = 1.
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_mat_confirm_receipt_0", R.layout.activity_mat_confirm_receipt);
      sKeys.put("layout/activity_material_in_0", R.layout.activity_material_in);
      sKeys.put("layout/activity_material_inventory_0", R.layout.activity_material_inventory);
      sKeys.put("layout/activity_material_out_0", R.layout.activity_material_out);
      sKeys.put("layout/activity_material_quota_0", R.layout.activity_material_quota);
      sKeys.put("layout/activity_material_quota_list_0", R.layout.activity_material_quota_list);
      sKeys.put("layout/activity_modify_user_0", R.layout.activity_modify_user);
      // activity_obu_activtion_ready, local id 95; the key must spell the layout name exactly as
      // case 95 does.
      sKeys.put("layout/activity_obu_activtion_ready_0", R.layout.activity_obu_activtion_ready);
      sKeys.put("layout/activity_obu_change_list_0", R.layout.activity_obu_change_list);
      sKeys.put("layout/activity_obu_manager_0", R.layout.activity_obu_manager);
      sKeys.put("layout/activity_obuchange_activation_complete_0", R.layout.activity_obuchange_activation_complete);
      sKeys.put("layout/activity_obuchange_examin_page_0", R.layout.activity_obuchange_examin_page);
      // activity_obuchange_examine_complete, local id 100, the last one in block 1.
      sKeys.put("layout/activity_obuchange_examine_complete_0", R.layout.activity_obuchange_examine_complete);
      // activity_obuchange_product_list, local id 101, the first one in block 2.
      sKeys.put("layout/activity_obuchange_product_list_0", R.layout.activity_obuchange_product_list);
      sKeys.put("layout/activity_oneself_performance_0", R.layout.activity_oneself_performance);
      sKeys.put("layout/activity_payment_record_0", R.layout.activity_payment_record);
      sKeys.put("layout/activity_people_info_0", R.layout.activity_people_info);
      sKeys.put("layout/activity_people_manager_0", R.layout.activity_people_manager);
      sKeys.put("layout/activity_popularize_qr_0", R.layout.activity_popularize_qr);
      sKeys.put("layout/activity_post_info_0", R.layout.activity_post_info);
      sKeys.put("layout/activity_poster_materia_details_0", R.layout.activity_poster_materia_details);
      sKeys.put("layout/activity_poster_material_list_0", R.layout.activity_poster_material_list);
      sKeys.put("layout/activity_pre_performance_0", R.layout.activity_pre_performance);
      sKeys.put("layout/activity_pre_qrcode_0", R.layout.activity_pre_qrcode);
      // activity_preorder, local id 112, block (112 - 1) / 50 = 2.
      sKeys.put("layout/activity_preorder_0", R.layout.activity_preorder);
      sKeys.put("layout/activity_promote_qr_config_0", R.layout.activity_promote_qr_config);
      sKeys.put("layout/activity_put_obu_0", R.layout.activity_put_obu);
      sKeys.put("layout/activity_qilu_performance_0", R.layout.activity_qilu_performance);
      sKeys.put("layout/activity_query_etc_0", R.layout.activity_query_etc);
      sKeys.put("layout/activity_query_etc_qualification_0", R.layout.activity_query_etc_qualification);
      sKeys.put("layout/activity_query_etc_qualification_details_0", R.layout.activity_query_etc_qualification_details);
      sKeys.put("layout/activity_query_obu_0", R.layout.activity_query_obu);
      // activity_query_order, local id 120, block 2.
      sKeys.put("layout/activity_query_order_0", R.layout.activity_query_order);
      sKeys.put("layout/activity_re_activate_obu_0", R.layout.activity_re_activate_obu);
      sKeys.put("layout/activity_read_card_0", R.layout.activity_read_card);
      sKeys.put("layout/activity_real_name_authentication_0", R.layout.activity_real_name_authentication);
      sKeys.put("layout/activity_reason_0", R.layout.activity_reason);
      sKeys.put("layout/activity_reason_query_0", R.layout.activity_reason_query);
      sKeys.put("layout/activity_receipt_complete_0", R.layout.activity_receipt_complete);
      sKeys.put("layout/activity_recommend_0", R.layout.activity_recommend);
      sKeys.put("layout/activity_recommend_list_0", R.layout.activity_recommend_list);
      sKeys.put("layout/activity_refund_deposit_0", R.layout.activity_refund_deposit);
      sKeys.put("layout/activity_refund_deposit_detail_0", R.layout.activity_refund_deposit_detail);
      sKeys.put("layout/activity_refund_deposit_record_0", R.layout.activity_refund_deposit_record);
      sKeys.put("layout/activity_refuse_reason_0", R.layout.activity_refuse_reason);
      // activity_region_performance_details, local id 133, block (133 - 1) / 50 = 2.
      sKeys.put("layout/activity_region_performance_details_0", R.layout.activity_region_performance_details);
      sKeys.put("layout/activity_remote_bid_express_0", R.layout.activity_remote_bid_express);
      sKeys.put("layout/activity_remote_bid_qr_0", R.layout.activity_remote_bid_qr);
      sKeys.put("layout/activity_remote_bid_qr_setting_0", R.layout.activity_remote_bid_qr_setting);
      sKeys.put("layout/activity_replenish_apply_0", R.layout.activity_replenish_apply);
      sKeys.put("layout/activity_replenish_apply_record_0", R.layout.activity_replenish_apply_record);
      sKeys.put("layout/activity_sc_truck_check_car_0", R.layout.activity_sc_truck_check_car);
      sKeys.put("layout/activity_sc_truck_examine_complete_0", R.layout.activity_sc_truck_examine_complete);
      sKeys.put("layout/activity_seal_mat_0", R.layout.activity_seal_mat);
      sKeys.put("layout/activity_seal_order_0", R.layout.activity_seal_order);
      sKeys.put("layout/activity_search_enterprise_0", R.layout.activity_search_enterprise);
      // activity_sec_list, local id 144, block 2.
      sKeys.put("layout/activity_sec_list_0", R.layout.activity_sec_list);
      sKeys.put("layout/activity_segment_detail_0", R.layout.activity_segment_detail);
      sKeys.put("layout/activity_select_batch_one_0", R.layout.activity_select_batch_one);
      sKeys.put("layout/activity_select_batch_two_0", R.layout.activity_select_batch_two);
      sKeys.put("layout/activity_select_card_0", R.layout.activity_select_card);
      sKeys.put("layout/activity_select_contact_0", R.layout.activity_select_contact);
      // activity_select_etctype, local id 150, the last one in block 2.
      sKeys.put("layout/activity_select_etctype_0", R.layout.activity_select_etctype);
      // activity_select_strategy, local id 151, the first one in block 3.
      sKeys.put("layout/activity_select_strategy_0", R.layout.activity_select_strategy);
      sKeys.put("layout/activity_setting_0", R.layout.activity_setting);
      sKeys.put("layout/activity_settlement_details_list_0", R.layout.activity_settlement_details_list);
      sKeys.put("layout/activity_sign_fill_in_0", R.layout.activity_sign_fill_in);
      sKeys.put("layout/activity_ssq_sign_success_0", R.layout.activity_ssq_sign_success);
      sKeys.put("layout/activity_st_check_car_0", R.layout.activity_st_check_car);
      sKeys.put("layout/activity_st_check_enterprise_0", R.layout.activity_st_check_enterprise);
      sKeys.put("layout/activity_st_check_enterprise_etc_0", R.layout.activity_st_check_enterprise_etc);
      sKeys.put("layout/activity_st_check_identity_0", R.layout.activity_st_check_identity);
      // activity_st_check_obu_change, local id 160, block (160 - 1) / 50 = 3.
      sKeys.put("layout/activity_st_check_obu_change_0", R.layout.activity_st_check_obu_change);
      sKeys.put("layout/activity_st_truck_service_0", R.layout.activity_st_truck_service);
      sKeys.put("layout/activity_staff_js_num_0", R.layout.activity_staff_js_num);
      sKeys.put("layout/activity_staff_num_0", R.layout.activity_staff_num);
      sKeys.put("layout/activity_staff_ql_num_0", R.layout.activity_staff_ql_num);
      sKeys.put("layout/activity_staff_top_bar_base_0", R.layout.activity_staff_top_bar_base);
      sKeys.put("layout/activity_start_advert_0", R.layout.activity_start_advert);
      sKeys.put("layout/activity_team_material_0", R.layout.activity_team_material);
      sKeys.put("layout/activity_team_material_details_0", R.layout.activity_team_material_details);
      sKeys.put("layout/activity_team_material_segment_details_0", R.layout.activity_team_material_segment_details);
      // activity_team_performance, local id 170, block 3.
      sKeys.put("layout/activity_team_performance_0", R.layout.activity_team_performance);
      sKeys.put("layout/activity_team_performance_details_0", R.layout.activity_team_performance_details);
      sKeys.put("layout/activity_to_do_list_0", R.layout.activity_to_do_list);
      sKeys.put("layout/activity_tool_upload_veh_0", R.layout.activity_tool_upload_veh);
      sKeys.put("layout/activity_truck_check_car_0", R.layout.activity_truck_check_car);
      sKeys.put("layout/activity_update_address_0", R.layout.activity_update_address);
      sKeys.put("layout/activity_upload_car_image_0", R.layout.activity_upload_car_image);
      sKeys.put("layout/activity_upload_info_0", R.layout.activity_upload_info);
      sKeys.put("layout/activity_upload_sec_0", R.layout.activity_upload_sec);
      sKeys.put("layout/activity_verification_0", R.layout.activity_verification);
      sKeys.put("layout/activity_video_play_0", R.layout.activity_video_play);
      sKeys.put("layout/activity_violation_control_0", R.layout.activity_violation_control);
      sKeys.put("layout/activity_violation_control_appeal_0", R.layout.activity_violation_control_appeal);
      // activity_web, local id 183; the short key still matches only this exact string.
      sKeys.put("layout/activity_web_0", R.layout.activity_web);
      sKeys.put("layout/activity_wechat_moments_share_details_0", R.layout.activity_wechat_moments_share_details);
      sKeys.put("layout/activity_wechat_moments_share_list_0", R.layout.activity_wechat_moments_share_list);
      sKeys.put("layout/activity_welcome_0", R.layout.activity_welcome);
      sKeys.put("layout/activity_withdraw_0", R.layout.activity_withdraw);
      sKeys.put("layout/activity_withdraw_list_0", R.layout.activity_withdraw_list);
      sKeys.put("layout/activity_withdraw_successful_0", R.layout.activity_withdraw_successful);
      sKeys.put("layout/activity_withdrawal_application_0", R.layout.activity_withdrawal_application);
      // activity_withdrawal_application_record_details, local id 191, block (191 - 1) / 50 = 3.
      sKeys.put("layout/activity_withdrawal_application_record_details_0", R.layout.activity_withdrawal_application_record_details);
      sKeys.put("layout/activity_withdrawal_application_record_list_0", R.layout.activity_withdrawal_application_record_list);
      sKeys.put("layout/activity_withdrawal_application_success_0", R.layout.activity_withdrawal_application_success);
      sKeys.put("layout/activity_withdrawal_list_0", R.layout.activity_withdrawal_list);
      sKeys.put("layout/activity_work_order_solution_details_0", R.layout.activity_work_order_solution_details);
      sKeys.put("layout/activity_work_order_solution_submit_0", R.layout.activity_work_order_solution_submit);
      sKeys.put("layout/activity_write_card_0", R.layout.activity_write_card);
      sKeys.put("layout/activity_wx_mini_app_etc_0", R.layout.activity_wx_mini_app_etc);
      sKeys.put("layout/activity_wx_mini_app_etc_hbjt_0", R.layout.activity_wx_mini_app_etc_hbjt);
      // activity_zs_check_car, local id 200, the last one in block 3.
      sKeys.put("layout/activity_zs_check_car_0", R.layout.activity_zs_check_car);
      sKeys.put("layout/activity_zs_check_identity_0", R.layout.activity_zs_check_identity);
      // activity_zs_check_obu_change, local id 202, block (202 - 1) / 50 = 4.
      sKeys.put("layout/activity_zs_check_obu_change_0", R.layout.activity_zs_check_obu_change);
      // activity_zs_checking_phone, local id 203, block 4.
      sKeys.put("layout/activity_zs_checking_phone_0", R.layout.activity_zs_checking_phone);
      sKeys.put("layout/activity_zs_examin_page_0", R.layout.activity_zs_examin_page);
      sKeys.put("layout/activity_zs_examine_complete_0", R.layout.activity_zs_examine_complete);
      sKeys.put("layout/activity_zs_first_recharge_0", R.layout.activity_zs_first_recharge);
      sKeys.put("layout/activity_zs_pay_0", R.layout.activity_zs_pay);
      sKeys.put("layout/activity_zs_truck_check_car_0", R.layout.activity_zs_truck_check_car);
      sKeys.put("layout/activity_zs_truck_examine_complete_0", R.layout.activity_zs_truck_examine_complete);
      sKeys.put("layout/activity_zs_truck_upload_car_image_0", R.layout.activity_zs_truck_upload_car_image);
      sKeys.put("layout/activity_zs_upload_car_image_0", R.layout.activity_zs_upload_car_image);
      // bd_ocr_activity_camera; its key starts layout/bd_ocr, and it has local id 212.
      sKeys.put("layout/bd_ocr_activity_camera_0", R.layout.bd_ocr_activity_camera);
      // dialog_app_update; dialog tags resolve through the same map as activity tags, and this one
      // has local id 213.
      sKeys.put("layout/dialog_app_update_0", R.layout.dialog_app_update);
      sKeys.put("layout/dialog_car_info_0", R.layout.dialog_car_info);
      sKeys.put("layout/dialog_commission_bank_confirm_0", R.layout.dialog_commission_bank_confirm);
      sKeys.put("layout/dialog_commission_enterprise_bank_confirm_0", R.layout.dialog_commission_enterprise_bank_confirm);
      sKeys.put("layout/dialog_commission_feedback_0", R.layout.dialog_commission_feedback);
      sKeys.put("layout/dialog_common_checkbox_0", R.layout.dialog_common_checkbox);
      sKeys.put("layout/dialog_confirm_0", R.layout.dialog_confirm);
      sKeys.put("layout/dialog_dispute_performance_0", R.layout.dialog_dispute_performance);
      sKeys.put("layout/dialog_equity_notice_0", R.layout.dialog_equity_notice);
      sKeys.put("layout/dialog_fragment_ble_guide_0", R.layout.dialog_fragment_ble_guide);
      sKeys.put("layout/dialog_higher_and_lower_0", R.layout.dialog_higher_and_lower);
      sKeys.put("layout/dialog_input_address_0", R.layout.dialog_input_address);
      sKeys.put("layout/dialog_input_obu_0", R.layout.dialog_input_obu);
      sKeys.put("layout/dialog_intended_order_history_0", R.layout.dialog_intended_order_history);
      sKeys.put("layout/dialog_letter_of_attorney_0", R.layout.dialog_letter_of_attorney);
      sKeys.put("layout/dialog_license_plate_check_0", R.layout.dialog_license_plate_check);
      // dialog_list. Its key differs from layout/dialog_list_check_0 on the next line, and HashMap
      // matches whole strings, so neither entry shadows the other.
      sKeys.put("layout/dialog_list_0", R.layout.dialog_list);
      sKeys.put("layout/dialog_list_check_0", R.layout.dialog_list_check);
      sKeys.put("layout/dialog_popover_menu_0", R.layout.dialog_popover_menu);
      sKeys.put("layout/dialog_real_name_0", R.layout.dialog_real_name);
      sKeys.put("layout/dialog_select_bank_address_0", R.layout.dialog_select_bank_address);
      sKeys.put("layout/dialog_select_bank_name_0", R.layout.dialog_select_bank_name);
      sKeys.put("layout/dialog_select_bank_type_0", R.layout.dialog_select_bank_type);
      sKeys.put("layout/dialog_select_color_0", R.layout.dialog_select_color);
      sKeys.put("layout/dialog_select_id_validity_end_0", R.layout.dialog_select_id_validity_end);
      sKeys.put("layout/dialog_select_product_0", R.layout.dialog_select_product);
      sKeys.put("layout/dialog_select_sex_0", R.layout.dialog_select_sex);
      // dialog_select_time_slot, local id 240, block (240 - 1) / 50 = 4.
      sKeys.put("layout/dialog_select_time_slot_0", R.layout.dialog_select_time_slot);
      sKeys.put("layout/dialog_select_yes_0", R.layout.dialog_select_yes);
      sKeys.put("layout/dialog_update_track_0", R.layout.dialog_update_track);
      sKeys.put("layout/dialog_violation_control_dialog_0", R.layout.dialog_violation_control_dialog);
      // fragment_advance_order, local id 244, the first fragment_ entry.
      sKeys.put("layout/fragment_advance_order_0", R.layout.fragment_advance_order);
      sKeys.put("layout/fragment_base_order_0", R.layout.fragment_base_order);
      sKeys.put("layout/fragment_commission_rules_0", R.layout.fragment_commission_rules);
      sKeys.put("layout/fragment_complaint_manage_0", R.layout.fragment_complaint_manage);
      sKeys.put("layout/fragment_create_channel_0", R.layout.fragment_create_channel);
      sKeys.put("layout/fragment_create_dept_0", R.layout.fragment_create_dept);
      sKeys.put("layout/fragment_create_people_0", R.layout.fragment_create_people);
      sKeys.put("layout/fragment_dispute_performance_0", R.layout.fragment_dispute_performance);
      sKeys.put("layout/fragment_help_0", R.layout.fragment_help);
      // fragment_home, local id 253, block (253 - 1) / 50 = 5.
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_intended_order_0", R.layout.fragment_intended_order);
      sKeys.put("layout/fragment_material_0", R.layout.fragment_material);
      sKeys.put("layout/fragment_oneself_performance_0", R.layout.fragment_oneself_performance);
      // fragment_order, local id 257, block 5.
      sKeys.put("layout/fragment_order_0", R.layout.fragment_order);
      sKeys.put("layout/fragment_preorder_0", R.layout.fragment_preorder);
      sKeys.put("layout/fragment_ql_help_0", R.layout.fragment_ql_help);
      sKeys.put("layout/fragment_refund_order_0", R.layout.fragment_refund_order);
      sKeys.put("layout/fragment_remote_bid_order_0", R.layout.fragment_remote_bid_order);
      sKeys.put("layout/fragment_service_0", R.layout.fragment_service);
      sKeys.put("layout/fragment_st_help_0", R.layout.fragment_st_help);
      sKeys.put("layout/fragment_st_service_0", R.layout.fragment_st_service);
      sKeys.put("layout/fragment_team_performance_0", R.layout.fragment_team_performance);
      sKeys.put("layout/fragment_team_performance_search_0", R.layout.fragment_team_performance_search);
      sKeys.put("layout/fragment_user_0", R.layout.fragment_user);
      sKeys.put("layout/fragment_violation_control_0", R.layout.fragment_violation_control);
      // fragment_zs_service, local id 269, the last fragment_ entry.
      sKeys.put("layout/fragment_zs_service_0", R.layout.fragment_zs_service);
      // item_activity_commission_settlement, local id 270, the first item_ entry.
      sKeys.put("layout/item_activity_commission_settlement_0", R.layout.item_activity_commission_settlement);
      sKeys.put("layout/item_activity_complaint_manage_0", R.layout.item_activity_complaint_manage);
      sKeys.put("layout/item_activity_complaint_manage_data_0", R.layout.item_activity_complaint_manage_data);
      sKeys.put("layout/item_activity_course_product_0", R.layout.item_activity_course_product);
      sKeys.put("layout/item_activity_deduction_details_0", R.layout.item_activity_deduction_details);
      sKeys.put("layout/item_activity_enterprise_business_0", R.layout.item_activity_enterprise_business);
      sKeys.put("layout/item_activity_enterprise_etc_list_0", R.layout.item_activity_enterprise_etc_list);
      sKeys.put("layout/item_activity_enterprise_etc_menu_0", R.layout.item_activity_enterprise_etc_menu);
      sKeys.put("layout/item_activity_enterprise_list_0", R.layout.item_activity_enterprise_list);
      sKeys.put("layout/item_activity_etc_details_text_0", R.layout.item_activity_etc_details_text);
      sKeys.put("layout/item_activity_etc_order_details_image_0", R.layout.item_activity_etc_order_details_image);
      sKeys.put("layout/item_activity_etc_outline_0", R.layout.item_activity_etc_outline);
      sKeys.put("layout/item_activity_material_quota_list_0", R.layout.item_activity_material_quota_list);
      // item_activity_obu_activation, local id 283, block (283 - 1) / 50 = 5.
      sKeys.put("layout/item_activity_obu_activation_0", R.layout.item_activity_obu_activation);
      sKeys.put("layout/item_activity_obuchange_list_0", R.layout.item_activity_obuchange_list);
      sKeys.put("layout/item_activity_poster_material_0", R.layout.item_activity_poster_material);
      sKeys.put("layout/item_activity_replenish_apply_record_0", R.layout.item_activity_replenish_apply_record);
      sKeys.put("layout/item_activity_replenish_apply_record_new_0", R.layout.item_activity_replenish_apply_record_new);
      sKeys.put("layout/item_activity_select_new_strategy_0", R.layout.item_activity_select_new_strategy);
      sKeys.put("layout/item_activity_select_strategy_0", R.layout.item_activity_select_strategy);
      sKeys.put("layout/item_activity_service_car_0", R.layout.item_activity_service_car);
      sKeys.put("layout/item_activity_solution_details_0", R.layout.item_activity_solution_details);
      sKeys.put("layout/item_activity_wechat_moments_share_image_0", R.layout.item_activity_wechat_moments_share_image);
      sKeys.put("layout/item_activity_wechat_moments_share_list_details_0", R.layout.item_activity_wechat_moments_share_list_details);
      sKeys.put("layout/item_activity_wechat_moments_share_list_type_0", R.layout.item_activity_wechat_moments_share_list_type);
      sKeys.put("layout/item_activity_withdrawal_list_0", R.layout.item_activity_withdrawal_list);
      sKeys.put("layout/item_activity_withdrawal_record_list_0", R.layout.item_activity_withdrawal_record_list);
      // item_activtiy_payment_record, local id 297; the key must spell the layout name exactly as
      // case 297 does.
      sKeys.put("layout/item_activtiy_payment_record_0", R.layout.item_activtiy_payment_record);
      // item_address, local id 298, block 5.
      sKeys.put("layout/item_address_0", R.layout.item_address);
      sKeys.put("layout/item_advance_order_0", R.layout.item_advance_order);
      sKeys.put("layout/item_amount_list_0", R.layout.item_amount_list);
      // item_amount_records, local id 301, the first one in block 6.
      sKeys.put("layout/item_amount_records_0", R.layout.item_amount_records);
      sKeys.put("layout/item_batch_one_0", R.layout.item_batch_one);
      sKeys.put("layout/item_batch_two_0", R.layout.item_batch_two);
      sKeys.put("layout/item_car_wash_oneself_performance_0", R.layout.item_car_wash_oneself_performance);
      sKeys.put("layout/item_car_wash_team_performance_0", R.layout.item_car_wash_team_performance);
      sKeys.put("layout/item_carwash_channel_performance_0", R.layout.item_carwash_channel_performance);
      sKeys.put("layout/item_carwash_dept_performance_0", R.layout.item_carwash_dept_performance);
      sKeys.put("layout/item_carwash_people_performance_0", R.layout.item_carwash_people_performance);
      sKeys.put("layout/item_channel_0", R.layout.item_channel);
      sKeys.put("layout/item_channel_performance_0", R.layout.item_channel_performance);
      sKeys.put("layout/item_channel_team_mat_0", R.layout.item_channel_team_mat);
      sKeys.put("layout/item_commission_settlement_list_0", R.layout.item_commission_settlement_list);
      // item_commission_settlement_list_old, local id 313, block (313 - 1) / 50 = 6.
      sKeys.put("layout/item_commission_settlement_list_old_0", R.layout.item_commission_settlement_list_old);
      sKeys.put("layout/item_datetime_0", R.layout.item_datetime);
      sKeys.put("layout/item_dept_0", R.layout.item_dept);
      sKeys.put("layout/item_dept_performance_0", R.layout.item_dept_performance);
      sKeys.put("layout/item_dept_team_mat_0", R.layout.item_dept_team_mat);
      sKeys.put("layout/item_dialog_equity_notice_image_0", R.layout.item_dialog_equity_notice_image);
      sKeys.put("layout/item_dialog_fragment_ble_guide_0", R.layout.item_dialog_fragment_ble_guide);
      // item_dialog_hegher_and_lower, local id 320; the _interval variant on the next line is a
      // separate key.
      sKeys.put("layout/item_dialog_hegher_and_lower_0", R.layout.item_dialog_hegher_and_lower);
      sKeys.put("layout/item_dialog_hegher_and_lower_interval_0", R.layout.item_dialog_hegher_and_lower_interval);
      sKeys.put("layout/item_dialog_intended_order_history_0", R.layout.item_dialog_intended_order_history);
      sKeys.put("layout/item_dialog_popover_menu_0", R.layout.item_dialog_popover_menu);
      sKeys.put("layout/item_dialog_select_product_0", R.layout.item_dialog_select_product);
      sKeys.put("layout/item_dialog_select_strategy_0", R.layout.item_dialog_select_strategy);
      sKeys.put("layout/item_dialog_select_time_slot_date_0", R.layout.item_dialog_select_time_slot_date);
      sKeys.put("layout/item_dialog_select_time_slot_time_0", R.layout.item_dialog_select_time_slot_time);
      sKeys.put("layout/item_dialog_subordinate_for_work_order_0", R.layout.item_dialog_subordinate_for_work_order);
      sKeys.put("layout/item_dispute_performance_0", R.layout.item_dispute_performance);
      // item_fragment_commission_rules, local id 330, block 6.
      sKeys.put("layout/item_fragment_commission_rules_0", R.layout.item_fragment_commission_rules);
      sKeys.put("layout/item_fragment_commission_rules_car_type_0", R.layout.item_fragment_commission_rules_car_type);
      sKeys.put("layout/item_fragment_commission_rules_data_0", R.layout.item_fragment_commission_rules_data);
      sKeys.put("layout/item_fragment_commission_rules_divider_0", R.layout.item_fragment_commission_rules_divider);
      sKeys.put("layout/item_fragment_commission_rules_other_0", R.layout.item_fragment_commission_rules_other);
      sKeys.put("layout/item_fragment_home_etc_0", R.layout.item_fragment_home_etc);
      sKeys.put("layout/item_fragment_home_service_0", R.layout.item_fragment_home_service);
      sKeys.put("layout/item_fragment_service_discount_0", R.layout.item_fragment_service_discount);
      sKeys.put("layout/item_fragment_service_function_0", R.layout.item_fragment_service_function);
      sKeys.put("layout/item_fragment_service_help_0", R.layout.item_fragment_service_help);
      sKeys.put("layout/item_fragment_service_video_tutorial_0", R.layout.item_fragment_service_video_tutorial);
      sKeys.put("layout/item_fragment_user_fun_0", R.layout.item_fragment_user_fun);
      sKeys.put("layout/item_intended_order_0", R.layout.item_intended_order);
      // item_key_value, local id 343, block (343 - 1) / 50 = 6.
      sKeys.put("layout/item_key_value_0", R.layout.item_key_value);
      sKeys.put("layout/item_layout_condition_0", R.layout.item_layout_condition);
      sKeys.put("layout/item_license_plate_color_0", R.layout.item_license_plate_color);
      sKeys.put("layout/item_mat_in_order_0", R.layout.item_mat_in_order);
      sKeys.put("layout/item_mat_in_order_new_0", R.layout.item_mat_in_order_new);
      sKeys.put("layout/item_mat_out_order_0", R.layout.item_mat_out_order);
      sKeys.put("layout/item_mat_out_order_new_0", R.layout.item_mat_out_order_new);
      // item_mat_quota, local id 350, the last one in block 6.
      sKeys.put("layout/item_mat_quota_0", R.layout.item_mat_quota);
      // item_material_segment, local id 351, the first one in block 7.
      sKeys.put("layout/item_material_segment_0", R.layout.item_material_segment);
      sKeys.put("layout/item_mini_no_post_0", R.layout.item_mini_no_post);
      sKeys.put("layout/item_mini_opening_0", R.layout.item_mini_opening);
      sKeys.put("layout/item_mini_posted_0", R.layout.item_mini_posted);
      // item_obu. layout/item_obu_0 and layout/item_obu_activate_0 are separate keys, so a lookup
      // never returns one for the other.
      sKeys.put("layout/item_obu_0", R.layout.item_obu);
      sKeys.put("layout/item_obu_activate_0", R.layout.item_obu_activate);
      sKeys.put("layout/item_obu_issue_0", R.layout.item_obu_issue);
      sKeys.put("layout/item_oneself_performance_0", R.layout.item_oneself_performance);
      sKeys.put("layout/item_open_fail_0", R.layout.item_open_fail);
      sKeys.put("layout/item_open_success_0", R.layout.item_open_success);
      sKeys.put("layout/item_opening_0", R.layout.item_opening);
      sKeys.put("layout/item_people_0", R.layout.item_people);
      sKeys.put("layout/item_people_performance_0", R.layout.item_people_performance);
      sKeys.put("layout/item_people_team_mat_0", R.layout.item_people_team_mat);
      sKeys.put("layout/item_performance_product_0", R.layout.item_performance_product);
      sKeys.put("layout/item_performance_quantity_0", R.layout.item_performance_quantity);
      sKeys.put("layout/item_post_info_0", R.layout.item_post_info);
      // item_pre_order, local id 368, block (368 - 1) / 50 = 7.
      sKeys.put("layout/item_pre_order_0", R.layout.item_pre_order);
      sKeys.put("layout/item_preorder_order_0", R.layout.item_preorder_order);
      sKeys.put("layout/item_preorder_refund_order_0", R.layout.item_preorder_refund_order);
      sKeys.put("layout/item_qilu_performance_0", R.layout.item_qilu_performance);
      sKeys.put("layout/item_recommend_0", R.layout.item_recommend);
      sKeys.put("layout/item_refund_deposit_record_0", R.layout.item_refund_deposit_record);
      sKeys.put("layout/item_region_performance_0", R.layout.item_region_performance);
      sKeys.put("layout/item_region_performance_details_0", R.layout.item_region_performance_details);
      sKeys.put("layout/item_remote_bid_order_0", R.layout.item_remote_bid_order);
      sKeys.put("layout/item_remote_product_0", R.layout.item_remote_product);
      sKeys.put("layout/item_seal_mat_0", R.layout.item_seal_mat);
      sKeys.put("layout/item_seal_order_0", R.layout.item_seal_order);
      // item_sec_account_list, local id 380, block 7.
      sKeys.put("layout/item_sec_account_list_0", R.layout.item_sec_account_list);
      sKeys.put("layout/item_sec_data_list_0", R.layout.item_sec_data_list);
      sKeys.put("layout/item_segment_detail_0", R.layout.item_segment_detail);
      sKeys.put("layout/item_select_contact_0", R.layout.item_select_contact);
      sKeys.put("layout/item_stock_0", R.layout.item_stock);
      sKeys.put("layout/item_team_performance_0", R.layout.item_team_performance);
      sKeys.put("layout/item_team_stock_0", R.layout.item_team_stock);
      sKeys.put("layout/item_to_do_list_0", R.layout.item_to_do_list);
      sKeys.put("layout/item_todo_tab_0", R.layout.item_todo_tab);
      sKeys.put("layout/item_upload_file_0", R.layout.item_upload_file);
      sKeys.put("layout/item_violation_control_0", R.layout.item_violation_control);
      // layout_etc_type. Its key holds 'layout' twice: the fixed prefix and the first word of the
      // name.
      sKeys.put("layout/layout_etc_type_0", R.layout.layout_etc_type);
      sKeys.put("layout/layout_select_bank_name_0", R.layout.layout_select_bank_name);
      sKeys.put("layout/layout_team_mat_0", R.layout.layout_team_mat);
      // view_pictrue, local id 394, block (394 - 1) / 50 = 7.
      sKeys.put("layout/view_pictrue_0", R.layout.view_pictrue);
      // view_pictrue_car_head, local id 395, block 7.
      sKeys.put("layout/view_pictrue_car_head_0", R.layout.view_pictrue_car_head);
      // activiyt_image, local id 396, the last put here as in INTERNAL_LAYOUT_ID_LOOKUP; (396 - 1)
      // / 50 = 7 sends it to internalGetViewDataBinding7.
      sKeys.put("layout/activiyt_image_0", R.layout.activiyt_image);
    }
  }
}
