/*
 * Drives a filter-and-browse screen: it fetches an industry list, the skill list for one industry,
 * and a paged, filtered list from the store-list endpoint, and pushes each parsed list to mView.
 * initP must run before any request because it creates the HTTP helper. The industry list is kept
 * in a field after the first load. The skill and industry lists get a leading "全部" entry with id
 * "0" before they reach the view. Paging state lives in mCurrentPage, which getServiceList_params
 * reads and callers change with setCurrentPage.
 */
package com.teltarex.crowdsourcing.employersModule.MVP.Presenter.Implement.Fragment;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.telvatia.crowdsourcing.commonmodule.HttpRequest.Common_HttpRequestMethod;
import com.telvatia.crowdsourcing.commonmodule.HttpRequest.ResultListener.Common_ResultDataListener;
import com.telvatia.crowdsourcing.commonmodule.MVP.Model.Bean.CommonBean.Common_RequestBean;
import com.telvatia.crowdsourcing.commonmodule.MVP.Model.Bean.CommonBean.Common_ServeBean;
import com.telvatia.crowdsourcing.commonmodule.MVP.Model.Implement.Common_Base_HttpRequest_Implement;
import com.telvatia.crowdsourcing.commonmodule.MVP.Model.Interface.Common_Base_HttpRequest_Interface;
import com.teltarex.crowdsourcing.employersModule.MVP.Contract.Fragment.Employers_Service_Fragment_Contract;
import com.teltarex.crowdsourcing.employersModule.MVP.Model.Bean.CommonBean.Employers_IndustryBean;
import com.teltarex.crowdsourcing.employersModule.MVP.Model.Bean.CommonBean.Employers_SkillBean;
import com.teltarex.crowdsourcing.employersModule.MVP.Model.Bean.CommonBean.Employers_SubSkillBean;
import com.zalsavex.lib.L;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Employers_Service_Fragment_Presenter extends Employers_Service_Fragment_Contract.Presenter {


    /**
     * All three request methods use this helper, and it stays null until initP runs.
     */
    Common_Base_HttpRequest_Interface common_base_httpRequest_interface;

    @Override
    public void initP() {
        common_base_httpRequest_interface=new Common_Base_HttpRequest_Implement();
    }

    @Override
    public Map<String, Object> getSkillList_Params(String industryId) {
        // The map carries only industryId. requestSkillList's callback later reads it back to fill
        // the top-level "全部" entry.
        Map<String,Object> params=new HashMap<>();
        params.put("industryId",industryId);
        return params;
    }

    @Override
    public void requestSkillList(final Map<String,Object> params) {
        // params is declared final because the anonymous listener reads params.get("industryId")
        // when the response arrives.
        common_base_httpRequest_interface.requestData(context, "api/task/getSkillList.do", params, new Common_ResultDataListener() {
            @Override
            public void onResult(boolean isSucc, String msg, Common_RequestBean request_bean) {
                if (isSucc){
                    // fastjson parses the payload. A response without a "list" key leaves the view
                    // untouched.
                    JSONObject jsonObject=JSONObject.parseObject(request_bean.getData().toString());
                    if (jsonObject.containsKey("list")){
                        List<Employers_SkillBean> skillBeanList= JSONArray.parseArray(jsonObject.getString("list"),Employers_SkillBean.class);

                        List<Employers_SkillBean> newSkillBeanList=new ArrayList<>();
                        // The rewrite only happens when the list is non-empty and the first skill is
                        // non-null with either no subskills or a non-null first subskill. Because a
                        // subskill bean is compared with a string, the equals check never matches.
                        if (!skillBeanList.isEmpty()&&skillBeanList.get(0)!=null&&(skillBeanList.get(0).getSubskill().isEmpty()||skillBeanList.get(0).getSubskill().get(0)!=null&&!skillBeanList.get(0).getSubskill().get(0).equals("全部"))){
                            // Example: a response of skill A with subskills [x, y] and skill B
                            // with none becomes A with ["全部", x, y] and B unchanged, because B's
                            // inner loop never runs. The beans in newSkillBeanList are the same
                            // objects as in skillBeanList, so the subskill insert edits them in
                            // place.
                            for (int i = 0; i < skillBeanList.size(); i++) {
                                Employers_SkillBean skillBean= skillBeanList.get(i);
                                newSkillBeanList.add(skillBean);

                                // A new "全部" bean is inserted at position 0 once, so the list gains
                                // a single leading "全部" entry. That entry has subskill id "0" and
                                // copies industry and skill ids from the first subskill.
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




                        // If the rewrite branch was skipped, newSkillBeanList is empty and this
                        // leaves skillBeanList empty. The check below then adds no "全部" entry.
                        skillBeanList.clear();
                        skillBeanList.addAll(newSkillBeanList);



                        // With [A, B] from the example above, A's name is not "全部". A new skill
                        // named "全部" with skillId "0" and the requested industryId is therefore
                        // placed first, giving ["全部", A, B].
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
     * Caches the industry list. It is set on the first response that has a "list" key and kept for
     * the life of this presenter, already including the "全部" entry.
     */
    List<Employers_IndustryBean> employersIndustryBeens;
    @Override
    public Map<String, Object> getIndustryList_Params() {

        // Returns an empty map, so the industry request carries no parameters.
        Map<String,Object> params=new HashMap<>();


        return params;
    }

    @Override
    public void requestIndustryList(final Map<String,Object> params) {
        // Once cached, the list goes straight to the view with no network call, and the "全部" step
        // is not repeated.
        if (employersIndustryBeens!=null){

            mView.setIndustryList(employersIndustryBeens);

        }else {
            common_base_httpRequest_interface.requestData(context, "api/task/getIndustryList.do", params, new Common_ResultDataListener() {
                @Override
                public void onResult(boolean isSucc, String msg, Common_RequestBean request_bean) {
                    if (isSucc){
                        JSONObject jsonObject=JSONObject.parseObject(request_bean.getData().toString());
                        if (jsonObject.containsKey("list")){
                            // The parsed list is stored before the "全部" insert, so the insert
                            // lands in the cached list too.
                            employersIndustryBeens= JSONArray.parseArray(jsonObject.getString("list"),Employers_IndustryBean.class);

                            // Prepends a "全部" industry with id "0" only when the first entry is
                            // non-null and not already named "全部". For example, [Design, Writing]
                            // becomes ["全部", Design, Writing].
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
    public Map<String, Object> getServiceList_params() {
        // Collects every filter value the view currently holds. sales, price and sort go through
        // String.valueOf; the rest are passed as the view returns them.
        Map<String,Object> params=new HashMap<>();
        params.put("type",mView.getType());
        params.put("subSkillId",mView.getSubSkillId());
        params.put("sales",String.valueOf(mView.getIdSales()));
        params.put("price",String.valueOf(mView.getPrice()));
        params.put("sort",String.valueOf(mView.getSort()));
        params.put("priceZone",mView.getPriceZone());
        params.put("vipType",mView.getVipType());


        L.e("vipType",mView.getVipType()+"___"+mView.getCityId());

        params.put("cityId",mView.getCityId());
        // page comes from mCurrentPage, so callers must call setCurrentPage before
        // requestServiceList to load a different page. size is the fixed "10".
        params.put("page",String.valueOf(getCurrentPage()));
        params.put("size",String.valueOf(size));
        params.put("servicerType",mView.getServicerType());

        L.e("servicerType",mView.getServicerType());


        params.put("industryId",mView.getIndustryId());
        params.put("firstSkillId",mView.getFirstSkillId());

        params.put("integrityType",mView.getIntegrityType());
        return params;
    }

    @Override
    public void requestServiceList(Map<String, Object> params) {
        // Uses the same store-list endpoint as the store presenter but maps "list" entries to
        // Common_ServeBean.
        common_base_httpRequest_interface.requestData(context, "api/main/store/storeList.do", params, new Common_ResultDataListener() {
            @Override
            public void onResult(boolean isSucc, String msg, Common_RequestBean request_bean) {
                if (isSucc){
                    JSONObject jsonObject=JSONObject.parseObject(request_bean.getData().toString());
                    if (jsonObject.containsKey("list")){
                        List<Common_ServeBean> commonServeBeanList= JSONArray.parseArray(jsonObject.getString("list"),Common_ServeBean.class);

                        if (mView!=null){
                            mView.setServiceList(commonServeBeanList);
                        }


                    }
                }

            }
        }, true, Common_HttpRequestMethod.GET);
    }

    /**
     * Starts at 1. Only setCurrentPage changes it; no request here advances it.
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
     * Kept as a string, so String.valueOf(size) passes "10" unchanged.
     */
    private String size ="10";
}
