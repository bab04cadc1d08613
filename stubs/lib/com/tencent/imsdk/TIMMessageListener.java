/* Stand-in for Tencent IM SDK 4.x (com.tencent.imsdk): new messages; returns true when handled. */
package com.tencent.imsdk;

import java.util.List;

public interface TIMMessageListener {

    boolean onNewMessages(List<TIMMessage> msgs);
}
