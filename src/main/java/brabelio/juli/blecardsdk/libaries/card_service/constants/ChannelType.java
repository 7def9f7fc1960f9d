/*
 * String constants naming the ICC, ESAM and SE channels; each value equals its constant's name.
 */
package brabelio.juli.blecardsdk.libaries.card_service.constants;

/**
 * 通道类型标识
 */
public class ChannelType {
    public final static String ICC_CHANNEL = "ICC_CHANNEL";
    public final static String ESAM_CHANNEL = "ESAM_CHANNEL";
    public final static String SE_CHANNEL = "SE_CHANNEL";
}
