/*
 * Maps Bluetooth GATT UUID strings used by the OBU to readable names, with lookup returning the
 * caller's default for any UUID not in the map.
 */
package com.alvebex.bdqf.etc.obulib;

import java.util.HashMap;

public class ObuGattAttributes {
	private static HashMap<String, String> attributes = new HashMap<>();
	public static String OBU_SERVICE = "0000ffe0-0000-1000-8000-00805f9b34fb";
	public static String OBU_CHARACTERISTIC = "0000ffe1-0000-1000-8000-00805f9b34fb";
	public static String CLIENT_CHARACTERISTIC_CONFIG = "00002902-0000-1000-8000-00805f9b34fb";
	/**
	 * Same UUID as CLIENT_CHARACTERISTIC_CONFIG, the standard 0x2902 descriptor, so both look up
	 * to one name.
	 */
	public static String DESCRIPTOR_INDICATION = "00002902-0000-1000-8000-00805f9b34fb";
	static {
		attributes.put("0000ffe1-0000-1000-8000-00805f9b34fb", "OBU device");
		attributes.put(OBU_SERVICE, "OBU readwrite Service");
		attributes.put(CLIENT_CHARACTERISTIC_CONFIG, "OBU characteristic change id");
	}
	public static String lookup(String uuid, String defaultName){
		String name = attributes.get(uuid);
		return name == null ? defaultName:name;
	}
}
