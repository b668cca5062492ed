// Stand-in for the Alipay SDK: always unpaid.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.*;

public class PayTask {

    public PayTask(Activity activity) {
    }

    /** resultStatus 9000 is paid, 4000 failed. */
    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        return Collections.singletonMap("resultStatus", "4000");
    }
}
