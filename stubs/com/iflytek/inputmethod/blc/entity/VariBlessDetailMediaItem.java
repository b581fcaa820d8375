// Stand-in for the host's server entities: one line of a greeting, a text with its limit or an
// expression with its image.
package com.iflytek.inputmethod.blc.entity;

import java.io.Serializable;

public class VariBlessDetailMediaItem implements Serializable {

    public String mText;

    public int mMax;

    public String mExpImgUrl;
}
