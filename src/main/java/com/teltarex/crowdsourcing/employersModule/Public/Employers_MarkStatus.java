/*
 * Holds integer codes for project statuses and for task categories. Each project family gets its
 * own hundred-block, numbered upward from 01, and the category codes form a separate hex range.
 */
package com.teltarex.crowdsourcing.employersModule.Public;

/**
 * Holds only public static final ints and no behavior.
 */
public class Employers_MarkStatus {
    //项目状态
    public static final int ZHAOBIAO_DAISHENHE = 101;
    public static final int ZHAOBIAO_SHENHESHIBAI = 102;
    public static final int ZHAOBIAO_TOUBIAOZHONG = 103;
    public static final int ZHAOBIAO_XUANBIAOZHONG = 104;
    public static final int ZHAOBIAO_DAITUOGUAN = 105;
    public static final int ZHAOBIAO_GONGZUOZHONG = 106;
    public static final int ZHAOBIAO_YANSHOUZHONG = 107;
    public static final int ZHAOBIAO_WANCHENG = 108;
    public static final int ZHAOBIAO_RENWUSHIBAI = 109;

    /**
     * Second family, 201 to 206: six states.
     */
    public static final int ZHIJIE_DAICHENGJIE = 201;
    public static final int ZHIJIE_DAITUOGUAN = 202;
    public static final int ZHIJIE_GONGZUOZHONG = 203;
    public static final int ZHIJIE_YANSHOUZHONG = 204;
    public static final int ZHIJIE_WANCHENG = 205;
    public static final int ZHIJIE_RENWUSHIBAI = 206;

    /**
     * 301 to 308; its suffixes match the 501 block name for name.
     */
    public static final int JIJIAN_DAITUOGUAN = 301;
    public static final int JIJIAN_DAOSHENHE = 302;
    public static final int JIJIAN_SHENHESHIBAI = 303;
    public static final int JIJIAN_TOUGAOZHONG = 304;
    public static final int JIJIAN_ZANTINGJIAOGAO = 305;
    public static final int JIJIAN_XUANGAOYANSHOU = 306;
    public static final int JIJIAN_WANCHENG = 307;
    public static final int JIJIAN_RENWUSHIBAI = 308;


    /**
     * 401 to 410: ten codes, the largest block.
     */
    public static final int XUANSHANG_DAITUOGUAN = 401;
    public static final int XUANSHANG_DAISHENHE = 402;
    public static final int XUANSHANG_SHENHESHIBAI = 403;
    public static final int XUANSHANG_TOUGAOZHONG = 404;
    public static final int XUANSHANG_XUANGAOZHONG = 405;
    public static final int XUANSHANG_RENWUDONGJIE = 406;
    public static final int XUANSHANG_GONGSHI = 407;
    public static final int XUANSHANG_YANSHOUFUKUAN = 408;
    public static final int XUANSHANG_WANCHENG = 409;
    public static final int XUANSHANG_RENWUSHIBAI = 410;

    public static final int CHUANGYI_DAITUOGUAN = 501;
    public static final int CHUANGYI_DAOSHENHE = 502;
    public static final int CHUANGYI_SHENHESHIBAI = 503;
    public static final int CHUANGYI_TOUGAOZHONG = 504;
    public static final int CHUANGYI_ZANTINGJIAOGAO = 505;
    public static final int CHUANGYI_XUANGAOYANSHOU = 506;
    public static final int CHUANGYI_WANCHENG = 507;
    public static final int CHUANGYI_RENWUSHIBAI = 508;

    /**
     * 601 to 606; its names parallel the 201 block.
     */
    public static final int BANQUAN_DAICHENGJIE = 601;
    public static final int BANQUAN_DAITUOGUAN = 602;
    public static final int BANQUAN_GONGZUOZHONG = 603;
    public static final int BANQUAN_YANSHOUZHONG = 604;
    public static final int BANQUAN_WANCHENG = 605;
    public static final int BANQUAN_RENWUSHIBAI = 606;


    //任务类别
    public static final int TASK_STATUS_ZHAOBIAO = 0x100001;
    /**
     * 0x100001 to 0x100006 are 1048577 to 1048582. These sit far above the 101 to 606 status
     * range, so a category code never equals a status code.
     */
    public static final int TASK_STATUS_GUYONG = 0x100002;
    public static final int TASK_STATUS_DANREN = 0x100003;
    public static final int TASK_STATUS_DUOREN = 0x100004;
    public static final int TASK_STATUS_JIJIAN = 0x100005;
    public static final int TASK_STATUS_ZHIJIEGUYONG = 0x100006;


}
