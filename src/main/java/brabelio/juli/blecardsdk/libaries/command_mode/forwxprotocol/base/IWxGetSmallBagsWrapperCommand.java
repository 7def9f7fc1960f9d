/*
 * Lets a command expose the small-packet commands it wraps as an array.
 */
package brabelio.juli.blecardsdk.libaries.command_mode.forwxprotocol.base;

public interface IWxGetSmallBagsWrapperCommand<T> {
    public T[] getSmallBagsWrapperCommand();
}
