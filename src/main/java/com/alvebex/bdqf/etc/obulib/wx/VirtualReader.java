/*
 * Drives a BLE device through QFLeObuService as a reader. openObu answers the device's first two
 * messages, parsed as an auth and an init request, with fixed success replies and only then
 * registers this object for frame callbacks. commonChannel serializes an OBU request frame,
 * sendSubPackets splits it into checksummed sub-packets each wrapped in a RecvDataPush message,
 * and recvSubPackets gathers SendDataRequest payloads up to the last sub-packet and joins their
 * data for parsing into the caller's frame. Each wait uses mTimeout, all sub-packets of one
 * request share the current mFrameSN, and failures come back as integer codes that getErrorMessage
 * and raiseException translate.
 */
package com.alvebex.bdqf.etc.obulib.wx;

import static com.alvebex.bdqf.etc.obulib.wx.QFMicroMsg.ECI_push_recvData_VALUE;
import static com.alvebex.bdqf.etc.obulib.wx.QFMicroMsg.ECI_resp_auth_VALUE;
import static com.alvebex.bdqf.etc.obulib.wx.QFMicroMsg.ECI_resp_init_VALUE;

import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.util.Log;

import com.alvebex.bdqf.etc.obulib.AbstractLeObuService;
import com.alvebex.bdqf.etc.obulib.AbstractReader;
import com.alvebex.bdqf.etc.obulib.HexConvert;
import com.alvebex.bdqf.etc.obulib.OBUFrame;
import com.alvebex.bdqf.etc.obulib.ReaderException;
import com.alvebex.bdqf.etc.obulib.wx.QFLeObuService.BpFixHead;
import com.alvebex.bdqf.etc.obulib.wx.QFMicroMsg.AuthRequest;
import com.alvebex.bdqf.etc.obulib.wx.QFMicroMsg.AuthResponse;
import com.alvebex.bdqf.etc.obulib.wx.QFMicroMsg.InitRequest;
import com.alvebex.bdqf.etc.obulib.wx.QFMicroMsg.InitResponse;
import com.alvebex.bdqf.etc.obulib.wx.QFMicroMsg.RecvDataPush;
import com.alvebex.bdqf.etc.obulib.wx.QFMicroMsg.SendDataRequest;

import java.io.ByteArrayOutputStream;
import java.util.LinkedList;
import java.util.Queue;

/**
 * OBU虚拟设备.连接BLE设备进行模拟认证等过程
 * 
 * 
 */
public class VirtualReader extends AbstractReader implements AbstractLeObuService.OBUFrameCallback {
	/**
	 * Milliseconds slept before each connection attempt in openObu.
	 */
	private static final int DELAY_BEFORE_CONNECT_BLE = 1000;
	public static final String TAG = VirtualReader.class.getSimpleName();

	protected Context mContext = null;
	protected QFLeObuService mOBU = null;
	/**
	 * Milliseconds allowed per wait for a device message; the constructor and setTimeout keep the
	 * service's own timeout equal to it.
	 */
	protected long mTimeout = 5000;
	final protected boolean VDBG;
	/**
	 * Data bytes per sub-packet; each sub-packet adds five bytes, so 95 gives 100-byte
	 * sub-packets. The size goes into one length byte and the remaining-page count into seven
	 * bits, so it must stay under 256 and one request may span at most 128 pages.
	 */
	protected int mMaxPayloadSize = 95;
	/**
	 * Frame serial number, advanced once per sendSubPackets call and kept to 0..15, so the first
	 * request carries 2 and the count wraps from 15 to 0.
	 */
	protected byte mFrameSN = 1;

	/**
	 * OBU帧事件回调
	 * 
	 * @param ble
	 * @param obuPacket
	 * @param offs
	 * @param length
	 * @param err
	 */
	@Override
	public void onOBUFrame(AbstractLeObuService ble, byte[] obuPacket, int offs, int length, int err) {
		// Only frames from this reader's own service, and only while a listener is set, are
		// handled; frames that fail to parse or whose type is not 0xFF are dropped, and type 0xFF
		// is passed on with its data and status.
		if (ble != mOBU) {
			return;
		}
		if (null == mEventListener) {
			return;
		}
		if (VDBG) {
			Log.d(TAG, "onObuFrame.....");
		}
		Log.d(TAG, HexConvert.bytes2Hex(obuPacket, offs, length));

		OBUFrame.ResponseObuFrame frame = new OBUFrame.ResponseObuFrame();
		if (!frame.parseBytes(obuPacket, offs, length)) {
			return;
		}
		if ( ( frame.mType & 0xFF) == 0xFF ) {
			mEventListener.onPushEvent(frame.mData, frame.mStatus);
		}
	}

