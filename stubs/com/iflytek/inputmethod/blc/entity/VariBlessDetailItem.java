// Stand-in for the host's server entities: one greeting, its video and its lines.
package com.iflytek.inputmethod.blc.entity;

import java.io.Serializable;
import java.util.ArrayList;

public class VariBlessDetailItem implements Serializable {

    public String mTitle;

    public String mContent;

    public String mImageUrl;

    public String mVideoUrl;

    public String mDetailUrl;

    public boolean isLock;

    public ArrayList<VariBlessDetailMediaItem> mMediaItems;
}
