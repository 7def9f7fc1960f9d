/*
 * Connects to an OBU over Bluetooth LE and exchanges request and response frames with it through
 * one GATT characteristic. _open builds a BluetoothLeService, hands it mGattCallback, and blocks
 * on mSync until service discovery finds the OBU characteristic, then enables notify or indicate
 * on it. rawChannel splits a request into small framed BLE packets and writes them one at a time,
 * waiting on mWriteLock for each write callback. It then waits on mReadLock until
 * onCharacteristicChanged has reassembled a response and the default frame callback has woken it.
 * Status moves between the threads through the flags and error codes in mSync.
 */
package com.alvebex.bdqf.etc.obulib;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.content.Context;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.util.LinkedList;
import java.util.List;
import java.util.Queue;
import java.util.UUID;

/**
 * 提供给应用程序的OBU接口(蓝牙版本).
 *
 */
public class QFLeObuService extends AbstractLeObuService {
	private static final String TAG = "QFLeObuService";

	/**
	 * 属性上最大数据包大小是20字节. 其中4字节是帧头, 1字节是校验, 剩余15字节是负载
	 */
	public static final int MAX_BLE_PACKET_SIZE = 20;
	/**
	 * Evaluates to 15, because each packet carries five bytes besides the payload: 0x33, the frame
	 * serial number, the countdown sequence byte, the payload length and the trailing BCC.
	 */
	public static final  int MAX_BLE_PAYLOAD_SIZE = MAX_BLE_PACKET_SIZE - 3 - 2;
	
	private final boolean VDBG;

	private Context mContext = null;
	/**
	 * Holds the status from the latest onConnectionStateChange and is reset to 0 by each _open, so
	 * getBleStatus shows the last reported connection status.
	 */
	private int mBleStatus = 0; 

	private BluetoothLeService mBluetoothLeService;
	/**
	 * Used as the per-packet write wait and the response wait in rawChannel, and as the disconnect
	 * wait in _close; setTimeout changes all three but not mConnectTimeout.
	 */
	private long	mTimeout = 10000;		//	默认10s超时
	private long mConnectTimeout = 5 * 1000;	//	默认 5s 连接超时
	/**
	 * Set by searchOBUCharacteristic; the same characteristic is written with outgoing packets and
	 * has notifications enabled for incoming ones.
	 */
	private BluetoothGattCharacteristic mNotifyCharacteristic;
	/**
	 * Incremented before each packet and masked to 4 bits, so the first packet sent carries 4 and
	 * the value wraps from 15 back to 0.
	 */
	private byte mFrameSN = 0x03;			//	BLE 帧序列号
	
	/**
	 * The object's own monitor guards the connection flags and mConnectError; mWriteLock guards
	 * mWriting and mWriteError, and mReadLock guards the read flags, mReadBuffer and mFIFO. An
	 * error value of 20 is stored while an operation is still pending, so a wait that ends without
	 * a callback leaves a nonzero error.
	 */
	class SyncObject {
		public boolean mServiceConnected = false;
		public boolean mDeviceConnected = false;
		public boolean mObuConnected = false;
		public boolean mConnecting = false;
		public int mConnectError = 0;
		public boolean mWriting = false;
		public int mWriteError = 0;
		public Object mWriteLock = new Object();
		public boolean mReading = false;
		public int mReadError = 0;
		public Object mReadLock = new Object();
		public byte[] mReadBuffer = new byte[1024];
		public int mReadLength = 0;
		public Queue<byte[]> mFIFO = new LinkedList<byte[]>();
	};
	
	SyncObject mSync = new SyncObject();
		
	
	
	
	public QFLeObuService(Context context) {
		this(context, false);
	}
	
	/**
	 * 
	 * @param debugBLE 是否输出调试日志
	 */
	public QFLeObuService(Context context, boolean debugBLE) {
		super();
		
		VDBG = debugBLE;
		mContext = context;
	}
	
	public void setTimeout(long timeout) {
		mTimeout = timeout;
	}
	
