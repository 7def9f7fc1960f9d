/*
 * Declares an empty public class with no fields or methods.
 */
package com.fenroro.ezt.manager;

public class DataBindingTriggerClass {
}
