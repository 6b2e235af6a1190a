/*
 * Holds int constants grouped by name prefix. Each of six groups takes its own hundreds block,
 * with values running consecutively from 101, 201, 301, 401, 501 and 601. A separate group of
 * hexadecimal codes starts at 0x100001.
 */
package com.telvatia.crowdsourcing.commonmodule.Public;

public class Common_MarkStatus {

    /**
     * The hundreds digit identifies the group: 105 / 100 gives 1 here, and 202 / 100 gives 2 for
     * the next group.
     */
    public static final int ZHAOBIAO_DAISHENHE = 101;          //待审核
    public static final int ZHAOBIAO_SHENHESHIBAI = 102;       //审核失败
    public static final int ZHAOBIAO_TOUBIAOZHONG = 103;       //投标中
    public static final int ZHAOBIAO_XUANBIAOZHONG = 104;      //选标中
    public static final int ZHAOBIAO_DAITUOGUAN = 105;         //待托管
    public static final int ZHAOBIAO_GONGZUOZHONG = 106;       //工作中
    public static final int ZHAOBIAO_YANSHOUZHONG = 107;       //验收中
    public static final int ZHAOBIAO_WANCHENG = 108;           //完成
    /**
     * The RENWUSHIBAI code is the last and highest value in each of the six groups: 109, 206, 308,
     * 410, 508 and 606.
     */
    public static final int ZHAOBIAO_RENWUSHIBAI = 109;           //任务失败

    /**
     * Several suffixes repeat across groups with different values, such as DAITUOGUAN, which is
     * 105 above and 202 here. Compare full constants, not suffixes.
     */
    public static final int ZHIJIE_DAICHENGJIE = 201;           //待承接
    public static final int ZHIJIE_DAITUOGUAN = 202;            //待托管
    public static final int ZHIJIE_GONGZUOZHONG = 203;          //工作中
    public static final int ZHIJIE_YANSHOUZHONG = 204;          //验收中
    public static final int ZHIJIE_WANCHENG = 205;              //完成
    public static final int ZHIJIE_RENWUSHIBAI = 206;            //任务失败

    public static final int JIJIAN_DAITUOGUAN = 301;             //待托管
    public static final int JIJIAN_DAOSHENHE = 302;              //待审核
    public static final int JIJIAN_SHENHESHIBAI = 303;
    public static final int JIJIAN_TOUGAOZHONG = 304;
    public static final int JIJIAN_ZANTINGJIAOGAO = 305;         //暂停交稿
    public static final int JIJIAN_XUANGAOYANSHOU = 306;         //选稿验收
    public static final int JIJIAN_WANCHENG = 307;               //完成
    public static final int JIJIAN_RENWUSHIBAI = 308;             //任务失败

    /**
     * The largest group, with ten consecutive codes from 401 to 410.
     */
    public static final int XUANSHANG_DAITUOGUAN = 401;
    public static final int XUANSHANG_DAISHENHE = 402;
    public static final int XUANSHANG_SHENHESHIBAI = 403;
    public static final int XUANSHANG_TOUGAOZHONG = 404;
    public static final int XUANSHANG_XUANGAOZHONG = 405;
    public static final int XUANSHANG_RENWUDONGJIE = 406;
    public static final int XUANSHANG_GONGSHI = 407;
    public static final int XUANSHANG_YANSHOUFUKUAN = 408;        //验收付款
    public static final int XUANSHANG_WANCHENG = 409;              //完成
    public static final int XUANSHANG_RENWUSHIBAI = 410;              //任务失败


    /**
     * Uses the same suffixes in the same order as the 3xx group, offset by 200, so JIJIAN_WANCHENG
     * 307 pairs with CHUANGYI_WANCHENG 507.
     */
    public static final int CHUANGYI_DAITUOGUAN = 501;            //待托管
    public static final int CHUANGYI_DAOSHENHE = 502;             //到审核
    public static final int CHUANGYI_SHENHESHIBAI = 503;            //审核失败
    public static final int CHUANGYI_TOUGAOZHONG = 504;            //投稿中
    public static final int CHUANGYI_ZANTINGJIAOGAO = 505;         //暂停交稿
    public static final int CHUANGYI_XUANGAOYANSHOU = 506;         //选稿验收
    public static final int CHUANGYI_WANCHENG = 507;              //完成
    public static final int CHUANGYI_RENWUSHIBAI = 508;              //任务失败

    /**
     * Uses the same suffixes in the same order as the 2xx group, offset by 400, so ZHIJIE_WANCHENG
     * 205 pairs with BANQUAN_WANCHENG 605.
     */
    public static final int BANQUAN_DAICHENGJIE = 601;            //待承接
    public static final int BANQUAN_DAITUOGUAN = 602;             //待托管
    public static final int BANQUAN_GONGZUOZHONG = 603;           //工作中
    public static final int BANQUAN_YANSHOUZHONG = 604;           //验收中
    public static final int BANQUAN_WANCHENG = 605;               //完成
    public static final int BANQUAN_RENWUSHIBAI = 606;               //任务失败

    /**
     * 0x100001 is 1048577 in decimal, far above every three-digit code, so these values cannot
     * collide with the blocks above. They run consecutively to 0x100006.
     */
    public static final int   TASK_STATUS_ZHAOBIAO = 0x100001;   //招标编号
    public static final int   TASK_STATUS_GUYONG = 0x100002;     //固定编号
    public static final int   TASK_STATUS_DANREN = 0x100003;     //单人编号
    public static final int   TASK_STATUS_DUOREN = 0x100004;
    public static final int   TASK_STATUS_JIJIAN  = 0x100005;
    public static final int   TASK_STATUS_ZHIJIEGUYONG = 0x100006;  //直接雇佣
}
