package com.beldebex.wipesstore.utils;

import java.util.Map;

/**
 * Result of an Alipay PayTask.payV2 call: the status code, the result text and the memo.
 */
public class PayResult {
    private String resultStatus;
    private String result;
    private String memo;

    public PayResult(Map<String, String> rawResult) {
        resultStatus = rawResult.get("resultStatus");
        result = rawResult.get("result");
        memo = rawResult.get("memo");
    }
}
