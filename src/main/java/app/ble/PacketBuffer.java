/*
 * Static fields, so a single reassembly state is shared by the whole process.
 */
package app.ble;

import java.util.ArrayList;

/**
 * 接收设备数据时的拼包缓存：buffer 为未收全的一帧，packets 为已收全待合并的分包，total 为首包的包序
 */
public class PacketBuffer {
    public static byte[] buffer = null;
    public static ArrayList<byte[]> packets = new ArrayList<>();
    public static int total = 0;
}