	public VirtualReader(Context context) {
		this(context, false);
	}

	public VirtualReader(Context context, boolean debug) {
		VDBG = debug;
		mContext = context;
		// The service is created here, so mOBU is set before any other method runs and each reader
		// owns its own connection.
		mOBU = new QFLeObuService(mContext, debug);
		mOBU.setTimeout(mTimeout);
	}

	/**
	 * 设置最大数据包大小
	 * 
	 * @param size
	 */
	public void setMaxPayloadSize(int size) {
		mMaxPayloadSize = size;
	}

	public void setTimeout(long timeout) {
		mTimeout = timeout;
		mOBU.setTimeout(mTimeout);
	}

	/**
	 * 连接设备(注意连接可能耗时，最好放到后台线程)
	 * 
	 * @param robj 蓝牙远程设备
	 * @return 错误码，0成功
	 */
	public int openObu(BluetoothDevice robj) {
		// Up to RETRY_COUNT_BLE attempts, but a retry only follows a failure that left GATT
		// status 133; any other ReaderException ends the loop.
		final int RETRY_COUNT_BLE = 2;
		for (int retry = 0; retry < RETRY_COUNT_BLE; retry++) {
			try {
				// 延时连接
				Thread.sleep(DELAY_BEFORE_CONNECT_BLE);
				mOBU.open(robj);

				// NB:第一个包必须为 Auth
				BpFixHead head = mOBU.waitResponse(mTimeout);
				if (null == head) {
					throw new ReaderException("设备无响应...");
				}

				AuthRequest req = AuthRequest.parseFrom(head.pContent);
				if (null == req) {
					throw new ReaderException("认证数据包解析错误...");
				}

				AuthResponse resp = new AuthResponse();
				resp.setErrCode(0);
				resp.setAesSessionKey(new byte[0]);
				// The received header object is reused for the reply, with sequence 0xFFFF and the
				// auth response code; any other header fields keep the values the device sent.
				head.nSeq = 0xFFFF;
				head.nCmdId = ECI_resp_auth_VALUE;
				head.pContent = resp.toBytes();
				if (0 != mOBU.sendRequest(head)) {
					throw new ReaderException("认证失败");
				}

				head = mOBU.waitResponse(mTimeout);
				if (null == head) {
					throw new ReaderException("设备无响应...");
				}

				InitRequest req2 = InitRequest.parseFrom(head.pContent);
				if (null == req2) {
					throw new ReaderException("初始化数据包解析错误...");
				}

				InitResponse res2 = new InitResponse();
				res2.setErrCode(0);
				res2.setUserIdHigh(0);
				res2.setUserIdLow(0);
				head.nSeq = 0xFFFF;
				head.nCmdId = ECI_resp_init_VALUE;
				head.pContent = res2.toBytes();
				if (0 != mOBU.sendRequest(head)) {
					throw new ReaderException("初始化失败");
				}

				// Registering last means onOBUFrame only receives frames once both handshake
				// replies have been sent.
				mOBU.setEventCallback(this);

				return 0;
			} catch (ReaderException e) {
				e.printStackTrace();
				// 133:GATT Error
				boolean gattError = mOBU.getBleStatus() == 133;
				close();
				if (!gattError)
					break;
			} catch (InterruptedException e) {
				// An interrupt ends all attempts without the close() call the other failure path
				// makes.
				e.printStackTrace();
				break;
			}
		}

		// 38 is the code getErrorMessage reports as a failed device connection; every failed or
		// interrupted attempt ends here.
		return 38;
	}

	/**
	 * 关闭OBU连接,释放相关资源
	 * 
	 * @return 错误码,0成功
	 */
	public int closeObu() {
		// Always returns 0; a ReaderException from the service is only printed.
		try {
			mOBU.close();
		} catch (ReaderException e) {
			e.printStackTrace();
		}
		return 0;
	}

	/**
	 * 终止操作,终止异步线程中的同步等待操作,只能用于多线程中使用
	 * 
	 */
	public void abortObu() {
		mOBU.abort();
	}

	/**
	 * 检测是否已经连接
	 * 
	 * @return true已连接
	 */
	public boolean isOpen() {
		return mOBU.isOpen();
	}

	/**
	 * 是否连接到设备
	 * 
	 * @return
	 */
	public boolean isDeviceOpen() {
		return mOBU.isOpen();
	}

