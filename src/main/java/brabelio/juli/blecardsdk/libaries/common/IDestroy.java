/*
 * A single onDestroy hook; TimeCounter implements it to drop its pending ticks.
 */
package brabelio.juli.blecardsdk.libaries.common;

public interface IDestroy {
    void onDestroy();
}
