/*
 * Stand-in for the marketplace's HTTP server (the real one can't be had): part of the small
 * in-memory replacement in stubs/server, used by tests and the start command only.
 */
package marketserver;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A published requirement (task), kept in {@link State#tasks}. Plain fields; the APIs that publish,
 * list, pay and carry tasks through their states read and change them.
 *
 * <p>type (mode): "1" tender 招标, "2" employment 雇佣, "3" direct hire 直接雇佣, "4" single reward
 * 单人悬赏, "5" multi reward 多人悬赏, "6" piece-work 计件. status: the app's Common_MarkStatus codes
 * (1xx tender/employment, 2xx direct hire, 3xx piece-work, 4xx rewards).
 */
public final class Task {

    public final String id;
    /** The publishing user's id. */
    public final String userId;
    public final String type;
    public int status;
    public String title = "";
    public String content = "";
    public String industryId = "";
    public String skillId = "";
    public String subSkillId = "";
    /** The sub-skill's name (category shown to the user). */
    public String subSkillName = "";
    public String telephone = "";
    public String qq = "";
    /** The reward (money the employer puts up) as a plain number string, "" for a tender. */
    public String reward = "";
    /** Tender budget range; endMoney "" = no upper bound. */
    public String startMoney = "";
    public String endMoney = "";
    /** Attachment paths as uploaded ("/files/upload/..."). */
    public final List<String> accessories = new ArrayList<>();
    /** Codes of the value-added services chosen (bought or not). */
    public final List<String> addedServices = new ArrayList<>();
    /** Price of the chosen value-added services not yet paid. */
    public String addedServicesMoney = "0";
    /** True once the reward is held in escrow (托管). */
    public boolean rewardPaid;
    /** The other publishing parameters as sent (deadline, finalistNumer, priceList, tenderNumber, registrationPeriod, honesty, provinceId, cityId, manuscriptsNumber, storeId, ...). */
    public final Map<String, String> params = new LinkedHashMap<>();
    public final long addTime = System.currentTimeMillis();

    Task(String id, String userId, String type, int status) {
        this.id = id;
        this.userId = userId;
        this.type = type;
        this.status = status;
    }

    /** The name of the mode. */
    public String typeName() {
        switch (type) {
            case "1": return "招标";
            case "2": return "雇佣";
            case "3": return "直接雇佣";
            case "4": return "单人悬赏";
            case "5": return "多人悬赏";
            case "6": return "计件";
            default: return "";
        }
    }

    /** The status as the user reads it. */
    public String statusText() {
        switch (status) {
            case 101: case 302: case 402: return "待审核";
            case 102: case 303: case 403: return "审核失败";
            case 103: return "投标中";
            case 104: return "选标中";
            case 105: case 202: case 301: case 401: return "待托管";
            case 106: case 203: return "工作中";
            case 107: case 204: return "验收中";
            case 108: case 205: case 307: case 409: return "已完成";
            case 109: case 206: case 308: case 410: return "任务失败";
            case 201: return "待承接";
            case 304: case 404: return "投稿中";
            case 305: return "暂停交稿";
            case 306: return "选稿验收";
            case 405: return "选稿中";
            case 406: return "任务冻结";
            case 407: return "中标公示";
            case 408: return "验收付款";
            default: return "";
        }
    }

    /** True when the task has ended (completed or failed). */
    public boolean finished() {
        switch (status) {
            case 108: case 109: case 205: case 206: case 307: case 308: case 409: case 410: return true;
            default: return false;
        }
    }

    /** The reward is held in escrow: a task waiting for it (待托管) goes on to its next state. */
    public void payReward() {
        rewardPaid = true;
        if (status == 301 || status == 401 || status == 105 || status == 202) {
            status += 1;
        }
    }

    /** The chosen value-added services (codes) are paid for. */
    public void payAddedServices(List<String> codes) {
        for (String code : codes) {
            if (!addedServices.contains(code)) {
                addedServices.add(code);
            }
        }
        addedServicesMoney = "0";
    }
}
