// Stand-in for the greetings server's protocol: one answer of the greetings server.
package com.iflytek.inputmethod.blc.pb.nano;

import com.iflytek.inputmethod.blc.entity.SmsCategoryItem;
import com.iflytek.inputmethod.blc.entity.VariBlessDetailItem;

import java.util.List;

public class GetVariBlessDetail {

    public static class BlessResponse {

        public List<SmsCategoryItem> categories;

        /** One page of the asked category's greetings. */
        public List<VariBlessDetailItem> items;

        public boolean hasMore;
    }
}
