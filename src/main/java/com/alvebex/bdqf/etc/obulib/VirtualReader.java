/*
 * Presents a BLE OBU as a reader: each instance owns a QFLeObuService created with a 5000 ms
 * timeout and registers itself as that service's frame callback when opening. openObu connects
 * after a delay and retries on one BLE status. commonChannel wraps a request into a frame, sends
 * it through rawChannel and parses the reply into the caller's response object. onOBUFrame
 * forwards unsolicited frames of type 0xFF to the event listener. Methods report integer error
 * codes, with 0 meaning success.
 */
package com.alvebex.bdqf.etc.obulib;

import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.util.Log;

import java.io.ByteArrayOutputStream;

/**
 *	将OBU封装为统一的OBU操作类
 */
public class VirtualReader
	extends AbstractReader
	implements AbstractLeObuService.OBUFrameCallback {

	public static final String TAG = "VirtualReader";
	public static final int DEFAULT_BUFFER_SIZE = 1024;

	protected Context mContext = null;
	protected QFLeObuService mOBU = null;
	protected long mTimeout = 5000 ;
	protected final boolean VDBG;
	private static final int DELAY_BEFORE_CONNECT_BLE = 1000;
	public VirtualReader(Context context, boolean vdbg) {
		VDBG = vdbg;
		mContext = context;

		mOBU = new QFLeObuService(context, vdbg);
		mOBU.setTimeout(mTimeout);
	}

	public VirtualReader(Context context) {
		this(context, false);
	}

	@Override
	public void onOBUFrame(AbstractLeObuService sender, byte[] data, int dataoffset, int datalen, int status) {
		// Frames from any other service are ignored, as are frames arriving with no listener set
		// or frames that fail to parse.
		if ( sender != mOBU ) {
			return;
		}
		if ( mEventListener == null ) {
			return;
		}

		OBUFrame.ResponseObuFrame obuFrame = new OBUFrame.ResponseObuFrame();
		if ( ! obuFrame.parseBytes(data, dataoffset, datalen) ) {
			return;
		}

		// Type 0xFF frames go to the listener with their data and status; other types are only
		// logged when debugging.
		final int byteType = (obuFrame.mType & 0xff);
		switch ( byteType ) {
			case 0xFF:
				mEventListener.onPushEvent(obuFrame.mData, obuFrame.mStatus);
				break;
			default:
				if ( VDBG ) {
					Log.d(TAG, "mType=" + HexConvert.byte2Hex(obuFrame.mType));
				}
				break;
		}
	}

    /**
     * 功能:接口函数,通过蓝牙地址连接设备.
     * 函数名称：openObu.
     * 入参：macAddress: 蓝牙地址.
     * 返回值：0打开成功  其他错误代码.
     */
    public int openObu(String macAddress) {
    	// Allows at most two attempts (openTries 1 and 2), each after a one-second sleep. A retry
    	// happens only when the BLE status is 0x85, Android's GATT_ERROR; any other failure
    	// returns 38 at once.
    	int openTries = 1;
    	while ( openTries < 3 ) {
    		try {
				Thread.sleep(DELAY_BEFORE_CONNECT_BLE);
				mOBU.open(macAddress, this);
			} catch (ReaderException e) {
				e.printStackTrace();

				final int bleStatus = mOBU.getBleStatus();
				if ( bleStatus != 0x85 ) {
					/* 仅在85:GATT_ERROR时重试 */
					return 38;
				}
				openTries++;
				continue;
			} catch (InterruptedException e) {
				e.printStackTrace();
				return 38;
			}
    		return 0;
    	}

    	// Reached only when both attempts failed with status 0x85.
    	return 38;
	}

    /**
     * 功能:接口函数,Blueth接口连接设备.
     * 函数名称：openObu.
     * 入参：device:BluetoothDevice .
     * 返回值：0打开成功  其他错误代码.
     */
	@Override
	public int openObu(BluetoothDevice device) {
		// Same retry rule as the address-based openObu.
		int openTries = 1;
    	while ( openTries < 3) {
    		try {
				Thread.sleep(DELAY_BEFORE_CONNECT_BLE);
				mOBU.open(device, this);
			} catch (ReaderException e) {
				e.printStackTrace();

				final int bleStatus = mOBU.getBleStatus();
				if ( bleStatus != 0x85 ) {
					/* 仅在85:GATT_ERROR时重试 */
					return 38;
				}
				openTries++;
				continue;
			} catch (InterruptedException e) {
				e.printStackTrace();

				return 38;
			}
    		return 0;
    	}
		return 38;

	}

	/**
     * 功能:接口函数,关闭设备.
     * 函数名称：closeObu.
     * 入参无：无.
     * 返回值：0.
     */
	@Override
	public int closeObu() {
		try {
			mOBU.close();
		} catch (ReaderException e) {
			e.printStackTrace();
		}
		// Close errors are only printed, so this returns 0 in every case.
		return 0;
	}

	/**
     * 功能:接口函数,终止传输.
     * 函数名称：abortObu.
     * 入参：无.
     * 返回值：无.
     */
	@Override
	public void abortObu() {
		mOBU.abort();
	}

	@Override
	public boolean isOpen() {
		return mOBU.isOpen();

	}

	@Override
	public boolean isDeviceOpen() {
		return mOBU.isDeviceOpen();
	}


	@Override
	public int commonChannel(final byte dataType, final byte subType, final byte[] subData, int offset, int length, final OBUFrame.ResponseObuFrame response) {
		if ( ! mOBU.isOpen() ) {
			return 36;
		}

		// Cleared first so that a failed call leaves no stale raw data in response.
		response.mRawData = null;

		final OBUFrame.RequestObuFrame requestObuFrame = new OBUFrame.RequestObuFrame(dataType);
		// A subType of -1 keeps the data type set by the frame constructor.
		if ( (byte) -1 != subType ) {
			requestObuFrame.mDataType = subType;
		}

		/* 设置子数据部分 */
		if ( subData != null ) {
			requestObuFrame.mData = subData;
			requestObuFrame.mDataOffset = offset;
			requestObuFrame.mDataLength = length;
		}

		final byte[] requestBytes = requestObuFrame.toBytes();
		final ByteArrayOutputStream os = new ByteArrayOutputStream(2048);
		if ( VDBG ) {
			Log.d(TAG, "Request: " + HexConvert.bytes2Hex(requestBytes));
		}
		final int result = mOBU.rawChannel(requestBytes, 0, requestBytes.length, os);
		if ( result < 0 ) {
			// rawChannel signals errors as negative numbers; they are negated into positive codes.
			return -result;		/* 返回统一正数得错误码 */
		}

		response.mRawData = os.toByteArray();
		if ( VDBG ) {
			Log.d(TAG, "Response: " + HexConvert.bytes2Hex(response.mRawData));
		}
		/* 获取所有的数据，便于上层进行数据细化 */
		if ( ! response.parseBytes(response.mRawData) ) {
			// Returns 18 when the raw reply can't be parsed as a frame; a nonzero frame status is
			// turned into a code by makeError.
			return 18;
		}

		if ( response.mStatus != 0 ) {
			return response.makeError();
		}

		return 0;
	}


	/* 抛出ReaderException */
	public void raiseException(int nError) throws ReaderException {
		// Converts an error code from the methods above into a ReaderException carrying its
		// message.
		throw new ReaderException(getErrorMessage(nError));
	}
}
