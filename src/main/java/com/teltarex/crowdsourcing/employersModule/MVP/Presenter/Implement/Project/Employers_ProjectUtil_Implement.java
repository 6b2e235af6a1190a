/*
 * Implements the employer-side project utility interface. Every method except
 * showTaskProgressDialog passes its arguments unchanged to the common utility object and returns
 * its result. showTaskProgressDialog builds a fixed list of seven steps, of which the first three
 * are finished, and opens a custom dialog. It fills the dialog's lyProgressParent container with
 * rows that lay the steps out as a snake: two steps per row, rows alternating left-to-right and
 * right-to-left, joined by turn views on the side where one row hands over to the next. The number
 * of rows already in the container drives every ordering and visibility choice, so rows must be
 * added strictly in loop order.
 */
package com.teltarex.crowdsourcing.employersModule.MVP.Presenter.Implement.Project;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvatia.crowdsourcing.commonmodule.Lintener.Common_UploadPicResultListener;
import com.telvatia.crowdsourcing.commonmodule.MVP.Model.Bean.CommonBean.Common_KeyValue;
import com.telvatia.crowdsourcing.commonmodule.MVP.Presenter.Implement.Project.Common_ProjectUtil_Implement;
import com.telvatia.crowdsourcing.commonmodule.MVP.Presenter.Interface.Project.Common_ProjectUtil_Interface;
import com.telvatia.crowdsourcing.commonmodule.Util.Common_CustomDialogBuilder;
import com.teltarex.crowdsourcing.employersModule.MVP.Model.Bean.CommonBean.Emlpoyers_TaskProgress_Bean;
import com.teltarex.crowdsourcing.employersModule.MVP.Presenter.Interface.Project.Employers_ProjectUtil_Interface;
import com.teltarex.crowdsourcing.employersModule.R;
import com.gitonway.lee.niftymodaldialogeffects.lib.NiftyDialogBuilder;
import com.zalsavex.lib.DensityUtils;

import java.util.ArrayList;
import java.util.List;

public class Employers_ProjectUtil_Implement implements Employers_ProjectUtil_Interface {

    /**
     * Obtained from Common_ProjectUtil_Implement.getInstance() when this object is created; every
     * delegating method below goes through this one reference.
     */
    Common_ProjectUtil_Interface mCommon_projectUtil_interface = Common_ProjectUtil_Implement.getInstance();

    /**
     * Each override from here down to requestUploadFilePic adds no behaviour of its own, so
     * changing how these work means changing the common implementation.
     */
    @Override
    public void urlIntentJudge(Context context, String menuUrl, String title) {
        mCommon_projectUtil_interface.urlIntentJudge(context, menuUrl, title);
    }

    @Override
    public void syncCookie(Context mContext, String url, Common_ProjectUtil_Implement.SyncCookieListener syncCookieListener) {
        mCommon_projectUtil_interface.syncCookie(mContext, url, syncCookieListener);
    }

    @Override
    public void checkAppVersion(Context context, String source, Common_ProjectUtil_Implement.ResultCheckAppListener resultCheckAppListener) {
        mCommon_projectUtil_interface.checkAppVersion(context, source, resultCheckAppListener);
    }

    @Override
    public void showAppUpdateDialog_Common(Context context, String content, String url) {
        mCommon_projectUtil_interface.showAppUpdateDialog_Common(context, content, url);
    }

    @Override
    public void showAppUpdateDialog_Forced(Context context, String content, String url) {
        mCommon_projectUtil_interface.showAppUpdateDialog_Forced(context, content, url);
    }

    @Override
    public NiftyDialogBuilder getDownloadDialogBuilder() {
        return mCommon_projectUtil_interface.getDownloadDialogBuilder();
    }

    @Override
    public void setServerState(Context context, String msgs) {
        mCommon_projectUtil_interface.setServerState(context, msgs);
    }

    @Override
    public WebView setWebViewSetting(WebView webView) {
        return mCommon_projectUtil_interface.setWebViewSetting(webView);
    }

    @Override
    public boolean isShowPassword(boolean isShowPassword, EditText editText, ImageView img) {
        return mCommon_projectUtil_interface.isShowPassword(isShowPassword, editText, img);
    }

    @Override
    public void requestUploadFilePic(Context context, List<Common_KeyValue<Integer, String>> uploadPaths, String type, Common_UploadPicResultListener resultListener) {
        mCommon_projectUtil_interface.requestUploadFilePic(context, uploadPaths, type, resultListener);
    }

