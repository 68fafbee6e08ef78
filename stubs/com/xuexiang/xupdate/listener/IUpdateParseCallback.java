// Stand-in for XUpdate's IUpdateParseCallback: receives what an asynchronous parser made of the reply.
package com.xuexiang.xupdate.listener;

import com.xuexiang.xupdate.entity.UpdateEntity;

public interface IUpdateParseCallback {
    void onParseResult(UpdateEntity updateEntity);
}
