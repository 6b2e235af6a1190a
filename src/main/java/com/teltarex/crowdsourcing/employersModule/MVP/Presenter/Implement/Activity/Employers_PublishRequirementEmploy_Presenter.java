/*
 * Validates and submits an employment requirement posting. initPresenter must run first, because
 * it stores the requirement bean and creates the project and HTTP helpers used later.
 * checkReleaseParams validates the reward and the registration period, copies the form values into
 * fields, resolves the region ids and joins the value-added service codes. It then either uploads
 * the attachments and releases once they have all succeeded, or releases at once.
 * getIssueTask_Params builds the request from those fields and the bean, requestRelease sends it
 * and reports success through issueTaskSuccess, while getWriteYourNeedPriceData separately loads
 * value-added service pricing.
 */
package com.teltarex.crowdsourcing.employersModule.MVP.Presenter.Implement.Activity;

import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.telvatia.crowdsourcing.commonmodule.HttpRequest.Common_HttpRequestMethod;
import com.telvatia.crowdsourcing.commonmodule.HttpRequest.ResultListener.Common_ResultDataListener;
import com.telvatia.crowdsourcing.commonmodule.Lintener.Common_UploadPicResultListener;
import com.telvatia.crowdsourcing.commonmodule.MVP.Model.Bean.CommonBean.Common_IssueDemandBean;
import com.telvatia.crowdsourcing.commonmodule.MVP.Model.Bean.CommonBean.Common_IssueResultBean;
import com.telvatia.crowdsourcing.commonmodule.MVP.Model.Bean.CommonBean.Common_KeyValue;
import com.telvatia.crowdsourcing.commonmodule.MVP.Model.Bean.CommonBean.Common_RequestBean;
import com.telvatia.crowdsourcing.commonmodule.MVP.Model.Bean.CommonBean.Common_ValueAddedServiceBean;
import com.telvatia.crowdsourcing.commonmodule.MVP.Model.Implement.Common_Base_HttpRequest_Implement;
import com.telvatia.crowdsourcing.commonmodule.MVP.Model.Interface.Common_Base_HttpRequest_Interface;
import com.teltarex.crowdsourcing.employersModule.MVP.Contract.Activity.Employers_PublishRequirementEmployActivity_Contract;
import com.teltarex.crowdsourcing.employersModule.MVP.Presenter.Implement.Project.Employers_ProjectUtil_Implement;
import com.teltarex.crowdsourcing.employersModule.MVP.Presenter.Interface.Project.Employers_ProjectUtil_Interface;
import com.zalsavex.lib.CheckUtils;
import com.zalsavex.lib.L;
import com.zalsavex.lib.Textutils;
import com.zalsavex.lib.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Function:  雇佣需求发布 P层
 */

public class Employers_PublishRequirementEmploy_Presenter  extends Employers_PublishRequirementEmployActivity_Contract.Presenter {
     private  String addServiceCode = "";// 增值服务id
    private  String creditLimit = "";// 预设的诚信限制
    private  String provinceId="";//预设的地区
    private  String cityId="";//预设的地区
    private  String entryPeriod = "";//预设的周期
    private  String rewardPeriod = "";//赏金
    private Common_IssueDemandBean issueDemandBean;

    /**
     * Comma-joined server paths of the uploaded attachments; checkReleaseParams resets it before
     * each attempt and the upload callback fills it.
     */
    private String taskAccessoryInternetList;
    /**
     * Passed unchanged to requestUploadFilePic as the upload type.
     */
    private String uploadtype="1";

    /**
     * Both helpers are created in initPresenter and are null until it runs.
     */
    Employers_ProjectUtil_Interface employers_projectUtil_interface;
    Common_Base_HttpRequest_Interface common_base_httpRequest_interface;



    private Common_ValueAddedServiceBean valueAddedServiceBean;  //增值服务


    /**
     * Null until getWriteYourNeedPriceData receives a successful response that parses to a
     * non-null bean.
     */
    @Override
    public Common_ValueAddedServiceBean getValueAddedServiceBean() {
        return valueAddedServiceBean;
    }

    @Override
    public void onStart() {

    }

    @Override
    public void initPresenter(Common_IssueDemandBean issueDemandBean) {
        this.issueDemandBean=issueDemandBean;
        employers_projectUtil_interface=new Employers_ProjectUtil_Implement();
        common_base_httpRequest_interface=new Common_Base_HttpRequest_Implement();
    }

