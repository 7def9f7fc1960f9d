/*
 * Card entry compared by value: equal when cardTemplateId and cardName both match, with hashCode
 * over the same two fields so it works as a HashMap or HashSet key; the getClass check keeps
 * subclasses unequal.
 */
package com.evsavex.etc.app.bean;

import java.util.Objects;

public class CarWashVipCard {
    public String cardTemplateId;
    public String cardName;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        CarWashVipCard that = (CarWashVipCard) o;
        // cardTemplateId and cardName may be null here, as in hashCode.
        return Objects.equals(cardTemplateId, that.cardTemplateId) &&
                Objects.equals(cardName, that.cardName);
    }

    @Override
    public int hashCode() {
        return Objects.hash(cardTemplateId, cardName);
    }
}