	public int getBleStatus() {
		return mBleStatus;
	}
	
	
	// 在OBU服务中找到对应的Characteristic
	boolean searchOBUCharacteristic(List<BluetoothGattService> gattServices) {
		// Walks the discovered services for the OBU service UUID and then its characteristics for
		// the OBU characteristic UUID. Both outcomes notify mSync, so the waits in _open end
		// either on success or with error 30.
		if (gattServices == null)
			return false;
		
		final UUID OBUService = UUID.fromString(ObuGattAttributes.OBU_SERVICE);
		final UUID OBUCharacteristic = UUID.fromString(ObuGattAttributes.OBU_CHARACTERISTIC);
		
		for (BluetoothGattService gattService : gattServices) {
			if (gattService.getUuid().equals(OBUService)) {
				List<BluetoothGattCharacteristic> gattCharacteristics = gattService
						.getCharacteristics();

				for (BluetoothGattCharacteristic gattCharacteristic : gattCharacteristics) {
					int charaProp = gattCharacteristic.getProperties();
					
					if (gattCharacteristic.getUuid().equals(OBUCharacteristic)) {
						mNotifyCharacteristic = gattCharacteristic;
						synchronized(mSync) {
							mSync.mObuConnected = true;
							mSync.mConnectError = 0;
							mSync.notify();
						}
						return true;
					}
				}
			}
		}
		
		synchronized(mSync) {
			mSync.mConnectError = 30;  
			mSync.notify();
		}
		
		return false;
	}
	
	
	//	处理蓝牙Gatt事件
	private final BluetoothGattCallback mGattCallback = new BluetoothGattCallback() {
		// Runs on the Bluetooth callback thread. A successful connect only sets mDeviceConnected
		// and starts service discovery without notifying, so the waiter in _open is woken later by
		// the characteristic search or by an error path. A disconnect or any failed status closes
		// the service and wakes waiters with error 24.
		@Override  
		public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
			
			Log.d(TAG, "onConnectionStateChange newState : " + newState);
            
            // Stored before the status is checked, so failed statuses are visible through
            // getBleStatus too.
            mBleStatus = status;
            
            if (BluetoothGatt.GATT_SUCCESS == status) {
            	if (newState == BluetoothGatt.STATE_CONNECTED) {
                synchronized(mSync) {
                	mSync.mDeviceConnected = true;
                	mSync.mConnectError = 20;
                }
                
                if (!mBluetoothLeService.discoverServices()) {
                	synchronized(mSync) {
	                	mSync.mConnectError = 25;
	                	mSync.notify();
                	}
                }
            	} else if (newState == BluetoothGatt.STATE_DISCONNECTED) {
            		if (null != mBluetoothLeService) {
            			mBluetoothLeService.disconnect();
            			mBluetoothLeService.close();
            		}
            		
            		synchronized(mSync) {
            			mSync.mDeviceConnected = false;
            			mSync.mObuConnected = false;
            			mSync.mConnectError = 24;
            			mSync.notify();
            		}
            	}
            } else {
        		// A failed status is handled like a disconnect whatever newState is.
        		if (null != mBluetoothLeService) {
        			mBluetoothLeService.disconnect();
        			mBluetoothLeService.close();
        	        
        	        Thread.yield();
        		}
            	
        		synchronized(mSync) {
        			mSync.mDeviceConnected = false;
        			mSync.mObuConnected = false;
        			mSync.mConnectError = 24;
        			mSync.notify();
        		}
            }
		}

		@Override  
		public void onServicesDiscovered(BluetoothGatt gatt, int status) {
			// On a failed discovery, waiters are woken with error 26 only if the characteristic
			// was not already found.
			if (BluetoothGatt.GATT_SUCCESS == status) {
				searchOBUCharacteristic(mBluetoothLeService.getSupportedGattServices());
			} else {
        		if (VDBG) Log.w(TAG, "onServicesDiscovered received: " + status);
        		
        		synchronized(mSync) {
        			if (!mSync.mObuConnected) {
        				mSync.mConnectError = 26;
        				mSync.mConnecting = false;
        				mSync.notifyAll();
        			}
        		}
			}
         }

		@Override  
		public void onCharacteristicRead(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
			Log.d(TAG, "onCharacteristicRead = " + status);
		}

		@Override  
		public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
			byte[] value = characteristic.getValue();
			
			if (VDBG)
				Log.d(TAG, "BLE-RX " + HexConvert.bytes2Hex(value));

