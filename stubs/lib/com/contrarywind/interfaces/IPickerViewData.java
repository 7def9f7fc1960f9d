package com.contrarywind.interfaces;

/**
 * Stand-in for Android-PickerView's IPickerViewData: an options-picker item that gives its own
 * shown text (other items show toString()).
 */
public interface IPickerViewData {
    String getPickerViewText();
}
