/* Stand-in for pickturelib (me.stefan.pickturelib, the app's copy of a picture-grid library; not served by any registry here): only the members this app calls. */
package me.stefan.pickturelib.eventBus;

/**
 * 大图页删除了一张图片：路径与它在列表里的位置。receive 标记是否已有订阅者处理过。
 */
public class Pickture_DeleteImageEventBus {

    private final String picPath;
    private final int position;
    private boolean receive;

    public Pickture_DeleteImageEventBus(String picPath, int position) {
        this.picPath = picPath;
        this.position = position;
    }

    public String getPicPath() {
        return picPath;
    }

    public int getPosition() {
        return position;
    }

    public boolean isReceive() {
        return receive;
    }

    public void setReceive(boolean receive) {
        this.receive = receive;
    }
}
