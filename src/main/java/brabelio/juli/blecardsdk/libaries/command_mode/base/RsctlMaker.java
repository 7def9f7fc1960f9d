package brabelio.juli.blecardsdk.libaries.command_mode.base;

public class RsctlMaker {
	/**
	 * 业务服务次数统计标签:
	 */
	private static int serviceCount = 0;
	/**
	 * 获得服务标签:
	 * 
	 * 如: A1 A2 ... A7 A0 A1 A2...
	 * 
	 */
	public static String get() {
		// The first call gives A1, the eighth gives A0, then the cycle repeats.
		return "A" + ((++serviceCount) % 8);
	}
}
