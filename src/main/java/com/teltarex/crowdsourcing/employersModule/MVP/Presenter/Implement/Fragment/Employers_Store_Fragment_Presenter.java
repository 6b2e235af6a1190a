/*
 * Backs a store browsing screen: it loads an industry list, the skills of one industry, and a
 * paged, filtered list of stores, delivering each parsed list to mView. initP has to be called
 * first, since it creates the HTTP helper that all three requests use. Industry results are cached
 * in a field after the first load. Both the industry and skill lists get a leading "全部" entry with
 * id "0", and the page number sent with each store request comes from mCurrentPage.
 */
package com.teltarex.crowdsourcing.employersModule.MVP.Presenter.Implement.Fragment;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.telvatia.crowdsourcing.commonmodule.HttpRequest.Common_HttpRequestMethod;
import com.telvatia.crowdsourcing.commonmodule.HttpRequest.ResultListener.Common_ResultDataListener;
import com.telvatia.crowdsourcing.commonmodule.MVP.Model.Bean.CommonBean.Common_RequestBean;
import com.telvatia.crowdsourcing.commonmodule.MVP.Model.Bean.CommonBean.Common_StoreBean;
import com.telvatia.crowdsourcing.commonmodule.MVP.Model.Implement.Common_Base_HttpRequest_Implement;
import com.telvatia.crowdsourcing.commonmodule.MVP.Model.Interface.Common_Base_HttpRequest_Interface;
import com.teltarex.crowdsourcing.employersModule.MVP.Contract.Fragment.Employers_Store_Fragment_Contract;
import com.teltarex.crowdsourcing.employersModule.MVP.Model.Bean.CommonBean.Employers_IndustryBean;
import com.teltarex.crowdsourcing.employersModule.MVP.Model.Bean.CommonBean.Employers_SkillBean;
import com.teltarex.crowdsourcing.employersModule.MVP.Model.Bean.CommonBean.Employers_SubSkillBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Employers_Store_Fragment_Presenter extends Employers_Store_Fragment_Contract.Presenter {


    /**
     * Single HTTP helper for every request here; it stays null until initP assigns it.
     */
    Common_Base_HttpRequest_Interface common_base_httpRequest_interface;

    @Override
    public void initP() {
        common_base_httpRequest_interface=new Common_Base_HttpRequest_Implement();
    }

    @Override
    public Map<String, Object> getSkillList_Params(String industryId) {
        // The map holds only industryId, which the skill-list callback reads back to build its
        // top-level "全部" skill.
        Map<String,Object> params=new HashMap<>();
        params.put("industryId",industryId);
        return params;
    }

    @Override
    public void requestSkillList(final Map<String,Object> params) {
        // The listener is an anonymous class, which is why params must be final to be read in
        // onResult.
        common_base_httpRequest_interface.requestData(context, "api/task/getSkillList.do", params, new Common_ResultDataListener() {

            @Override
            public void onResult(boolean isSucc, String msg, Common_RequestBean request_bean) {

                if (isSucc){
                    // The payload is parsed with fastjson. Without a "list" key, no list is
                    // delivered.
                    JSONObject jsonObject=JSONObject.parseObject(request_bean.getData().toString());
                    if (jsonObject.containsKey("list")){
                        List<Employers_SkillBean> skillBeanList= JSONArray.parseArray(jsonObject.getString("list"),Employers_SkillBean.class);

                        List<Employers_SkillBean> newSkillBeanList=new ArrayList<>();
                        // The rewrite runs only when the list is not empty, the first skill is
                        // non-null and it has no subskills or a non-null first subskill. Comparing
                        // a subskill bean to a string never returns true.
                        if (!skillBeanList.isEmpty()&&skillBeanList.get(0)!=null&&(skillBeanList.get(0).getSubskill().isEmpty()||skillBeanList.get(0).getSubskill().get(0)!=null&&!skillBeanList.get(0).getSubskill().get(0).equals("全部"))){
                            // Trace: skills [P with subskills [s1], Q with subskills [s2, s3]]
                            // become P with ["全部", s1] and Q with ["全部", s2, s3]. Each new entry
                            // copies industryId and skillId from that skill's own first subskill.
                            // newSkillBeanList holds the same objects, so these edits show up in
                            // the list sent to the view.
                            for (int i = 0; i < skillBeanList.size(); i++) {
                                Employers_SkillBean skillBean= skillBeanList.get(i);
                                newSkillBeanList.add(skillBean);

                                // The first pass of this loop inserts at subskill slot 0. The result
                                // is one "全部" entry with subskill id "0" at the front, and the list
                                // grows by one.
                                for (int j = 0; j < skillBean.getSubskill().size(); j++) {
                                    Employers_SubSkillBean subSkillBean=skillBean.getSubskill().get(j);
                                    Employers_SubSkillBean bean=new Employers_SubSkillBean();
                                    bean.setName("全部");
                                    bean.setIndustryId(subSkillBean.getIndustryId());
                                    bean.setSkillId(subSkillBean.getSkillId());
                                    bean.setSubskillId("0");
                                    newSkillBeanList.get(i).getSubskill().add(0,bean);
                                    break;

                                }

                            }
                        }




                        // The cleared list is refilled with the same bean objects. When the
                        // rewrite branch did not run, it ends up empty.
                        skillBeanList.clear();
                        skillBeanList.addAll(newSkillBeanList);



                        // Continuing the trace, [P, Q] turns into ["全部", P, Q]. The new skill has
                        // skillId "0" and the industryId the request was made with.
                        if (!skillBeanList.isEmpty()&&skillBeanList.get(0)!=null&&!skillBeanList.get(0).getName().equals("全部")){
                            Employers_SkillBean bean=new Employers_SkillBean();
                            bean.setName("全部");
                            bean.setIndustryId((String) params.get("industryId"));
                            bean.setSkillId("0");
                            skillBeanList.add(0,bean);
                        }


                        if (mView!=null){
                            mView.setSkillList(skillBeanList);
                        }
                    }
                }

            }
        }, true, Common_HttpRequestMethod.GET);

    }




    /**
     * Holds the industry list after the first response with a "list" key, including any "全部" entry
     * added to it. It is never cleared, so later calls reuse it.
     */
    List<Employers_IndustryBean> employersIndustryBeens;
    @Override
    public Map<String, Object> getIndustryList_Params() {

        // No parameters are added; the industry request goes out with an empty map.
        Map<String,Object> params=new HashMap<>();


        return params;
    }

    @Override
    public void requestIndustryList(final Map<String,Object> params) {

        // Reuse path: a cached list goes to the view directly, and no request is made.
        if (employersIndustryBeens!=null){
            mView.setIndustryList(employersIndustryBeens);
        }else {
            common_base_httpRequest_interface.requestData(context, "api/task/getIndustryList.do", params, new Common_ResultDataListener() {
                @Override
                public void onResult(boolean isSucc, String msg, Common_RequestBean request_bean) {
                    if (isSucc){
                        JSONObject jsonObject=JSONObject.parseObject(request_bean.getData().toString());
                        if (jsonObject.containsKey("list")){
                            // Assigned to the field before the "全部" check, so the cache and the
                            // view share one list object.
                            employersIndustryBeens= JSONArray.parseArray(jsonObject.getString("list"),Employers_IndustryBean.class);

                            // For a response [Law, Finance], the list becomes ["全部", Law,
                            // Finance]. If the first entry is already named "全部", nothing is
                            // inserted.
                            if (employersIndustryBeens.get(0)!=null&&!employersIndustryBeens.get(0).getName().equals("全部")){

                                Employers_IndustryBean bean=new Employers_IndustryBean();
                                bean.setName("全部");
                                bean.setIndustryId("0");

                                employersIndustryBeens.add(0,bean);
                            }


                            if (mView!=null){
                                mView.setIndustryList(employersIndustryBeens);
                            }
                        }
                    }

                }
            }, true, Common_HttpRequestMethod.GET);
        }
    }



    @Override
    public Map<String, Object> getStoreList_params() {
        // Gathers the view's filter state under the same keys as getServiceList_params in the
        // service presenter. sales, price and sort are stringified with String.valueOf.
        Map<String,Object> params=new HashMap<>();
        params.put("type",mView.getType());
        params.put("subSkillId",mView.getSubSkillId());
        params.put("sales",String.valueOf(mView.getIdSales()));
        params.put("price",String.valueOf(mView.getPrice()));
        params.put("sort",String.valueOf(mView.getSort()));
        params.put("priceZone",mView.getPriceZone());
        params.put("vipType",mView.getVipType());
        params.put("cityId",mView.getCityId());
        // page reflects mCurrentPage at the moment the map is built, so setCurrentPage must come
        // before this call for a new page to be requested.
        params.put("page",String.valueOf(getCurrentPage()));
        params.put("size",String.valueOf(size));
        params.put("servicerType",mView.getServicerType());
        params.put("industryId",mView.getIndustryId());
        params.put("firstSkillId",mView.getFirstSkillId());
        params.put("integrityType",mView.getIntegrityType());
        return params;
    }

    @Override
    public void requestStoreList(Map<String, Object> params) {
        common_base_httpRequest_interface.requestData(context, "api/main/store/storeList.do", params, new Common_ResultDataListener() {
            @Override
            public void onResult(boolean isSucc, String msg, Common_RequestBean request_bean) {
                if (isSucc){
                    JSONObject jsonObject=JSONObject.parseObject(request_bean.getData().toString());
                    if (jsonObject.containsKey("list")){
                        // Entries of "list" are mapped to Common_StoreBean, and the list reaches
                        // the view only while mView is non-null.
                        List<Common_StoreBean> commonStoreBeanList= JSONArray.parseArray(jsonObject.getString("list"),Common_StoreBean.class);
                        if (mView!=null){
                            mView.setStoreList(commonStoreBeanList);
                        }

                    }
                }

            }
        }, true, Common_HttpRequestMethod.GET);
    }

    /**
     * Page counter starting at 1; it changes only through setCurrentPage.
     */
    private int mCurrentPage=1;
    @Override
    public int getCurrentPage() {
        return mCurrentPage;
    }

    @Override
    public void setCurrentPage(int page) {
        this.mCurrentPage=page;
    }
    /**
     * A string field, so String.valueOf(size) yields "10" as is.
     */
    private String size ="10";
}
