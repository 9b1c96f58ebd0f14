/*
 * Builds WeChat image messages and the visitor-pass dialog that feeds them.
 * showVisitorDialogDefault lays out the text, an optional password line and an optional QR code.
 * Its share button draws the same parts onto one bitmap with passCard and sends that to a chat
 * through shareImageToWx. Sharing stops with a toast when WeChat is not installed.
 */
package app.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.ByteArrayOutputStream;

/**
 * Sharing images to WeChat, and the visitor-pass share dialog.
 */
public class ShareUtils {

    /**
     * Width in pixels of the thumbnail attached to each message.
     */
    private static final int THUMB_SIZE = 150;

    /** scene 0 sends to a chat, 1 posts to Moments. */
    public static boolean shareImageToWx(Bitmap bitmap, Context context, int scene) {
        IWXAPI api = WXAPIFactory.createWXAPI(context.getApplicationContext(), WechatPayHelper.APP_ID, false);
        if (!api.isWXAppInstalled()) {
            ToastUtils.show("请先安装微信");
            return false;
        }
        WXMediaMessage msg = new WXMediaMessage(new WXImageObject(bitmap));
        // The height keeps the aspect ratio: a 600 x 900 bitmap gives 150 x 225. Math.max guards
        // against a zero width.
        Bitmap thumb = Bitmap.createScaledBitmap(bitmap, THUMB_SIZE, THUMB_SIZE * bitmap.getHeight() / Math.max(1, bitmap.getWidth()), true);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        thumb.compress(Bitmap.CompressFormat.JPEG, 80, out);
        msg.thumbData = out.toByteArray();
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The millisecond time makes the transaction id differ between sends.
        req.transaction = "img" + System.currentTimeMillis();
        req.message = msg;
        // Any scene other than 1 goes to a chat; the result of sendReq is returned.
        req.scene = scene == 1 ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;
        return api.sendReq(req);
    }

    /**
     * Shows the visitor pass (text, password and QR code) with a button that sends it to a
     * WeChat chat as one image.
     */
    public static void showVisitorDialogDefault(final Activity activity, String password, final Bitmap qrCode, String text) {
        // Empty when there is no password, so neither the dialog nor the card shows the label.
        final String passwordLine = EmptyUtils.isEmpty(password) ? "" : "通行密码：" + password;
        LinearLayout content = new LinearLayout(activity);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setGravity(Gravity.CENTER_HORIZONTAL);
        int pad = DensityUtil.dpToPx(16);
        content.setPadding(pad, pad, pad, pad);
        TextView textView = new TextView(activity);
        textView.setText(text);
        content.addView(textView);
        if (!passwordLine.isEmpty()) {
            TextView passwordView = new TextView(activity);
            passwordView.setText(passwordLine);
            content.addView(passwordView);
        }
        if (qrCode != null) {
            ImageView qrView = new ImageView(activity);
            qrView.setImageBitmap(qrCode);
            content.addView(qrView);
        }
        // The card is drawn only when the share button is pressed, from the same text, password
        // line and QR code.
        final String shareText = text;
        new AlertDialog.Builder(activity)
                .setView(content)
                .setNegativeButton("取消", null)
                .setPositiveButton("分享给微信好友", (dialog, which) ->
                        shareImageToWx(passCard(shareText, passwordLine, qrCode), activity, 0))
                .show();
    }

    /** Text lines above the QR code on a white card. */
    private static Bitmap passCard(String text, String passwordLine, Bitmap qrCode) {
        int width = 720;
        int textSize = 32;
        int qrSize = qrCode == null ? 0 : 480;
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.BLACK);
        paint.setTextSize(textSize);
        // split drops trailing empty strings, so an empty password line adds no row.
        String[] lines = ((text == null ? "" : text) + "\n" + passwordLine).split("\n");
        int lineHeight = textSize * 3 / 2;
        // There are 40 px margins at the top and bottom: one line of text plus a password and a QR
        // code gives 40 + 2 * 48 + 480 + 40 = 656.
        int height = 40 + lines.length * lineHeight + qrSize + 40;
        Bitmap card = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(card);
        canvas.drawColor(Color.WHITE);
        // drawText takes the baseline, so the first row sits one text size below the margin, at
        // 72.
        int y = 40 + textSize;
        for (String line : lines) {
            canvas.drawText(line.trim(), 40, y, paint);
            y += lineHeight;
        }
        if (qrCode != null) {
            // Scaled without filtering to keep the code's edges sharp, then centred at x = (720 -
            // 480) / 2 = 120 under the last row.
            Bitmap qr = Bitmap.createScaledBitmap(qrCode, qrSize, qrSize, false);
            canvas.drawBitmap(qr, (width - qrSize) / 2f, y, null);
        }
        return card;
    }
}