			// Every valid packet has at least the four header bytes and the BCC. A shorter one
			// ends any pending read with error 27 and is not queued.
			if (value.length < 5) { // 少于5字节就是传输错误
				if (VDBG)
					Log.d(TAG, "发现了一点错误");
			
				synchronized (mSync.mReadLock) {
					if (mSync.mReading) {
						mSync.mReading = false;
						mSync.mReadError = 27;
						mSync.mReadLock.notifyAll();
					}
				}
				return ;
			}
			
			synchronized(mSync.mReadLock) {
				// Bit 0x80 of the sequence byte marks the first packet of a frame, so clearing the
				// queue drops packets left from an earlier unfinished frame.
				if (0 != (value[2] & 0x80)) {
					mSync.mFIFO.clear();
					mSync.mFIFO.offer(value);
				} else {
					mSync.mFIFO .offer(value);
				}
			}

			// The low 7 bits count down to 0 on the last packet, which triggers reassembly; a
			// one-packet frame has 0x80 and is first and last at once.
			if (0 == (value[2] & 0x7F)) {
				synchronized (mSync.mReadLock) {
					mSync.mReadLength = 0;
					byte[] packet = null;
					boolean badPacket = false;
					
					int lastSeq = -1;
					while ((packet = mSync.mFIFO.poll()) != null) {
						// The first packet sets the expected count, and each later one must carry
						// exactly one less. For example, 0x82, 0x01, 0x00 gives 2, then 1, then 0.
						// Later packets are compared raw, since only the first carries 0x80.
						if (-1 == lastSeq) {
							lastSeq = (packet[2] & 0x7F);
						} else {
							lastSeq--;
							if (lastSeq != packet[2]) {
								Log.d(TAG, "数据包不连续");
								badPacket = true;
							}
							lastSeq = packet[2];
						}
						
						// Checks the same span the sender XORs: from the serial number through the
						// payload, excluding the leading byte and the BCC itself.
						if ( getBCC(packet, 1, (packet.length - 2) ) != packet[packet.length-1]) {
							Log.d(TAG, "BCC 错误");
							badPacket = true;
						}
						
						// The payload length comes from the packet size minus the five overhead
						// bytes, not from the length byte. A payload that would overflow the
						// 1024-byte buffer is dropped and the frame is marked bad.
						int payloadLen = packet.length - 5;
						if (payloadLen > mSync.mReadBuffer.length - mSync.mReadLength) {
							Log.d(TAG, "数据包过长");
							badPacket = true;
							continue;
						}
						
						System.arraycopy(packet, 4, mSync.mReadBuffer, mSync.mReadLength, payloadLen);
						mSync.mReadLength += payloadLen;
					}
					
					// Without a user callback every frame wakes rawChannel. With one set, frames
					// whose first byte is 0xFF go only to the user callback, which runs while
					// mReadLock is held, and do not end a pending read. Status 31 marks a frame
					// with a sequence, BCC or length error.
					if (null == mEventCallback) {
						mDefaultFrameCallback.onOBUFrame(QFLeObuService.this, mSync.mReadBuffer, 0, mSync.mReadLength, badPacket ? 31 : 0);
					} else {
						if (mSync.mReadBuffer[0] != (byte)0xFF) {
							mDefaultFrameCallback.onOBUFrame(QFLeObuService.this, mSync.mReadBuffer, 0, 	mSync.mReadLength, badPacket ? 31 : 0);
		            	} else {
		            		if (VDBG) Log.d(TAG, "设备事件...");
		            		mEventCallback.onOBUFrame(QFLeObuService.this, mSync.mReadBuffer, 0, 	mSync.mReadLength, badPacket ? 31 : 0);
		            	}
					}
				}
			}
		}

		@Override  
		public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
			// Completes the wait for one written packet in rawChannel, turning a failed GATT
			// status into error 28.
			synchronized (mSync.mWriteLock) {
				mSync.mWriting = false;
				mSync.mWriteError = (status == BluetoothGatt.GATT_SUCCESS) ? 0 : 28;
				mSync.mWriteLock.notifyAll();
			}
		}

		@Override 
		public void onDescriptorRead(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
			
		}
		
		@Override 
		public void onDescriptorWrite(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
			synchronized (mSync.mWriteLock) {
				// Acts only while a write is pending, which _open arranges before writing the
				// notification descriptor.
				if (mSync.mWriting) {
					mSync.mWriteError = (status == BluetoothGatt.GATT_SUCCESS) ? 0  : 28;
					mSync.mWriting = false;
					mSync.mWriteLock.notifyAll();
				}
			}
		}
		
		@Override
		public void onReliableWriteCompleted(BluetoothGatt gatt, int status) {
			if (VDBG) Log.d(TAG, "onReliableWriteCompleted =" + status);
		}

		@Override
		public void onReadRemoteRssi(BluetoothGatt gatt, int rssi, int status) {
			if (VDBG) Log.d(TAG, "onReadRemoteRssi =" + status);
		}

		@Override
		public void onMtuChanged(BluetoothGatt gatt, int mtu, int status) {
			if (VDBG) Log.d(TAG, "onMtuChanged =" + status);
		}
	};
	
	
	/**
	 * Callers pass either a device or a MAC address; the device wins if both are given. Each
	 * failure closes the link and throws ReaderException, leaving the cause in mConnectError or
	 * mWriteError.
	 */
	void _open(BluetoothDevice device, String macAddress, OBUFrameCallback callback) 
			throws ReaderException {

		// Reopening the already connected address returns without reconnecting; any other target
		// closes the current link first.
		if (isOpen()) {
            if (null != mBluetoothLeService) {
                if ((null != device) && (0 == device.getAddress().compareToIgnoreCase(mBluetoothLeService.getBluetoothDeviceAddress())))
                    return;
                else if ((null != macAddress) && (!macAddress.isEmpty()) && (0 == macAddress.compareToIgnoreCase(mBluetoothLeService.getBluetoothDeviceAddress())))
                    return;
            }
            
            _close();
		}
		
		// Clears every flag and error left by a previous session so stale values cannot satisfy
		// the waits below.
		mBleStatus = 0;
    	synchronized(mSync) {
	    	mSync.mServiceConnected 	= 	false;
	    	mSync.mDeviceConnected 	= 	false;
	    	mSync.mObuConnected 	= 	false;
	    	mSync.mConnecting			=   false;
	    	mSync.mConnectError		=   0;
	    	mSync.mWriting					=   false;
	    	mSync.mWriteError				= 0;
	    	mSync.mReading					= 	false;
	    	mSync.mReadError				= 	0;
	    	mSync.mFIFO.clear();
    	}
		
		mBluetoothLeService = null;
		
		mEventCallback = callback;
    	mBluetoothLeService = new BluetoothLeService(mContext); 
    	
    	synchronized(mSync) {
			// The callback must be installed before connect is called, so no connection event is
			// missed.
			if (mBluetoothLeService.isValid()) {
				mBluetoothLeService.setShadowGattCallback( mGattCallback );
				mSync.mConnectError 	= 0;
	            mSync.mServiceConnected = true;
			} else {
				mSync.mConnectError = 16; // 无服务器
				throw new ReaderException("创建蓝牙服务失败!"); 
			}
    	}

    	synchronized(mSync) {  
    		// Marks the connection as pending; an error path overwrites this with its own code.
    		mSync.mConnectError 	= 20;
    	}
    	
    	if( null != device) {
			if (!mBluetoothLeService.connect(device)) {
				if (VDBG)
					Log.d(TAG, "连接到蓝牙设备失败!");
				
				_close();
				
				synchronized(mSync) {
					mSync.mConnectError = 23;
				}
				
				throw new ReaderException("连接蓝牙设备失败"); 
			}
    	} else if (macAddress != null) {
			if (!mBluetoothLeService.connect(macAddress)) {
				if (VDBG)
					Log.d(TAG, "连接到蓝牙设备失败!");
				
				_close();
				
				synchronized(mSync) {
					mSync.mConnectError = 23;
				}
				
				throw new ReaderException("连接蓝牙设备失败"); 
			}
    	} else {
			throw new ReaderException("没有指定设备!"); 
    	}
    	
    	// 等待连接
		synchronized(mSync) {
			// The wait is skipped if a callback already set the flag. It has no time limit and
			// ends on the first notify of mSync.
			if( !mSync.mDeviceConnected ) {
				try {
					mSync.wait();
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
			}
		}
		
		// The error is saved and restored around _close because the disconnect it triggers can run
		// the state callback, which overwrites mConnectError with 24.
		if (!mSync.mDeviceConnected) {
			int error = mSync.mConnectError;

			if (VDBG)
				Log.d(TAG, "mLock.mDeviceConnected = false");
			
			_close();
			
			synchronized(mSync) {
				mSync.mConnectError = error;
			}
			
			throw new ReaderException("连接蓝牙设备错误!"); 
		}
		
		// 等待找到OBU属性, 超时就是有问题
		synchronized(mSync) {
			// Gives service discovery up to mConnectTimeout (5 seconds by default) to find the
			// characteristic.
			if (!mSync.mObuConnected) {
				try {
					mSync.wait(mConnectTimeout);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
			}
		}
		
		// OBU没有兼容
		if (!mSync.mObuConnected || null == mNotifyCharacteristic) {
			if (VDBG)
				Log.d(TAG, "false == mLock.mObuConnected || null == mNotifyCharacteristic");
			
			int error = mSync.mConnectError;	
			_close();
			
			synchronized(mSync) {
				mSync.mConnectError = error;
			}
			
			throw new ReaderException("没有找到OBU属性!"); 
		}
		
		// 打开 OBU 属性的通知
		final int charaProp = mNotifyCharacteristic.getProperties();
		BluetoothGattDescriptor descriptor;
		
		// Indicate is preferred when the characteristic supports both modes, and each mode writes
		// its own descriptor UUID.
		mBluetoothLeService.setCharacteristicNotification(mNotifyCharacteristic, true);
			
		if ((charaProp & BluetoothGattCharacteristic.PROPERTY_INDICATE) != 0) {
			
			descriptor = mNotifyCharacteristic
					.getDescriptor(UUID.fromString(ObuGattAttributes.DESCRIPTOR_INDICATION));
			descriptor.setValue(BluetoothGattDescriptor.ENABLE_INDICATION_VALUE);
			
			if (VDBG) Log.d(TAG, "使用 Indicate 模式");
		} else if ((charaProp & BluetoothGattCharacteristic.PROPERTY_NOTIFY) != 0){
			descriptor = mNotifyCharacteristic
					.getDescriptor(UUID.fromString(ObuGattAttributes.CLIENT_CHARACTERISTIC_CONFIG));
			descriptor.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
			if (VDBG) Log.d(TAG, "使用 Notify 模式");
		} else {
			_close();
			throw new ReaderException("OBU属性不支持 Notify 或Indicate模式"); 
		}
		
		// mWriting is set before the descriptor write, so onDescriptorWrite can complete it. If no
		// callback arrives within mConnectTimeout, the error stays 20 and opening fails.
		synchronized(mSync.mWriteLock) {
			mSync.mWriteError = 20;
			mSync.mWriting = true;
		}

		mBluetoothLeService.writeDescriptor(descriptor);
		
		synchronized(mSync.mWriteLock) {
			if (mSync.mWriting)
				try {
					mSync.mWriteLock.wait(mConnectTimeout);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
		}
		
		if (mSync.mWriteError != 0) {
			int error = mSync.mWriteError;
			_close();
			
			synchronized(mSync.mWriteLock) {
				mSync.mWriteError = error;
			}
			
			throw new ReaderException("设置蓝牙读回调失败!"); 
		}
	}

	/**
	 * Requests a disconnect and, if the device was connected, waits up to about mTimeout for the
	 * state callback to clear mDeviceConnected before closing the GATT service.
	 */
	void _close() throws ReaderException {
		if (null != mBluetoothLeService) {
			try {
				mBluetoothLeService.disconnect();
			} catch (Exception e) {
				if (VDBG)
					Log.d(TAG, "disconnect() error");
 
				e.printStackTrace();
			}

			if( mSync.mDeviceConnected) {
				synchronized(mSync) {
					long start = System.currentTimeMillis();
					// Loops because the monitor can be woken by other notifications, such as the
					// characteristic search. The elapsed-time check bounds the total wait.
					while (mSync.mDeviceConnected) {
						try {
							mSync.wait(mTimeout);
						} catch (InterruptedException e) {
							e.printStackTrace();
						}
						
						// 不能一直都等
						if (System.currentTimeMillis() - start > mTimeout) {
							break;
						}
					}
				}
				
				// Releases the GATT connection and clears mServiceConnected before throwing.
				if (mSync.mDeviceConnected) {
					mBluetoothLeService.close();
					synchronized(mSync) {
						mSync.mDeviceConnected = false;
						mSync.mObuConnected = false;
					}
					mSync.mServiceConnected = false;
					throw new ReaderException("断开设备失败!");
				}
			}
			
			mBluetoothLeService.close();
			
			synchronized(mSync) {
				mSync.mDeviceConnected = false;
				mSync.mObuConnected = false;
			}
		} else {
			if (VDBG)
				Log.d(TAG, "没有本地服务...");
		}
		
		// Clears the flag that isOpen reports, so a later _open does not treat the service as
		// still open.
		if(mSync.mServiceConnected ){
			if (null != mBluetoothLeService) {
				mBluetoothLeService.close();
			}
			
			mSync.mServiceConnected = false;
			
		}
	}
	
	/**
	 * XORs len bytes starting at offset. For example, the bytes 0x04, 0x01, 0x02 give 0x07.
	 */
	byte getBCC(final byte[] buf, int offset, int len) {
		byte bcc = buf[offset];
		
		for (int i = 1; i < len; i++) {
			bcc ^= buf[offset + i];
		}
		
		return bcc;
	}
	
	public void open(String macAddress, OBUFrameCallback callback) throws ReaderException {
		_open(null, macAddress, callback);
	}

	public void open(BluetoothDevice device, OBUFrameCallback callback) throws ReaderException {
		_open(device, null, callback);
	}

	public void close() throws ReaderException {  
		_close();	
	}
	
	/**
	 * Reports whether a BluetoothLeService was created by _open and not yet closed, not whether
	 * the device link is up.
	 */
	public boolean isOpen() {
		return mSync.mServiceConnected;
	}

	public boolean isDeviceOpen() {
		return mSync.mDeviceConnected;
	}
	
	/**
	 * Sends len bytes of arrayIn starting at offset and returns the number of response bytes
	 * appended to arrayOut, or a negative error code. -21 means a wait timed out or retries ran
	 * out, -39 means an interrupted or failed wait, and -36 means abort was called.
	 */
	public int rawChannel(final byte[] arrayIn, int offset, int len, ByteArrayOutputStream arrayOut) {
		int retry = 0;
		byte[] buf = new byte[QFLeObuService.MAX_BLE_PACKET_SIZE];
		try {
			synchronized(mSync.mReadLock) {
				// The read state is armed before any packet is sent, so a response that arrives
				// during the last write is still delivered to this call.
				mSync.mReading  = true;
				mSync.mReadLength = 0;
				mSync.mReadError = 20;
			}
			
			byte[] reqFrame = arrayIn;
			while (true) {
				int offset1 = offset;							//	偏移量(数组开始数据的地方)
				int packetNo = 0;								//	即将发送的BLE数据包序号
				int blePayloadLen;								//	负载数据的长度
				// Ceiling division by the 15-byte payload. For example, len 32 gives 3 packets
				// with sequence bytes 0x82, 0x01, 0x00 and payloads of 15, 15 and 2. len 0 still
				// gives one empty packet.
				int frameBLECount = (len - 1) / QFLeObuService.MAX_BLE_PAYLOAD_SIZE + 1;
				
				// 循环发送 OBU帧
				while (packetNo < frameBLECount) {
					// Full packets take 15 bytes. The remainder applies only to a shorter last
					// packet; for len 30, the second packet satisfies 30 <= 30 and takes 15 rather
					// than 30 % 15 = 0.
					if (++packetNo * QFLeObuService.MAX_BLE_PAYLOAD_SIZE <= len) {
						blePayloadLen = QFLeObuService.MAX_BLE_PAYLOAD_SIZE;
					} else  
						blePayloadLen = len % QFLeObuService.MAX_BLE_PAYLOAD_SIZE;
					
					mFrameSN = (byte)((mFrameSN + 1) & 0x0F);
					
					buf[0] = (byte)0x33;
					buf[1] = mFrameSN;
					buf[2] = (byte)(frameBLECount - packetNo);
					
					if (packetNo == 1)
						buf[2] 	|= (byte)0x80;
					
					buf[3] = (byte)blePayloadLen;
					System.arraycopy(reqFrame, (packetNo - 1) * QFLeObuService.MAX_BLE_PAYLOAD_SIZE + offset1, buf, 4, blePayloadLen);
					
					// The BCC covers the serial number, sequence byte, length byte and payload,
					// and it sits right after the payload. The frame copied below is trimmed to
					// payload plus five bytes.
					buf[blePayloadLen + 4] = getBCC(buf, 1, blePayloadLen + 3);
				
					byte[] frame = new byte[blePayloadLen + 4 + 1];
					System.arraycopy(buf, 0, frame, 0, frame.length);
					if (VDBG) Log.d(TAG, "BLE-TX " + HexConvert.bytes2Hex(frame));
					
					synchronized(mSync.mWriteLock) {
						mSync.mWriting = true;
						mSync.mWriteError = 20;
						// 设置 characteristic 的 data
						mNotifyCharacteristic.setValue(frame);
						
						// Each packet is written only after the previous write callback, so
						// packets reach the OBU in order, one GATT write at a time.
						if (!mBluetoothLeService.writeCharacteristic(mNotifyCharacteristic) ) {
							if (VDBG)
								Log.d(TAG, "写入数据失败!");
							return -28;
						}

						try {
							// 等待 mWriting = false，被唤醒
							mSync.mWriteLock.wait(mTimeout);
						} catch (InterruptedException e) {
							e.printStackTrace();
							mSync.mWriting = false; 
							return -39;
						} catch (Exception e) {
							if (VDBG) e.printStackTrace();
							mSync.mWriting = false;
							return -39;
						}
						
						// Still pending after mTimeout means no write callback arrived.
						if (mSync.mWriting) {
							mSync.mWriting = false;
							return -21;
						}
						
						if (mSync.mWriteError != 0) {
							return -mSync.mWriteError;
						}
					}

				}
				
				
				// 得到响应 OBU 帧
				synchronized(mSync.mReadLock) { 
					try {
						// Skips the wait if the default frame callback already delivered the
						// response.
						if (mSync.mReading) {
							// 等待读完成， mReading = false
							mSync.mReadLock.wait( mTimeout);
							
						}
					} catch (InterruptedException e) {
						if (VDBG) e.printStackTrace();
						mSync.mReading = false;
						return -39;
					}

					if (mSync.mReading) {
						mSync.mReading = false;
						return -21;
					}

					// The reassembled bytes are copied out while mReadLock is held, so a new frame
					// cannot overwrite the buffer midway.
					if (mSync.mReadError == 0) {
						int readByte = mSync.mReadLength;
						arrayOut.write(mSync.mReadBuffer, 0, readByte);
						return readByte;
					} else if (31 == mSync.mReadError) {
						// After a frame with status 31, the request built by
						// OBUFrame.RequestObuFrame with 0xA0 is sent in place of the original. The
						// retry counter allows three such resends before -21 is returned.
						reqFrame = new OBUFrame.RequestObuFrame((byte)0xA0).toBytes();		// 发送查询指令
						len = reqFrame.length;
						offset = 0;
						// The resent frame is awaited like the first one.
						mSync.mReading = true;
						mSync.mReadError = 20;
					} else {
						return -mSync.mReadError;
					}
				}
				
				// 同一请求, 最多重新查询3次
				if (++retry > 3)
					return -21;
			}
		} catch (Exception e) {
			// An unexpected exception returns the current read error, negated.
			if (VDBG)
				e.printStackTrace();
		}
		return -mSync.mReadError;
	}
	
	/**
	 * Wakes any write or read wait in rawChannel with error 36, so it returns -36 at once.
	 */
	public void abort() {
		synchronized(mSync.mWriteLock) {
			mSync.mWriting = false;
			mSync.mWriteError = 36;
			mSync.mWriteLock.notifyAll();
		}
		synchronized(mSync.mReadLock) {
			mSync.mReading = false;
			mSync.mReadError = 36;
			mSync.mReadLock.notifyAll();
		}
		
		if (VDBG)
			Log.d(TAG, "中断OBU上的读写操作!");
	}
	
	private final OBUFrameCallback mDefaultFrameCallback = new OBUFrameCallback() {
		@Override
		public void onOBUFrame(AbstractLeObuService service, final byte[] buffer, int offset, int length, int status) {
			synchronized(mSync.mReadLock) {
				// Ignores frames that arrive when no rawChannel call is waiting, and passes 0 or
				// 31 through as the read error.
				if (mSync.mReading) {
					mSync.mReading = false;
					mSync.mReadError = status;
					mSync.mReadLock.notifyAll();
				}
			}
		}
	};
}
