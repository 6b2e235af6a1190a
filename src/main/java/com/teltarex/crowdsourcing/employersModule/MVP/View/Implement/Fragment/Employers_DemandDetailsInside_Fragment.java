/*
 * Shows the employer-side details of one posted demand. The task details bean is read from the
 * fragment arguments. It fills the avatar, nickname, task number and HTML description, and lists
 * the supplementary entries. The task's accessory list is split into pictures (type "1") shown in
 * a grid and files (type "2") shown in a list. init reads the arguments before any view is filled
 * and only then initialises the presenter. Tapping a picture opens a pager over all picture paths,
 * and tapping a file asks the presenter to download it into a shared SD path.
 */
package com.teltarex.crowdsourcing.employersModule.MVP.View.Implement.Fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.Html;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.customview.lib.CircleImageView;
import com.customview.lib.ListViewForScrollView;
import com.telvatia.crowdsourcing.commonmodule.MVP.Model.Bean.CommonBean.Common_TaskDetailsAppendBean;
import com.telvatia.crowdsourcing.commonmodule.MVP.Model.Bean.CommonBean.Common_TaskDetailsBean;
import com.telvatia.crowdsourcing.commonmodule.Public.Common_SD_FilePath;
import com.telvatia.crowdsourcing.commonmodule.Util.ImageLoaderUtils;
import com.teltarex.crowdsourcing.employersModule.Adapter.Employer_AccessoryFileList_Adapter;
import com.teltarex.crowdsourcing.employersModule.Adapter.Employers_DemandDetailsSupplement_Adapter;
import com.teltarex.crowdsourcing.employersModule.Base.Application.EmployersApplication_Interface;
import com.teltarex.crowdsourcing.employersModule.Base.EmployersApplication_Utils;
import com.teltarex.crowdsourcing.employersModule.Base.Employers_BaseNoToolbarFragment;
import com.teltarex.crowdsourcing.employersModule.MVP.Contract.Fragment.Employers_DemandDetailsInsideFragment_Contract;
import com.teltarex.crowdsourcing.employersModule.MVP.Presenter.Implement.Fragment.Employers_DemandDetailsInsideFragment_Presenter;
import com.teltarex.crowdsourcing.employersModule.R;
import com.zalsavex.lib.CheckUtils;
import com.zalsavex.lib.L;
import com.zalsavex.lib.Textutils;

import java.util.ArrayList;
import java.util.List;

import me.stefan.pickturelib.Pickture;
import me.stefan.pickturelib.ViewPagerActivity;
import me.stefan.pickturelib.constant.Constant;
import me.stefan.pickturelib.interf.OnOperateListener;
import me.stefan.pickturelib.widget.PickRecyclerView;

import org.byteam.superadapter.OnItemClickListener;

/**
 * 发包方我的需求  详情内容
 */

