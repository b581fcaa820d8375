/*
 * Share destinations that GreetingSharer.shareToApp branches on, one per branch.
 */
package com.iflytek.inputmethod.greeting;

/**
 * 贺词分享平台
 *
 */
public enum ShareTarget {
    QQ, WEIXIN, TIMELINE,
    WEIBO
}
