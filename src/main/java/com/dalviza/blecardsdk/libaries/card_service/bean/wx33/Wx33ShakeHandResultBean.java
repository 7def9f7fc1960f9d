/*
 * Declares a class with no fields or methods.
 */
package com.dalviza.blecardsdk.libaries.card_service.bean.wx33;

public class Wx33ShakeHandResultBean  {
}