public class Employers_DemandDetailsInside_Fragment extends
        Employers_BaseNoToolbarFragment<Employers_DemandDetailsInsideFragment_Contract.Presenter, Employers_DemandDetailsInsideFragment_Presenter>
        implements Employers_DemandDetailsInsideFragment_Contract.View {


    private CircleImageView circleUserIcon;
    private TextView userAccount;
    private TextView taskNumber;
    private TextView taskContent;
    private ListViewForScrollView raskSupplementList;
    private Employers_DemandDetailsSupplement_Adapter demandDetailsSupplementAdapter;


    private Bundle mBundle;
    private Common_TaskDetailsBean taskDetailsBean;
    /**
     * Fetched from EmployersApplication_Utils in setViewData; the avatar and nickname shown come
     * from its user info, not from the task bean.
     */
    EmployersApplication_Interface application_interface;

    /**
     * 添加九宫格的 图片相关
     */
    private LinearLayout raskAccessoryLinear;
    private PickRecyclerView pictureRecyclerview;

    private Pickture mPickture;
    /**
     * Number of columns the picture grid is laid out in.
     */
    int COLUMN = 5;
    /**
     * Starts empty and is replaced in setViewData by the type "1" entries; the same list is bound
     * to the grid and handed to the pager on click.
     */
    ArrayList<String> picturePaths = new ArrayList<>();

    /**
     * 文件列表
     */
    private ListViewForScrollView rask_accessory_file_list;
    private Employer_AccessoryFileList_Adapter accessoryFileListAdapter;
    ArrayList<String> filePaths = new ArrayList<String>();

    @Override
    protected void initMyView() {
        circleUserIcon = (CircleImageView) public_view.findViewById(R.id.circle_user_icon);
        userAccount = (TextView) public_view.findViewById(R.id.user_account);
        taskNumber = (TextView) public_view.findViewById(R.id.task_number);
        taskContent = (TextView) public_view.findViewById(R.id.task_content);
        raskSupplementList = (ListViewForScrollView) public_view.findViewById(R.id.rask_supplement_list);
        pictureRecyclerview = (PickRecyclerView) public_view.findViewById(R.id.picture_recyclerview);
        raskAccessoryLinear = (LinearLayout) public_view.findViewById(R.id.rask_accessory_linear);
        rask_accessory_file_list = (ListViewForScrollView) public_view.findViewById(R.id.rask_accessory_file_list);
    }

    @Override
    protected View setContentView() {
        // Inflated with a null parent, so any layout params on the layout's root element are not
        // applied here.
        return inflater.inflate(R.layout.employers_fragment_demand_details_inside_layout, null);
    }


    /**
     * Stores the bean under the key "taskDetailsBean", which getBundleValues reads back; the two
     * keys must stay identical.
     */
    public static Fragment newInstance(Common_TaskDetailsBean taskDetailsBean) {
        Employers_DemandDetailsInside_Fragment fragment = new Employers_DemandDetailsInside_Fragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("taskDetailsBean", taskDetailsBean);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Leaves taskDetailsBean null when there are no arguments, in which case setViewData fills
     * nothing.
     */
    private void getBundleValues() {
        mBundle = getArguments();
        if (mBundle != null) {
            taskDetailsBean = mBundle.getParcelable("taskDetailsBean");
        }
    }


    @Override
    protected void init() {
        // Arguments must be read before setViewData, which uses taskDetailsBean, and views are
        // filled before the presenter starts.
        getBundleValues();
        setViewData();
        mPresenter.initPresenter();
    }

//    用户头像  昵称   发布编号   需求内容

    private void setViewData() {

        if (taskDetailsBean != null) {
            application_interface = EmployersApplication_Utils.getApplication();
            L.e("aaaa", application_interface.getUseInfoVo().getUser_icon() + "");

            ImageLoaderUtils.getInstance(context).
                    displayImage(application_interface.getUseInfoVo().getUser_icon(), circleUserIcon);
            userAccount.setText(application_interface.getUseInfoVo().getNickName());
            taskNumber.setText("需求编号：" + taskDetailsBean.getTaskNum());

            // The checked text is parsed as HTML, so tags in the description render as formatting
            // rather than literal text.
            taskContent.setText(Html.fromHtml(Textutils.checkText(taskDetailsBean.getTaskPresent())));


            initRaskSupplementList(taskDetailsBean.getTaskAppendList());
            initAccessoryList();
            // The filter result is cast to ArrayList, so CheckUtils must return an ArrayList or
            // this throws ClassCastException.
            picturePaths = (ArrayList<String>) CheckUtils.filtrationTaskAccessoryList(taskDetailsBean.getTaskAccessoryList(), "1");
            setPicture(picturePaths);

            filePaths = (ArrayList<String>) CheckUtils.filtrationTaskAccessoryList(taskDetailsBean.getTaskAccessoryList(), "2");
            // The accessory block shows when there is at least one file or one picture. For
            // example, 0 files and 2 pictures leaves it visible, while 0 of each hides it.
            if (filePaths != null && filePaths.size() > 0) {
                raskAccessoryLinear.setVisibility(View.VISIBLE);
            } else if (picturePaths.size() > 0) {
                raskAccessoryLinear.setVisibility(View.VISIBLE);
            } else {
                raskAccessoryLinear.setVisibility(View.GONE);
            }
            // Called even for an empty list so an existing adapter is refreshed to show no files.
            initAccessoryFileList(filePaths);
        }

    }

//    补充需求

    private void initRaskSupplementList(List<Common_TaskDetailsAppendBean> taskDetailsAppendBeanList) {
        // size() >= 0 holds for any list, so only the null check filters; an empty list still
        // reaches the adapter and clears old entries.
        if (taskDetailsAppendBeanList != null && taskDetailsAppendBeanList.size() >= 0) {

            // The adapter is built once; later calls swap its data and notify instead of creating
            // a new adapter.
            if (demandDetailsSupplementAdapter == null) {
                demandDetailsSupplementAdapter = new Employers_DemandDetailsSupplement_Adapter(context,
                        taskDetailsAppendBeanList, R.layout.employers_item_demand_details_supplement);
                raskSupplementList.setAdapter(demandDetailsSupplementAdapter);
            } else {
                demandDetailsSupplementAdapter.setData(taskDetailsAppendBeanList);
                demandDetailsSupplementAdapter.notifyDataSetHasChanged();
            }

        }
    }

    /**
     * @方法名称: initAccessoryList
     * @功能描述: 初始化附件列表以及 九宫格
     */
    public void initAccessoryList() {
        // Builds the grid with COLUMN columns, a maximum equal to the current number of picture
        // paths, camera allowed, and the add/remove icons; the images themselves are supplied
        // later by bindPicData.
        mPickture = Pickture.with(context)
                .column(COLUMN)
                .max(picturePaths.size())
                .hasCamera(true)
                .selected(picturePaths)
                .addImg(R.mipmap.common_icon_add_image)
                .removeImg(R.mipmap.common_icon_remove);
        mPickture.showOn(pictureRecyclerview);

    }


    /*配置文件列表*/
    private void initAccessoryFileList(final List<String> accessoryFileBeanList) {
        // As with the supplement list, the null check is the only effective condition.
        if (accessoryFileBeanList != null && accessoryFileBeanList.size() >= 0) {
            if (accessoryFileListAdapter == null) {
                accessoryFileListAdapter = new Employer_AccessoryFileList_Adapter(context, accessoryFileBeanList,
                        R.layout.employers_item_accessory_file_layout);
                rask_accessory_file_list.setAdapter(accessoryFileListAdapter);
            } else {
                accessoryFileListAdapter.setData(accessoryFileBeanList);
                accessoryFileListAdapter.notifyDataSetHasChanged();
            }

            // The listener is set again on every call, so clicks always use the list passed in the
            // latest call.
            accessoryFileListAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(View itemView, int viewType, int position, List mData) {
                    // position indexes the list captured from this call, and the chosen path is
                    // handed to the presenter with the shared SD target folder.
                    mPresenter.downAccessoryFile(Common_SD_FilePath.filePath, accessoryFileBeanList.get(position));
                }
            });
        }
    }


    @Override
    protected void setListeners() {
        /*九宫格事件*/
        pictureRecyclerview.setOnOperateListener(new OnOperateListener() {
            @Override
            public void onItemClicked(String picPath, int position) {
                //点击图片跳转至相应的Activity
                Intent intent = new Intent(getActivity(), ViewPagerActivity.class);
                // The pager receives the clicked position and the current picturePaths field, so
                // it can page through every picture starting at the tapped one.
                Bundle bundle = new Bundle();
                // 点击图片,获取点击图片的位置
                bundle.putInt(Constant.VIEW_PAGER_POS, position);
                // 传递进来的图片集合
                bundle.putStringArrayList(Constant.VIEW_PAGER_PATH, picturePaths);
                // 传递过去的bundle
                intent.putExtras(bundle);
                // 开始跳转
                startActivity(intent);

            }


            // Long click, add and remove do nothing, so the grid is used only for viewing.
            @Override
            public void onItemLongClicked(String picPath, int position) {
            }

            /*点击 + 号*/
            @Override
            public void onClickAdd() {
            }

            /**
             * @功能:移除
             */
            @Override
            public void onRemoved(String removedPath, int removedPosition) {


            }
        });


    }

    /**
     * 用于展示九宫格图片
     *
     */
    public void setPicture(List<String> beans) {
        // A null or empty list hides the grid; otherwise it is shown and bound.
        if (beans != null && beans.size() > 0) {
            showRecyclerView();
            bindPicData();
        } else {
            hideRecyclerView();
        }
    }

    private void hideRecyclerView() {
        pictureRecyclerview.setVisibility(View.GONE);
        // Delete markers are hidden in both the hidden and the shown state.
        pictureRecyclerview.hideDeleteSqrl();
    }

    private void showRecyclerView() {
        pictureRecyclerview.setVisibility(View.VISIBLE);
        // Hiding the delete markers keeps the shown grid free of removal controls.
        pictureRecyclerview.hideDeleteSqrl();
    }

    /**
     * 绑定图片数据
     */
    private void bindPicData() {
        // Binds the picturePaths field rather than the list given to setPicture; setViewData
        // passes that same field, so the two match there.
        pictureRecyclerview.bind(picturePaths);
    }


}
