/*
 * Manages one Bluetooth Low Energy GATT session. Scan results are filtered by a device-name
 * prefix. A connection is driven through service discovery, lookup of the configured write and
 * read characteristics, and a write to descriptor 0x2902 on the read characteristic. Incoming
 * notifications are reassembled into frames whose layout depends on protocolType. Outgoing data is
 * queued in pendingPackets and written one packet per write-completion callback; after the last
 * packet a ten-second response timer starts, and a decoded reply cancels it. The UUIDs,
 * descriptorValue, protocolType and callbacks must be set before the GATT callbacks run, because
 * those callbacks read the fields directly.
 */
package app.ble;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.util.Log;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.example.hebei_sdk.invoke.ArtcInterface;

import java.io.File;
import java.io.FileInputStream;
import java.io.RandomAccessFile;
import java.sql.Date;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;
import java.util.UUID;

public class BleManager2 {

    /**
     * Used only by requestPermissions, and only on API levels M through Q; if any one entry is
     * missing, the whole array is requested at once.
     */
    public final String[] permissions = { "android.permission.BLUETOOTH", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE","android.permission.BLUETOOTH_ADMIN" };

    /**
     * Built once in the constructor and kept final, so stopScan passes the same callback instance
     * to the adapter and the adapter can match the scan it should stop.
     */
    public final BluetoothAdapter.LeScanCallback leScanCallback;

    public ArtcInterface.BleScanCallBack scanCallback = null;
    public ArtcInterface.BleConnectCallBack connectCallback = null;
    public ArtcInterface.BleDisconnectCallBack disconnectCallback = null;
    public ArtcInterface.BleSendDataCallBack sendCallback = null;
    /**
     * When null or empty, every scanned device is reported; otherwise only devices whose name
     * starts with this prefix are reported.
     */
    public String deviceNameFilter = null;

    /**
     * Set back to null when a disconnected state arrives; writeNextPacket treats null as "not
     * connected" and fails the send.
     */
    public BluetoothGatt gatt = null;
    public final BluetoothGattCallback gattCallback;


    /**
     * Each timer is paired with its task, and each pair is cleared by its own cancel method. A
     * non-null responseTimer means a reply is still awaited, and sendData refuses new sends while
     * it is set.
     */
    public Timer scanTimer = null;
    public TimerTask scanTask = null;
    public Timer connectTimer = null;
    public TimerTask connectTask = null;
    public Timer responseTimer = null;
    public TimerTask responseTask = null;

    public UUID serviceUuid = null;
    public UUID writeCharacteristicUuid = null;
    public UUID readCharacteristicUuid = null;
    /**
     * Written into the 0x2902 descriptor of the read characteristic once services have been
     * discovered.
     */
    public byte[] descriptorValue = null;

    /**
     * Values 9, 2 and 4 use simple length-prefixed frames and report a connection as soon as the
     * descriptor write succeeds. Values 1, 3, 5, 6, 7 and 8 use the 0xFE 0x01 framing with a
     * handshake. Any other value ignores every notification.
     */
    public int protocolType = 0; // 协议类型，决定数据帧的解析方式
    public BluetoothGattService service = null;
    public BluetoothGattCharacteristic writeCharacteristic = null;
    public BluetoothGattCharacteristic readCharacteristic = null;
    /**
     * Queue of packets still to write; a non-empty queue means a send is in progress.
     */
    public ArrayList<byte[]> pendingPackets = new ArrayList<byte[]>();
    /**
     * Set when the pairing reply is queued, so the final write completion reports a connection
     * success instead of starting the response timer.
     */
    public boolean completeOnWrite = false;

    /**
     * Reassigned on every appendLog call, always to the same path.
     */
    public static File logFile;

    // 单例模式
    public static class InstanceHolder {
        public static BleManager2 instance = new BleManager2();
    }
    public static BleManager2 getInstance() {
        return BleManager2.InstanceHolder.instance;
    }

    public BleManager2() {
        // Forwards every LE scan hit to onScanResult, where the name filter is applied.
        this.leScanCallback = (device, rssi, record) -> onScanResult(device, rssi, record);
        this.gattCallback = new BluetoothGattCallback() {
            @Override
            public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
                super.onCharacteristicChanged(gatt, characteristic);
                byte[] data = characteristic.getValue();
                if (data != null && data.length > 0) {
                    // 创建一个匿名对象
                    var handler = new Object() {
                        void onError(String error) {
                            System.out.println("数据解析出错：" + error);
                            appendLog("数据解析出错：" + error);
                            // A live connectTimer means the connection is still being set up, so a
                            // framing error fails the connection rather than a send.
                            if (connectTimer != null) {
                                disconnect();
                                connectCallback.onFail("微信协议握手失败");
                                appendLog("微信协议握手失败");
                            }
                            // A live responseTimer means a send is waiting for its reply, so that
                            // send is failed and the timer is stopped.
                            if (responseTimer != null) {
                                cancelResponseTimer();
                                sendCallback.onFail(error);
                            }
                        }

                        void onData(byte[] protoBytes) { // 原始数据
                            appendLog("厂商数据，DATA：" + BytesUtil.toHex(protoBytes));
                            // Stopping the timer before the callback means the ten-second timeout
                            // can no longer report a failure for this reply.
                            cancelResponseTimer();
                            sendCallback.onSuccess(protoBytes);
                        }
                    };
                    // Protocol 9 framing. The first chunk must start with 0x50, or it is dropped;
                    // later chunks are appended. Byte 4 holds the payload length, and the whole
                    // frame is that length plus 6. For example, buffer[4]=0x03 gives a 9-byte
                    // frame whose payload is bytes 5 to 7.
                    if (protocolType == 9) {
                        if (PacketBuffer.buffer == null) {
                            if (data.length >= 1 && (data[0] == 0x50)) {
                                PacketBuffer.buffer = data;
                            }
                        } else {
                            byte[] concat = new byte[PacketBuffer.buffer.length + data.length];
                            System.arraycopy(PacketBuffer.buffer, 0, concat, 0, PacketBuffer.buffer.length);
                            System.arraycopy(data, 0, concat, PacketBuffer.buffer.length, data.length);
                            PacketBuffer.buffer = concat;
                        }
                        // At least five bytes are needed before byte 4 can be read; until then the
                        // callback waits for more chunks.
                        if (PacketBuffer.buffer == null || PacketBuffer.buffer.length < 5) {
                            return;
                        }
                        int frameLength = (PacketBuffer.buffer[4] & 0xFF) + 6; // 帧字节总长度
                        // An exact length completes the frame. A shorter buffer keeps
                        // accumulating, and a longer one is discarded as an error.
                        if (PacketBuffer.buffer.length == frameLength) {
                            byte[] frameBytes = PacketBuffer.buffer;
                            PacketBuffer.buffer = null;
                            if (frameBytes.length > 6) {
                                byte[] outWechatBytes = new byte[frameBytes.length - 6];
                                System.arraycopy(frameBytes, 5, outWechatBytes, 0, frameBytes.length - 6);
                                // Big-endian sequence number from bytes 1 and 2. The 0xFF00 mask
                                // removes the sign extension of byte 1. For example, bytes 0x80
                                // 0x03 give 32771.
                                int packetSeq = (frameBytes[2] & 0xFF) + (0xFF00 & (frameBytes[1] << 8));

                                // Only the first frame of a message sets total. A sequence of
                                // 32769 is a complete single-frame message. A larger value starts
                                // collecting frames, and a smaller value with nothing collected is
                                // ignored.
                                if (PacketBuffer.packets.size() == 0) {
                                    PacketBuffer.total = packetSeq;
                                    if (packetSeq > 32769) {
                                        PacketBuffer.packets.add(outWechatBytes);
                                    } else if (packetSeq == 32769) {
                                        handler.onData(outWechatBytes);
                                    }
                                } else {
                                    PacketBuffer.packets.add(outWechatBytes);
                                    // Collection ends when the sequence equals total minus 32768.
                                    // For example, a first frame of 32771 is completed by the
                                    // frame numbered 3.
                                    if (PacketBuffer.total - 32768 == packetSeq) {
                                        byte[] protoBytes = BytesUtil.joinPackets(PacketBuffer.packets);
                                        // A new list is assigned rather than clearing the old one,
                                        // so the list just passed to joinPackets is left
                                        // untouched.
                                        PacketBuffer.packets = new ArrayList<>();
                                        handler.onData(protoBytes);
                                    }
                                }
                            }
                        } else if (PacketBuffer.buffer.length > frameLength) {
                            PacketBuffer.buffer = null;
                            handler.onError("数据帧长度越界");
                        }
                    } else if (protocolType == 2) {
                        if (PacketBuffer.buffer == null) {
                            if (data.length >= 1 && (data[0] == 0x50)) {
                                PacketBuffer.buffer = data;
                            }
                        } else {
                            byte[] concat = new byte[PacketBuffer.buffer.length + data.length];
                            System.arraycopy(PacketBuffer.buffer, 0, concat, 0, PacketBuffer.buffer.length);
                            System.arraycopy(data, 0, concat, PacketBuffer.buffer.length, data.length);
                            PacketBuffer.buffer = concat;
                        }
                        if (PacketBuffer.buffer == null || PacketBuffer.buffer.length < 4) {
                            return;
                        }
                        int frameLength = (PacketBuffer.buffer[3] & 0xFF) + 5; // 帧字节总长度
                        if (PacketBuffer.buffer.length == frameLength) {
                            byte[] frameBytes = PacketBuffer.buffer;
                            PacketBuffer.buffer = null;
                            if (frameBytes.length > 5) {
                                byte[] outWechatBytes = new byte[frameBytes.length - 5];
                                System.arraycopy(frameBytes, 4, outWechatBytes, 0, frameBytes.length - 5);
                                int packetSeq = (frameBytes[2] & 0xFF) + (0xFF00 & (frameBytes[1] << 8));

                                if (PacketBuffer.packets.size() == 0) {
                                    PacketBuffer.total = packetSeq;
                                    if (packetSeq > 32769) {
                                        PacketBuffer.packets.add(outWechatBytes);
                                    } else if (packetSeq == 32769) {
                                        handler.onData(outWechatBytes);
                                    }
                                } else {
                                    PacketBuffer.packets.add(outWechatBytes);
                                    if (PacketBuffer.total - 32768 == packetSeq) {
                                        byte[] protoBytes = BytesUtil.joinPackets(PacketBuffer.packets);
                                        PacketBuffer.packets = new ArrayList<>();
                                        handler.onData(protoBytes);
                                    }
                                }
                            }
                        } else if (PacketBuffer.buffer.length > frameLength) {
                            PacketBuffer.buffer = null;
                            handler.onError("数据帧长度越界");
                        }
                    } else if (protocolType == 4) {
                        if (PacketBuffer.buffer == null) {
                            if (data.length >= 1 && (data[0] == 0x33)) {
                                PacketBuffer.buffer = data;
                            }
                        } else {
                            byte[] concat = new byte[PacketBuffer.buffer.length + data.length];
                            System.arraycopy(PacketBuffer.buffer, 0, concat, 0, PacketBuffer.buffer.length);
                            System.arraycopy(data, 0, concat, PacketBuffer.buffer.length, data.length);
                            PacketBuffer.buffer = concat;
                        }
                        if (PacketBuffer.buffer == null || PacketBuffer.buffer.length < 4) {
                            return;
                        }
                        int frameLength = (PacketBuffer.buffer[2] & 0xFF) + 4; // 帧字节总长度
                        if (PacketBuffer.buffer.length == frameLength) {
                            byte[] frameBytes = PacketBuffer.buffer;
                            PacketBuffer.buffer = null;
                            if (frameBytes.length > 4) {
                                byte[] outWechatBytes = new byte[frameBytes.length - 4];
                                System.arraycopy(frameBytes, 3, outWechatBytes, 0, frameBytes.length - 4);
                                int packetSeq = frameBytes[1] & 0xFF;

                                // For protocol 4, total is not used. A sequence of 128 is a
                                // single-frame message, above 128 starts collecting, and 0 ends
                                // the collection.
                                if (PacketBuffer.packets.size() == 0) {
                                    if (packetSeq > 128) {
                                        PacketBuffer.packets.add(outWechatBytes);
                                    } else if (packetSeq == 128) {
                                        handler.onData(outWechatBytes);
                                    }
                                } else {
                                    PacketBuffer.packets.add(outWechatBytes);
                                    if (packetSeq == 0) {
                                        byte[] protoBytes = BytesUtil.joinPackets(PacketBuffer.packets);
                                        PacketBuffer.packets = new ArrayList<>();
                                        handler.onData(protoBytes);
                                    }
                                }
                            }
                        } else if (PacketBuffer.buffer.length > frameLength) {
                            PacketBuffer.buffer = null;
                            handler.onError("数据帧长度越界");
                        }
                    } else if (protocolType == 1 || protocolType == 3 || protocolType == 5 || protocolType == 6 || protocolType == 7 || protocolType == 8) {
                        if (PacketBuffer.buffer == null) {
                            if (data.length >= 2 && ((data[0] & 0xFF) == 0xFE) && (data[1] == 0x01)) {
                                PacketBuffer.buffer = data;
                            }
                        } else {
                            byte[] concat = new byte[PacketBuffer.buffer.length + data.length];
                            System.arraycopy(PacketBuffer.buffer, 0, concat, 0, PacketBuffer.buffer.length);
                            System.arraycopy(data, 0, concat, PacketBuffer.buffer.length, data.length);
                            PacketBuffer.buffer = concat;
                        }
                        // The full 8-byte header must be buffered before the length and command id
                        // are read.
                        if (PacketBuffer.buffer == null || PacketBuffer.buffer.length < 8) {
                            return;
                        }
                        int frameLength = (PacketBuffer.buffer[2] << 8) + (PacketBuffer.buffer[3] & 0xFF); // 帧字节总长度
                        if (PacketBuffer.buffer.length == frameLength) {
                            int cmdId = (PacketBuffer.buffer[4] << 8) + (PacketBuffer.buffer[5] & 0xFF);
                            Log.d("HeBeiActivity", "analysis: keepByte:" +
                                    BytesUtil.toHex(PacketBuffer.buffer));
                            byte[] frameBytes = PacketBuffer.buffer;
                            byte[] outWechatBytes = new byte[frameBytes.length - 8];
                            System.arraycopy(frameBytes, 8, outWechatBytes, 0, frameBytes.length - 8);
                            PacketBuffer.buffer = null;

                            // Command 0x2711 is answered with a fixed two-packet reply through
                            // sendData. If a send is already queued or awaiting a reply, that call
                            // fails through HandshakeCallback.
                            if (cmdId == 0x2711) {
                                sendData(new ArrayList<byte[]>() {{
                                    add(BytesUtil.fromHex("fe0100184e2100010a06080012024f4b12063132"));
                                    add(BytesUtil.fromHex("33313234"));
                                }}, new HandshakeCallback(handler));
                            } else if (cmdId ==0x2713) {
                                // The timer started after the previous reply was written must be
                                // cancelled first; otherwise sendData would reject the pairing
                                // reply with its waiting-for-response check.
                                cancelResponseTimer();
                                // Makes onCharacteristicWrite finish the connection once the last
                                // pairing packet is written.
                                completeOnWrite = true;
                                sendData(new ArrayList<byte[]>() {{
                                    add(BytesUtil.fromHex("FE0100164E2300020A06080012024F4B10001800"));
                                    add(BytesUtil.fromHex("2000"));
                                }}, new PairingCallback(handler));
                            } else if (cmdId == 0x2712 && outWechatBytes.length > 3) {
                                int outWechatLen = outWechatBytes[3] & 0xFF;
                                Log.d("HeBeiActivity", "analysis: outWechatBytes:" +
                                        BytesUtil.toHex(outWechatBytes));
                                // Protocol 8 inner block: the payload runs from inner offset 4 and
                                // drops five bytes in total. The sequence is inner byte 2, with
                                // 128 meaning single, above 128 meaning start, and 0 meaning the
                                // end of a collected message.
                                if(protocolType == 8){
                                    Log.d("HeBeiActivity", "analysis: ================================");
                                    if (outWechatLen+1 < outWechatBytes.length && outWechatLen + 4 <= outWechatBytes.length) {
                                        byte[] outProBytes = new byte[outWechatLen];
                                        System.arraycopy(outWechatBytes, 4, outProBytes, 0, outWechatLen);
                                        if (outProBytes.length > 5) {
                                            Log.d("HeBeiActivity", "analysis: outProBytes>>>" +
                                                    BytesUtil.toHex(outProBytes));
                                            byte[] protoBytes = new byte[outProBytes.length - 5]; // 传入字节数组长度不含前5个字节协议头
                                            System.arraycopy(outProBytes, 4, protoBytes, 0,
                                                    outProBytes.length - 5);
                                            if (PacketBuffer.packets.size() == 0) { // 新包消息
                                                if ((outProBytes[2] & 0xFF) > 128) {
                                                    PacketBuffer.packets.add(protoBytes);
                                                } else if ((outProBytes[2] & 0xFF) == 128) {
                                                    handler.onData(protoBytes);
                                                }
                                            } else { // 新包和后续包共同处理
                                                PacketBuffer.packets.add(protoBytes);
                                                if ((outProBytes[2] & 0xFF) == 0) { // 合并封包
                                                    byte[] packetBuffer = BytesUtil.joinPackets(PacketBuffer.packets);
                                                    PacketBuffer.packets = new ArrayList<>();
                                                    handler.onData(packetBuffer);
                                                }
                                            }
                                        }
                                    }
                                }else {
                                    // For the other protocols the outer payload must hold strictly
                                    // more than the inner length plus the 4-byte prefix.
                                    if (outWechatLen + 4 < outWechatBytes.length) {
                                        byte[] outProBytes = new byte[outWechatLen]; // 传入字节数组长度不含前四个字节校验码
                                        System.arraycopy(outWechatBytes, 4, outProBytes, 0, outWechatLen);
                                        if (outProBytes.length > 5) {
                                            Log.d("HeBeiActivity", "analysis: outProBytes>>>" +
                                                    BytesUtil.toHex(outProBytes));
                                            // Protocol 7 reads its sequence from inner byte 1 and
                                            // its payload from offset 3, dropping four bytes. For
                                            // example, a 10-byte inner block yields 6 bytes, taken
                                            // from indices 3 to 8.
                                            if (protocolType == 7) {
                                                byte[] protoBytes = new byte[outProBytes.length - 4]; // 传入字节数组长度不含前四个字节协议头
                                                System.arraycopy(outProBytes, 3, protoBytes, 0,
                                                        outProBytes.length - 4);
                                                if (PacketBuffer.packets.size() == 0) { // 新包消息
                                                    if ((outProBytes[1] & 0xFF) > 128) {
                                                        PacketBuffer.packets.add(protoBytes);
                                                    } else if ((outProBytes[1] & 0xFF) == 128) {
                                                        handler.onData(protoBytes);
                                                    }
                                                } else { // 新包和后续包共同处理
                                                    PacketBuffer.packets.add(protoBytes);
                                                    if ((outProBytes[1] & 0xFF) == 0) { // 合并封包
                                                        byte[] packetBuffer = BytesUtil.joinPackets(PacketBuffer.packets);
                                                        PacketBuffer.packets = new ArrayList<>();
                                                        handler.onData(packetBuffer);
                                                    }
                                                }
                                            } else {
                                                // Protocols 1, 3, 5 and 6 read their sequence from
                                                // inner byte 2 and their payload from offset 4,
                                                // dropping five bytes.
                                                byte[] protoBytes = new byte[outProBytes.length - 5]; // 传入字节数组长度不含前5个字节协议头
                                                System.arraycopy(outProBytes, 4, protoBytes, 0,
                                                        outProBytes.length - 5);
                                                if (PacketBuffer.packets.size() == 0) { // 新包消息
                                                    if ((outProBytes[2] & 0xFF) > 128) {
                                                        PacketBuffer.packets.add(protoBytes);
                                                    } else if ((outProBytes[2] & 0xFF) == 128) {
                                                        handler.onData(protoBytes);
                                                    }
                                                } else { // 新包和后续包共同处理
                                                    PacketBuffer.packets.add(protoBytes);
                                                    if ((outProBytes[2] & 0xFF) == 0) { // 合并封包
                                                        byte[] packetBuffer = BytesUtil.joinPackets(PacketBuffer.packets);
                                                        PacketBuffer.packets = new ArrayList<>();
                                                        handler.onData(packetBuffer);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        } else if (PacketBuffer.buffer.length > frameLength) {
                            PacketBuffer.buffer = null;
                            handler.onError("数据帧长度越界");
                        }
                    }
                }
            }

            // Drives the send queue. Each successful write pulls the next packet. A failed write
            // drops the rest of the queue and fails the send. After the last packet, either the
            // pairing connection completes or the reply timeout starts.
            @Override
            public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
                super.onCharacteristicWrite(gatt, characteristic, status);

                String writtenHex = BytesUtil.toHex(characteristic.getValue());
                if (status != BluetoothGatt.GATT_SUCCESS) {
                    System.out.println("写数据失败：" + writtenHex);
                    appendLog("写数据失败：" + writtenHex);
                    pendingPackets = new ArrayList<byte[]>();
                    sendCallback.onFail("写数据失败2");
                } else {
                    System.out.println("写数据成功：" + writtenHex);
                    appendLog("写数据成功：" + writtenHex);
                    if (pendingPackets.size() > 0) {
                        writeNextPacket();
                    } else {
                        if (completeOnWrite) {
                            completeOnWrite = false;
                            cancelConnectTimer();
                            connectCallback.onSuccess();
                        } else {
                            // Uses the same monitor as the synchronized cancelResponseTimer, so
                            // creating the timer and cancelling it cannot interleave.
                            synchronized (BleManager2.this) {
                                responseTimer = new Timer();
                                responseTask = new TimerTask() {
                                    @Override
                                    public void run() {
                                        synchronized (BleManager2.this) {
                                            // If the task was cancelled or replaced after it had
                                            // already begun to run, responseTask no longer refers
                                            // to it, and the timeout is ignored instead of failing
                                            // a send that has since been answered.
                                            if (responseTask != this) {
                                                return;
                                            }
                                            cancelResponseTimer();
                                        }
                                        sendCallback.onFail("设备响应超时");
                                        appendLog("设备响应超时");
                                    }
                                };
                                // The timeout is 10 × 1000 ms, which is 10 seconds.
                                responseTimer.schedule(responseTask, 10*1000);
                            }
                        }
                    }
                }
            }


            // On disconnect, the connect timer is stopped, the client is closed and the field is
            // cleared. On connect, service discovery starts, and its result arrives in
            // onServicesDiscovered.
            @Override
            public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
                super.onConnectionStateChange(gatt, status, newState);

                System.out.println("status:" + status + "   newState:" + newState);
                appendLog("status:" + status + "   newState:" + newState);

                if (newState == BluetoothProfile.STATE_DISCONNECTED) {
                    cancelConnectTimer();
                    // Closing releases the GATT client. With the field set to null, later sends
                    // fail with the not-connected message.
                    gatt.close();
                    BleManager2.this.gatt = null;
                    if (disconnectCallback != null) {
                        disconnectCallback.onDisconnected();
                        appendLog("连接断开");
                    }
                } else if (newState == BluetoothProfile.STATE_CONNECTED) {
                    // A false return means the discovery request was not started, so the
                    // connection is abandoned at once.
                    if (!gatt.discoverServices()) {
                        disconnect();
                        connectCallback.onFail("发现服务失败1");
                        appendLog("发现服务失败1");
                    }
                }

            }

            // The result of the 0x2902 write from onServicesDiscovered. For protocols 2, 4 and 9 a
            // successful write completes the connection; the other protocols wait for the
            // handshake commands carried in notifications.
            @Override
            public void onDescriptorWrite(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
                super.onDescriptorWrite(gatt, descriptor, status);

                if (status != BluetoothGatt.GATT_SUCCESS) {
                    disconnect();
                    connectCallback.onFail("激活蓝牙2902特征失败");
                    appendLog("激活蓝牙2902特征失败");
                } else {
                    if (protocolType == 2 ||
                            protocolType == 4 ||
                            protocolType == 9) {
                        cancelConnectTimer();
                        connectCallback.onSuccess();
                    }
                }
            }

            // Checks, in order, the service, the write characteristic and the read characteristic.
            // Each missing step disconnects and fails with its own message, and only when all
            // three are found does it enable notifications.
            @Override
            public void onServicesDiscovered(BluetoothGatt gatt, int status) {
                super.onServicesDiscovered(gatt, status);

                if (status != BluetoothGatt.GATT_SUCCESS) {
                    disconnect();
                    connectCallback.onFail("发现服务失败2");
                    appendLog("发现服务失败2");
                } else {
                    service = gatt.getService(serviceUuid);
                    if (service == null) {
                        disconnect();
                        connectCallback.onFail("设备不存在工作服务ID");
                        appendLog("设备不存在工作服务ID");
                    } else {
                        writeCharacteristic = service.getCharacteristic(writeCharacteristicUuid);
                        if (writeCharacteristic == null) {
                            disconnect();
                            connectCallback.onFail("设备工作服务ID下不存在写特征");
                            appendLog("设备工作服务ID下不存在写特征");
                        } else {
                            readCharacteristic = service.getCharacteristic(readCharacteristicUuid);
                            if (readCharacteristic == null) {
                                disconnect();
                                connectCallback.onFail("设备工作服务ID下不存在读特征");
                                appendLog("设备工作服务ID下不存在读特征");
                            } else {
                                // Enables notifications locally, then writes the configured value
                                // to the 0x2902 descriptor so the device starts sending. The
                                // result arrives in onDescriptorWrite.
                                gatt.setCharacteristicNotification(readCharacteristic, true);
                                BluetoothGattDescriptor descriptor = readCharacteristic.getDescriptor(UUID.fromString("00002902-0000-1000-8000-00805f9b34fb"));
                                descriptor.setValue(descriptorValue);
                                gatt.writeDescriptor(descriptor);
                            }
                        }
                    }
                }
            }
        };
    }

    /**
     * Cancels the task and then its timer, and clears both fields; the null checks make repeated
     * calls do nothing.
     */
    public final void cancelScanTimer() {
        if (scanTask != null) {
            scanTask.cancel();
            scanTask = null;
        }
        if (scanTimer != null) {
            scanTimer.cancel();
            scanTimer = null;
        }
    }

    public final void cancelConnectTimer() {
        if (connectTask != null) {
            connectTask.cancel();
            connectTask = null;
        }
        if (connectTimer != null) {
            connectTimer.cancel();
            connectTimer = null;
        }
    }

    /**
     * Synchronized so it cannot run between the timeout task's identity check and that task's own
     * cancellation.
     */
    private synchronized void cancelResponseTimer() {
        if (responseTask != null) {
            responseTask.cancel();
            responseTask = null;
        }
        if (responseTimer != null) {
            responseTimer.cancel();
            responseTimer = null;
        }
    }

    /**
     * A device with no name is reported only when the filter is null or empty.
     */
    private void onScanResult(BluetoothDevice device, int rssi, byte[] record) {
        if (device.getName() != null) {
            System.out.println(device.getName());
        }
        if (deviceNameFilter == null || deviceNameFilter.length() == 0 || (device.getName() != null && device.getName().startsWith(deviceNameFilter))) {
            scanCallback.onSuccess(device);
        }

    }

    /**
     * Expects pendingPackets to be non-empty, since it takes the head without checking. Both
     * callers ensure this. The head is removed before writing, and any failure clears the queue so
     * a later sendData is accepted.
     */
    public final void writeNextPacket() {
        if (gatt == null || writeCharacteristic == null) {
            pendingPackets = new ArrayList<byte[]>();
            String msg = "未连接蓝牙设备";
            sendCallback.onFail(msg);
            appendLog(msg);
        } else {
            byte[] packet = pendingPackets.get(0);
            pendingPackets.remove(0);
            if (writeCharacteristic.setValue(packet)) {
                // A false return means the write was not started, so no onCharacteristicWrite will
                // arrive to continue the queue; the send is failed here instead.
                if (!gatt.writeCharacteristic(writeCharacteristic)) {
                    pendingPackets = new ArrayList<byte[]>();
                    String msg = "写数据失败1";
                    sendCallback.onFail(msg);
                    appendLog(msg);
                }
            } else {
                pendingPackets = new ArrayList<byte[]>();
                String msg = "写数据失败1";
                sendCallback.onFail(msg);
                appendLog(msg);
            }
        }
    }

    /**
     * On API R and above only all-files access is checked, by opening the system settings screen
     * with request code 36. On M through Q the permission array is requested with code 101. Below
     * M nothing is requested.
     */
    public void requestPermissions(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                if (!Environment.isExternalStorageManager()) {
                    Intent intent = new Intent(android.provider.Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
                    Uri uri = Uri.parse("package:" + activity.getPackageName());
                    intent.setData(uri);
                    activity.startActivityForResult(intent, 36);
                }
            } else {
                for (String permission : permissions) {
                    if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(activity, permissions, 101);
                        break;
                    }
                }
            }
        }
    }

    /**
     * Makes sure the log directory and file exist. When the file reports more than 2,000,000
     * available bytes it is deleted and recreated, so the log starts over. The line is then
     * appended with a time prefix, for example "14:03:07:215>>>text". Any exception during setup
     * skips the write.
     */
    public static void appendLog(String text) {
        String logDirectory = Environment.getExternalStorageDirectory().getAbsolutePath() + "/Artc_SCJ/Log/";
        File logDir = new File(logDirectory);
        logFile = new File(logDirectory + "Log(Artc).txt");
        try {
            if (!logDir.exists()){
                Log.d("TestFile", "Create the path:" + logDirectory);
                logDir.mkdirs();
            }
            if (!logFile.exists()){
                Log.d("TestFile", "Create the file:" + "Log(Artc).txt");
                logFile.createNewFile();
            } else {
                FileInputStream fis = new FileInputStream(logFile);
                if (fis.available() > 2 * 1000 * 1000){
                    logFile.delete();
                    logFile.createNewFile();
                }
                fis.close();
            }
        } catch (Exception e){
            e.printStackTrace();
            return;
        }
        // java.sql.Date extends java.util.Date, so SimpleDateFormat accepts it; the pattern holds
        // only the time of day, with milliseconds.
        SimpleDateFormat formatter = new SimpleDateFormat ("HH:mm:ss:SSS");
        Date curDate = new Date(System.currentTimeMillis());//获取当前时间
        String time = formatter.format(curDate);
        text = time + ">>>" + text + "\n";
        if (!Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            Log.d("TestFile", "SD card is not avaiable/writeable right now.");
        } else {
            try (RandomAccessFile raf = new RandomAccessFile(logFile,"rw")) {
                // Seeking to the current length makes each write append instead of overwriting the
                // start of the file.
                raf.seek(logFile.length());
                raf.write(text.getBytes());
            } catch (Exception e) {
                Log.e("TestFile", "Error on writeFilToSD.");
            }
        }
    }

    /**
     * Rejects a send while packets are still queued, while a reply is awaited, or when the list is
     * empty; these rejections go to the passed callback. Otherwise the packets are queued, the
     * callback becomes sendCallback for the write and reply handlers, and the first write starts.
     */
    public void sendData(ArrayList<byte[]> datas, ArtcInterface.BleSendDataCallBack callback) {
        if (pendingPackets.size() != 0) {
            String msg = "正在发送数据";
            callback.onFail(msg);
            appendLog(msg);
        } else if (responseTimer != null) {
            String msg = "正在等待响应";
            callback.onFail(msg);
            appendLog(msg);
        } else if (datas.size() == 0) {
            String msg = "没有可发送数据";
            callback.onFail(msg);
            appendLog(msg);
        } else {
            pendingPackets.addAll(datas);
            this.sendCallback =  callback;
            writeNextPacket();
        }
    }

    /**
     * Only requests the disconnect. Closing the client and notifying disconnectCallback happen
     * later, when onConnectionStateChange reports the disconnected state.
     */
    public void disconnect() {
        cancelConnectTimer();
        if (gatt != null) {
            gatt.disconnect();
        }
    }

    /**
     * Cancels the scan timeout first, then stops the LE scan registered with the same
     * leScanCallback instance.
     */
    public void stopScan() {
        cancelScanTimer();
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        adapter.stopLeScan(leScanCallback);
        appendLog("停止搜索设备");
    }

}
