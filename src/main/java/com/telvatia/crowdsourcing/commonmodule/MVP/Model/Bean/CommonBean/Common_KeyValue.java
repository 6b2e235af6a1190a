/*
 * Generic mutable pair: key and value are both given to the constructor and can later be replaced
 * through setters; neither is checked for null.
 */
package com.telvatia.crowdsourcing.commonmodule.MVP.Model.Bean.CommonBean;

/**
 * 键值对：如上传图片时 key 为图片在列表中的位置，value 为本地路径
 */
public class Common_KeyValue<K, V> {

    private K key;
    private V value;

    public Common_KeyValue(K key, V value) {
        this.key = key;
        this.value = value;
    }

    public K getKey() {
        return key;
    }

    public void setKey(K key) {
        this.key = key;
    }

    public V getValue() {
        return value;
    }

    public void setValue(V value) {
        this.value = value;
    }
}
