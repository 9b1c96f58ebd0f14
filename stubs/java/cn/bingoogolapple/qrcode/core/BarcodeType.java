// Stand-in for BGAQRCode (cn.bingoogolapple.qrcode.core.BarcodeType), not served by the Maven registry here:
// which codes a QRCodeView decodes.
package cn.bingoogolapple.qrcode.core;

public enum BarcodeType {
    ALL,
    ONLY_QR_CODE
}
