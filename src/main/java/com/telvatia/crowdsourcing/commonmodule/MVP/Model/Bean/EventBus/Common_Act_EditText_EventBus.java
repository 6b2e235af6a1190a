/*
 * Result event of the text editing page: the tag that identifies the edited field and the new
 * text, plus a mutable isReceive flag.
 */
package com.telvatia.crowdsourcing.commonmodule.MVP.Model.Bean.EventBus;

/**
 * 文字编辑页的结果: tag 为打开编辑页时传入的标记 (指明哪个输入项), editInfo 为编辑后的文字
 */
public class Common_Act_EditText_EventBus {

    /**
     * The only mutable field; tag and editInfo have no setters and are fixed by the constructor.
     */
    private boolean isReceive;
    private String tag;
    private String editInfo;

    public Common_Act_EditText_EventBus(boolean isReceive, String tag, String editInfo) {
        this.isReceive = isReceive;
        this.tag = tag;
        this.editInfo = editInfo;
    }

    public boolean isReceive() {
        return isReceive;
    }

    public void setReceive(boolean receive) {
        isReceive = receive;
    }

    public String getTag() {
        return tag;
    }

    public String getEditInfo() {
        return editInfo;
    }
}
