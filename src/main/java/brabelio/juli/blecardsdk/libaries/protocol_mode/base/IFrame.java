package brabelio.juli.blecardsdk.libaries.protocol_mode.base;

/**
 * Lets a frame check itself and return its full string form.
 */
public interface IFrame {
    boolean check();

    String getFrameTotalString();
}
