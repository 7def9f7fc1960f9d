/*
 * Data holder for a city's discount, a hint and a car model, all set together by the single
 * constructor.
 */
package com.evsavex.etc.app.bean;

public class ETCDiscountBean {
    public String city;
    public String discount;
    public String hint;
    public String carModel;

    public ETCDiscountBean(String city, String discount, String hint, String carModel) {
        this.city = city;
        this.discount = discount;
        this.hint = hint;
        this.carModel = carModel;
    }
}