    /**
     * Checks run in a fixed order and stop at the first failure with a toast: reward present,
     * reward within 100 to 9999999, period present, period within 1 to 30 days. A reward of 50,
     * for example, is rejected before the period is looked at.
     */
    @Override
    public void checkReleaseParams( String rewardPeriod, String entryPeriod,String creditLimit,TextView districtLimit,String addService) {
        //赏金校验
        if(!CheckUtils.checkStringNoNull(rewardPeriod)){
            ToastUtils.TextToast(context,"请输入赏金",Toast.LENGTH_SHORT);
        }else {
            long num=Long.parseLong(rewardPeriod);
            if(num<100||num>9999999){
                ToastUtils.TextToast(context,"需求赏金100-9999999",Toast.LENGTH_SHORT);
            }else
            if(!CheckUtils.checkStringNoNull(entryPeriod)){
                ToastUtils.TextToast(context,"请输入报名周期",Toast.LENGTH_SHORT);
            }else {
                int num2=Integer.parseInt(entryPeriod);
                if(num2<1||num2>30){
                    ToastUtils.TextToast(context,"报名周期为1-30天",Toast.LENGTH_SHORT);
                }else {
                    // The fields are overwritten only after every check passes, so
                    // getIssueTask_Params sees the last accepted values.
                    this.creditLimit=creditLimit;
                    this.entryPeriod=entryPeriod;
                    this.rewardPeriod=rewardPeriod;
                    //地址获取
                    if(!districtLimit.getText().toString().trim().isEmpty()){
                        // When the district text is empty, provinceId and cityId keep whatever
                        // values they held before.
                        getAreasId(districtLimit);
                    }
                    //增值服务
                    if(((Employers_PublishRequirementEmployActivity_Contract.View)mView).getAddedServiceCode()!=null &&((Employers_PublishRequirementEmployActivity_Contract.View)mView).getAddedServiceCode().size()>0) {
                        addServiceCode = "";// 重置
                        for (int i = 0; i < ((Employers_PublishRequirementEmployActivity_Contract.View)mView).getAddedServiceCode().size(); i++) {
                            addServiceCode = addServiceCode + ((Employers_PublishRequirementEmployActivity_Contract.View)mView).getAddedServiceCode().get(i) + ",";
                        }
                        // The list is known to be non-empty here, so at least one trailing comma
                        // exists to drop.
                        addServiceCode = addServiceCode.substring(0, addServiceCode.length() - 1);
                    }else {
                        addServiceCode="";
                    }

                    //附件上传重置
                    taskAccessoryInternetList="";
                    // With attachments, the release waits for the uploads; without them it is
                    // requested directly in the else branch.
                    if (issueDemandBean.getTaskAccessoryList()!=null&&issueDemandBean.getTaskAccessoryList().size()>0){
                        //上传附件至服务器

                        List<Common_KeyValue<Integer,String>> dataList=new ArrayList<>();
                        for (int i=0;i<issueDemandBean.getTaskAccessoryList().size();i++){
                            L.e("getTaskAccessoryList",""+issueDemandBean.getTaskAccessoryList().get(i));
                            // Each local attachment is keyed by its index in the list.
                            Common_KeyValue<Integer,String> t1=new Common_KeyValue<>(i,issueDemandBean.getTaskAccessoryList().get(i));
                            dataList.add(t1);
                        }

                        employers_projectUtil_interface.requestUploadFilePic(context, dataList, uploadtype, new Common_UploadPicResultListener() {
                            // Shared by every callback of this upload batch: once any upload
                            // fails, no later callback triggers the release.
                            private boolean uploadFailed = false;

                            @Override
                            public void onResult(boolean isFinish, boolean isSucc,int currentIndex, String msg, String url) {
                                if (isSucc){
                                    L.e("***",currentIndex+"***"+msg+"***"+url);
                                    // The success payload is JSON whose path field holds the
                                    // server-side location of the file.
                                    String internetUrl= JSON.parseObject(url).getString("path");//从返回结果中取出路径

                                    // Paths are appended in callback order, each followed by a
                                    // comma; the last one is trimmed on the final call.
                                    taskAccessoryInternetList=taskAccessoryInternetList+internetUrl+",";

                                    // Release is requested only on a call that is both successful
                                    // and final, and only when no upload has failed.
                                    if (isFinish&&!uploadFailed){//全部上传完成
                                        taskAccessoryInternetList=taskAccessoryInternetList.substring(0,taskAccessoryInternetList.length()-1);
                                        L.e("taskAccessoryInternetList","***"+taskAccessoryInternetList);
                                        requestRelease(getIssueTask_Params());

                                    }
                                }else {
                                    // A failure only raises the flag and shows a toast; paths
                                    // already collected stay until the next checkReleaseParams
                                    // resets them.
                                    uploadFailed=true;
                                    ToastUtils.TextToast(context,"附件上传失败",Toast.LENGTH_SHORT);
                                }

                            }
                        });
                    }else {
                        requestRelease(getIssueTask_Params());
                    }




                }
            }
        }







    }

