/*
 * Lets an employer act on the first contribution in a task's contribution list through a dialog,
 * then reports the outcome to the view. handlingContribute picks the dialog from taskType. For
 * 1048577 and 1048578 it shows a plain confirm dialog that sends operation "7" with no level. For
 * the other values it shows options read from a string array of "name_id" entries in a two-column
 * grid. When the chosen id is "7", the task type is 1048579 or 1048580, and the bean has
 * unselected levels, the same dialog is refilled with a three-column level grid, and its confirm
 * button is rewired to also send the chosen level. Every path ends in requestOperationContribute,
 * which calls mView.handlingContributeSuccess only when the request succeeds.
 */
package com.teltarex.crowdsourcing.employersModule.MVP.Presenter.Implement.Activity;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.telvatia.crowdsourcing.commonmodule.Adapter.Common_Circle_Check_Adapter;
import com.telvatia.crowdsourcing.commonmodule.HttpRequest.Common_HttpRequestMethod;
import com.telvatia.crowdsourcing.commonmodule.HttpRequest.ResultListener.Common_ResultDataListener;
import com.telvatia.crowdsourcing.commonmodule.MVP.Model.Bean.CommonBean.Common_CircleCheckBean;
import com.telvatia.crowdsourcing.commonmodule.MVP.Model.Bean.CommonBean.Common_RequestBean;
import com.telvatia.crowdsourcing.commonmodule.MVP.Model.Implement.Common_Base_HttpRequest_Implement;
import com.telvatia.crowdsourcing.commonmodule.MVP.Model.Interface.Common_Base_HttpRequest_Interface;
import com.telvatia.crowdsourcing.commonmodule.Util.Common_CustomDialogBuilder;
import com.teltarex.crowdsourcing.employersModule.MVP.Contract.Activity.Employers_Act_DemandDetails_ManuscriptDetails_Contract;
import com.teltarex.crowdsourcing.employersModule.MVP.Model.Bean.CommonBean.Emlpoyers_TaskContribute_Bean;
import com.teltarex.crowdsourcing.employersModule.R;
import com.gitonway.lee.niftymodaldialogeffects.lib.NiftyDialogBuilder;
import com.zalsavex.lib.L;
import com.zalsavex.lib.ToolsUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Employers_Act_DemandDetails_ManuscriptDetails_Presenter extends Employers_Act_DemandDetails_ManuscriptDetails_Contract.Presenter {

    /**
     * One instance is created per presenter and reused for every operationContribute request,
     * whichever dialog sends it.
     */
    Common_Base_HttpRequest_Interface common_base_httpRequest_interface = new Common_Base_HttpRequest_Implement();//网络请求接口；

    @Override
    public void onStart() {

    }

    /**
     * Builds a fresh dialog builder and an empty option list, then hands both to the chosen dialog
     * method. The option list is filled only by showDialogTaskDetails.
     */
    @Override
    public void handlingContribute(Emlpoyers_TaskContribute_Bean mEmlpoyers_taskContribute_bean, int taskType) {

        Common_CustomDialogBuilder Contribut_Choose = new Common_CustomDialogBuilder(context);

        List<Common_CircleCheckBean> mCommonCircleCheckBeanList = new ArrayList<>();
        String [] strings = null;

        // 1048579 and 1048580 share the Type1 array and 1048581 uses Type2. Any other value leaves
        // strings null.
        switch (taskType) {
            case 1048579:
            case 1048580:
                strings = context.getResources().getStringArray(R.array.employ_TaskContribution_Type1);
                break;
            case 1048581:
                strings = context.getResources().getStringArray(R.array.employ_TaskContribution_Type2);
                break;
        }

        // Only 1048577 and 1048578 take the direct-confirm path, which needs no options. Both
        // paths act on getList().get(0), so the list must hold at least one contribution.
        if(taskType!=1048577&&taskType!=1048578){
            showDialogTaskDetails(Contribut_Choose ,strings , mCommonCircleCheckBeanList , taskType,mEmlpoyers_taskContribute_bean);
        }else {
            showDialogZB_GY(Contribut_Choose,mEmlpoyers_taskContribute_bean.getList().get(0).getContributeId());
        }


    }

    /**
     * 直接弹出dailog去确定
     * @param Contribut_Choose
     * @param contributeId
     */
    private void showDialogZB_GY(Common_CustomDialogBuilder Contribut_Choose, final String contributeId) {

        // The layout is inflated through the project's dialog builder. The returned
        // NiftyDialogBuilder is what the views are looked up on.
        final NiftyDialogBuilder dialogBuilder = Contribut_Choose.showDialog(R.layout.employers_dialog_manuscript_layout);

        dialogBuilder.findViewById(R.id.tvConfirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The operation is fixed at "7" and the level is always empty here, because this
                // dialog offers no choice.
                requestOperationContribute(getOperationContribute_Params(contributeId,"7",""));

                // The dialog is dismissed right after the request is sent. The result arrives
                // later through the request callback, not here.
                dialogBuilder.dismiss();
            }
        });



    }


    /**
     * Fills the caller's empty list from strings, binds it to the dialog's RecyclerView, and sets
     * a confirm listener that may replace itself for a second level-choice step.
     */
    private void showDialogTaskDetails(Common_CustomDialogBuilder Contribut_Choose , String[] strings, List<Common_CircleCheckBean> mCommonCircleCheckBeanList, int taskType, final Emlpoyers_TaskContribute_Bean mEmlpoyers_taskContribute_bean) {

        final NiftyDialogBuilder dialogBuilder = Contribut_Choose.showDialog(R.layout.employers_dialog_taskdetails_layout);//弹出创建的dialog

        Common_CircleCheckBean mCommonCircleCheckBean;
        // Each entry must contain an underscore. The text before the first "_" becomes the label
        // and the text after it becomes the id, so "Prize_3" gives name "Prize" and id "3". An
        // entry with no "_" throws on index 1 of the split. Position i records the entry's place
        // in the list, and every entry starts unchecked.
        for (int i = 0; i < strings.length; i++) {
            mCommonCircleCheckBean = new Common_CircleCheckBean();
            mCommonCircleCheckBean.setPosition(i);
            mCommonCircleCheckBean.setName(strings[i].split("_")[0]);
            mCommonCircleCheckBean.setId(strings[i].split("_")[1]);
            mCommonCircleCheckBean.setCheck(false);
            mCommonCircleCheckBeanList.add(mCommonCircleCheckBean);
        }

        final  Common_Circle_Check_Adapter commonCircleCheckAdapter = new Common_Circle_Check_Adapter(context, mCommonCircleCheckBeanList);

        RecyclerView recCheckBox = (RecyclerView) dialogBuilder.findViewById(R.id.recCheckBox);
        // Type options are laid out in two columns. The level step later switches the same view to
        // three.
        recCheckBox.setLayoutManager(new GridLayoutManager(context, 2));
        recCheckBox.setAdapter(commonCircleCheckAdapter);


        /**
         * 征稿的确定选择；
         */
        dialogBuilder.findViewById(R.id.tvConfirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                 // Both ids are read when the button is tapped and then captured as finals, so the
                 // nested level listener can send them after the first step has finished.
                 final String ContributeId = mEmlpoyers_taskContribute_bean.getList().get(0).getContributeId();
                 // The id is the suffix of the option the user checked, taken from the adapter's
                 // current selection.
                 final String winningId = commonCircleCheckAdapter.getIsSelect().getId();

                // Only option "7" on task types 1048579 or 1048580 can lead to a level choice.
                // Every other combination sends at once with an empty level.
                if(winningId.equals("7")&&(taskType==1048579||taskType==1048580)){

                    /**
                     * 数据集合不为空才有等级选择
                     */

                    if(mEmlpoyers_taskContribute_bean.getUnSelected()!=null&&mEmlpoyers_taskContribute_bean.getUnSelected().size()>0){

                        // A new list shadows the parameter, so the level options replace the type
                        // options instead of being appended to them.
                        List<Common_CircleCheckBean> mCommonCircleCheckBeanList = new ArrayList<>();

                        Common_CircleCheckBean mCommonCircleCheckBean;
                        for (int i = 0; i < mEmlpoyers_taskContribute_bean.getUnSelected().size(); i++) {
                            mCommonCircleCheckBean = new Common_CircleCheckBean();
                            mCommonCircleCheckBean.setPosition(i);
                            // Each unSelected entry must parse as an int. For "2", the name
                            // becomes ToolsUtils.convert(2) plus the prize suffix, and the id
                            // keeps the raw "2". A non-numeric entry throws NumberFormatException.
                            mCommonCircleCheckBean.setName(ToolsUtils.convert(Integer.parseInt(mEmlpoyers_taskContribute_bean.getUnSelected().get(i))) + "等奖");
                            mCommonCircleCheckBean.setId(mEmlpoyers_taskContribute_bean.getUnSelected().get(i));//处理奖项id;
                            mCommonCircleCheckBean.setCheck(false);
                            mCommonCircleCheckBeanList.add(mCommonCircleCheckBean);
                        }

                        final  Common_Circle_Check_Adapter commonCircleCheckAdapter1 = new Common_Circle_Check_Adapter(context, mCommonCircleCheckBeanList);

                        // The same RecyclerView in the same open dialog is reused, now with three
                        // columns, so the second step happens without closing or reopening the
                        // dialog.
                        RecyclerView recCheckBox = (RecyclerView) dialogBuilder.findViewById(R.id.recCheckBox);
                        recCheckBox.setLayoutManager(new GridLayoutManager(context, 3));
                        recCheckBox.setAdapter(commonCircleCheckAdapter1);

                        // Replacing the confirm listener means the next tap sends the chosen level
                        // instead of running this branch again. The dialog is not dismissed until
                        // that tap.
                        dialogBuilder.findViewById(R.id.tvConfirm).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {

                                String gradeId = commonCircleCheckAdapter1.getIsSelect().getId();
                                L.e("=====选择等级====",gradeId);

                                // The request combines the contribution id and option id captured
                                // in the first step with the level picked in the second.
                                requestOperationContribute(getOperationContribute_Params(ContributeId,winningId,gradeId));

                                dialogBuilder.dismiss();

                            }
                        });
                    }else {
                        // A null or empty unSelected list skips the level step entirely.
                        requestOperationContribute(getOperationContribute_Params(ContributeId,winningId,""));//不需要等级分类直接入围；
                        dialogBuilder.dismiss();
                    }
                }else{
                    requestOperationContribute(getOperationContribute_Params(ContributeId,winningId,""));//不需要等级分类直接入围；
                    dialogBuilder.dismiss();
                }
            }
        });

    }


    //操作投稿参数
    //ContributeId   投稿id
    //Level      奖励等级
    public Map<String,Object> getOperationContribute_Params(String ContributeId,String operation,String Level){

        // All three keys are always present. Level is "" whenever no level step took place.
        Map<String, Object> params = new HashMap<>();
        params.put("ContributeId",ContributeId);
        params.put("operation",operation);
        params.put("Level",Level);

        return params;
    }

    //操作投稿
    public void requestOperationContribute (Map<String, Object> params) {

        // Sent as GET. A failed request only skips the view callback, and the dialog has already
        // been dismissed by then.
        common_base_httpRequest_interface.requestData(context,
                "api/member/tesk/operationContribute.do",
                params,
                new Common_ResultDataListener() {
                    @Override
                    public void onResult(boolean isSucc, String msg, Common_RequestBean request_bean) {
                        if (isSucc) {
                            mView.handlingContributeSuccess(msg);
                        }
                    }
                },
                true, Common_HttpRequestMethod.GET);
    }

}
