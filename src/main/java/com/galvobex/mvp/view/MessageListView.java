/*
 * Callbacks for a message list: one item, a read result, an empty state, and separate error
 * strings for read, general and delete failures.
 */
package com.galvobex.mvp.view;

import com.galvobex.bean.MessageBean;

public interface MessageListView extends BaseView {


    void showMessageItem(MessageBean data);


    void showMessageRead(MessageBean data);

    void showEmptyState();

    void showMessageReadError(String msg);

    void showMessageError(String msg);

    void showMessageDeleteError(String msg);
}
