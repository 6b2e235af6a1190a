/*
 * Presenter for the company invoice form. It checks the text fields, showing a toast on the first
 * bad one. It then uploads the chosen images through requestUploadFilePic and joins the returned
 * paths into comma lists. Finally it sends one setIncoiceInfo request and passes resCode and
 * resMsg to mView. The special flow uploads three image groups in sequence, each starting from the
 * previous group's listener, while the common flow uploads one group. Both flows share the path
 * and failed-index fields, which each submit resets first. They also read invoiceType, which
 * setInvoiceType must store before submitting, and the infoId from the hosting context.
 */
package com.teltarex.crowdsourcing.employers.userinfomodule.MVP.Presenter.Implement.Fragment;

import android.widget.EditText;

import com.alibaba.fastjson.JSONObject;
import com.telvatia.crowdsourcing.commonmodule.HttpRequest.Common_HttpRequestMethod;
import com.telvatia.crowdsourcing.commonmodule.HttpRequest.ResultListener.Common_ResultDataListener;
import com.telvatia.crowdsourcing.commonmodule.HttpRequest.ResultListener.Common_ResultListener;
import com.telvatia.crowdsourcing.commonmodule.Lintener.Common_UploadPicResultListener;
import com.telvatia.crowdsourcing.commonmodule.MVP.Model.Bean.CommonBean.Common_KeyValue;
import com.telvatia.crowdsourcing.commonmodule.MVP.Model.Bean.CommonBean.Common_RequestBean;
import com.telvatia.crowdsourcing.commonmodule.MVP.Model.Implement.Common_Base_HttpRequest_Implement;
import com.telvatia.crowdsourcing.commonmodule.MVP.Model.Interface.Common_Base_HttpRequest_Interface;
import com.telvatia.crowdsourcing.commonmodule.MVP.Presenter.Implement.Project.Common_ProjectUtil_Implement;
import com.telvatia.crowdsourcing.commonmodule.MVP.Presenter.Interface.Project.Common_ProjectUtil_Interface;
import com.telvatia.crowdsourcing.commonmodule.Util.MyAnimation;
import com.teltarex.crowdsourcing.employers.userinfomodule.MVP.Contract.Activity.EM_UserInfo_InvoiceInfo_Contract;
import com.teltarex.crowdsourcing.employers.userinfomodule.MVP.Contract.Fragment.EM_Userinfo_Fragment_Invoice_Company_Contract;
import com.zalsavex.lib.CheckUtils;
import com.zalsavex.lib.L;
import com.zalsavex.lib.Textutils;
import com.zalsavex.lib.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EM_Userinfo_Invoice_Company_Presenter extends EM_Userinfo_Fragment_Invoice_Company_Contract.Presenter {
    /**
     * Stored by setInvoiceType and written under the "incoiceType" key by both parameter builders,
     * so it must be set before either submit method runs.
     */
    private int invoiceType;

    /**
     * Paths returned by the common upload, each followed by a comma, e.g. "p1,p2,". The trailing
     * comma is cut off before sending. The FailImageIndex partner collects the upload indices of
     * failed images in the same comma-terminated form.
     */
    String commonBusinessLicense = "";
    String commonBusinessLicenseFailImageIndex = "";

    /**
     * One path string and one failed-index string for each of the three special image groups.
     * submitSpecial clears all six before uploading, so paths from an earlier submit are not
     * carried over.
     */
    String specialBusinessLicense = "";
    String specialBusinessLicenseFailImageIndex = "";
    String specialTaxCertificate = "";
    String specialTaxCertificateFailImageIndex = "";
    String specialQualificAuthentic = "";
    String specialQualificAuthenticFailImageIndex = "";
    /**
     * Set to 0 in submitSpecial and raised by one as each special image group finishes, so it
     * reaches 3 once all three groups complete.
     */
    int specialPicUpFinishTypeCount;

    Common_Base_HttpRequest_Interface mCommonBaseHttpRequestInterface = new Common_Base_HttpRequest_Implement();
    Common_ProjectUtil_Interface mCommonProjectUtilInterface = new Common_ProjectUtil_Implement();

    @Override
    public void setInvoiceType(int invoiceType) {
        this.invoiceType = invoiceType;
    }

    @Override
    public int getInvoiceType() {
        return invoiceType;
    }

    /**
     * Asks the annotation endpoint with no parameters and picks the text by type: 0 reads
     * "companyCom" and 1 reads "companySpe". Any other type leaves the text empty, so no dialog
     * appears. A failed request also shows nothing.
     */
    @Override
    public void requestTip(final int type) {
        mCommonBaseHttpRequestInterface.requestData(context, "api/member/invoice/requestInvoiceAnnotation.do", new HashMap<String, Object>(), new Common_ResultDataListener() {
            @Override
            public void onResult(boolean isSucc, String msg, Common_RequestBean request_bean) {
                if (isSucc) {
                    JSONObject jsonObject = JSONObject.parseObject(request_bean.getData().toString());
                    String contentTxt = "";
                    if (type == 0) {
                        contentTxt = jsonObject.getString("companyCom");
                    } else if (1 == type) {
                        contentTxt = jsonObject.getString("companySpe");
                    }
                    // getString gives null when the key is absent. The dialog opens only when
                    // CheckUtils.checkStringNoNull accepts the text.
                    if (CheckUtils.checkStringNoNull(contentTxt)) {
                        mView.showTipDialog(contentTxt);
                    }
                }
            }
        }, true, Common_HttpRequestMethod.GET);
    }

    /**
     * Checks run in a fixed order and the first failure returns: null returns false with no toast,
     * then empty, then more than 30 characters, then CheckUtils.isAttack2. Only the last check
     * also shakes the field. For example, a 31-character title shows only the length toast.
     */
    public boolean checkInvoiceHead(EditText editText) {
        String content = Textutils.getEditText(editText);
        if (null == content) {
            return false;
        }
        if (content.isEmpty()) {
            ToastUtils.WarnImageToast(context, "发票抬头信息不能为空！");
            return false;
        }

        if (content.length() > 30) {
            ToastUtils.WarnImageToast(context, "发票抬头不能超过30个字符！");
            return false;
        }

        if (!CheckUtils.isAttack2(content)) {
            ToastUtils.WarnImageToast(context, "发票抬头中不能包含非法字符！");
            editText.startAnimation(MyAnimation.shakeAnimation(5));
            return false;
        }
        return true;
    }

    /**
     * Same order as checkInvoiceHead, with a 50-character limit on the taxpayer identification
     * number. Used only by submitCommon.
     */
    public boolean checkInvoiceCompanyTaxpayerIdentifyNumber(EditText editText) {
        String content = Textutils.getEditText(editText);
        if (null == content) {
            return false;
        }
        if (content.isEmpty()) {
            ToastUtils.WarnImageToast(context, "纳税人识别号不能为空！");
            return false;
        }

        if (content.length() > 50) {
            ToastUtils.WarnImageToast(context, "纳税人识别号不能超过50个字符！");
            return false;
        }

        if (!CheckUtils.isAttack2(content)) {
            ToastUtils.WarnImageToast(context, "纳税人识别号中不能包含非法字符！");
            editText.startAnimation(MyAnimation.shakeAnimation(5));
            return false;
        }
        return true;
    }

    /**
     * Same pattern with a 50-character limit, applied to the tax registration number in
     * submitSpecial.
     */
    public boolean checkInvoiceInfoCompanyTaxRegisterNum(EditText editText) {
        String content = Textutils.getEditText(editText);
        if (null == content) {
            return false;
        }
        if (content.isEmpty()) {
            ToastUtils.WarnImageToast(context, "税务登记证号不能为空！");
            return false;
        }

        if (content.length() > 50) {
            ToastUtils.WarnImageToast(context, "税务登记证号不能超过50个字符！");
            return false;
        }

        if (!CheckUtils.isAttack2(content)) {
            ToastUtils.WarnImageToast(context, "税务登记证号中不能包含非法字符！");
            editText.startAnimation(MyAnimation.shakeAnimation(5));
            return false;
        }
        return true;
    }


    /**
     * Same pattern with a 50-character limit for the bank name.
     */
    public boolean checkInvoiceInfoCompanyBankName(EditText editText) {
        String content = Textutils.getEditText(editText);
        if (null == content) {
            return false;
        }
        if (content.isEmpty()) {
            ToastUtils.WarnImageToast(context, "基本开户银行名称不能为空！");
            return false;
        }

        if (content.length() > 50) {
            ToastUtils.WarnImageToast(context, "基本开户银行名称不能超过50个字符！");
            return false;
        }

        if (!CheckUtils.isAttack2(content)) {
            ToastUtils.WarnImageToast(context, "基本开户银行名称中不能包含非法字符！");
            editText.startAnimation(MyAnimation.shakeAnimation(5));
            return false;
        }
        return true;
    }

    /**
     * The length must fall in 13 to 19 characters inclusive. A 12-character value fails the lower
     * check, a 20-character value fails the upper one, and a 16-character value goes on to the
     * isAttack2 check. Length counts characters of any kind.
     */
    public boolean checkInvoiceInfoCompanyAccount(EditText editText) {
        String content = Textutils.getEditText(editText);
        if (null == content) {
            return false;
        }
        if (content.isEmpty()) {
            ToastUtils.WarnImageToast(context, "基本开户账号不能为空！");
            return false;
        }

        if (content.length() < 13) {
            ToastUtils.WarnImageToast(context, "基本开户账号不能小于13个字符！");
            return false;
        }

        if (content.length() > 19) {
            ToastUtils.WarnImageToast(context, "基本开户账号不能超过19个字符！");
            return false;
        }

        if (!CheckUtils.isAttack2(content)) {
            ToastUtils.WarnImageToast(context, "基本开户账号中不能包含非法字符！");
            editText.startAnimation(MyAnimation.shakeAnimation(5));
            return false;
        }
        return true;
    }


    /**
     * Same pattern with a 50-character limit for the registered address.
     */
    public boolean checkInvoiceInfoCompanyRegisterAddress(EditText editText) {
        String content = Textutils.getEditText(editText);
        if (null == content) {
            return false;
        }
        if (content.isEmpty()) {
            ToastUtils.WarnImageToast(context, "注册场所地址不能为空！");
            return false;
        }

        if (content.length() > 50) {
            ToastUtils.WarnImageToast(context, "注册场所地址不能超过50个字符！");
            return false;
        }

        if (!CheckUtils.isAttack2(content)) {
            ToastUtils.WarnImageToast(context, "注册场所地址中不能包含非法字符！");
            editText.startAnimation(MyAnimation.shakeAnimation(5));
            return false;
        }
        return true;
    }


    /**
     * Same pattern with a 50-character limit for the registered fixed phone.
     */
    public boolean checkInvoiceInfoCompanyCall(EditText editText) {
        String content = Textutils.getEditText(editText);
        if (null == content) {
            return false;
        }
        if (content.isEmpty()) {
            ToastUtils.WarnImageToast(context, "注册固话不能为空！");
            return false;
        }

        if (content.length() > 50) {
            ToastUtils.WarnImageToast(context, "注册固话不能超过50个字符！");
            return false;
        }

        if (!CheckUtils.isAttack2(content)) {
            ToastUtils.WarnImageToast(context, "注册固话中不能包含非法字符！");
            editText.startAnimation(MyAnimation.shakeAnimation(5));
            return false;
        }
        return true;
    }

    /**
     * The checks are joined with ||, so evaluation stops at the first failing field. The user sees
     * at most one toast per tap, and later fields stay unchecked until earlier ones pass.
     */
    @Override
    public void submitSpecial(EditText mInvoiceCompanyTitle, EditText mEmUserInfoInvoiceInfoCompanyTaxRegisterNum, EditText mEmUserInfoInvoiceInfoCompanyBankName, EditText mEmUserInfoInvoiceInfoCompanyAccount, EditText mEmUserInfoInvoiceInfoCompanyRegisterAddress, EditText mEmUserInfoInvoiceInfoCompanyCall, final List<String> Special_Business_License, final List<String> Special_Tax_Register, final List<String> Special_Taxpayer) {
        if (!checkInvoiceHead(mInvoiceCompanyTitle)
                || !checkInvoiceInfoCompanyTaxRegisterNum(mEmUserInfoInvoiceInfoCompanyTaxRegisterNum)
                || !checkInvoiceInfoCompanyBankName(mEmUserInfoInvoiceInfoCompanyBankName)
                || !checkInvoiceInfoCompanyAccount(mEmUserInfoInvoiceInfoCompanyAccount)
                || !checkInvoiceInfoCompanyRegisterAddress(mEmUserInfoInvoiceInfoCompanyRegisterAddress)
                || !checkInvoiceInfoCompanyCall(mEmUserInfoInvoiceInfoCompanyCall)
        ) {
            return;
        }

        // All three image groups must be non-empty before any upload starts, so nothing is
        // uploaded when one group is missing.
        if (Special_Business_License.size() <= 0) {
            ToastUtils.WarnImageToast(context, "请上传营业执照复印件！");
            return;
        }

        if (Special_Tax_Register.size() <= 0) {
            ToastUtils.WarnImageToast(context, "请上传税务登记复印件！");
            return;
        }

        if (Special_Taxpayer.size() <= 0) {
            ToastUtils.WarnImageToast(context, "请上传一般纳税人资格热证复印件！");
            return;
        }

        // The values are read once here into final locals, so the request that runs after the
        // uploads sends these values even if the fields change while uploading.
        final String invoiceTitle = Textutils.getEditText(mInvoiceCompanyTitle); //发票抬头
        final String taxCertificate = Textutils.getEditText(mEmUserInfoInvoiceInfoCompanyTaxRegisterNum); //税务登记证号
        final String openingBank = Textutils.getEditText(mEmUserInfoInvoiceInfoCompanyBankName); //基本开户银行
        final String accountNumber = Textutils.getEditText(mEmUserInfoInvoiceInfoCompanyAccount); //基本开户账号
        final String registrationPlace = Textutils.getEditText(mEmUserInfoInvoiceInfoCompanyRegisterAddress); //注册场所
        final String fixPhone = Textutils.getEditText(mEmUserInfoInvoiceInfoCompanyCall); //固定电话

        // The fields outlive each call. Without this reset, a second submit would append new paths
        // to the previous submit's lists.
        specialBusinessLicense = "";
        specialBusinessLicenseFailImageIndex = "";
        specialTaxCertificate = "";
        specialTaxCertificateFailImageIndex = "";
        specialQualificAuthentic = "";
        specialQualificAuthenticFailImageIndex = "";

        specialPicUpFinishTypeCount = 0;//上传图片的类别总和的数量
        // Each group starts only after the previous group's listener reports success. The up*
        // methods report true whenever their upload finishes, even with failed images, and report
        // false only for an empty list. So failed images do not stop the chain; they only produce
        // a toast.
        upSpecialBusinessLicense(Special_Business_License, new Common_ResultListener() {
            @Override
            public void onResult(boolean isSucc, String msg, String request) {
                if (isSucc) {
                    upSpecialTaxCertificate(Special_Tax_Register, new Common_ResultListener() {
                        @Override
                        public void onResult(boolean isSucc, String msg, String request) {
                            if (isSucc) {
                                upSpecialQualificAuthentic(Special_Taxpayer, new Common_ResultListener() {
                                    @Override
                                    public void onResult(boolean isSucc, String msg, String request) {
                                        if (isSucc) {
                                            // Each list drops its trailing comma before being
                                            // sent, e.g. "p1,p2," becomes "p1,p2".
                                            requestSetIncoiceInfo(invoiceTitle, taxCertificate, openingBank, accountNumber, registrationPlace, fixPhone, specialBusinessLicense.substring(0, specialBusinessLicense.length() - 1), specialTaxCertificate.substring(0, specialTaxCertificate.length() - 1), specialQualificAuthentic.substring(0, specialQualificAuthentic.length() - 1));
                                        }
                                    }
                                });
                            }
                        }
                    });
                }
            }
        });
    }

    /**
     * Each local path is paired with its position 0..n-1. The uploader hands that position back as
     * currentIndex, which is what the failure toast lists. Callbacks with isFinish false append
     * one result each. The isFinish true callback appends its own result in the same way, then
     * reports failures, raises the counter and signals the caller.
     */
    private void upSpecialBusinessLicense(List<String> Special_Business_License, final Common_ResultListener resultListener) {
        if (Special_Business_License.size() > 0) {
            List<Common_KeyValue<Integer, String>> uploadPaths = new ArrayList<>(); //上传图片路径
            for (int i = 0; i < Special_Business_License.size(); i++) {
                uploadPaths.add(new Common_KeyValue<>(i, Special_Business_License.get(i)));
            }
            mCommonProjectUtilInterface.requestUploadFilePic(context, uploadPaths, "2", new Common_UploadPicResultListener() {
                @Override
                public void onResult(boolean isFinish, boolean isSucc, int currentIndex, String msg, String url) {
                    if (isFinish) { //代表浏览图片全部上传完成
                        if (isSucc) { //成功
                            // The url argument is parsed as JSON, and its "path" value is what
                            // gets stored.
                            specialBusinessLicense = specialBusinessLicense + (JSONObject.parseObject(url).getString("path")) + ",";
                            L.e("===上传营业执照复印件全部完成并且全部成功=====", specialBusinessLicense.substring(0, specialBusinessLicense.length() - 1));
                        } else {
                            specialBusinessLicenseFailImageIndex = specialBusinessLicenseFailImageIndex + currentIndex + ",";
                        }
                        // Failures are reported after the last result is added. If images 1 and 3
                        // failed, the index string "1,3," is shown as "1,3".
                        if (!specialBusinessLicenseFailImageIndex.isEmpty()) { //说明有图片上传失败
                            ToastUtils.WarnImageToast(context, "营业执照复印件失败图片:" + specialBusinessLicenseFailImageIndex.substring(0, specialBusinessLicenseFailImageIndex.length() - 1));
                        }
                        specialPicUpFinishTypeCount++;
                        // Reports success to the chain no matter how many images failed. The
                        // caller's third argument is always empty here.
                        resultListener.onResult(true, "上传营业执照复印件全部完成", "");
                    } else {
                        if (isSucc) { //成功
                            specialBusinessLicense = specialBusinessLicense + (JSONObject.parseObject(url).getString("path")) + ",";
                            L.e("===上传营业执照复印件单张图片上传完成url=====", specialBusinessLicense.substring(0, specialBusinessLicense.length() - 1));
                        } else { //失败
                            specialBusinessLicenseFailImageIndex = specialBusinessLicenseFailImageIndex + currentIndex + ",";
                        }
                    }
                }
            });
        } else {
            // An empty list reports false, which stops the chain in submitSpecial before the next
            // group.
            resultListener.onResult(false, "营业执照复印件为空！", "");
        }
    }

    /**
     * Same upload-and-collect steps as upSpecialBusinessLicense, applied to the tax registration
     * images and collected into specialTaxCertificate.
     */
    private void upSpecialTaxCertificate(List<String> Special_Tax_Register, final Common_ResultListener resultListener) {
        if (Special_Tax_Register.size() > 0) {
            List<Common_KeyValue<Integer, String>> uploadPaths = new ArrayList<>(); //上传图片路径
            for (int i = 0; i < Special_Tax_Register.size(); i++) {
                uploadPaths.add(new Common_KeyValue<>(i, Special_Tax_Register.get(i)));
            }
            mCommonProjectUtilInterface.requestUploadFilePic(context, uploadPaths, "2", new Common_UploadPicResultListener() {
                @Override
                public void onResult(boolean isFinish, boolean isSucc, int currentIndex, String msg, String url) {
                    if (isFinish) { //代表浏览图片全部上传完成
                        if (isSucc) { //成功
                            specialTaxCertificate = specialTaxCertificate + (JSONObject.parseObject(url).getString("path")) + ",";
                            L.e("===上传税务登记证复印件全部完成并且全部成功=====", specialTaxCertificate.substring(0, specialTaxCertificate.length() - 1));
                        } else {
                            specialTaxCertificateFailImageIndex = specialTaxCertificateFailImageIndex + currentIndex + ",";
                        }
                        if (!specialTaxCertificateFailImageIndex.isEmpty()) { //说明有图片上传失败
                            ToastUtils.WarnImageToast(context, "税务登记证复印件失败图片:" + specialTaxCertificateFailImageIndex.substring(0, specialTaxCertificateFailImageIndex.length() - 1));
                        }
                        specialPicUpFinishTypeCount++;
                        resultListener.onResult(true, "上传税务登记证复印件全部完成", "");
                    } else {
                        if (isSucc) { //成功
                            specialTaxCertificate = specialTaxCertificate + (JSONObject.parseObject(url).getString("path")) + ",";
                            L.e("===上传税务登记证复印件单张图片上传完成url=====", specialTaxCertificate.substring(0, specialTaxCertificate.length() - 1));
                        } else { //失败
                            specialTaxCertificateFailImageIndex = specialTaxCertificateFailImageIndex + currentIndex + ",";
                        }
                    }
                }
            });
        } else {
            resultListener.onResult(false, "税务登记证复印件为空！", "");
        }
    }

    /**
     * Same upload-and-collect steps for the general-taxpayer qualification images. Its success
     * callback is the one that triggers the final request in submitSpecial.
     */
    private void upSpecialQualificAuthentic(List<String> Special_Taxpayer, final Common_ResultListener resultListener) {
        if (Special_Taxpayer.size() > 0) {
            List<Common_KeyValue<Integer, String>> uploadPaths = new ArrayList<>(); //上传图片路径
            for (int i = 0; i < Special_Taxpayer.size(); i++) {
                uploadPaths.add(new Common_KeyValue<>(i, Special_Taxpayer.get(i)));
            }
            mCommonProjectUtilInterface.requestUploadFilePic(context, uploadPaths, "2", new Common_UploadPicResultListener() {
                @Override
                public void onResult(boolean isFinish, boolean isSucc, int currentIndex, String msg, String url) {
                    if (isFinish) { //代表浏览图片全部上传完成
                        if (isSucc) { //成功
                            specialQualificAuthentic = specialQualificAuthentic + (JSONObject.parseObject(url).getString("path")) + ",";
                            L.e("===上传一般纳税人资格认证复印件全部完成并且全部成功=====", specialQualificAuthentic.substring(0, specialQualificAuthentic.length() - 1));
                        } else {
                            specialQualificAuthenticFailImageIndex = specialQualificAuthenticFailImageIndex + currentIndex + ",";
                        }
                        if (!specialQualificAuthenticFailImageIndex.isEmpty()) { //说明有图片上传失败
                            ToastUtils.WarnImageToast(context, "一般纳税人资格认证复印件失败图片:" + specialQualificAuthenticFailImageIndex.substring(0, specialQualificAuthenticFailImageIndex.length() - 1));
                        }
                        specialPicUpFinishTypeCount++;
                        resultListener.onResult(true, "上传一般纳税人资格认证复印件全部完成", "");
                    } else {
                        if (isSucc) { //成功
                            specialQualificAuthentic = specialQualificAuthentic + (JSONObject.parseObject(url).getString("path")) + ",";
                            L.e("===上传一般纳税人资格认证复印件单张图片上传完成url=====", specialQualificAuthentic.substring(0, specialQualificAuthentic.length() - 1));
                        } else { //失败
                            specialQualificAuthenticFailImageIndex = specialQualificAuthenticFailImageIndex + currentIndex + ",";
                        }
                    }
                }
            });
        } else {
            resultListener.onResult(false, "一般纳税人资格认证复印件为空！", "");
        }
    }

    /**
     * Common flow: checks the title and the taxpayer number, requires at least one business
     * licence image, then uploads that single group and sends the request from the upload's finish
     * callback.
     */
    @Override
    public void submitCommon(EditText mInvoiceCompanyTitle, EditText mInvoiceCompanyTaxpayerIdentifyNumber, final List<String> Special_Business_License) {
        if (!checkInvoiceHead(mInvoiceCompanyTitle) || !checkInvoiceCompanyTaxpayerIdentifyNumber(mInvoiceCompanyTaxpayerIdentifyNumber)) {
            return;
        }

        if (Special_Business_License.size() <= 0) {
            ToastUtils.WarnImageToast(context, "请上传营业执照复印件！");
            return;
        }

        final String invoiceTitle = Textutils.getEditText(mInvoiceCompanyTitle);
        final String taxpayerId = Textutils.getEditText(mInvoiceCompanyTaxpayerIdentifyNumber);

        if (Special_Business_License.size() > 0) {
            // Cleared here, just before a new upload, so one submit's path list does not carry
            // into the next.
            commonBusinessLicense = "";
            commonBusinessLicenseFailImageIndex = "";

            List<Common_KeyValue<Integer, String>> uploadPaths = new ArrayList<>(); //上传图片路径
            for (int i = 0; i < Special_Business_License.size(); i++) {
                uploadPaths.add(new Common_KeyValue<>(i, Special_Business_License.get(i)));
            }
            mCommonProjectUtilInterface.requestUploadFilePic(context, uploadPaths, "2", new Common_UploadPicResultListener() {
                @Override
                public void onResult(boolean isFinish, boolean isSucc, int currentIndex, String msg, String url) {
                    if (isFinish) { //代表浏览图片全部上传完成
                        if (isSucc) { //成功
                            commonBusinessLicense = commonBusinessLicense + (JSONObject.parseObject(url).getString("path")) + ",";
                            L.e("===上传图片全部完成并且全部成功=====", commonBusinessLicense.substring(0, commonBusinessLicense.length() - 1));
                        } else {
                            commonBusinessLicenseFailImageIndex = commonBusinessLicenseFailImageIndex + currentIndex + ",";
                        }
                        if (!commonBusinessLicenseFailImageIndex.isEmpty()) { //说明有图片上传失败
                            ToastUtils.WarnImageToast(context, "失败图片:" + commonBusinessLicenseFailImageIndex.substring(0, commonBusinessLicenseFailImageIndex.length() - 1));
                        }

                        // Sent as soon as the finish callback has been handled, even if some
                        // images failed. The trailing comma is cut the same way as in the special
                        // flow, and this flow does not touch the special counter.
                        requestSetIncoiceInfo(invoiceTitle, taxpayerId, commonBusinessLicense.substring(0, commonBusinessLicense.length() - 1));
                    } else {
                        if (isSucc) { //成功
                            commonBusinessLicense = commonBusinessLicense + (JSONObject.parseObject(url).getString("path")) + ",";
                            L.e("===单张图片上传完成url=====", commonBusinessLicense.substring(0, commonBusinessLicense.length() - 1));
                        } else { //失败
                            commonBusinessLicenseFailImageIndex = commonBusinessLicenseFailImageIndex + currentIndex + ",";
                        }
                    }
                }
            });
        } else {
            requestSetIncoiceInfo(invoiceTitle, taxpayerId, "");
        }
    }


    /**
     * Overload for the special flow. It builds the nine-value map and hands it to the map-based
     * request.
     */
    private void requestSetIncoiceInfo(String invoiceTitle, String taxCertificate, String openingBank, String accountNumber, String registrationPlace, String fixPhone, String imgPath_businessLicense, String imgPath_taxCertificate, String imgPath_qualificAuthentic) {
        requestSetIncoiceInfo(getSetIncoiceInfoSpecial_Params(invoiceTitle, taxCertificate, openingBank, accountNumber, registrationPlace, fixPhone, imgPath_businessLicense, imgPath_taxCertificate, imgPath_qualificAuthentic));
    }

    /**
     * Overload for the common flow. It builds the three-value map and hands it to the same
     * request.
     */
    private void requestSetIncoiceInfo(String invoiceTitle, String taxpayerId, String imgPath_businessLicense) {
        requestSetIncoiceInfo(getSetIncoiceInfoCommon_Params(invoiceTitle, taxpayerId, imgPath_businessLicense));
    }

    /**
     * Sends the map to setIncoiceInfo.do with GET. The view is called only when the call succeeds
     * and carries data, so a failed request gives the view no callback from here.
     */
    public void requestSetIncoiceInfo(final Map<String, Object> params) {
        mCommonBaseHttpRequestInterface.requestData(context, "api/member/incoice/setIncoiceInfo.do", params, new Common_ResultDataListener() {
            @Override
            public void onResult(boolean isSucc, String msg, Common_RequestBean request_bean) {
                if (isSucc && (null != request_bean.getData())) {
                    JSONObject jsonObject = JSONObject.parseObject(request_bean.getData().toString());
                    final String resCode = jsonObject.getString("resCode");
                    final String resMsg = jsonObject.getString("resMsg");
                    mView.requestSetIncoiceInfoFinish(resCode, resMsg);
                }
            }
        }, true, Common_HttpRequestMethod.GET);
    }

    /**
     * The tax registration number goes under the "taxpayerId" key, the same key the common flow
     * uses for the taxpayer number. invoiceRole is always 2 in both builders.
     */
    public Map<String, Object> getSetIncoiceInfoSpecial_Params(String invoiceTitle, String taxCertificate, String openingBank, String accountNumber, String registrationPlace, String fixPhone, String imgPath_businessLicense, String imgPath_taxCertificate, String imgPath_qualificAuthentic) {
        Map<String, Object> params = new HashMap<>();
        params.put("incoiceType", invoiceType);
        params.put("invoiceTitle", invoiceTitle);
        params.put("taxpayerId", taxCertificate);
        params.put("openingBank", openingBank);
        params.put("accountNumber", accountNumber);
        params.put("registrationPlace", registrationPlace);
        params.put("fixPhone", fixPhone);
        params.put("invoiceRole", 2);
        params.put("imgPath_businessLicense", imgPath_businessLicense);
        params.put("imgPath_taxCertificate", imgPath_taxCertificate);
        params.put("imgPath_qualificAuthentic", imgPath_qualificAuthentic);
        // context must implement EM_UserInfo_InvoiceInfo_Contract.View, or the cast throws
        // ClassCastException. infoId is added only when that view returns a non-empty id; an empty
        // id leaves the key out of the map.
        if (!((EM_UserInfo_InvoiceInfo_Contract.View) context).getInvoiceInfoId().isEmpty()) {
            params.put("infoId", ((EM_UserInfo_InvoiceInfo_Contract.View) context).getInvoiceInfoId());
        }
        return params;
    }

    /**
     * Builds the common flow's parameters, a subset of the special map: type, title, taxpayer
     * number, role and licence paths, plus infoId under the same rule.
     */
    public Map<String, Object> getSetIncoiceInfoCommon_Params(String invoiceTitle, String taxpayerId, String imgPath_businessLicense) {
        Map<String, Object> params = new HashMap<>();
        params.put("incoiceType", invoiceType);
        params.put("invoiceTitle", invoiceTitle);
        params.put("taxpayerId", taxpayerId);
        params.put("invoiceRole", 2);
        params.put("imgPath_businessLicense", imgPath_businessLicense);
        if (!((EM_UserInfo_InvoiceInfo_Contract.View) context).getInvoiceInfoId().isEmpty()) {
            params.put("infoId", ((EM_UserInfo_InvoiceInfo_Contract.View) context).getInvoiceInfoId());
        }
        return params;
    }
}