    /**
     * 提交发布需求请求
     *
     * @param params 请求参数
     */
    @Override
    public void requestRelease(Map<String, Object> params) {
        // A null map sends nothing.
        if (params != null) {
            common_base_httpRequest_interface.requestData(context, "api/member/task/employ.do", params, new Common_ResultDataListener() {
                @Override
                public void onResult(boolean isSucc, String msg, Common_RequestBean request_bean) {
                    // Only a successful response reaches the view; on failure this listener does
                    // nothing.
                    if (isSucc){
                        // The response data is turned into a string and parsed by fastjson into
                        // the result bean handed to the view.
                        Common_IssueResultBean issueResultBean=JSONObject.parseObject(request_bean.getData().toString(), Common_IssueResultBean.class);
                        mView.issueTaskSuccess(issueResultBean);
                    }
                }
            },true, Common_HttpRequestMethod.GET);
        }

    }


    /**
     * 发布需求的请求参数
     *
     * @return 参数Map
     */
    @Override
    public Map<String, Object> getIssueTask_Params() {
        // A new map on each call, combining form values stored by checkReleaseParams, the region
        // ids from getAreasId, the joined attachment paths and fields of the requirement bean;
        // values that were never set go out as empty strings.
        Map<String, Object> params = new HashMap<String, Object>();
            params.put("addedServicesCode", addServiceCode);
            params.put("provinceId", provinceId);
            params.put("honesty", creditLimit);
            params.put("registrationPeriod", entryPeriod);
        L.e("taskAccessoryList","附件"+taskAccessoryInternetList);
            params.put("taskAccessoryList", taskAccessoryInternetList);
            params.put("taskContent", issueDemandBean.getTaskContent());
            params.put("taskIndustryId", issueDemandBean.getTaskIndustryId());
            params.put("taskReward", rewardPeriod);//赏金
            params.put("taskSkillId", issueDemandBean.getTaskSkillId());
            params.put("taskSubSkillId", issueDemandBean.getTaskSubSkillId());
            params.put("taskTitle", issueDemandBean.getTaskTitle());
            params.put("taskType", issueDemandBean.getTaskType());
            params.put("telephone", issueDemandBean.getTelephone());
            params.put("cityId", cityId);
            params.put("qq", issueDemandBean.getQq());


        return params;
    }

    /**
     * 请求无需填写增值服务（如免费浏览、标星、置顶等）
     */
    @Override
    public void getWriteYourNeedPriceData() {
        // The request takes no parameters, so an empty map is sent.
        Map<String, Object> params = new HashMap<String, Object>();
        common_base_httpRequest_interface.requestData(context, "api/task/getWriteYourNeedPriceData.do", params, new Common_ResultDataListener() {
            @Override
            public void onResult(boolean isSucc, String msg, Common_RequestBean request_bean) {
                if (isSucc) {
                    // The parsed bean is kept for getValueAddedServiceBean and is passed to the
                    // view only when it is non-null.
                    valueAddedServiceBean=JSONObject.parseObject(""+request_bean.getData().toString(), Common_ValueAddedServiceBean.class);
                    if (valueAddedServiceBean!=null)mView.setValueAddedService_NoNeedWrite(valueAddedServiceBean);
                }
            }
        },true, Common_HttpRequestMethod.GET );


    }



    /**
     * Reads the ids from the view's tag; the text is only checked for being non-empty.
     */
    public void getAreasId(TextView textView) {
        if( Textutils.getEditText(textView)!=null&&!Textutils.getEditText(textView).equals("")){
            String tagStr=(String)textView.getTag();
            // The tag holds a province part and a city part separated by a semicolon, each part
            // comma-separated with the id first, so "11,A;1101,B" yields provinceId 11 and cityId
            // 1101.
            String [] tagStrArr=tagStr.split(";");
            String stringProvince=tagStrArr[0];
            String stringCity=tagStrArr[1];
            String[] arrSplitProvince=stringProvince.split(",");
            String[] arrSpliCity=stringCity.split(",");
            provinceId=arrSplitProvince[0];//省ID
            cityId=arrSpliCity[0];//城市ID
        }

    }
}