    /**
     * The steps are built here rather than read from task data, so every call shows the same seven
     * steps with the first three finished. Steps are used in pairs: each odd index i emits one row
     * holding steps i-1 and i, and a trailing even index gets a tail row of its own.
     */
    @Override
    public void showTaskProgressDialog(Context context) {

        List<Emlpoyers_TaskProgress_Bean> mTaskProgressBeans = new ArrayList<>();
        //待雇主选稿
        Emlpoyers_TaskProgress_Bean bean1 = new Emlpoyers_TaskProgress_Bean();
        bean1.setTaskProgressName("发布需求");
        bean1.setFinish(true);

        Emlpoyers_TaskProgress_Bean bean2 = new Emlpoyers_TaskProgress_Bean();
        bean2.setTaskProgressName("托管赏金");
        bean2.setFinish(true);

        Emlpoyers_TaskProgress_Bean bean3 = new Emlpoyers_TaskProgress_Bean();
        bean3.setTaskProgressName("报名交稿");
        bean3.setFinish(true);

        Emlpoyers_TaskProgress_Bean bean4 = new Emlpoyers_TaskProgress_Bean();
        bean4.setTaskProgressName("雇主选稿");
        bean4.setFinish(false);

        Emlpoyers_TaskProgress_Bean bean5 = new Emlpoyers_TaskProgress_Bean();
        bean5.setTaskProgressName("中标公示");
        bean5.setFinish(false);

        Emlpoyers_TaskProgress_Bean bean6 = new Emlpoyers_TaskProgress_Bean();
        bean6.setTaskProgressName("验收付款");
        bean6.setFinish(false);

        Emlpoyers_TaskProgress_Bean bean7 = new Emlpoyers_TaskProgress_Bean();
        bean7.setTaskProgressName("任务完成");
        bean7.setFinish(false);

        // Insertion order is the order along the snake path; the pairing below relies on index
        // parity.
        mTaskProgressBeans.add(bean1);
        mTaskProgressBeans.add(bean2);
        mTaskProgressBeans.add(bean3);
        mTaskProgressBeans.add(bean4);
        mTaskProgressBeans.add(bean5);
        mTaskProgressBeans.add(bean6);
        mTaskProgressBeans.add(bean7);

        if (mTaskProgressBeans != null && mTaskProgressBeans.size() > 0) {
            Common_CustomDialogBuilder dialogBuilder = new Common_CustomDialogBuilder(context);
            // Rows are appended to lyProgressParent, taken from this dialog layout; its child
            // count is the only state carried from one loop pass to the next.
            NiftyDialogBuilder niftyDialogBuilder = dialogBuilder.showDialog(R.layout.employers_dialog_task_progress_layout);

            LinearLayout lyProgressParent = (LinearLayout) niftyDialogBuilder.findViewById(R.id.lyProgressParent);

            // With seven steps: i=0 adds nothing, i=1 adds row 1, i=3 row 2, i=5 row 3, and i=6,
            // the even last index, adds the tail row. Even indices other than the last are skipped
            // because the odd index after them draws them.
            for (int i = 0; i < mTaskProgressBeans.size(); i++) {
                Emlpoyers_TaskProgress_Bean bean = mTaskProgressBeans.get(i);

                if (i == 0 && mTaskProgressBeans.size() == 1) {
                    // a single step adds no row
                } else if (i > 0 && i % 2 > 0) {
                    //衔接
                    LinearLayout horizontalLinearLayout = new LinearLayout(context);
                    // Each row is full width and a fixed 120dp tall, converted to pixels for the
                    // device density.
                    LinearLayout.LayoutParams horizontalLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, DensityUtils.dp2px(context, 120));
                    horizontalLinearLayout.setLayoutParams(horizontalLayoutParams);

                    //1
                    Emlpoyers_TaskProgress_Bean childView1Bean = mTaskProgressBeans.get(lyProgressParent.getChildCount() % 2 == 0 ? i - 1 : i);
                    // childView1 sits left of the arrow and childView3 right of it. On even rows
                    // (child count 0, 2, ...) childView1 gets step i-1 and the arrow points right.
                    // On odd rows childView1 gets step i and the arrow points left, so following
                    // the arrow always leads from step i-1 to step i. Example: row 2 at i=3 shows
                    // step 3, a left arrow, then step 2.
                    View childView1 = LayoutInflater.from(context).inflate(R.layout.employers_dialog_include_task_progress1_layout, null);
                    // Width 0 with weight 1 makes the three middle cells share the row's remaining
                    // width equally.
                    LinearLayout.LayoutParams childView1Params = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT);
                    childView1Params.weight = 1.0f;
                    childView1.setLayoutParams(childView1Params);

                    TextView taskProgressName1 = (TextView) childView1.findViewById(R.id.taskProgressName);
                    ImageView img1 = (ImageView) childView1.findViewById(R.id.img);

                    taskProgressName1.setText(childView1Bean.getTaskProgressName());
                    taskProgressName1.setVisibility(View.VISIBLE);
                    // Finished steps get an app_color icon and account_text_gray text; unfinished
                    // steps get a gray icon and app_text_normal_color text.
                    if (childView1Bean.isFinish()) {
                        img1.setColorFilter(context.getResources().getColor(R.color.app_color));
                        taskProgressName1.setTextColor(context.getResources().getColor(R.color.account_text_gray));
                    } else {
                        img1.setColorFilter(context.getResources().getColor(R.color.gray));
                        taskProgressName1.setTextColor(context.getResources().getColor(R.color.app_text_normal_color));
                    }

                    //2
                    View childView2 = LayoutInflater.from(context).inflate(R.layout.employers_dialog_include_task_progress1_layout, null);
                    LinearLayout.LayoutParams childView2Params = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT);
                    childView2Params.weight = 1.0f;
                    childView2.setLayoutParams(childView2Params);

                    TextView taskProgressName2 = (TextView) childView2.findViewById(R.id.taskProgressName);
                    ImageView img2 = (ImageView) childView2.findViewById(R.id.img);

                    // The arrow cell reuses the step layout but hides its label with INVISIBLE
                    // rather than GONE, so it keeps the label's space like the step cells beside
                    // it.
                    taskProgressName2.setVisibility(View.INVISIBLE);

                    if (lyProgressParent.getChildCount() % 2 == 0) {
                        img2.setImageResource(R.mipmap.icon_task_arrow_right);
                    } else {
                        img2.setImageResource(R.mipmap.icon_task_arrow_left);
                    }
                    // Always the opposite index from childView1, so each row covers both step i-1
                    // and step i.
                    Emlpoyers_TaskProgress_Bean childView2Bean = mTaskProgressBeans.get(lyProgressParent.getChildCount() % 2 == 0 ? i : i - 1);

                    //3
                    View childView3 = LayoutInflater.from(context).inflate(R.layout.employers_dialog_include_task_progress1_layout, null);
                    LinearLayout.LayoutParams childView3Params = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT);
                    childView3Params.weight = 1.0f;
                    childView3.setLayoutParams(childView3Params);