	/**
	 * 通用请请通道
	 * 
	 * @param cmd 命令类型
	 * @param dataType 数据类型
	 * @param data 数据数组
	 * @param offset 数据起始位
	 * @param nBytes 数据长度
	 * @param frame 应答帧
	 * @return
	 */
	public int commonChannel(
			byte cmd, byte dataType, byte[] data, int offset, int nBytes, OBUFrame.ResponseObuFrame frame) {
		// Returns 36 before anything else when the service is not open, leaving frame untouched.
		if (!mOBU.isOpen()) {
			return 36;
		}

		// init response
		frame.mRawData = null;

		OBUFrame.RequestObuFrame req = new OBUFrame.RequestObuFrame(cmd);

		// A dataType of -1 keeps the request frame's own default; a null data array sends the
		// frame without data.
		if (-1 != dataType) {
			req.mDataType = dataType;
		}

		// fill data
		if (null != data) {
			req.mData = data;
			req.mDataOffset = offset;
			req.mDataLength = nBytes;
		}

		byte[] buffer = req.toBytes();

		if ( VDBG ) {
			Log.d(TAG, "APP-REQUEST: " + HexConvert.bytes2Hex(buffer));
		}
	
		// A negative result from sending is negated so the caller gets a positive code.
		int r = sendSubPackets(buffer);
		if ( r < 0 ) {
			return -r;
		}

		buffer = recvSubPackets(mTimeout);
		if (null == buffer) {
			// A missing or malformed reply is reported as -21, which getErrorMessage maps by
			// absolute value to the timeout message.
			return -21;
		}
		if ( VDBG ) {
			Log.d(TAG, "APP-RESPONSE: " + HexConvert.bytes2Hex(buffer));
		}

		// mRawData is set before parsing, so on code 18 or a nonzero status the caller still sees
		// the raw reply.
		frame.mRawData = buffer;
		if (!frame.parseBytes(frame.mRawData)) {
			return 18;
		}

		if (frame.mStatus != 0) {
			return frame.makeError();
		}

		return 0;
	}

	/**
	 * XOR of len bytes starting at offs; buf[offs] is read even when len is 0. Example: 02, 82, 03
	 * gives 02 ^ 82 = 80, then 80 ^ 03 = 83.
	 */
	byte getBCC(byte[] buf, int offs, int len) {
		byte bcc = buf[offs];
		for (int i = 1; i < len; i++) {
			bcc ^= buf[offs + i];
		}
		return bcc;
	}

	/**
	 * 发送子包数据包
	 * 
	 * @param buffer
	 * @return
	 */
	protected int sendSubPackets(byte[] buffer) {
		// One scratch buffer and one header are reused for every page; setData copies the
		// sub-packet and toBytes builds a new array, so each sent message has its own bytes.
		byte[] subBuf = new byte[512];
		int nBytes = buffer.length;
		int subOffset = 0;

		RecvDataPush pushReq = new RecvDataPush();
		BpFixHead head = new BpFixHead();
		head.nCmdId = ECI_push_recvData_VALUE;
		head.nSeq = 0xFFFF;

		// Ceiling division: 200 bytes at 95 per page gives 199 / 95 + 1 = 3 pages; an empty buffer
		// still gives one page with no data.
		int nPages = (nBytes - 1) / mMaxPayloadSize + 1;
		mFrameSN = (byte) ((mFrameSN + 1) & 0xF);

		for (int page = 0; page < nPages; page++) {
			int subLength = mMaxPayloadSize;
			// Only a partial last page takes the remainder: 200 bytes split into 95, 95 and 200 %
			// 95 = 10, while for 190 bytes this check never fires and both pages carry 95.
			if ((page + 1) * mMaxPayloadSize > nBytes) {
				subLength = nBytes % mMaxPayloadSize;
			}
			subBuf[0] = 0x33;
			subBuf[1] = mFrameSN;
			// Byte 2 counts the pages still to come after this one, with 0x80 marking the first
			// page, so three pages carry 0x82, 0x01 and 0x00.
			subBuf[2] = (byte) ((nPages - 1) - page);
			if (0 == page) {
				subBuf[2] |= (byte) 0x80;
			}
			subBuf[3] = (byte) subLength;
			subOffset = page * mMaxPayloadSize;
			System.arraycopy(buffer, subOffset, subBuf, 4, subLength);
			// The checksum covers bytes 1 to subLength + 3, that is serial, page byte, length and
			// payload but not the leading 0x33, and sits right after the payload.
			subBuf[subLength + 4] = getBCC(subBuf, 1, subLength + 3);

			Log.d(TAG, "SUB-PACKET=" + HexConvert.bytes2Hex(subBuf, 0, subLength + 5));

			// 发送子包
			pushReq.setData(subBuf, 0, subLength + 5);

			head.pContent = pushReq.toBytes();
			int r = mOBU.sendRequest(head);
			// The first failed send stops the loop and returns its code; pages sent before it have
			// already gone out.
			if (0 != r) {
				return r;
			}
		}

		return 0;
	}

