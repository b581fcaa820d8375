// Stand-in for the host's server entities: a category of greetings.
package com.iflytek.inputmethod.blc.entity;

public class SmsCategoryItem {

    public String mTitle;
}