                    TextView taskProgressName3 = (TextView) childView3.findViewById(R.id.taskProgressName);
                    ImageView img3 = (ImageView) childView3.findViewById(R.id.img);

                    taskProgressName3.setText(childView2Bean.getTaskProgressName());
                    taskProgressName3.setVisibility(View.VISIBLE);
                    if (childView2Bean.isFinish()) {
                        img3.setColorFilter(context.getResources().getColor(R.color.app_color));
                        taskProgressName3.setTextColor(context.getResources().getColor(R.color.account_text_gray));
                    } else {
                        img3.setColorFilter(context.getResources().getColor(R.color.gray));
                        taskProgressName3.setTextColor(context.getResources().getColor(R.color.app_text_normal_color));
                    }

                    // Two turn views from the connector layout are inflated for every row; at most
                    // one is shown, on the side where the previous row ended.
                    View childTurnLeftView = LayoutInflater.from(context).inflate(R.layout.employers_dialog_include_task_progress2_layout, null);
                    View childTurnRightView = LayoutInflater.from(context).inflate(R.layout.employers_dialog_include_task_progress2_layout, null);

                    // The turn views stay in the row even when invisible, so the three middle
                    // cells get the same width in every row.
                    horizontalLinearLayout.addView(childTurnLeftView);
                    horizontalLinearLayout.addView(childView1);
                    horizontalLinearLayout.addView(childView2);
                    horizontalLinearLayout.addView(childView3);
                    horizontalLinearLayout.addView(childTurnRightView);

