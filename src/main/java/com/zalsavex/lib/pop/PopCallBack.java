/*
 * A generic callback that delivers one result of type E to onResult.
 */
package com.zalsavex.lib.pop;

/**
 * 回调事件
 */

public interface PopCallBack<E> {
	public void onResult(E e);
}
