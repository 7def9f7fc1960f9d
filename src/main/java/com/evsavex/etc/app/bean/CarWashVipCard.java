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
        // This object's cardTemplateId and cardName must be non-null here; hashCode accepts nulls.
        return cardTemplateId.equals(that.cardTemplateId) &&
                cardName.equals(that.cardName);
    }

    @Override
    public int hashCode() {
        return Objects.hash(cardTemplateId, cardName);
    }
}
