/*
 * Frames that can report whether a further frame follows them.
 */
package brabelio.juli.blecardsdk.libaries.protocol_mode.base;

public abstract class BaseServiceFrame implements IFrame {

    public abstract boolean isHasNextFrame();

}
