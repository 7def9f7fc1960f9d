/*
 * Beans fill from a data string and copy properties into T.
 */
package brabelio.juli.blecardsdk.libaries.card_service.bean;

public interface IBean<T> {

    void setData(String data);

    void copyPropertyTo(T arg);
}
