// Stand-in for the host's share popup: a title, a button for each channel (1 QQ, 2 WeChat,
// 3 Moments, 4 Weibo) and a cancel button.
package com.iflytek.inputmethod.share.view.window;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.iflytek.inputmethod.share.ShareUtils;

public class SharePopupWindow extends PopupWindow implements View.OnClickListener {

    public interface IShareDataProvider {

        String shareTitle(int channelType);

        String shareContent(int channelType);

        String shareImageUrl(int channelType);

        String shareLink(int channelType);

        boolean shareWithCard();
    }

    public interface IShareListener {

        void onSharedTo(int channelType);

        void onDismissed();
    }

    private static final String[] CHANNELS = {"QQ", "WeChat", "Moments", "Weibo"};

    private static final String[] PACKAGES = {"com.tencent.mobileqq", "com.tencent.mm",
            "com.tencent.mm", "com.sina.weibo"};

    private final Context context;

    private final TextView titleView;

    private final Button cancelButton;

    private IShareDataProvider provider;

    private IShareListener listener;

    public SharePopupWindow(Context context) {
        super(context);
        this.context = context;
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setBackgroundColor(Color.WHITE);
        titleView = new TextView(context);
        layout.addView(titleView);
        for (int i = 0; i < CHANNELS.length; i++) {
            Button button = new Button(context);
            button.setText(CHANNELS[i]);
            // The button's id is its channel type.
            button.setId(i + 1);
            button.setOnClickListener(this);
            layout.addView(button);
        }
        cancelButton = new Button(context);
        cancelButton.setOnClickListener(this);
        layout.addView(cancelButton);
        setContentView(layout);
    }

    public SharePopupWindow cancelString(String text) {
        cancelButton.setText(text);
        return this;
    }

    public SharePopupWindow popupWindowTitle(String title) {
        titleView.setText(title);
        return this;
    }

    public SharePopupWindow size(int width, int height) {
        setWidth(width);
        setHeight(height);
        return this;
    }

    public SharePopupWindow shareDataProvider(IShareDataProvider provider) {
        this.provider = provider;
        return this;
    }

    public SharePopupWindow shareListener(IShareListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    public void onClick(View v) {
        if (v == cancelButton) {
            dismiss();
            listener.onDismissed();
            return;
        }
        int channel = v.getId();
        ShareUtils.shareByNamedApp(context, PACKAGES[channel - 1], null, "text/plain",
                provider.shareTitle(channel), provider.shareContent(channel),
                provider.shareLink(channel), provider.shareImageUrl(channel),
                provider.shareWithCard());
        listener.onSharedTo(channel);
    }
}
