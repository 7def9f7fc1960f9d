/*
 * Contract for beans that are filled from a data string and copied into a T.
 */
package com.dalviza.blecardsdk.libaries.card_service.bean;

public interface IBean<T> {

    void setData(String data);

    void copyPropertyTo(T t);

}
