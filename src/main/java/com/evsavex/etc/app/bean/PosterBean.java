package com.evsavex.etc.app.bean;

/**
 * Poster template. The QR code fields are ints and default to 0 until set.
 */
public class PosterBean {
    public String id;//主键
    public String name;//名称
    public String posterTypeId;//海报类型id
    public String posterUrl;//海报url
    public int qrCoordX;//二维码x参数
    public int qrCoordY;//二维码y参数
    public int qrHeight;//二维码长
    public int qrWidth;//二维码宽
    public String qrUrl;//二维码路径
}
