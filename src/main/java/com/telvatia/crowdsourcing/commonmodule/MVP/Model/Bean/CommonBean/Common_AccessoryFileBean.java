package com.telvatia.crowdsourcing.commonmodule.MVP.Model.Bean.CommonBean;

/**
 * 需求的文件附件 (需求详情中的 taskAccessoryFileList / taskAppendFileList 的元素); 页面不读取它的字段
 */
public class Common_AccessoryFileBean {
}