	/**
	 * 接收子包数据包
	 * @param timeout
	 * @return
	 */
	protected byte[] recvSubPackets(long timeout) {
		byte[] lastBuf = null;
		int packetLength = 0;
		int pkt_count = 0;
		int dataLength = 0;
		Queue<byte[]> subPackets = new LinkedList<byte[]>();

		BpFixHead head = null;
		SendDataRequest req = null;

		// The deadline is checked only between waits, and each wait gets the full timeout. If the
		// deadline passes before the final sub-packet arrives, null is returned.
		long deadline = System.currentTimeMillis() + timeout;
		while (System.currentTimeMillis() < deadline) {
			head = mOBU.waitResponse(timeout);
			if (null == head) {
				return null;
			}

			if (null == head.pContent) {
				return null;
			}

			req = SendDataRequest.parseFrom(head.pContent);
			if (null == req) {
				return null;
			}

			lastBuf = req.getData();
			// Five bytes is the minimum: four header bytes plus the trailing checksum.
			if (null == lastBuf || lastBuf.length < 5) {
				return null;
			}
			subPackets.add(lastBuf);

			// Only the low seven bits count here, so the first-page flag does not affect the end
			// test.
			if ((lastBuf[2] & 0x7F) == 0) { // 是否接收完成
				break;
			}
		}

		pkt_count = subPackets.size();
		// pkt_count is tested first because lastBuf is still null when the deadline had passed
		// before the first wait.
		if (pkt_count < 1 || (lastBuf[2] & 0x7F) != 0) {
			return null;
		}

		ByteArrayOutputStream obuPacket = new ByteArrayOutputStream(1024);
		// Sub-packets are joined in arrival order; serial numbers and the leading byte are not
		// compared, and the data length comes from the array size rather than byte 3.
		while (subPackets.size() > 0) {
			lastBuf = subPackets.poll();

			// 校验BCC
			packetLength = lastBuf.length;
			// A checksum mismatch is only logged in debug mode; the payload is still appended.
			if (getBCC(lastBuf, 1, packetLength - 2) != lastBuf[packetLength - 1]) {
				if ( VDBG ) {
					Log.d(TAG, "计算BCC错误!");
				}
			}

			// 数据长度(不含4字节包头和BCC)
			dataLength  = lastBuf.length - 5;

			// 从子包中抽取出数据
			obuPacket.write(lastBuf, 4, dataLength);
		}

		return obuPacket.toByteArray();
	}

	/**
	 * Closes only when open and swallows any ReaderException, so openObu can call it after any
	 * failure.
	 */
	public void close() {
		if (mOBU.isOpen()) {
			try {
				mOBU.close();
			} catch (ReaderException e) {
				// 忽略关闭时的异常
			}
		}
	}

	/**
	 * 错误码翻译
	 * 
	 * @param errCode
	 * @return
	 */
	public String getErrorMessage(int errCode) {
		// Negative codes, such as the -21 from commonChannel, are looked up by their absolute
		// value.
		if (errCode < 0) {
			errCode = -errCode;
		}
		switch (errCode) {
		case 0:
			return "操作成功!";
		case 16:
			return "启动本地服务失败!";
		case 17:
			return "与本地服务断开!";
		case 18:
			return "数据包格式错误!";
		case 19:
			return "缓冲区溢出!";
		case 20:
			return "正在进行读写操作!";
		case 21:
			return "操作超时!";
		case 22:
			return "BLE设备初始化失败!";
		case 23:
			return "连接GATT失败!";
		case 24:
			return "GATT 服务断开!";
		case 25:
			return "查找BLE服务项错误!";
		case 26:
			return "查找BLE服务失败!";
		case 27:
			return "数据链路层数据格式错误!";
		case 28:
			return "写入数据失败!";
		case 29:
			return "OBU属性不可读!";
		case 30:
			return "OBU属性没有找到!";
		case 31:
			return "LLC层数据包丢失!";
		case 39:
			return "操作中断!";
		case 36:
			return "无效设备!";
		case 37:
			return "设备巳关闭!";
		case 38:
			return "连接设备失败";

		case 33:
			return "没有找到服务器!";
		case 34:
			return "服务器端口错误!";
		case 35:
			return "连接到服务器!";
		case 255:
			return "未失错误!";
		default:
			// Unlisted codes print as eight hex digits, so 40 shows as 00000028.
			return String.format("未知错误代码 %08x !", errCode);
		}
	}

	/**
	 * 使原错误代码转换为适当的异常触发
	 * @param err
	 * @throws ReaderException
	 */
	public void raiseException(int err) throws ReaderException {
		// Always throws, with the text getErrorMessage gives for err.
		throw new ReaderException(getErrorMessage(err));
	}
}
