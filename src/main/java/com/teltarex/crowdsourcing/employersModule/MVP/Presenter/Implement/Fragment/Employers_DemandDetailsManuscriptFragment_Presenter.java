/*
 * Runs the contribution list for an employer's task and the dialogs that act on one contribution.
 * requestTaskContribute fetches a page of contributions by task id, filter and sort.
 * setTaskContributeData then replaces the shown list on page 1 or appends to it on later pages.
 * handlingContribute picks a dialog by task type, and confirming it sends an operation through
 * requestOperationContribute. When that succeeds, the list resets to page 1 and is fetched again
 * with the stored query. closeRefresh counts finished requests, so the view's refresh stops only
 * once all expected requests are done.
 */
package com.teltarex.crowdsourcing.employersModule.MVP.Presenter.Implement.Fragment;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.telvatia.crowdsourcing.commonmodule.Adapter.Common_Circle_Check_Adapter;
import com.telvatia.crowdsourcing.commonmodule.HttpRequest.Common_HttpRequestMethod;
import com.telvatia.crowdsourcing.commonmodule.HttpRequest.ResultListener.Common_ResultDataListener;
import com.telvatia.crowdsourcing.commonmodule.MVP.Model.Bean.CommonBean.Common_CircleCheckBean;
import com.telvatia.crowdsourcing.commonmodule.MVP.Model.Bean.CommonBean.Common_RequestBean;
import com.telvatia.crowdsourcing.commonmodule.MVP.Model.Implement.Common_Base_HttpRequest_Implement;
import com.telvatia.crowdsourcing.commonmodule.MVP.Model.Interface.Common_Base_HttpRequest_Interface;
import com.telvatia.crowdsourcing.commonmodule.Util.Common_CustomDialogBuilder;
import com.teltarex.crowdsourcing.employersModule.MVP.Contract.Fragment.Employers_DemandDetailsManuscriptFragment_Contract;
import com.teltarex.crowdsourcing.employersModule.MVP.Model.Bean.CommonBean.Emlpoyers_TaskContribute_Bean;
import com.teltarex.crowdsourcing.employersModule.MVP.Model.Bean.CommonBean.Emlpoyers_TaskContribute_ChildBean;
import com.teltarex.crowdsourcing.employersModule.R;
import com.gitonway.lee.niftymodaldialogeffects.lib.NiftyDialogBuilder;
import com.zalsavex.lib.L;
import com.zalsavex.lib.ToolsUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Employers_DemandDetailsManuscriptFragment_Presenter extends Employers_DemandDetailsManuscriptFragment_Contract.Presenter{

    /**
     * Last parsed contribution response. The award dialog reads its unSelected list, so a
     * successful list request with data has to come before that dialog branch runs.
     */
    Emlpoyers_TaskContribute_Bean mEmlpoyers_taskContribute_bean;
    Common_Base_HttpRequest_Interface common_base_httpRequest_interface;

    /**
     * Number of requests the current refresh expects, set by initData.
     */
    private int countHttpMethod = 0;/** 记录http请求的方法数 */
    /**
     * How many of those requests have finished; closeRefresh raises it and sets it back to 0 once
     * it reaches countHttpMethod.
     */
    private int indexHttpMethod = 0; /** 记录http请求方法的执行索引 */

    /**
     * Page starts at 1 and size stays at 10; page 1 means a refresh that replaces the list, and
     * any higher page appends to it.
     */
    private int page = 1, size = 10;
    /**
     * The list shown by the view; after a non-empty page-1 load it is the received list itself,
     * and later pages are added into that same object.
     */
    List<Emlpoyers_TaskContribute_ChildBean> taskContributeData = new ArrayList<>();
    /**
     * Last list query. A successful contribution operation reuses it to fetch page 1 again with
     * the same task id, filter and sort, so getTaskContribute_Params has to run before that
     * callback writes into it.
     */
    Map<String, Object> paramsTaskContribute;

    /**
     * The HTTP helper is created in the constructor rather than in initPresenter, so it exists as
     * soon as the presenter does.
     */
    public Employers_DemandDetailsManuscriptFragment_Presenter() {
        common_base_httpRequest_interface = new Common_Base_HttpRequest_Implement();
    }

    @Override
    public void onStart() {

    }

    /**
     * 初始化数据
     * @param countHttpMethod -- http请求的方法数
     */
    @Override
    public void initData(int countHttpMethod) {
        // Call before a refresh that fires several requests; with 2, the view's refresh closes on
        // the second closeRefresh call.
        this.countHttpMethod = countHttpMethod;
        indexHttpMethod = 0;
    }

    /** 关闭刷新效果 */
    @Override
    public void closeRefresh() {
        // Trace with countHttpMethod 2: the first call makes the index 1 and does nothing; the
        // second makes it 2, which meets the count, resets it to 0 and closes the view's refresh.
        // With a count of 0, the first call closes it at once.
        indexHttpMethod++;
        if (indexHttpMethod >= countHttpMethod){
            indexHttpMethod = 0;
            mView.closeRefresh();
        }
    }

    /**
     * 请求任务投稿的数据
     * @param taskId -- 任务id
     * @param screen -- 筛选
     * @param sort -- 排序
     */
    @Override
    public void requestTaskContribute(String taskId, String screen, String sort) {
        // Building the params also stores them in paramsTaskContribute, which the reload after an
        // operation uses again.
        requestTaskContribute(getTaskContribute_Params(taskId, screen, sort));
    }

    /**
     * 获取请求任务投稿列表的参数
     * @param taskId -- 任务ID
     * @param screen -- 筛选
     * @param sort -- 排序
     * @return
     */
    public Map<String, Object> getTaskContribute_Params(String taskId, String screen, String sort){
        paramsTaskContribute = new HashMap<>();
        paramsTaskContribute.put("taskId", taskId);
        paramsTaskContribute.put("screen", screen);
        paramsTaskContribute.put("sort", sort);
        // Page and size are read when the map is built, so setClassGoods_page has to be called
        // first to ask for another page; for page 3 the map holds "3" and "10".
        paramsTaskContribute.put("page", String.valueOf(page));
        paramsTaskContribute.put("size", String.valueOf(size));
        return paramsTaskContribute;
    }

    /**
     * 请求任务投稿列表
     * @param params
     */
    public void requestTaskContribute(Map<String, Object> params){
        common_base_httpRequest_interface.requestData(context, "api/member/tesk/getTaskContributeList.do",
                params,
                new Common_ResultDataListener() {
                    @Override
                    public void onResult(boolean isSucc, String msg, Common_RequestBean request_bean) {
                        if (isSucc){
                            // A success with null data leaves the bean, the list and the view
                            // alone, but closeRefresh below still runs.
                            if (request_bean.getData() != null){
                                // The bean is kept so the award dialog and getTaskContributeBean
                                // can read it, and its list feeds setTaskContributeData.
                                mEmlpoyers_taskContribute_bean = JSONObject.parseObject(request_bean.getData().toString(), Emlpoyers_TaskContribute_Bean.class);
                                JSONObject.parseObject(request_bean.getData().toString()).getString("list");
                                setTaskContributeData(mEmlpoyers_taskContribute_bean.getList());
                            }
                        }
                        // Runs on success and failure alike, so every finished request counts
                        // toward closing the refresh.
                        closeRefresh();
                    }
                },
                true, Common_HttpRequestMethod.GET);
    }

    /**
     * 加载任务投稿列表的数据
     * @param beans
     */
    @Override
    public void setTaskContributeData(List<Emlpoyers_TaskContribute_ChildBean> beans) {
        // Three cases: a non-empty page replaces the list on page 1 or is appended on later pages;
        // an empty page 1 clears the list; an empty later page or null leaves it as it is. The
        // view is updated every time.
        if (beans != null && beans.size() > 0){
            if (page == 1){
                /** 刷新 */
                taskContributeData.clear();
                taskContributeData = beans;
            }else {
                /** 加载更多数据 */
                taskContributeData.addAll(beans);
            }
        }else if (page == 1 && beans != null && beans.size() <= 0){
            taskContributeData.clear();
        }
        mView.setTaskContributeData(taskContributeData);
    }

    /** 设置页码 */
    @Override
    public void setClassGoods_page(int page) {
        // Only changes the page used by the next parameter build; nothing is requested here.
        this.page = page;
    }

    /** 获取当前页码 */
    @Override
    public int getClassGoods_page() {
        return page;
    }

    /**
     * 处理投稿
     * @param taskType -- 任务类型
     * @param contributeId -- 投稿的id
     */
    @Override
    public void handlingContribute(int taskType, String contributeId) {
        Common_CustomDialogBuilder customDialogBuilder = new Common_CustomDialogBuilder(context);
        List<Common_CircleCheckBean> commonCircleCheckBeanList = new ArrayList<>();
        String[] array1 = null;

        // Only these task type values load an option array; any other type leaves array1 null.
        switch (taskType){
            case 0x100003:
            case 0x100004:
                array1 = context.getResources().getStringArray(R.array.employ_TaskContribution_Type1);
                break;
            case 0x100005:
                array1 = context.getResources().getStringArray(R.array.employ_TaskContribution_Type2);
                break;
            default:
                break;
        }

        // Types 0x100001 and 0x100002 get the plain confirm dialog; every other type goes to the
        // option dialog with the array chosen above.
        if (taskType != 0x100001 && taskType != 0x100002){
            showDialogTaskDetails(customDialogBuilder, array1, commonCircleCheckBeanList, taskType, contributeId);
        }else {
            showDialogZB_GY(customDialogBuilder, contributeId);
        }
    }

    /**
     * 投稿弹框
     * @param customDialogBuilde
     * @param contributeId
     */
    private void showDialogZB_GY(Common_CustomDialogBuilder customDialogBuilde, String contributeId) {
        // There is nothing to choose here: confirming sends winning id "7" with an empty level for
        // this contribution, then closes the dialog.
        NiftyDialogBuilder dialogBuilder = customDialogBuilde.showDialog(R.layout.employers_dialog_manuscript_layout);
        dialogBuilder.findViewById(R.id.tvConfirm).
                setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String winningId = "7";
                        requestOperationContribute(getOperationContribute_Params(contributeId, winningId, ""));
                        dialogBuilder.dismiss();
                    }
                });
    }

    /**
     * 任务详情类中获奖设置和奖品设置
     * @param customDialogBuilde
     * @param array
     * @param commonCircleCheckBeanList
     * @param taskType
     * @param contributeId
     */
    private void showDialogTaskDetails(final Common_CustomDialogBuilder customDialogBuilde, String[] array, List<Common_CircleCheckBean> commonCircleCheckBeanList, final int taskType, final String contributeId) {
        // Fills a two-column check grid from the array. Each entry is split on "_" into a display
        // name before it and an id after it, so "Name_3" gives name "Name" and id "3".
        final NiftyDialogBuilder dialogBuilder = customDialogBuilde.showDialog(R.layout.employers_dialog_taskdetails_layout);
        for (int i = 0; i < array.length; i++) {
            Common_CircleCheckBean bean = new Common_CircleCheckBean();
            bean.setPosition(i);
            bean.setName(array[i].split("_")[0]);
            bean.setId(array[i].split("_")[1]);
            bean.setCheck(false);
            commonCircleCheckBeanList.add(bean);
        }
        final Common_Circle_Check_Adapter commonCircleCheckAdapter = new Common_Circle_Check_Adapter(context, commonCircleCheckBeanList);
        RecyclerView recyclerView = (RecyclerView) dialogBuilder.findViewById(R.id.recCheckBox);
        recyclerView.setLayoutManager(new GridLayoutManager(context, 2));
        recyclerView.setAdapter(commonCircleCheckAdapter);
        dialogBuilder.findViewById(R.id.tvConfirm).
                setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Confirming with nothing selected just closes the dialog and sends no
                        // request.
                        if (commonCircleCheckAdapter.getIsSelect() == null){
                            dialogBuilder.dismiss();
                            return;
                        }
                        final String winningId = commonCircleCheckAdapter.getIsSelect().getId();
                        // On the first two option types, the id "7" switches to a second step when
                        // the last response still has unselected levels; every other combination
                        // sends the operation with an empty level and closes the dialog.
                        if (winningId.equals("7")){
                            if ((taskType == 0x100003) || (taskType == 0x100004)){
                                if (mEmlpoyers_taskContribute_bean.getUnSelected() != null && mEmlpoyers_taskContribute_bean.getUnSelected().size() > 0){
                                    List<Common_CircleCheckBean> commonCircleCheckBeanList = new ArrayList<>();
                                    // Each unselected entry has to parse as an integer for the
                                    // label, built from ToolsUtils.convert of that number plus
                                    // "等奖". The raw string stays as the id.
                                    for (int i = 0; i < mEmlpoyers_taskContribute_bean.getUnSelected().size(); i++) {
                                        Common_CircleCheckBean bean = new Common_CircleCheckBean();
                                        bean.setPosition(i);
                                        bean.setName(ToolsUtils.convert(Integer.parseInt(mEmlpoyers_taskContribute_bean.getUnSelected().get(i))) + "等奖");
                                        bean.setId(mEmlpoyers_taskContribute_bean.getUnSelected().get(i));
                                        bean.setCheck(false);
                                        commonCircleCheckBeanList.add(bean);
                                    }
                                    final Common_Circle_Check_Adapter commonCircleCheckAdapter = new Common_Circle_Check_Adapter(context, commonCircleCheckBeanList);
                                    RecyclerView recyclerView = (RecyclerView) dialogBuilder.findViewById(R.id.recCheckBox);
                                    // Reuses the open dialog: the grid switches to three columns
                                    // with a new adapter, and the confirm button gets a new
                                    // listener, so the next tap reads the level choice.
                                    recyclerView.setLayoutManager(new GridLayoutManager(context, 3));
                                    recyclerView.setAdapter(commonCircleCheckAdapter);
                                    dialogBuilder.findViewById(R.id.tvConfirm).
                                            setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View view) {
                                                    // A tap with no level chosen closes the dialog and
                                                    // sends nothing; with one, the request carries both
                                                    // the winning id and the level id.
                                                    if (commonCircleCheckAdapter.getIsSelect() != null) {
                                                        String gradeId = commonCircleCheckAdapter.getIsSelect().getId();
                                                        L.e("=====选择等级====", gradeId);
                                                        requestOperationContribute(getOperationContribute_Params(contributeId, winningId, gradeId));
                                                    }
                                                    dialogBuilder.dismiss();
                                                }
                                            });
                                }else {
                                    requestOperationContribute(getOperationContribute_Params(contributeId, winningId, ""));
                                    dialogBuilder.dismiss();
                                }
                            }else {
                                requestOperationContribute(getOperationContribute_Params(contributeId, winningId, ""));
                                dialogBuilder.dismiss();
                            }
                        }else {
                            requestOperationContribute(getOperationContribute_Params(contributeId, winningId, ""));
                            dialogBuilder.dismiss();
                        }
                    }
                });
    }

    /**
     * 获取处理投稿的参数
     * @param ContributeId -- 投稿Id
     * @param operation -- 操作
     * @param Level -- 等级
     * @return
     */
    public Map<String, Object> getOperationContribute_Params(String ContributeId, String operation, String Level){
        // "ContributeId" and "Level" start with capitals, unlike the other keys in this class;
        // they are sent exactly as written.
        Map<String, Object> params = new HashMap<>();
        params.put("ContributeId", ContributeId);
        params.put("operation", operation);
        params.put("Level", Level);
        return params;
    }

    /**
     * 处理投稿
     * @param params
     */
    public void requestOperationContribute(Map<String, Object> params){
        common_base_httpRequest_interface.requestData(context, "api/member/tesk/operationContribute.do",
                params,
                new Common_ResultDataListener() {
                    @Override
                    public void onResult(boolean isSucc, String msg, Common_RequestBean request_bean) {
                        if (isSucc){
                            // Resetting to page 1 makes setTaskContributeData replace the list
                            // instead of appending. The new fetch's callback also calls
                            // closeRefresh, which counts toward indexHttpMethod.
                            page = 1;
                            paramsTaskContribute.put("page", String.valueOf(page));
                            requestTaskContribute(paramsTaskContribute);
                        }
                    }
                },
                true, Common_HttpRequestMethod.GET);
    }

    /**
     * 从接收到的数据中获取TaskContribute_Bean
     * @return
     */
    @Override
    public Emlpoyers_TaskContribute_Bean getTaskContributeBean() {
        // Returns null until a list response with data has been parsed.
        return mEmlpoyers_taskContribute_bean;
    }
}