                    // Traced with seven steps: row 1 (count 0) shows neither turn. Row 2 (count 1)
                    // shows the right turn, joining step 1 at the right end of row 1 to step 2 at
                    // the right end of row 2. Row 3 (count 2) shows the left turn, joining step 3
                    // to step 4 on the left.
                    if (lyProgressParent.getChildCount() > 0) {
                        if ((lyProgressParent.getChildCount()) % 2 > 0) {
                            childTurnLeftView.setVisibility(View.INVISIBLE);
                            childTurnRightView.setVisibility(View.VISIBLE);
                        } else {
                            childTurnLeftView.setVisibility(View.VISIBLE);
                            childTurnRightView.setVisibility(View.INVISIBLE);
                        }
                    } else {
                        childTurnLeftView.setVisibility(View.INVISIBLE);
                        childTurnRightView.setVisibility(View.INVISIBLE);
                    }

                    // Adding the row raises the child count, which flips the parity used by the
                    // next row.
                    lyProgressParent.addView(horizontalLinearLayout);
                } else if (i == mTaskProgressBeans.size() - 1) {
                    //尾部布局
                    LinearLayout horizontalLinearLayout = new LinearLayout(context);
                    // Only reached when the last index is even, that is with an odd number of
                    // steps, because odd indices are taken by the branch above. weightSum 3
                    // reserves room for three equal cells even when fewer are added.
                    horizontalLinearLayout.setWeightSum(3);
                    LinearLayout.LayoutParams horizontalLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, DensityUtils.dp2px(context, 120));
                    horizontalLinearLayout.setLayoutParams(horizontalLayoutParams);

                    // With seven steps this runs at i=6 with a child count of 3, so the step shown
                    // is step 6.
                    Emlpoyers_TaskProgress_Bean childView1Bean = mTaskProgressBeans.get(lyProgressParent.getChildCount() % 2 == 0 ? i - 1 : i);
                    View childView1 = LayoutInflater.from(context).inflate(R.layout.employers_dialog_include_task_progress1_layout, null);
                    LinearLayout.LayoutParams childView1Params = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT);
                    childView1Params.weight = 1.0f;
                    childView1.setLayoutParams(childView1Params);

                    TextView taskProgressName1 = (TextView) childView1.findViewById(R.id.taskProgressName);
                    ImageView img1 = (ImageView) childView1.findViewById(R.id.img);

                    taskProgressName1.setText(childView1Bean.getTaskProgressName());
                    taskProgressName1.setVisibility(View.VISIBLE);
                    if (childView1Bean.isFinish()) {
                        img1.setColorFilter(context.getResources().getColor(R.color.app_color));
                        taskProgressName1.setTextColor(context.getResources().getColor(R.color.account_text_gray));
                    } else {
                        img1.setColorFilter(context.getResources().getColor(R.color.gray));
                        taskProgressName1.setTextColor(context.getResources().getColor(R.color.app_text_normal_color));
                    }

                    View childView2 = LayoutInflater.from(context).inflate(R.layout.employers_dialog_include_task_progress1_layout, null);
                    LinearLayout.LayoutParams childView2Params = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT);
                    childView2Params.weight = 1.0f;
                    childView2.setLayoutParams(childView2Params);
                    childView2.setVisibility(View.INVISIBLE);

                    View childView3 = LayoutInflater.from(context).inflate(R.layout.employers_dialog_include_task_progress1_layout, null);
                    LinearLayout.LayoutParams childView3Params = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT);
                    childView3Params.weight = 1.0f;
                    childView3.setLayoutParams(childView3Params);
                    childView3.setVisibility(View.INVISIBLE);

                    View childTurnView = LayoutInflater.from(context).inflate(R.layout.employers_dialog_include_task_progress2_layout, null);

                    // On an even child count the previous row ended on the left, so the turn view
                    // and step go first. On an odd count it ended on the right, so two invisible
                    // fillers push the step to the right end, followed by the turn view. Seven
                    // steps take the odd case: step 6 lands below step 5 at the right end, and the
                    // turn view joins them.
                    if (lyProgressParent.getChildCount() % 2 == 0) {
                        horizontalLinearLayout.addView(childTurnView);
                        horizontalLinearLayout.addView(childView1);
                    } else {
                        horizontalLinearLayout.addView(childView2);
                        horizontalLinearLayout.addView(childView3);
                        horizontalLinearLayout.addView(childView1);
                        horizontalLinearLayout.addView(childTurnView);
                    }
                    lyProgressParent.addView(horizontalLinearLayout);
                }
            }
        }
    }
}
